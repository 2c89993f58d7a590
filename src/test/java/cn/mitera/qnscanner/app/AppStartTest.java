/*
 * Checks that start-up readied everything App.onCreate sets up on the application Robolectric
 * builds from the manifest: the shared context, the ad manager, key-value storage, HTTP defaults,
 * logging, the crop engine and analytics.
 */
package cn.mitera.qnscanner.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.mitera.qnscanner.app.base.BaseAppKt;
import cn.mitera.smartcropperlib.SmartCropper;
import cn.qn.helper.base.KtxKt;
import cn.qn.helper.util.XLog;
import rxhttp.RxHttpPlugins;

/** J1: the application class starts under Robolectric and sets up every part App.onCreate names. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void onCreateSetsUpStorageClientAndEngines() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, KtxKt.getAppContext());
        assertNotNull(app.getAppOpenAdManager());
        // Two reads return the same object, which shows the view model is one shared instance.
        assertSame(BaseAppKt.getAppViewModel(), BaseAppKt.getAppViewModel());

        // Writing a value and reading it back shows the storage was initialised before the test
        // ran.
        MMKV.defaultMMKV().putInt("probe", 7);
        assertEquals(7, MMKV.defaultMMKV().getInt("probe", 0));

        // The base URL and the common headers show the HTTP client was configured; for oaid only
        // the key's presence is checked.
        assertEquals("http://api.example/", RxHttpPlugins.getBaseUrl());
        assertEquals("google", RxHttpPlugins.commonHeaders.get("channel"));
        assertEquals("android", RxHttpPlugins.commonHeaders.get("system"));
        assertEquals("en", RxHttpPlugins.commonHeaders.get("lang"));
        assertTrue(RxHttpPlugins.commonHeaders.containsKey("oaid"));

        assertTrue(!XLog.Companion.getDebug());
        assertNotNull(SmartCropper.engine);
        assertTrue(FirebaseAnalytics.getInstance(app).a.collectionEnabled);
    }
}
