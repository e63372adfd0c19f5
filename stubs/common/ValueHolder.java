// Stand-in for flutter_secure_storage's RSA key cipher (value = keystore alias) and Guava's ToStringHelper.ValueHolder.
package common;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.spec.AlgorithmParameterSpec;
import javax.crypto.Cipher;

public class ValueHolder {
    public Object value;
    public Object next;

    // A list node of the toString helper.
    public ValueHolder(int kind, boolean unused) {
    }

    // The RSA key cipher: makes the key pair under the alias unless the key store already holds it.
    public ValueHolder(Context context) throws Exception {
        String alias = context.getPackageName() + ".FlutterSecureStoragePluginKey";
        value = alias;
        keystore.HostKeyStore.install();
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        if (keyStore.getKey(alias, null) == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            generator.initialize(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setKeySize(2048).build());
            generator.generateKeyPair();
        }
    }

    public Cipher getCipher() throws Exception {
        return Cipher.getInstance("RSA/ECB/PKCS1Padding");
    }

    // PKCS#1 v1.5 padding takes no parameters.
    public AlgorithmParameterSpec getAlgorithmSpec() {
        return null;
    }

    public Key unwrapKey(byte[] wrapped) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key privateKey = keyStore.getKey((String) value, null);
        if (privateKey == null) {
            throw new Exception("No key found under alias: " + value);
        }
        Cipher cipher = getCipher();
        cipher.init(Cipher.UNWRAP_MODE, privateKey, getAlgorithmSpec());
        return cipher.unwrap(wrapped, "AES", Cipher.SECRET_KEY);
    }
}
