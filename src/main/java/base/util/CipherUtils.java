package base.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's payload cipher: AES-128 in CTR mode, keyed by MD5(key) with MD5(MD5(key)) as the
 * counter block. CTR is its own inverse, so crypt both encrypts and decrypts.
 */
public class CipherUtils {

    public static byte[] crypt(String text, String key) {
        return crypt(text.getBytes(StandardCharsets.UTF_8), key);
    }

    public static byte[] crypt(byte[] data, String key) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] k = md5.digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(md5.digest(k)));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] encryptBytes(byte[] data, String key) {
        return crypt(data, key);
    }

    public static byte[] decrypt(byte[] data, String key) {
        return crypt(data, key);
    }
}
