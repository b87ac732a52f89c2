/*
 * Drives the collect buttons on the avatar and wallpaper list screens, the avatar detail screen
 * and the collection screen under Robolectric. Each check covers both the icon the button shows
 * and the list AppSpUtils stores. Every test starts from cleared storage and a HomeActivity
 * switched to its library tab, whose fragment must hold six avatar and three wallpaper entries
 * before any button is tapped. List screens are built from the intent the tapped library button
 * fires. Rows are found only after a forced layout pass, so their view holders exist.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import flc.ast.HomeActivity;
import flc.ast.Ui;
import flc.ast.fragment.LibraryFragment;
import flc.ast.utils.AppSpUtils;
import shangze.maoqu.qwe.R;
import stark.common.bean.StkResBean;

/** Collecting avatars and wallpapers on the list and detail screens, and the collection screen. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    /**
     * The home screen, built fresh before each test; its library buttons lead to the list screens.
     */
    private HomeActivity home;

    @Before
    public void openLibrary() {
        // Clears stored collections so each test's counts begin at zero and nothing collected in
        // another test shows as collected.
        AppSpUtils.spStore.clear(true);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabLibrary).performClick();
        // The condition is already true, so this call matters only for whatever idling Ui.waitFor
        // does before it checks.
        Ui.waitFor(() -> true);
        LibraryFragment lib = (LibraryFragment) home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
        // Setup fails here if the library fragment never reaches six avatars and three wallpapers.
        assertTrue(Ui.waitFor(() -> LibraryFragment.getListAvatar(lib).size() == 6
                && LibraryFragment.getListWallpaper(lib).size() == 3));
    }

    /** Taps a library button and starts the list screen it asks for, keeping its controller. */
    private <T extends android.app.Activity> ActivityController<T> open(int button, Class<T> cls, int rv) {
        // Robolectric records the intent the button fires instead of starting the screen, so the
        // next started intent is taken and the activity is built with its extras.
        home.findViewById(button).performClick();
        ActivityController<T> c = Robolectric.buildActivity(cls,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RecyclerView list = c.get().findViewById(rv);
        // A list screen's first load is expected to fill ten rows.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 10));
        return c;
    }

    /**
     * Lays the list out at a fixed 1080 by 1920 so the wanted position has a bound view holder;
     * without a layout pass findViewHolderForAdapterPosition can return null.
     */
    private static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Compares icons by the drawable resource id Robolectric recorded when the drawable was
     * created, not by pixels.
     */
    private static int icon(View v) {
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    /**
     * A null stored list counts as empty.
     */
    private static int size(List<StkResBean> stored) {
        return stored == null ? 0 : stored.size();
    }

    @Test
    public void avatarRowCollectsThenUncollects() {
        // Two taps on row 0 go from an_sc2 with one stored avatar back to an_sc1 with none. The
        // row is looked up again after each tap, so the check sees the view holder now bound at
        // position 0.
        RecyclerView rv = open(R.id.ivAvatar1, AvatarActivity.class, R.id.rvAvatarList).get().findViewById(R.id.rvAvatarList);
        row(rv, 0).findViewById(R.id.ivAvatarItemCollect).performClick();
        assertEquals(R.drawable.an_sc2, icon(row(rv, 0).findViewById(R.id.ivAvatarItemCollect)));
        assertEquals(1, size(AppSpUtils.getAvatarCollectList()));
        row(rv, 0).findViewById(R.id.ivAvatarItemCollect).performClick();
        assertEquals(R.drawable.an_sc1, icon(row(rv, 0).findViewById(R.id.ivAvatarItemCollect)));
        assertEquals(0, size(AppSpUtils.getAvatarCollectList()));
    }

    @Test
    public void itemCollectedOnAnEarlierLoadShowsCollectedAndIsNotStoredTwice() {
        // Opens the same wallpaper list twice. The second load must show row 3 as collected from
        // storage, and tapping it then removes the single stored entry instead of adding a
        // duplicate, leaving zero.
        RecyclerView first = open(R.id.ivWallpaper2, WallpaperActivity.class, R.id.rvWallpaperList).get().findViewById(R.id.rvWallpaperList);
        row(first, 3).findViewById(R.id.ivWallpaperItemCollect).performClick();
        RecyclerView again = open(R.id.ivWallpaper2, WallpaperActivity.class, R.id.rvWallpaperList).get().findViewById(R.id.rvWallpaperList);
        View collect = row(again, 3).findViewById(R.id.ivWallpaperItemCollect);
        assertEquals(R.drawable.icon_sc2b, icon(collect));
        collect.performClick();
        assertEquals(0, size(AppSpUtils.getWallpaperCollectList()));
    }

    @Test
    public void uncollectOnDetailShowsOnTheListOnReturn() {
        // Keeps the controller so the list can be paused while the detail screen is open and
        // resumed afterwards, which is when its row icon is checked.
        ActivityController<AvatarActivity> list = open(R.id.ivAvatar2, AvatarActivity.class, R.id.rvAvatarList);
        RecyclerView rv = list.get().findViewById(R.id.rvAvatarList);
        row(rv, 1).findViewById(R.id.ivAvatarItemCollect).performClick();
        row(rv, 1).performClick();
        list.pause();
        AvatarDetailActivity detail = Ui.follow(list.get(), AvatarDetailActivity.class);
        View collect = detail.findViewById(R.id.ivCollect);
        assertEquals(R.drawable.an_sc2, icon(collect));
        collect.performClick();
        assertEquals(R.drawable.an_sc1, icon(collect));
        assertEquals(0, size(AppSpUtils.getAvatarCollectList()));
        collect.performClick();
        assertEquals(R.drawable.an_sc2, icon(collect));
        assertEquals(1, size(AppSpUtils.getAvatarCollectList()));
        // The third tap leaves the avatar uncollected (off, on, off), and the list must show that
        // on row 1 after it resumes.
        collect.performClick();
        detail.findViewById(R.id.ivAvatarDetailBack).performClick();
        list.resume();
        assertEquals(R.drawable.an_sc1, icon(row(rv, 1).findViewById(R.id.ivAvatarItemCollect)));
    }

    @Test
    public void collectScreenListsTabsRemovesAndShowsNoData() {
        // Seeds storage with one wallpaper whose url points at the local resource server, before
        // the collection screen is opened.
        String json = "{\"hashid\":\"wpAnime_2\",\"url\":\"" + stark.common.api.ResServer.start() + "/img/wpAnime/2.png\"}";
        AppSpUtils.saveWallpaperCollectList(Collections.singletonList(new Gson().fromJson(json, StkResBean.class)));
        home.findViewById(R.id.ivCollect).performClick();
        CollectActivity collect = Ui.follow(home, CollectActivity.class);
        // The no-data image shows at first although a wallpaper is stored, so the wallpaper tab is
        // not the one shown first.
        assertEquals(View.VISIBLE, collect.findViewById(R.id.ivCollectNoData).getVisibility());
        collect.findViewById(R.id.tvWallpaper).performClick();
        RecyclerView rv = collect.findViewById(R.id.rvWallpaperList);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, collect.findViewById(R.id.ivCollectNoData).getVisibility());
        assertEquals(1, rv.getAdapter().getItemCount());
        View remove = row(rv, 0).findViewById(R.id.ivWallpaperItemCollect);
        assertEquals(R.drawable.icon_sc2b, icon(remove));
        // Removing the only entry empties storage, hides the list and brings the no-data image
        // back.
        remove.performClick();
        assertEquals(0, size(AppSpUtils.getWallpaperCollectList()));
        assertEquals(View.GONE, rv.getVisibility());
        assertEquals(View.VISIBLE, collect.findViewById(R.id.ivCollectNoData).getVisibility());
    }
}
