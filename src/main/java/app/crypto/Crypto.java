/*
 * Builds AES ciphers from text key and IV material and renders bytes as hex; the returned cipher
 * object does the actual encryption work.
 */
package app.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {

    /**
     * AES/CBC/PKCS5Padding: the key text's UTF-8 bytes cut or zero-padded to keySize bits, and
     * the IV text's first 16 bytes.
     */
    public static SymmetricCipher createCipher(String key, String iv, int keySize) throws GeneralSecurityException {
        // keySize 128 gives a 16-byte key and 256 gives 32; a cut can split a multibyte UTF-8
        // character.
        byte[] k = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), keySize / 8);
        byte[] v = Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), 16);
        return new SymmetricCipher("AES/CBC/PKCS5Padding", new SecretKeySpec(k, "AES"), new IvParameterSpec(v));
    }

    /**
     * Masking gives 0 to 255, so each byte becomes exactly two lowercase digits, e.g. (byte) -1 as
     * ff.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
