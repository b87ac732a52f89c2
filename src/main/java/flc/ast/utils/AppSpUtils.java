/*
 * Keeps app lists as Gson JSON strings in one SPUtils store. Each save serializes a list under a
 * fixed key, and each get parses that key back into a typed list. The sign-in list has only a
 * reader here; SignInFragment writes the same key through spStore.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

public abstract class AppSpUtils {

    /**
     * Public, so other code can write keys directly; every helper here uses this one named store.
     */
    public static final SPUtils spStore = SPUtils.getInstance("appCollSp");

    // 收藏列表
    public static List<StkResBean> getWallpaperCollectList() {
        return GsonUtils.fromJson(spStore.getString("key_wallpaper_collect_list"),
                new TypeToken<List<StkResBean>>() {
                }.getType());
    }

    public static void saveWallpaperCollectList(List<StkResBean> imgCollectList) {
        String listStr = GsonUtils.toJson(imgCollectList);
        spStore.put("key_wallpaper_collect_list", listStr);
    }

    public static List<StkResBean> getAvatarCollectList() {
        return GsonUtils.fromJson(spStore.getString("key_avatar_collect_list"),
                new TypeToken<List<StkResBean>>() {
                }.getType());
    }

    public static void saveAvatarCollectList(List<StkResBean> videoCollectList) {
        String listStr = GsonUtils.toJson(videoCollectList);
        spStore.put("key_avatar_collect_list", listStr);
    }

    //签到
    public static List<String> getSignInList() {
        // SignInFragment treats a null or empty result as meaning no sign-ins are recorded.
        return GsonUtils.fromJson(spStore.getString("key_sign_in_list"),
                new TypeToken<List<String>>() {
                }.getType());
    }

}
