/*
 * Sets up the main screen. It first empties the temp directory named by FileManager.tempDir, then
 * puts MainAdapter's pages into a ViewPager2 that the user cannot swipe. Pages are changed through
 * the bottom navigation, whose selections go to MainNavListener.
 */
package cn.mitera.qnscanner.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core.FileManager;
import app.ui.listener.MainNavListener;

import cn.mitera.qnscanner.app.base.BaseNewActivity;
import cn.mitera.qnscanner.databinding.ActivityMainBinding;
import cn.mitera.qnscanner.ui.adapter.MainAdapter;
import cn.mitera.qnscanner.ui.viewmodel.CommonViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public final class MainActivity extends BaseNewActivity<CommonViewModel, ActivityMainBinding> {

    public static final int DEFAULT_TAB = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        FileManager fileManager = FileManager.INSTANCE;
        // Clear the temporary directory, stopping at the first entry that cannot be removed
        File it = FileUtils.getFileByPath(FileManager.tempDir);
        // A null or missing path, or a path that is not a directory, skips the cleanup entirely. A
        // null or empty listing does nothing.
        if (it != null)
            if (it.exists() && it.isDirectory()) {
                File[] listFiles = it.listFiles();
                if (listFiles == null || listFiles.length == 0) {

                } else {
                    // Plain files are removed with File.delete and directories are passed to
                    // FileUtils.delete. Entries that are neither are skipped, and the first failed
                    // removal ends the loop.
                    for (File child : listFiles) {
                        if (child.isFile()) {
                            if (!child.delete()) break;
                        } else if (child.isDirectory()) {
                            if (!FileUtils.delete(child)) break;
                        }
                    }
                }
            }

        final ViewPager2 mainViewPager = ((ActivityMainBinding) getBinding()).mainViewPager;
        mainViewPager.setAdapter(new MainAdapter(this));
        RecyclerView.Adapter<?> adapter = ((ActivityMainBinding) getBinding()).mainViewPager.getAdapter();
        // Setting the offscreen limit to the page count (2 with MainAdapter) keeps every page
        // retained once created, so switching tabs does not rebuild fragments.
        mainViewPager.setOffscreenPageLimit(adapter.getItemCount());


        // Page changes therefore come only from the navigation listener.
        mainViewPager.setUserInputEnabled(false);

        final BottomNavigationView mainNavigation = ((ActivityMainBinding) getBinding()).mainNavigation;
        // A null tint list makes the icons draw in their own colors instead of a shared tint.
        mainNavigation.setItemIconTintList(null);
        mainNavigation.setOnNavigationItemSelectedListener(new MainNavListener(this));


    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }
}
