package stark.common.basic.retrofit;

/** Stand-in for the stark framework's request callback (not served): whether it worked, a message and the data. */
public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
