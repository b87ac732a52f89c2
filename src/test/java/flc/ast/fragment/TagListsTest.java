/*
 * The draw and library fragments expose their loaded tag lists through static getters, and the
 * tests read them after waiting for the expected counts: 3 tutorials, 6 avatars, 3 wallpapers and
 * 2 home tags. Button i of each group must then open its screen, titled with string i and listing
 * the first ten resources of tag i, checked by hashid. Clearing the loaded lists shows that the
 * buttons launch nothing without tags. The home tab's list must show the first of its two tags.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.HomeActivity;
import flc.ast.Ui;
import flc.ast.activity.AvatarActivity;
import flc.ast.activity.TutorialActivity;
import flc.ast.activity.WallpaperActivity;
import shangze.maoqu.qwe.R;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/** The home, draw and library tabs: tag lists from the resource server and the screens their buttons open. */
@RunWith(RobolectricTestRunner.class)
public class TagListsTest {

    /**
     * setUp builds a fresh HomeActivity before each test, so tab state does not carry over.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void drawTutorialButtonsOpenTheirTagsWithTitles() {
        // The returned list is the one the fragment fills, so the wait sees the tags arrive.
        List<StkTagResBean> tags = DrawFragment.getListTutorial(tab(R.id.tvTabDraw, DrawFragment.class));
        assertTrue(Ui.waitFor(() -> tags.size() == 3));
        assertButtonsOpen(new int[]{R.id.ivBeginner, R.id.ivHot, R.id.ivLike}, tags, TutorialActivity.class,
                R.id.tvTutorialTitle, R.id.rvTutorialList, R.string.tutorial_type1, R.string.tutorial_type2, R.string.tutorial_type3);
    }

    @Test
    public void libraryButtonsOpenAvatarAndWallpaperTagsAndShowCounts() {
        LibraryFragment library = tab(R.id.tvTabLibrary, LibraryFragment.class);
        List<StkTagResBean> avatars = LibraryFragment.getListAvatar(library);
        List<StkTagResBean> wallpapers = LibraryFragment.getListWallpaper(library);
        assertTrue(Ui.waitFor(() -> avatars.size() == 6 && wallpapers.size() == 3));
        assertButtonsOpen(new int[]{R.id.ivAvatar1, R.id.ivAvatar2, R.id.ivAvatar3, R.id.ivAvatar4, R.id.ivAvatar5, R.id.ivAvatar6},
                avatars, AvatarActivity.class, R.id.tvAvatarTitle, R.id.rvAvatarList, R.string.avatar_type1,
                R.string.avatar_type2, R.string.avatar_type3, R.string.avatar_type4, R.string.avatar_type5, R.string.avatar_type6);
        assertButtonsOpen(new int[]{R.id.ivWallpaper1, R.id.ivWallpaper2, R.id.ivWallpaper3}, wallpapers, WallpaperActivity.class,
                R.id.tvWallpaperTitle, R.id.rvWallpaperList, R.string.wallpaper_type1, R.string.wallpaper_type2, R.string.wallpaper_type3);
        // Each wallpaper count must read one to three digits followed by 张, such as "25张".
        for (int count : new int[]{R.id.tvWallpaperNum1, R.id.tvWallpaperNum2, R.id.tvWallpaperNum3}) {
            assertTrue(home.<TextView>findViewById(count).getText().toString().matches("\\d{1,3}张"));
        }
    }

    /** Before the tags load, or when their request fails, the buttons open nothing. */
    @Test
    public void buttonsWithoutTheirTagsOpenNothing() {
        List<StkTagResBean> tutorials = DrawFragment.getListTutorial(tab(R.id.tvTabDraw, DrawFragment.class));
        assertTrue(Ui.waitFor(() -> tutorials.size() == 3));
        // Clearing the loaded lists stands for tags that never arrived, after which taps from both
        // the tutorial and library groups must launch no activity.
        tutorials.clear();
        home.findViewById(R.id.ivBeginner).performClick();
        home.findViewById(R.id.ivLike).performClick();
        LibraryFragment library = tab(R.id.tvTabLibrary, LibraryFragment.class);
        assertTrue(Ui.waitFor(() -> LibraryFragment.getListAvatar(library).size() == 6
                && LibraryFragment.getListWallpaper(library).size() == 3));
        LibraryFragment.getListAvatar(library).clear();
        LibraryFragment.getListWallpaper(library).clear();
        home.findViewById(R.id.ivAvatar6).performClick();
        home.findViewById(R.id.ivWallpaper1).performClick();
        // A null next started activity on the application shows that none of the four taps
        // launched a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void homeTabListsTheFirstChoiceTag() {
        HomeFragment fragment = tab(R.id.tvTabHome, HomeFragment.class);
        List<StkTagResBean> tags = HomeFragment.getTagList(fragment);
        assertTrue(Ui.waitFor(() -> tags.size() == 2));
        assertShowsPage1(fragment.getView().findViewById(R.id.rvHomeList), tags.get(0));
    }

    /**
     * The always-true wait runs once after the tab click, before the fragments are scanned.
     * isVisible skips fragments of the requested type that are hidden.
     */
    private <F extends Fragment> F tab(int tabId, Class<F> type) {
        home.findViewById(tabId).performClick();
        Ui.waitFor(() -> true);
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Button i opens the screen with title i and the list of tag i. */
    private void assertButtonsOpen(int[] buttons, List<StkTagResBean> tags, Class<? extends Activity> screen, int titleId,
                                   int listId, int... titles) {
        // buttons, titles and tags are matched by index, so titles and tags need at least as many
        // entries as buttons.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Activity opened = Ui.follow(home, screen);
            assertEquals(home.getString(titles[i]), opened.<TextView>findViewById(titleId).getText().toString());
            assertShowsPage1(opened.findViewById(listId), tags.get(i));
        }
    }

    /** The list shows the tag's first page (10 resources, in order) and draws its rows. */
    @SuppressWarnings("unchecked")
    private static void assertShowsPage1(RecyclerView list, StkTagResBean tag) {
        // The list's adapter is cast to BaseQuickAdapter so its backing data can be read.
        List<StkResBean> data = ((BaseQuickAdapter<StkResBean, ?>) list.getAdapter()).getData();
        // The test waits until ten resources are loaded and at least one row has been laid out as
        // a child view.
        assertTrue(Ui.waitFor(() -> data.size() == 10 && list.getChildCount() > 0));
        for (int n = 1; n <= 10; n++) {
            // Resource n is expected to carry the tag's hashid plus "_" plus n, so tag "t" yields
            // "t_1" through "t_10" in order.
            assertEquals(tag.getHashid() + "_" + n, data.get(n - 1).getHashid());
        }
    }
}
