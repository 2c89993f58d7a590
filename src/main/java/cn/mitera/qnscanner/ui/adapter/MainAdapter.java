/*
 * Supplies the two main pages to ViewPager2. Both fragments are created once in the constructor
 * and stored at positions 0 and 1. createFragment hands back the stored instance, and the page
 * count is the size of that map.
 */
package cn.mitera.qnscanner.ui.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.mitera.qnscanner.ui.fragment.OneFragment;
import cn.mitera.qnscanner.ui.fragment.TwoFragment;

public final class MainAdapter extends FragmentStateAdapter {
    public final SparseArray<Fragment> fragments = new SparseArray<>();

    public MainAdapter(@NonNull FragmentActivity fa) {
        super(fa);
        this.fragments.put(0, new OneFragment());
        this.fragments.put(1, new TwoFragment());
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0 and 1 return the prebuilt fragments; any other position gets null from
        // SparseArray.get.
        Fragment fragment = this.fragments.get(position);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
