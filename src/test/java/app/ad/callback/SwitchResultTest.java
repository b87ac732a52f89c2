/*
 * Checks how two switch callbacks and a weather callback turn a request answer into the value they
 * pass on. checkSwitch gives one callback a fresh on value, a fresh off value, an empty answer and
 * then, after the preference store is wiped, another empty answer. It expects the off value to be
 * remembered and the default to be on.
 */
package app.ad.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import app.bridge.ChildTagCallback;
import stark.common.apis.base.Weather;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkWeather;
import weather.WeatherCallback;

@RunWith(RobolectricTestRunner.class)
public class SwitchResultTest {

    private static AppSwitchBean bean(int value) {
        AppSwitchBean bean = new AppSwitchBean();
        bean.value = value;
        return bean;
    }

    /** A fresh value decides (0 off), is cached for a later empty answer; with neither it is on. */
    private static void checkSwitch(BiConsumer<AppSwitchBean, IReqRetCallback<Object>> answer) {
        // Starts from an empty default preference store, so what the first switch cached cannot
        // leak into the second run.
        SPUtils.getInstance().clear();
        List<Object> got = new ArrayList<>();
        IReqRetCallback<Object> callback = (ok, msg, data) -> got.add(data);
        answer.accept(bean(3), callback);
        answer.accept(bean(0), callback);
        answer.accept(null, callback);
        // Wiping the store removes the 0 cached two calls earlier, so this last empty answer must
        // fall back to on.
        SPUtils.getInstance().clear();
        answer.accept(null, callback);
        assertEquals(List.of(true, false, false, true), got);
    }

    @Test
    public void payAndFreeUseSwitchesTakeFreshThenCachedThenDefault() {
        // The ok flag follows the bean, so a null bean reads as a failed answer.
        checkSwitch((bean, cb) -> new ChildTagCallback(cb, 3).onResult(bean != null, "", bean));
        checkSwitch((bean, cb) -> new AdCallbackDispatcher(cb, 13).onResult(bean != null, "", bean));
    }

    @Test
    public void weatherIsConvertedAndNullStaysNull() {
        List<Object> got = new ArrayList<>();
        WeatherCallback callback = (ok, msg, w) -> got.add(w);
        AdCallbackDispatcher dispatcher = new AdCallbackDispatcher(callback, 0);
        dispatcher.onResult(true, "", new StkWeather());
        dispatcher.onResult(false, "", null);
        assertTrue(got.get(0) instanceof Weather);
        // Arrays.asList is used because List.of rejects the null second element.
        assertEquals(Arrays.asList(got.get(0), null), got);
    }
}
