/*
 * Keeps one process-wide symmetric cipher for encrypting and decrypting strings, plus a map of
 * ciphers keyed by the key string each was built from. init builds the current cipher and records
 * it in the map. encrypt and decrypt use whichever cipher init last set, and return the text
 * unchanged while none is set.
 */
package app.verify;

import java.security.GeneralSecurityException;
import java.util.HashMap;

import app.crypto.Crypto;
import app.crypto.SymmetricCipher;

/**
 * 加解密
 */
public class CipherManager {
    public static CipherManager instance;
    public SymmetricCipher cipher;
    /**
     * Filled only by init; getCipher looks ciphers up here by the same key string passed to init.
     */
    public HashMap<String, SymmetricCipher> ciphers;        //存储每个secret对应的cipher

    public CipherManager() {
        ciphers = new HashMap<>();
    }

    public static CipherManager getInstance() {
        if (instance == null) instance = new CipherManager();
        return instance;
    }


    /**
     * 加密
     */
    public String encrypt(String content) throws GeneralSecurityException {
        return cipher != null ? cipher.encrypt(content) : content;
    }

    /**
     * 解密
     */
    public String decrypt(String content) throws GeneralSecurityException {
        return cipher != null ? cipher.decrypt(content) : content;
    }

    /**
     * 用secret初始化cipher
     *
     * @param key     密钥
     * @param vi      字符向量
     * @param keySize 密钥长度
     */
    public CipherManager init(String key, String vi, int keySize) {
        try {
            cipher = Crypto.createCipher(
                    key,
                    vi,
                    keySize);

            ciphers.put(key, cipher);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            // A failed init clears only the current cipher and leaves earlier map entries in
            // place, so encrypt and decrypt then pass text through untouched.
            cipher = null;
        }

        return this;
    }

    public SymmetricCipher getCipher(String key) {
        return ciphers.get(key);
    }
}
