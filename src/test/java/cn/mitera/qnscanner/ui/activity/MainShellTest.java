/*
 * Checks the main shell and the screens it leads to: the two-page pager with its bottom
 * navigation, the home page's scan entries and VIP line, the docs list, settings and the in-app
 * web page. Tests build real activities with Robolectric and check each click by the Intent it
 * starts, read through AppRunner.nextStarted, without opening the target. Docs-list records are
 * put into the app view model's fileCache and stored with saveFileCache. config builds the
 * ConfigData that the other test classes also use to turn VIP on and off.
 */
package cn.mitera.qnscanner.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.FileManager;
import cn.mitera.qnscanner.AppRunner;
import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.app.base.BaseAppKt;
import cn.mitera.qnscanner.data.response.FileBean;
import cn.mitera.qnscanner.data.response.FileCacheV2Data;
import cn.mitera.qnscanner.databinding.ActivityMainBinding;
import cn.mitera.qnscanner.databinding.ActivitySettingBinding;
import cn.mitera.qnscanner.databinding.FragmentOneBinding;
import cn.mitera.qnscanner.databinding.FragmentTwoBinding;
import cn.mitera.qnscanner.ui.activity.docs.DocsDetailsActivity;
import cn.mitera.qnscanner.ui.activity.pdf.PDFPreviewActivity;
import cn.mitera.qnscanner.ui.activity.repair.RepairPhotoDetailsActivity;
import cn.mitera.qnscanner.ui.activity.scan.CommonScanDetailsActivity;
import cn.mitera.qnscanner.ui.fragment.OneFragment;
import cn.mitera.qnscanner.ui.fragment.TwoFragment;

/** J4 main shell, J5 home, J6 docs list, J7 settings and J8 the web page. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.startProviders();
    }

    private static MainActivity startMain() {
        // Runs MainActivity through its full start lifecycle.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Then lets 200 ms of posted work run, so the shell has finished its start before the test
        // looks at it.
        AppRunner.runUntil(() -> false, 200);
        return main;
    }

    private static Fragment page(MainActivity main, int position) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, and with
        // default ids that is the position; this returns null for a page not yet created.
        return main.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static long saveRecord(int type, String name) {
        // One record of the given type and name. Its first field comes from the clock in
        // milliseconds and its third from System.nanoTime().
        FileCacheV2Data record = new FileCacheV2Data(String.valueOf(System.currentTimeMillis()), name,
                System.nanoTime(), type, new ArrayList<>(), "");
        FileBean page = new FileBean();
        // The page path points at page.jpg in the file folder.
        page.setFilePath(FileManager.fileDir + "/page.jpg");
        record.getFiles().add(page);
        // The record is staged in the view model's fileCache, and saveFileCache stores it and
        // returns its id.
        BaseAppKt.getAppViewModel().fileCache.setValue(record);
        return BaseAppKt.getAppViewModel().saveFileCache();
    }

    @Test
    public void mainClearsTempAndSwitchesPagesFromTheBottomNavigation() throws Exception {
        // Places a stale file in the temp folder before start; it must be gone once main has
        // started.
        File stale = new File(FileManager.tempDir, "stale.temp");
        stale.getParentFile().mkdirs();
        assertTrue(stale.createNewFile());
        MainActivity main = startMain();
        assertFalse(stale.exists());
        ActivityMainBinding binding = main.getBinding();
        // Two pages, and swiping is off, so only the navigation changes the page.
        assertEquals(2, binding.mainViewPager.getAdapter().getItemCount());
        assertFalse(binding.mainViewPager.isUserInputEnabled());
        // Docs maps to page 1 and home to page 0.
        binding.mainNavigation.setSelectedItemId(R.id.navigation_docs);
        assertEquals(1, binding.mainViewPager.getCurrentItem());
        binding.mainNavigation.setSelectedItemId(R.id.navigation_home);
        assertEquals(0, binding.mainViewPager.getCurrentItem());
    }

    @Test
    public void homeOpensSettingsAndTheFourScansWithTheirEvents() {
        MainActivity main = startMain();
        FragmentOneBinding home = ((OneFragment) page(main, 0)).getMViewBind();
        home.ivLeftSetting.performClick();
        assertEquals(SettingActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
        // Entry i must open the camera with app_camera_type i + 1: document 1, repair 2, ID card
        // 3, passport 4.
        List<View> entries = Arrays.asList(home.llBtnDocScan, home.llBtnRepairPhotos, home.llBtnSacnIdCard, home.llBtnScanPassport);
        for (int i = 0; i < entries.size(); i++) {
            // Waits 600 ms before each entry is clicked.
            AppRunner.runUntil(() -> false, 600);
            entries.get(i).performClick();
            Intent camera = AppRunner.nextStarted();
            assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
            assertEquals(i + 1, camera.getIntExtra("app_camera_type", 0));
        }
        // Only checks that all six names were logged, in any order and among any others.
        List<String> events = FirebaseAnalytics.getInstance(main).events;
        assertTrue(events.containsAll(Arrays.asList("Home", "Setting", "Document", "Oldphoto", "Driver", "Passport")));

        // Without VIP the icon opens the VIP page; with VIP the line shows the expiry instead.
        BaseAppKt.getAppViewModel().configData.setValue(config(0, "1"));
        AppRunner.runUntil(() -> false, 600);
        // With vip 0, the VIP icon opens the sale page.
        home.ivRightVip.performClick();
        assertEquals(cn.mitera.qnscanner.ui.activity.pay.SkuSaleDetailsActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
        BaseAppKt.getAppViewModel().configData.setValue(config(1, "0"));
        ((OneFragment) page(main, 0)).refreshVipState();
        assertEquals("Due to 2027-12-31", home.tvRightVipInfo.getText().toString());
        assertEquals(View.GONE, home.ivRightVip.getVisibility());
    }

    /**
     * vip is the fourth constructor argument and showSalePages the last. The other fields are
     * fixed, including the fifth, which is the text the home VIP line shows after "Due to".
     */
    static cn.mitera.qnscanner.data.response.ConfigData config(int vip, String showSalePages) {
        return new cn.mitera.qnscanner.data.response.ConfigData(0, 1, "1", vip, "2027-12-31", "Z1", "Buy", "Text", "sku",
                "1", "1", "remark", "intro", "page1", 0L, showSalePages);
    }

    @Test
    public void docsListShowsRecordsNewestDataAndOpensEachTypeIncludingPassports() {
        MainActivity main = startMain();
        main.getBinding().mainNavigation.setSelectedItemId(R.id.navigation_docs);
        // The docs page may not exist right after the switch, so this waits up to 2 s for its
        // fragment.
        AppRunner.runUntil(() -> page(main, 1) != null, 2_000);
        TwoFragment docs = (TwoFragment) page(main, 1);
        FragmentTwoBinding binding = docs.getMViewBind();
        // With no records, the title has nothing after "All docs " and the list shows its empty
        // view.
        assertEquals("All docs ", binding.tvDocsCount.getText().toString());
        assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) binding.listRecyclerView.getAdapter()).hasEmptyView());
        // One record of each type from 1 to 4.
        long[] ids = {saveRecord(1, "Doc"), saveRecord(2, "Photo"), saveRecord(3, "Card"), saveRecord(4, "Passport")};
        // onResume is called by hand, so the list reloads from the records just saved.
        docs.onResume();
        RecyclerView list = binding.listRecyclerView;
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("All docs (4)", binding.tvDocsCount.getText().toString());
        // Indexed by type − 1; types 3 and 4 both open CommonScanDetailsActivity.
        Class<?>[] screens = {DocsDetailsActivity.class, RepairPhotoDetailsActivity.class, CommonScanDetailsActivity.class, CommonScanDetailsActivity.class};
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < 4; i++) {
            // Each row is created and bound by hand, so the click listener gets a real row view
            // whether or not the list has laid out.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            ((RecyclerView.Adapter) adapter).bindViewHolder(row, i);
            adapter.getOnItemClickListener().onItemClick(adapter, row.itemView, i);
            Intent opened = AppRunner.nextStarted();
            assertNotNull("row " + i + " opened nothing", opened);
            // The expected screen comes from the row's own record type, not its position, so the
            // check holds for any order the list uses. For example, a Passport row (type 4)
            // expects screens[3].
            FileCacheV2Data item = (FileCacheV2Data) adapter.getData().get(i);
            assertEquals(screens[item.getFileType() - 1].getName(), opened.getComponent().getClassName());
            // The opened screen gets the row's record id as fileID.
            assertEquals(item.getFileID(), opened.getLongExtra("fileID", -1));
            assertEquals(item.getFileName(), ((TextView) row.itemView.findViewById(R.id.tvFileName)).getText().toString());
        }
        // A record that is gone closes each screen that shows one.
        for (Class<? extends Activity> screen : Arrays.<Class<? extends Activity>>asList(RepairPhotoDetailsActivity.class, CommonScanDetailsActivity.class, PDFPreviewActivity.class)) {
            // Each screen is built with fileID 12345 and must be finishing once setup returns.
            assertTrue(Robolectric.buildActivity(screen, new Intent().putExtra("fileID", 12345L)).setup().get().isFinishing());
        }
    }

    @Test
    public void settingsOpensPrivacyAndCopiesTheSupportAddress() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ActivitySettingBinding binding = settings.getBinding();
        // The privacy row opens the web screen with the title and a url extra.
        binding.stvPrivacyPolicy.performClick();
        Intent web = AppRunner.nextStarted();
        assertEquals(AppWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Privacy Policy", web.getStringExtra("title"));
        assertNotNull(web.getStringExtra("url"));

        // Waits 600 ms before the next click.
        AppRunner.runUntil(() -> false, 600);
        binding.stvContactUs.performClick();
        // Contact Us shows a dialog whose confirm button reads Copy.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView copy = dialog.findViewById(R.id.btnConfirm);
        assertEquals("Copy", copy.getText().toString());
        copy.performClick();
        // Copy puts the support address on the clipboard, toasts and closes the dialog.
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy Succeed", AppRunner.lastToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void webPageShowsTitleLoadsTheUrlAndClosesOnSslError() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppWebViewActivity.class)
                .putExtra("url", "https://policy.example/privacy").putExtra("title", "Privacy Policy");
        AppWebViewActivity page = Robolectric.buildActivity(AppWebViewActivity.class, intent).setup().get();
        assertEquals("Privacy Policy", page.getTitleBar().getTitleView().getText().toString());
        WebView web = null;
        // The WebView is not a binding field. It is looked up among the children of llWebviewRoot,
        // and the last one found is kept.
        for (int i = 0; i < page.getBinding().llWebviewRoot.getChildCount(); i++) {
            if (page.getBinding().llWebviewRoot.getChildAt(i) instanceof WebView) {
                web = (WebView) page.getBinding().llWebviewRoot.getChildAt(i);
            }
        }
        assertNotNull(web);
        // Robolectric's WebView shadow records the last URL passed to load.
        assertEquals("https://policy.example/privacy", shadowOf(web).getLastLoadedUrl());
        // The one-element array lets the anonymous handler record that cancel was called; only
        // cancel is overridden.
        boolean[] cancelled = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        };
        // Calls the page's WebViewClient directly with a null SslError.
        shadowOf(web).getWebViewClient().onReceivedSslError(web, handler, null);
        // The page must cancel the load, then show a MaterialDialog whose positive button closes
        // the page.
        assertTrue(cancelled[0]);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        assertTrue(page.isFinishing());
    }
}
