/*
 * Named int constants for HTTP status codes, plus the custom codes 601 and 701 and 0 for no code.
 */
package app.net;

public class HttpStatusCode {

    // http status
    public final static int CODE_OK = 200;
    public final static int CODE_CREATED = 201;
    public final static int CODE_ACCEPTED = 202;
    public final static int CODE_MULTI_STATUS = 207;
    public final static int CODE_ALREADY_REPORTED = 208;

    public final static int CODE_MOVED_PERMANENTLY = 301;
    public final static int CODE_FOUND = 302;
    public final static int CODE_SEE_OTHER = 303;

    public final static int CODE_UNAUTHORIZED = 401;
    public final static int CODE_PAYMENT_REQUIRED = 402;
    public final static int CODE_FORBIDDEN = 403;

    public final static int CODE_NOT_IMPLEMENTED = 501;

    /**
     * 601 and 701 are outside the standard HTTP codes; their meaning comes only from the code that
     * compares against them.
     */
    public final static int CODE_CUSTOM_701 = 701;
    public final static int CODE_CUSTOM_601 = 601;
    public final static int CODE_NONE = 0;

}
