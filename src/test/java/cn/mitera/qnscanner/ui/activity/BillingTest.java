/*
 * Drives the purchase screens end to end against one AppServer shared by the class. Before each
 * test the splash runs until it finishes, so the config is fetched and the user logged in. The
 * queue of started screens is then drained, so each test sees only the screens it opened itself.
 * PaidPurchases switches the billing outcome: left off, a purchase attempt ends in "Subscribe
 * failed"; switched on, it succeeds and records the product ids bought. Each test checks the VIP
 * state both in the shared config and on the server.
 */
package cn.mitera.qnscanner.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PaidPurchases;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.ui.observer.ActivityLauncher;
import appserver.AppServer;
import cn.mitera.qnscanner.AppRunner;
import cn.mitera.qnscanner.app.base.BaseAppKt;
import cn.mitera.qnscanner.data.response.ConfigData;
import cn.mitera.qnscanner.ui.activity.pay.SkuDetailsActivity;
import cn.mitera.qnscanner.ui.activity.pay.SkuSale2DetailsActivity;
import cn.mitera.qnscanner.ui.activity.pay.SkuSaleDetailsActivity;
import cn.mitera.qnscanner.ui.activity.pay.SplashSkuDetailsActivity;

/** J17-J21: the paywall, the plan list, the sale pages, the purchase pipeline and the VIP gate, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Shared by all tests, so server.isVip can be compared with the client's own VIP flag.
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

    @Before
    public void setUp() throws Exception {
        AppRunner.startProviders();
        // Every test starts with purchases unpaid, and the tests that buy switch them on
        // themselves.
        PaidPurchases.off();
        // The splash fetches the config and logs in, as on a first start.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(AppRunner.runUntil(splash.get()::isFinishing, 10_000));
        // The splash is taken through the rest of its lifecycle so it does not stay alive under
        // the tests' own screens.
        splash.pause().stop().destroy();
        started();
    }

    private static ConfigData config() {
        // The live config held in the shared app view model; tests both read it and change it in
        // place.
        return BaseAppKt.getAppViewModel().configData.getValue();
    }

    /** The screens started since the last call. */
    private static List<String> started() {
        List<String> names = new ArrayList<>();
        Intent intent;
        while ((intent = AppRunner.nextStarted()) != null) {
            // An intent without a component is recorded by its action, so implicit intents still
            // appear in the list.
            names.add(intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName());
        }
        return names;
    }

    /**
     * Asks the app to open its VIP page from the top activity, checks which screen the config
     * routed to, and launches it so the caller gets the running activity.
     */
    private static <T extends Activity> T openVipPage(Class<T> expected) {
        ActivityLauncher.openVipPage(AppRunner.top());
        Intent intent = AppRunner.nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return expected.cast(AppRunner.launch(intent));
    }

    private static void click(View view) {
        // Lets pending work run for 600 ms before the click, so the screen has finished what its
        // last step queued.
        AppRunner.runUntil(() -> false, 600);
        view.performClick();
    }

    @Test
    public void paywallUnpaidLeavesVipOffAndCloseOpensMainOnce() {
        SplashSkuDetailsActivity paywall = (SplashSkuDetailsActivity) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SplashSkuDetailsActivity.class));
        assertEquals(config().getHomeIapRemark(), paywall.getBinding().tvSkuPriceHint.getText().toString());
        assertEquals(View.GONE, paywall.getBinding().ivClose.getVisibility());
        assertTrue(AppRunner.runUntil(() -> paywall.getMViewModel().skuDetailsList != null, 5000));
        click(paywall.getBinding().btnSubmit);
        assertTrue(AppRunner.runUntil(() -> "Subscribe failed".equals(AppRunner.lastToast()), 10_000));
        assertFalse(config().isVipValid());
        assertFalse(server.isVip(config().getZuid()));

        // The close button starts hidden and only shows later, so the test waits up to 5 seconds
        // for it.
        assertTrue(AppRunner.runUntil(() -> paywall.getBinding().ivClose.getVisibility() == View.VISIBLE, 5000));
        click(paywall.getBinding().ivClose);
        // Main must then appear in the started list exactly once.
        paywall.finish();
        assertEquals(List.of(MainActivity.class.getName()), started());
        assertTrue(MMKV.defaultMMKV().getBoolean("app_is_first_open", false));
    }

    @Test
    public void paidPurchaseOnThePaywallRunsThePipelineToVipAndOpensMainOnce() {
        PaidPurchases.on();
        SplashSkuDetailsActivity paywall = (SplashSkuDetailsActivity) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SplashSkuDetailsActivity.class));
        assertTrue(AppRunner.runUntil(() -> paywall.getMViewModel().skuDetailsList != null, 5000));
        click(paywall.getBinding().btnSubmit);
        assertTrue(AppRunner.runUntil(paywall::isFinishing, 15_000));
        AppRunner.runUntil(() -> false, 500);
        // The bought list holds just the home plan id from the config, so exactly one purchase was
        // made, for that product.
        assertEquals(List.of(config().getHomeIapPriceId()), PaidPurchases.bought);
        assertTrue(server.isVip(config().getZuid()));
        assertTrue(config().isVipValid());
        assertEquals("Subscribed successfully", AppRunner.lastToast());
        assertEquals(List.of(MainActivity.class.getName()), started());
    }

    @Test
    public void planListBuysTheChosenPlan() {
        // A showVipPage of "0" routes the VIP page to the plan list; "1" routes it to the first
        // sale page, as the next test shows.
        config().setShowVipPage("0");
        SkuDetailsActivity plans = openVipPage(SkuDetailsActivity.class);
        assertTrue(AppRunner.runUntil(() -> plans.getBinding().rlvList.getAdapter().getItemCount() == 3
                && plans.getMViewModel().skuDetailsList != null, 10_000));
        PaidPurchases.on();
        RecyclerView list = plans.getBinding().rlvList;
        // The list has no window to lay it out, so it is measured and laid out by hand at
        // 720x1280; without this, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Position 2 is the third of the three plans, and the purchase below expects it to be the
        // yearly one.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        click(plans.getBinding().btnSubmit);
        assertTrue(AppRunner.runUntil(plans::isFinishing, 15_000));
        assertEquals(List.of("qn_vip_year"), PaidPurchases.bought);
        assertTrue(server.isVip(config().getZuid()));
    }

    @Test
    public void salePageOneUnpaidOpensPageTwoWhichBuysItsPlan() {
        config().setShowVipPage("1");
        SkuSaleDetailsActivity sale = openVipPage(SkuSaleDetailsActivity.class);
        assertTrue(AppRunner.runUntil(() -> sale.getMViewModel().skuDetailsList != null
                && sale.getMViewModel().storePriceLiveData.getValue() != null, 10_000));
        assertEquals("$29.99 for the first year, then $39.99 a year", sale.getBinding().tvSkuPageHint.getText().toString());
        click(sale.getBinding().btnConfig);
        assertTrue(AppRunner.runUntil(sale::isFinishing, 10_000));
        assertEquals(List.of(SkuSale2DetailsActivity.class.getName()), started());
        // Leaving page one without paying opens page two and leaves the user without VIP on the
        // server.
        assertFalse(server.isVip(config().getZuid()));

        SkuSale2DetailsActivity sale2 = Robolectric.buildActivity(SkuSale2DetailsActivity.class).setup().get();
        assertTrue(AppRunner.runUntil(() -> sale2.getMViewModel().skuDetailsList != null
                && sale2.getMViewModel().storePriceLiveData.getValue() != null, 10_000));
        AppRunner.runUntil(() -> false, 100);
        // The first plan's intro formats the Play prices (introductory, then regular); its remark is the amount.
        assertEquals("$0.99 today, then $9.99", sale2.getBinding().tvSkuPageHint.getText().toString());
        assertEquals("$ 19.99", sale2.getBinding().tvSkuPrice.getText().toString());
        PaidPurchases.on();
        click(sale2.getBinding().btnConfig);
        assertTrue(AppRunner.runUntil(sale2::isFinishing, 15_000));
        assertEquals(List.of("qn_vip_last_chance"), PaidPurchases.bought);
        assertTrue(config().isVipValid());
        // A purchase on page two closes it without opening another screen.
        assertNull(AppRunner.nextStarted());
    }
}
