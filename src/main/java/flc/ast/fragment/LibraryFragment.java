/*
 * Runs the library home screen. During data setup, it fills three wallpaper count labels with
 * random numbers and starts two resource requests, one for avatar tags and one for wallpaper tags,
 * passing this fragment to each reply object. Tapping one of six avatar images or three wallpaper
 * images copies a type index and the matching tag's hashId into static fields on the target
 * activity, then starts that activity. The collect button opens its screen with no parameters.
 * Both lists start empty and nothing here fills them, so entries come only through the static
 * accessors, and a tap is ignored while its list is too short.
 */
package flc.ast.fragment;

import app.bridge.ChildTagCallback;

import android.view.View;

import app.ad.callback.AdCallbackDispatcher;

import flc.ast.activity.AvatarActivity;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.WallpaperActivity;
import flc.ast.databinding.FragmentLibraryBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import shangze.maoqu.qwe.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class LibraryFragment extends BaseNoModelFragment<FragmentLibraryBinding> {

    /**
     * Avatar tags: entry i backs button ivAvatar(i+1), so up to six entries are read.
     */
    private List<StkTagResBean> listAvatar;
    /**
     * Wallpaper tags: only entries 0 to 2 are read, by the three wallpaper buttons.
     */
    private List<StkTagResBean> listWallpaper;

    public LibraryFragment() {
        // Both lists exist before any request starts, so every size check in onClickCallback runs
        // on a real list.
        this.listAvatar = new ArrayList();
        this.listWallpaper = new ArrayList();
    }

    // Gives the tag list callback access to the avatar list.
    public static List getListAvatar(LibraryFragment fragment) {
        // Returns the field itself, so anything added through it is seen by the avatar click
        // cases.
        return fragment.listAvatar;
    }

    private void getAvatarData() {
        // The avatar reply goes to a ChildTagCallback built with this fragment. The method returns
        // right away without a result.
        StkResApi.getChildTagList(null, "http://res.example/api/tag/getChildTagList/f1FMXzHux6C", StkResApi.createParamMap(0, 10), false, new ChildTagCallback(this, 11));
    }

    private void getWallpaperData() {
        // This request differs from the avatar one: its reply is handed to an AdCallbackDispatcher
        // built with this fragment.
        StkResApi.getChildTagList(null, "http://res.example/api/tag/getChildTagList/AuvFfWb0PPl", StkResApi.createParamMap(0, 10), false, new AdCallbackDispatcher(this, 10));
    }

    // Gives the tag list callback access to the wallpaper list.
    public static List getListWallpaper(LibraryFragment fragment) {
        // Like getListAvatar, this returns the live list, which the wallpaper click cases read.
        return fragment.listWallpaper;
    }

    @Override
    public void initData() {
        // One Random instance makes all three draws. Each nextInt(1000) gives 0 to 999, so the
        // labels can differ and new numbers appear on every initData call.
        Random random = new Random();
        int randNum = random.nextInt(1000);
        // Formats the draw into the wallpaper_num string as its only argument. For example, a draw
        // of 42 is passed as Integer 42.
        this.mDataBinding.tvWallpaperNum1.setText(this.getString(R.string.wallpaper_num, new Object[]{Integer.valueOf(randNum)}));
        int randNum2 = random.nextInt(1000);
        this.mDataBinding.tvWallpaperNum2.setText(this.getString(R.string.wallpaper_num, new Object[]{Integer.valueOf(randNum2)}));
        int randNum3 = random.nextInt(1000);
        this.mDataBinding.tvWallpaperNum3.setText(this.getString(R.string.wallpaper_num, new Object[]{Integer.valueOf(randNum3)}));
        // Both requests start after the labels are filled and neither blocks, so a tap right after
        // setup may find the lists still empty.
        this.getAvatarData();
        this.getWallpaperData();
    }

    @Override
    public void initView() {
        // Registers the two event containers with the stat proxy against the host activity.
        EventStatProxy.getInstance().statEvent1(this.getActivity(), this.mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this.getActivity(), this.mDataBinding.event5Container);
        // All ten clickable images share this fragment as their listener, and taps are routed by
        // view id in onClickCallback.
        this.mDataBinding.ivCollect.setOnClickListener(this);
        this.mDataBinding.ivAvatar1.setOnClickListener(this);
        this.mDataBinding.ivAvatar2.setOnClickListener(this);
        this.mDataBinding.ivAvatar3.setOnClickListener(this);
        this.mDataBinding.ivAvatar4.setOnClickListener(this);
        this.mDataBinding.ivAvatar5.setOnClickListener(this);
        this.mDataBinding.ivAvatar6.setOnClickListener(this);
        this.mDataBinding.ivWallpaper1.setOnClickListener(this);
        this.mDataBinding.ivWallpaper2.setOnClickListener(this);
        this.mDataBinding.ivWallpaper3.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Every avatar and wallpaper case checks the list size before calling get, so an index is
        // read only when it exists. For example, with three avatars loaded, ivAvatar4 needs a size
        // of 4 and its tap is ignored.
        switch (v.getId()) {
            case R.id.ivAvatar1: {
                // Avatar type runs from 0, so type equals list index (0 to 5); unlike
                // DrawFragment, which starts at 1. Tapping before the list loads does nothing.
                if (this.listAvatar.size() < 1) return;
                AvatarActivity.type = 0;
                AvatarActivity.hashId = this.listAvatar.get(0).getHashid();
                this.startActivity(AvatarActivity.class);
                return;
            }
            case R.id.ivAvatar2: {
                if (this.listAvatar.size() < 2) return;
                // Same pattern one step on: the second button reads index 1 and sets type 1.
                AvatarActivity.type = 1;
                AvatarActivity.hashId = this.listAvatar.get(1).getHashid();
                this.startActivity(AvatarActivity.class);
                return;
            }
            case R.id.ivAvatar3: {
                if (this.listAvatar.size() < 3) return;
                AvatarActivity.type = 2;
                AvatarActivity.hashId = this.listAvatar.get(2).getHashid();
                this.startActivity(AvatarActivity.class);
                return;
            }
            case R.id.ivAvatar4: {
                if (this.listAvatar.size() < 4) return;
                AvatarActivity.type = 3;
                AvatarActivity.hashId = this.listAvatar.get(3).getHashid();
                this.startActivity(AvatarActivity.class);
                return;
            }
            case R.id.ivAvatar5: {
                if (this.listAvatar.size() < 5) return;
                AvatarActivity.type = 4;
                AvatarActivity.hashId = this.listAvatar.get(4).getHashid();
                this.startActivity(AvatarActivity.class);
                return;
            }
            case R.id.ivAvatar6: {
                // The sixth avatar button works only once all six entries are present.
                if (this.listAvatar.size() < 6) return;
                AvatarActivity.type = 5;
                AvatarActivity.hashId = this.listAvatar.get(5).getHashid();
                this.startActivity(AvatarActivity.class);
                return;
            }
            case R.id.ivCollect: {
                // Collect opens with no static fields set, so it works before any data loads.
                this.startActivity(CollectActivity.class);
                return;
            }
            case R.id.ivWallpaper1: {
                // Wallpaper types also start at 0 and equal the list index, so a size of at least
                // 1 is needed to read entry 0.
                if (this.listWallpaper.size() < 1) return;
                WallpaperActivity.type = 0;
                WallpaperActivity.hashId = this.listWallpaper.get(0).getHashid();
                this.startActivity(WallpaperActivity.class);
                return;
            }
            case R.id.ivWallpaper2: {
                if (this.listWallpaper.size() < 2) return;
                WallpaperActivity.type = 1;
                WallpaperActivity.hashId = this.listWallpaper.get(1).getHashid();
                this.startActivity(WallpaperActivity.class);
                return;
            }
            case R.id.ivWallpaper3: {
                // The third wallpaper button needs three entries, because it reads index 2.
                if (this.listWallpaper.size() < 3) return;
                WallpaperActivity.type = 2;
                WallpaperActivity.hashId = this.listWallpaper.get(2).getHashid();
                this.startActivity(WallpaperActivity.class);
                return;
            }
            default: {
                // Taps from views not listed above are ignored.
                return;
            }
        }
    }

    @Override
    public int onCreate() {
        // Gives the base class the layout for this fragment. Its ids must match the slots that
        // FragmentLibraryBindingImpl looks up.
        return R.layout.fragment_library;
    }
}
