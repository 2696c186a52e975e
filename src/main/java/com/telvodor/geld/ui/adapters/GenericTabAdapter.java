/*
 * Keeps two parallel lists of equal length, because addFragment is the only way to add to either.
 * The pager reads a page and its title at the same index. The adapter hands out the very fragment
 * instances it was given rather than creating new ones.
 */
package com.telvodor.geld.ui.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over fragments added with their tab titles. Screens build a new adapter whenever
 * the list changes; the state adapter removes the old pages, so a fragment inserted in the middle
 * shows at its own position.
 */
public class GenericTabAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public GenericTabAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Returns the first fragment added under title, or null when there is none.
     */
    @Nullable
    public Fragment getFragment(String title) {
        // indexOf compares with equals. With duplicate titles, the first fragment added wins; a
        // null title matches a tab that was added with a null title.
        int index = titles.indexOf(title);
        return index < 0 ? null : fragments.get(index);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count is just the list size, so fragments added after the pager has read the count
        // only show once the pager is told the data changed.
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
