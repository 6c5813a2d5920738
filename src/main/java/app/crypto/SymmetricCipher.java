/*
 * Each encrypt or decrypt builds and initialises a new Cipher from the stored transformation, key
 * and parameters, so no cipher state carries over between calls; text round-trips only when both
 * sides use all three same values.
 */
package app.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;

import android.util.Base64;

/**
 * A block cipher bound to one key and IV; text goes in as UTF-8 and comes out as Base64.
 */
public class SymmetricCipher {
    private final String transformation;
    private final Key key;
    private final AlgorithmParameterSpec iv;

    public SymmetricCipher(String transformation, Key key, AlgorithmParameterSpec iv) {
        this.transformation = transformation;
        this.key = key;
        this.iv = iv;
    }

    public String encrypt(String content) throws GeneralSecurityException {
        // NO_WRAP keeps the Base64 output on one line with no newlines.
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decrypt(String content) throws GeneralSecurityException {
        // DEFAULT accepts line breaks in the input; a wrong key or altered text usually fails in
        // doFinal with a padding exception.
        return new String(run(Cipher.DECRYPT_MODE, Base64.decode(content, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }

    private byte[] run(int mode, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(mode, key, iv);
        return cipher.doFinal(data);
    }
}
