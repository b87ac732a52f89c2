/*
 * Checks the tutorial, choice, avatar and wallpaper list screens against the resource server under
 * Robolectric. Tapping an item must open a web page or detail screen for that item, and dragging
 * the refresh layout must append the next page or reload the first. Screens take their category
 * from static hashId fields set before they are built. Every loaded list must hold items whose
 * hashids run tag_1, tag_2 and so on without a gap. Helpers open a screen and wait for its first
 * ten items, read the adapter's data, fake a drag with touch events and decide when the layout has
 * come to rest.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.HomeActivity;
import flc.ast.Ui;
import shangze.maoqu.qwe.R;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;
import state.RefreshState;

/** The list screens: taps on their items, and pull-to-refresh and paging through the resource server. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Test
    public void tutorialAndChoiceItemsOpenTheirUrls() {
        // The static category is read when the screen is built, so it is set first.
        TutorialActivity.hashId = "tutBeginner";
        assertTapOpensUrl(open(TutorialActivity.class, R.id.rvTutorialList));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabHome).performClick();
        // The condition is already true, so this only gives Ui.waitFor's idling a turn after the
        // tab switch.
        Ui.waitFor(() -> true);
        home.findViewById(R.id.tvHomeChoice).performClick();
        RecyclerView list = Ui.follow(home, ChoiceActivity.class).findViewById(R.id.rvChoiceList);
        // More than two laid-out children are awaited so the row tapped at position 1 has a view
        // holder.
        assertTrue(Ui.waitFor(() -> items(list).size() == 10 && list.getChildCount() > 2));
        assertInOrder(list, "5oHPaFd70kt");
        assertTapOpensUrl(list);
    }

    @Test
    public void avatarAndWallpaperItemsOpenTheirDetailScreens() {
        AvatarActivity.hashId = "avaCute";
        RecyclerView list = open(AvatarActivity.class, R.id.rvAvatarList);
        tap(list, 2);
        ImageView image = Ui.follow((Activity) list.getContext(), AvatarDetailActivity.class).findViewById(R.id.ivAvatarImg);
        // The detail screen receives the tapped bean object itself through its static field.
        assertSame(items(list).get(2), AvatarDetailActivity.avatarBean);
        // The image loads in the background, so its drawable is polled for.
        assertTrue(Ui.waitFor(() -> image.getDrawable() != null));
        WallpaperActivity.hashId = "wpAnime";
        RecyclerView list2 = open(WallpaperActivity.class, R.id.rvWallpaperList);
        tap(list2, 1);
        ImageView image2 = Ui.follow((Activity) list2.getContext(), WallpaperDetailActivity.class).findViewById(R.id.ivWallpaperImg);
        assertSame(items(list2).get(1), WallpaperDetailActivity.wallpaperBean);
        assertTrue(Ui.waitFor(() -> image2.getDrawable() != null));
    }

    /** On each of the four screens a pull up at the end appends page 2, a pull down at the top reloads page 1. */
    @Test
    @SuppressWarnings("unchecked")
    public void pullUpAppendsTheNextPageAndPullDownReloadsTheFirst() {
        AvatarActivity.hashId = "avaAnime";
        TutorialActivity.hashId = "tutHot";
        WallpaperActivity.hashId = "wpScenery";
        // The four arrays line up by index: each screen, its list id and the hashid prefix its
        // items carry.
        String[] tags = {"avaAnime", "5oHPaFd70kt", "tutHot", "wpScenery"};
        Class<?>[] screens = {AvatarActivity.class, ChoiceActivity.class, TutorialActivity.class, WallpaperActivity.class};
        int[] lists = {R.id.rvAvatarList, R.id.rvChoiceList, R.id.rvTutorialList, R.id.rvWallpaperList};
        for (int i = 0; i < 4; i++) {
            RecyclerView list = open((Class<Activity>) screens[i], lists[i]);
            SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
            // With down false the layout is dragged up at the list's end, which should load the
            // next page.
            pull(layout, list, false);
            // More than ten items means page 2 was appended; settled waits until the layout is
            // back at rest before the order is checked.
            assertTrue(tags[i], Ui.waitFor(() -> items(list).size() > 10 && settled(layout)));
            assertInOrder(list, tags[i]);
            pull(layout, list, true);
            // Pulling down at the top reloads page 1, replacing the list with exactly ten items.
            assertTrue(tags[i], Ui.waitFor(() -> items(list).size() == 10 && settled(layout)));
            assertInOrder(list, tags[i]);
        }
    }

    /** Each pull up asks for the page after the one the screen counts, so the resources follow on without gaps. */
    @Test
    public void pagesAskedArePagesCounted() {
        AvatarActivity.hashId = "avaCute";
        RecyclerView list = open(AvatarActivity.class, R.id.rvAvatarList);
        SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
        // Page 2 brings the list to 20 items and page 3 to 23, so this category's third page holds
        // only three.
        for (int expected : new int[]{20, 23}) {
            pull(layout, list, false);
            assertTrue(Ui.waitFor(() -> items(list).size() == expected && settled(layout)));
            assertInOrder(list, "avaCute");
        }
        // The screen's page counter ends at 3, one for each page loaded.
        assertEquals(3, AvatarActivity.getPage((AvatarActivity) list.getContext()));
    }

    /** Starts the screen and waits for its first page. */
    private static RecyclerView open(Class<? extends Activity> type, int listId) {
        RecyclerView list = Robolectric.buildActivity(type).setup().get().findViewById(listId);
        // Ten items marks a loaded first page; more than two children ensures rows 1 and 2 are
        // laid out for taps.
        assertTrue(Ui.waitFor(() -> items(list).size() == 10 && list.getChildCount() > 2));
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<StkResBean> items(RecyclerView list) {
        return ((BaseQuickAdapter<StkResBean, ?>) list.getAdapter()).getData();
    }

    private static void assertInOrder(RecyclerView list, String tag) {
        // Item n - 1 must carry hashid tag_n, for example the eleventh avatar avaAnime_11, so
        // appended pages follow on with no gap or repeat.
        for (int n = 1; n <= items(list).size(); n++) {
            assertEquals(tag + "_" + n, items(list).get(n - 1).getHashid());
        }
    }

    private static boolean settled(SmartRefreshLayout layout) {
        // At rest means no refresh or load is in progress and the layout's content offset has
        // returned to zero.
        return layout.mState == RefreshState.None && layout.mSpinner == 0;
    }

    private static void tap(RecyclerView list, int position) {
        // The row must already have a view holder, which open and the waits before each tap
        // ensure.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void assertTapOpensUrl(RecyclerView list) {
        tap(list, 1);
        BaseWebviewActivity web = Ui.follow((Activity) list.getContext(), BaseWebviewActivity.class);
        // The web screen's content view holds the WebView as its first child.
        WebView view = (WebView) web.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        // The loaded url and the title shown must be the tapped item's url and name.
        assertEquals(items(list).get(1).getUrl(), shadowOf(view).getLastLoadedUrl());
        assertEquals(items(list).get(1).getName(), web.getTitle().toString());
    }

    /** Scrolls the list to its top or end, then drags the layout down or up past the trigger and lets go. */
    private static void pull(SmartRefreshLayout layout, RecyclerView list, boolean down) {
        // A pull down needs the list at its top and a pull up at its last item, so the drag goes
        // to the layout instead of scrolling the list.
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        assertTrue(Ui.waitFor(() -> !list.canScrollVertically(down ? -1 : 1)));
        // The drag moves 150 px in five steps 10 ms apart; pulling down, y goes 230, 260, 290,
        // 320, 350 from 200, and the release is at 350.
        float y = down ? 150 : -150;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        for (int i = 1; i <= 5; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, 200 + y * i / 5, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 200 + y, 0));
    }
}
