package titlebar;

import android.view.View;

/** Stand-in for the title bar's click listener (not served). */
public interface TitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
