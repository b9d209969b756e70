/*
 * Feeds a fixed list of fragments to a ViewPager as its pages. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed and its neighbours
 * stay started, so work in onResume runs only for the visible page.
 */
package solribex.Elmelio.landing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages through the onboarding fragments in list order.
 */
public class OnBoardingPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public OnBoardingPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
