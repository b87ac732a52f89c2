package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Stand-in for the maker's resource API (not served): asks the resource server for a tag's child
 * tags or resources over HTTP on a background thread and answers the callback on the main thread.
 * The host the code names is replaced by the setting {@link #HOST_KEY} ("http://host:port"), which
 * {@link ResServer#start()} sets when it is unset.
 */
public class StkResApi {

    public static final String HOST_KEY = "stk.res.host";
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Answers kept for requests made with cache set, by request url. */
    private static final Map<String, String> cache = new HashMap<>();

    /** The query of a list request: page (from 1) and page size. */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params, boolean cache,
                                       IReqRetCallback<List<StkTagResBean>> callback) {
        request(owner, url, params, cache, TypeToken.getParameterized(List.class, StkTagResBean.class).getType(), callback);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, boolean cache,
                                          IReqRetCallback<List<StkResBean>> callback) {
        request(owner, url, params, cache, TypeToken.getParameterized(List.class, StkResBean.class).getType(), callback);
    }

    /**
     * Asks url (host replaced, params as query) and parses the JSON answer into type. A failure
     * answers (false, message, null); an owner destroyed by then gets no answer.
     */
    private static <T> void request(LifecycleOwner owner, String url, Map<String, Object> params, boolean useCache,
                                    Type type, IReqRetCallback<T> callback) {
        String host = System.getProperty(HOST_KEY);
        if (host == null) {
            host = ResServer.start();
        }
        HttpUrl.Builder builder = HttpUrl.get(host).newBuilder().encodedPath(HttpUrl.get(url).encodedPath());
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        HttpUrl reqUrl = builder.build();
        new Thread(() -> {
            boolean success = false;
            String msg;
            T data = null;
            try {
                String body;
                synchronized (cache) {
                    body = useCache ? cache.get(reqUrl.toString()) : null;
                }
                if (body == null) {
                    try (Response response = client.newCall(new Request.Builder().url(reqUrl).build()).execute()) {
                        body = response.body().string();
                        if (!response.isSuccessful()) {
                            throw new IllegalStateException("HTTP " + response.code() + ": " + body);
                        }
                    }
                    if (useCache) {
                        synchronized (cache) {
                            cache.put(reqUrl.toString(), body);
                        }
                    }
                }
                data = new Gson().fromJson(body, type);
                success = true;
                msg = "success";
            } catch (Exception e) {
                msg = e.toString();
            }
            boolean ok = success;
            String message = msg;
            T result = data;
            mainHandler.post(() -> {
                if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(ok, message, result);
                }
            });
        }).start();
    }
}
