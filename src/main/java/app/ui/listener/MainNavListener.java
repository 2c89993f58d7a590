/*
 * Maps bottom navigation selections to pages of the main view pager.
 */
package app.ui.listener;

import android.view.MenuItem;

import cn.mitera.qnscanner.databinding.ActivityMainBinding;
import cn.mitera.qnscanner.ui.activity.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        int itemId = menuItem.getItemId();
        // The two item ids select page 1 and page 0. The switch has no smooth scroll, and any
        // other id leaves the page unchanged.
        if (itemId == 2131231254) {
            ((ActivityMainBinding) mainActivity.getBinding()).mainViewPager.setCurrentItem(1, false);
        } else if (itemId == 2131231255) {
            ((ActivityMainBinding) mainActivity.getBinding()).mainViewPager.setCurrentItem(0, false);
        }
        // Returning true shows the item as selected in every case, including unmatched ids.
        return true;
    }
}
