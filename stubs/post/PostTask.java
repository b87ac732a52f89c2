package post;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's post task (not served): work queued for its handler's thread, run when posted there. */
public class PostTask implements Runnable {
    public Handler handler;
    public final List<Runnable> pending = new ArrayList<>();

    @Override
    public void run() {
        for (Runnable work : pending) {
            work.run();
        }
        pending.clear();
    }
}
