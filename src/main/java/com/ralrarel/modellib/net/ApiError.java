/*
 * Exception that carries a numeric code next to its message.
 */
package com.ralrarel.modellib.net;

/**
 * api exception
 */
public class ApiError extends Exception {

    public String msg;
    public int code;

    /**
     * The message is passed to the superclass too, so getMessage and getMsg return the same text.
     */
    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    /**
     * For example, code 1 and msg "x" print as ApiError{code='1', msg='x'}.
     */
    @Override
    public String toString() {
        return "ApiError{code='" + code + "', msg='" + msg + "'}";
    }
}
