/*
 * Builds request parameter sets for the verification calls and appends a "sign" value, which is
 * the encryption of the parameters' own string form under a cipher derived from the secret. Both
 * builders add the same fields, except that only buildSignedParams adds appid. Signing goes
 * through the shared CipherManager, so it can create and cache a cipher there as a side effect.
 */
package app.verify;

import android.content.Context;

import com.meihu.kalle.Params;

import app.crypto.Crypto;
import app.crypto.Digest;
import app.crypto.SymmetricCipher;
import app.util.SdkInfo;

import java.security.GeneralSecurityException;

/**
 * 构建网络请求的参数
 */
public final class ParamsBuilder {
    public Params buildSignedParams(Context context, String appId, String secret) {
        Params params = Params.newBuilder()
                .add("appid", appId)
                .add("lib_type", SdkInfo.libType())
                .add("package_name", context.getPackageName())
                .add("source", SdkInfo.source())
                .add("timestamp", SdkInfo.timestamp())
                .add("version", SdkInfo.version())
                .build();

        // The signature covers the parameters exactly as Params renders them, and "sign" is added
        // afterwards, so it is not part of its own input.
        String plainText = params.toString();

        return params.builder().add("sign", sign(secret, plainText)).build();
    }

    public Params buildParams(Context context, String secret) {
        Params params = Params.newBuilder()
                .add("lib_type", SdkInfo.libType())
                .add("package_name", context.getPackageName())
                .add("source", SdkInfo.source())
                .add("timestamp", SdkInfo.timestamp())
                .add("version", SdkInfo.version())
                .build();

        String plainText = params.toString();

        return params.builder().add("sign", sign(secret, plainText)).build();
    }

    private String sign(String secret, String plainText) {
        try {
            // Reuses the cipher cached for this secret. On first use, one is created through
            // CipherManager.init, which also makes it the global current cipher.
            SymmetricCipher cipher = CipherManager.getInstance().getCipher(secret);

            if (cipher != null) {
                String cipherText = cipher.encrypt(plainText);

                return cipherText.replaceAll("", "");
            }

            // The IV is 16 hex characters, taken from positions 8 to 23 of the hex digest of the
            // secret.
            String vi = Crypto.toHex(Digest.digest("", secret.getBytes())).substring(8, 24);

            return CipherManager.getInstance().init(secret, vi, 128).encrypt(plainText).replaceAll("", "");
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        // An empty signature is returned when encryption throws.
        return "";
    }
}
