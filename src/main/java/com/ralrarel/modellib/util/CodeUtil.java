/*
 * Loads the nimlib-code native library when the class initializes and exposes one native string
 * method.
 */
package com.ralrarel.modellib.util;

public class CodeUtil {
    static {
        System.loadLibrary("nimlib-code");
    }

    public static native String initLibCode();
}
