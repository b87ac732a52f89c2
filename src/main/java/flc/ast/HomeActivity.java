package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.LibraryFragment;
import flc.ast.fragment.SignInFragment;

import shangze.maoqu.qwe.R;

/**
 * Main screen: four tabs (home, draw, library, sign-in) shown one at a time in the container. The
 * draw tab shows first.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Built once with the activity; the array index is the tab index used by tabs and showTab.
     */
    private final Fragment[] fragments = {new HomeFragment(), new DrawFragment(), new LibraryFragment(), new SignInFragment()};
    private TextView[] tabs;
    private Fragment current;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // The order must match fragments, because tab i shows fragments[i].
        tabs = new TextView[]{mDataBinding.tvTabHome, mDataBinding.tvTabDraw, mDataBinding.tvTabLibrary, mDataBinding.tvTabSignIn};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        // Index 1 is the draw tab.
        showTab(1);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (v == tabs[i]) {
                // A click on any view other than a tab does nothing.
                showTab(i);
            }
        }
    }

    /**
     * Hides the shown tab and shows tab i, adding its fragment on first use; the chosen tab's word
     * is highlighted.
     */
    private void showTab(int i) {
        Fragment fragment = fragments[i];
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // current is null only before the first tab is shown.
        if (current != null) {
            ft.hide(current);
        }
        // Hiding rather than replacing keeps each fragment's views and state across tab switches.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.flHomeContainer, fragment);
        }
        ft.commit();
        // commit() runs the transaction later, but current is updated now so the next switch hides
        // the right fragment.
        current = fragment;
        for (int j = 0; j < tabs.length; j++) {
            // The chosen tab is drawn in #3F7BE0 and the others in #222222.
            tabs[j].setTextColor(Color.parseColor(j == i ? "#3F7BE0" : "#222222"));
        }
    }
}
