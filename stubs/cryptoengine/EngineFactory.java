// Stand-in for Tink's EngineFactory: CIPHER.provider hands out JCE Cipher instances.
package cryptoengine;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

public class EngineFactory {
    public static final EngineFactory CIPHER = new EngineFactory();
    public EngineFactory provider = this;

    public Object getInstance(String algorithm) throws GeneralSecurityException {
        return Cipher.getInstance(algorithm);
    }
}
