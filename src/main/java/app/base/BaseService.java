/*
 * Abstract base extending pgla whose static init and shutdown hooks and its restart method all
 * have empty bodies.
 */
package app.base;

import com.volcengine.mobsecBiz.matrix.pgla;

public abstract class BaseService extends pgla {

    public static final void init() {
    }

    public static final void shutdown() {
    }

    public strictfp void restart() {
    }

}
