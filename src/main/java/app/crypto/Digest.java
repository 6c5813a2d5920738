package app.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Digest {

    /**
     * Hashes data with the named algorithm; an empty name means MD5.
     */
    public static byte[] digest(String algorithm, byte[] data) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm.isEmpty() ? "MD5" : algorithm).digest(data);
    }
}
