/*
 * Robolectric tests of the splash and the welcome guide against an AppServer started once for the
 * whole class. Each test builds SplashActivity, runs the main looper through AppRunner.runUntil
 * until the splash finishes, and then checks the screen it asked to start, the values stored in
 * MMKV, RxHttpPlugins.commonHeaders and the requests the server received. The server, its request
 * list and the common headers are static, so they are shared by the tests and carry over from one
 * test to the next.
 */
package cn.mitera.qnscanner.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import cn.mitera.qnscanner.AppRunner;
import cn.mitera.qnscanner.app.base.BaseAppKt;
import cn.mitera.qnscanner.databinding.ActivityWelcomeBinding;
import cn.mitera.qnscanner.ui.activity.pay.SplashSkuDetailsActivity;
import rxhttp.RxHttpPlugins;

/** J2 splash (config, login, route) and J3 welcome guide, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class SplashWelcomeTest {
    /**
     * Its received list grows over every test, so tests read only its last entry or compare with a
     * count taken earlier.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Robolectric gives each test a new application and creates none of the manifest's providers,
     * so this runs before any screen is built.
     */
    @Before
    public void setUp() throws Exception {
        AppRunner.startProviders();
    }

    /** Runs the splash until it finishes; the intent of the screen it routes to. */
    private Intent runSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes once it has routed, so finishing marks the end of its work; the
        // limit is real time.
        assertTrue("splash did not finish", AppRunner.runUntil(splash::isFinishing, 10_000));
        // The recorded intent of the routed screen, which has not been started; null if the splash
        // started nothing.
        return AppRunner.nextStarted();
    }

    private static JsonObject lastRequest() {
        // This needs at least one received request, because an empty list makes the index -1 and
        // get throws.
        return server.received.get(server.received.size() - 1);
    }

    @Test
    public void firstRunFetchesConfigLogsInAndOpensWelcome() {
        Intent next = runSplash();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        MMKV store = MMKV.defaultMMKV();
        String zuid = BaseAppKt.getAppViewModel().configData.getValue().getZuid();
        assertFalse(zuid.isEmpty());
        assertEquals(zuid, RxHttpPlugins.commonHeaders.get("zuid"));
        String sessionid = BaseAppKt.getAppViewModel().userInfo.getValue().getSessionid();
        assertEquals(sessionid, RxHttpPlugins.commonHeaders.get("sessionid"));
        assertNotNull(store.decodeParcelable("app_config", cn.mitera.qnscanner.data.response.ConfigData.class, null));
        assertNotNull(store.decodeParcelable("app_user_info", cn.mitera.qnscanner.data.response.UserInfoData.class, null));
        // The login request carried the common parameters and the new zuid, folded into the body.
        JsonObject headers = lastRequest().getAsJsonObject("headers");
        assertEquals("google", headers.get("channel").getAsString());
        assertEquals(zuid, headers.get("zuid").getAsString());
    }

    @Test
    public void laterRunSendsStoredHeadersAndOpensThePaywall() {
        runSplash();
        // With this flag set, the next splash routes to the paywall and not to the welcome guide.
        MMKV.defaultMMKV().putBoolean("app_is_first_open", true);
        String zuid = RxHttpPlugins.commonHeaders.get("zuid");
        String sessionid = RxHttpPlugins.commonHeaders.get("sessionid");
        // Both headers are removed, so the values checked below can only come from what the second
        // run restores.
        RxHttpPlugins.commonHeaders.remove("zuid");
        RxHttpPlugins.commonHeaders.remove("sessionid");
        // Taken before the second run so that exactly the requests of that run are counted.
        int requests = server.received.size();

        Intent next = runSplash();
        assertEquals(SplashSkuDetailsActivity.class.getName(), next.getComponent().getClassName());
        // One getConfig with the restored headers; logged in already, so no second login.
        assertEquals(requests + 1, server.received.size());
        JsonObject headers = lastRequest().getAsJsonObject("headers");
        assertEquals(zuid, headers.get("zuid").getAsString());
        assertEquals(sessionid, headers.get("sessionid").getAsString());
    }

    @Test
    public void failedConfigShowsTheErrorAndStays() {
        // Points the client at a local port with no test server, so the config request fails.
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient(), "http://127.0.0.1:1/", false);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppRunner.runUntil(() -> ShadowToast.getLatestToast() != null, 15_000));
        assertFalse(splash.isFinishing());
        assertNull(AppRunner.nextStarted());
    }

    @Test
    public void welcomeGuideAfterARestartWithAStoredLoginTwoPagesThenPaywallAndStoresTheFlag() {
        runSplash();
        // The process ends before the guide is left: the next start restores the stored login, logs in no more.
        BaseAppKt.getAppViewModel().userInfo.setValue(null);
        // The first-open flag is still unset, so the splash routes to the welcome guide again and
        // launch starts it.
        WelcomeActivity welcome = (WelcomeActivity) AppRunner.launch(runSplash());
        assertNull(BaseAppKt.getAppViewModel().userInfo.getValue());
        ActivityWelcomeBinding binding = welcome.getBinding();
        assertEquals(2, binding.bannerView.getAdapter().getItemCount());
        binding.btnNext.performClick();
        // Runs the looper for 700 ms so the page change can finish before the current page is
        // read.
        AppRunner.runUntil(() -> false, 700);
        assertEquals(1, binding.bannerView.getCurrentItem());
        binding.btnNext.performClick();
        // A tap on the last page finishes the guide and does not turn the page.
        assertTrue(welcome.isFinishing());
        Intent next = AppRunner.nextStarted();
        assertEquals(SplashSkuDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(MMKV.defaultMMKV().getBoolean("app_is_first_open", false));
    }
}
