// Stand-in for the device's AndroidKeyStore provider (host piece): RSA key pairs held in memory under an alias.
package keystore;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;

public class HostKeyStore extends Provider {
    public static final HashMap<String, KeyPair> entries = new HashMap<>();

    public HostKeyStore() {
        super("AndroidKeyStore", "1.0", "Device key store stand-in");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", Generator.class.getName());
    }

    // The device has this provider from boot; here it is added the first time it is needed.
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new HostKeyStore());
        }
    }

    public static class Generator extends KeyPairGeneratorSpi {
        String alias;
        int keySize = 2048;

        @Override
        public void initialize(int keySize, SecureRandom random) {
            this.keySize = keySize;
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other parameter type fails here with a ClassCastException, whereas the device
            // key store throws InvalidAlgorithmParameterException.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) {
                keySize = spec.getKeySize();
            }
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(keySize);
                KeyPair pair = generator.generateKeyPair();
                synchronized (entries) {
                    entries.put(alias, pair);
                }
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static class Store extends KeyStoreSpi {
        KeyPair get(String alias) {
            synchronized (entries) {
                return entries.get(alias);
            }
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyPair pair = get(alias);
            return pair == null ? null : pair.getPrivate();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            KeyPair pair = get(alias);
            // The certificate here only wraps the public key: getEncoded gives the key's own
            // encoding and both verify methods accept anything, whereas the device key store
            // returns a self-signed X.509 certificate.
            return pair == null ? null : new Certificate("X.509") {
                public byte[] getEncoded() {
                    return pair.getPublic().getEncoded();
                }

                public void verify(PublicKey key) {
                }

                public void verify(PublicKey key, String sigProvider) {
                }

                public String toString() {
                    return "Certificate for " + alias;
                }

                public PublicKey getPublicKey() {
                    return pair.getPublic();
                }
            };
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[]{certificate};
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation time is kept, so this is always null; the device key store reports when
            // the entry was made.
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            synchronized (entries) {
                entries.remove(alias);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (entries) {
                return Collections.enumeration(new HashMap<>(entries).keySet());
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return get(alias) != null;
        }

        @Override
        public int engineSize() {
            synchronized (entries) {
                return entries.size();
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return engineContainsAlias(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }

        /**
         * The stream and password are ignored here; the device key store rejects any stream that
         * is not null.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
