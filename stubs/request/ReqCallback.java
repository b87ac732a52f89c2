package request;

/** Stand-in for a request callback (not served): whether it worked, a message and the data. */
public interface ReqCallback {
    void onResult(boolean success, String msg, Object data);
}
