// Part of the API server stand-in (see ApiServer.java): an error answer, result "0" with error_no and error_msg.
package apiserver;

public class Fail extends Exception {

    /** error_no for an unknown or expired session; the app logs out on it. */
    public static final int SESSION = 40011;

    public final int errorNo;

    public Fail(String message) {
        this(0, message);
    }

    public Fail(int errorNo, String message) {
        super(message);
        this.errorNo = errorNo;
    }
}
