/*
 * Builds each screen and lets it load a first page of ten items. The screen's callback then gets a
 * failed answer followed by an empty successful one, and its list must still equal the copy taken
 * before. The tag lists of the tabs are checked the same way, with one seeded tag that must
 * survive both answers.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ad.callback.AdCallbackDispatcher;
import flc.ast.Ui;
import flc.ast.activity.AvatarActivity;
import flc.ast.activity.ChoiceActivity;
import flc.ast.activity.TutorialActivity;
import flc.ast.activity.WallpaperActivity;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.LibraryFragment;
import shangze.maoqu.qwe.R;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkTagResBean;

/** Failed and empty answers to the list requests leave what the screens hold as it was. */
@RunWith(RobolectricTestRunner.class)
public class ListAnswersTest {

    @Test
    public void failedOrEmptyResourcePageLeavesTheScreensList() {
        // Set before the screens are built, since setup() runs their creation at once.
        AvatarActivity.hashId = "avaCute";
        TutorialActivity.hashId = "tutHot";
        WallpaperActivity.hashId = "wpAnime";
        Class<?>[] screens = {AvatarActivity.class, ChoiceActivity.class, TutorialActivity.class, WallpaperActivity.class};
        int[] lists = {R.id.rvAvatarList, R.id.rvChoiceList, R.id.rvTutorialList, R.id.rvWallpaperList};
        for (int i = 0; i < 4; i++) {
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i]).setup().get();
            // This is the adapter's own data list, not a copy, so any change made by a later
            // answer shows here.
            List<?> items = ((BaseQuickAdapter<?, ?>) screen.<RecyclerView>findViewById(lists[i]).getAdapter()).getData();
            // Ui.waitFor runs the main looper and the resource server until the first page of ten
            // arrives. If that takes over 10 s, the test fails here.
            assertTrue(Ui.waitFor(() -> items.size() == 10));
            List<?> before = new ArrayList<>(items);
            // Kinds 5 to 8 follow the order of the screens array.
            answer(new ChildTagCallback(screen, 5 + i));
            assertEquals(before, items);
        }
    }

    /** Kinds 9 to 11 and the library's wallpaper dispatcher (type 10) fill the tabs' tag lists. */
    @Test
    public void failedOrEmptyTagListLeavesTheTabsTags() {
        // The fragments are never attached. Their tag lists are reached through static accessors
        // and seeded directly.
        DrawFragment draw = new DrawFragment();
        HomeFragment home = new HomeFragment();
        LibraryFragment library = new LibraryFragment();
        List<List<StkTagResBean>> tagLists = List.of(DrawFragment.getListTutorial(draw), HomeFragment.getTagList(home),
                LibraryFragment.getListAvatar(library), LibraryFragment.getListWallpaper(library));
        IReqRetCallback<?>[] callbacks = {new ChildTagCallback(draw, 9), new ChildTagCallback(home, 10),
                new ChildTagCallback(library, 11), new AdCallbackDispatcher(library, 10)};
        for (int i = 0; i < 4; i++) {
            StkTagResBean tag = new StkTagResBean();
            tagLists.get(i).add(tag);
            answer(callbacks[i]);
            // Only the seeded tag remains, so neither answer cleared the list or added to it.
            assertEquals(List.of(tag), tagLists.get(i));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void answer(IReqRetCallback callback) {
        // The failure carries a message and null data; the success after it carries an empty list.
        callback.onResult(false, "HTTP 404", null);
        callback.onResult(true, "success", new ArrayList<>());
    }
}
