package content;

import android.view.View;

/** Stand-in for SmartRefreshLayout's RefreshContent (not served): wraps the layout's content child. */
public class RefreshContent {
    public final View view;

    public RefreshContent(View view) {
        this.view = view;
    }

    /**
     * Moves the content by the spinner. When the side that is open names a view id inside the
     * content, that view moves instead of the whole content.
     */
    public void moveSpinner(int spinner, int headerTranslationViewId, int footerTranslationViewId) {
        int id = spinner > 0 ? headerTranslationViewId : footerTranslationViewId;
        View moved = id != View.NO_ID ? view.findViewById(id) : null;
        (moved != null ? moved : view).setTranslationY(spinner);
    }

    /** Whether the content can still scroll in the given direction (negative: towards its top). */
    public boolean canScroll(int direction) {
        return view.canScrollVertically(direction);
    }
}
