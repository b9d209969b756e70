/*
 * Shows six full-screen onboarding images in a swipeable pager with dot indicators, then opens
 * LandingActivity when the user taps next on the last page, taps skip, or drags past the last
 * page. The finished flag is stored in shared preferences in onDestroy, and hasBoarded reads it
 * back.
 */
package solribex.Elmelio.landing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.activities.BaseActivity;
import solribex.Elmelio.login.data.LoginHelper;

public class OnBoardingActivity extends BaseActivity {

    OnBoardingPagerAdapter pageAdapter;
    ViewPager pager;
    Button skip;
    /**
     * Ensures the drag past the last page starts LandingActivity only once.
     */
    private boolean isLastPageSwiped;
    /**
     * Counts consecutive scroll callbacks that report the last page at rest.
     */
    private int counterPageScroll;
    /**
     * Used both as the preferences file name and as the key of the boolean inside it.
     */
    static String ON_BOARDING_PREFERENCES_KEY = "ON_BOARDING_PREFS_KEYS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        List<Fragment> fragments = getFragments();
        pageAdapter = new OnBoardingPagerAdapter(getSupportFragmentManager(), fragments);
        pager = (ViewPager) findViewById(R.id.viewpager);
        pager.setAdapter(pageAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The first callback at rest on the last page only sets the counter to 1; a second
                // one in a row, as when the user keeps dragging beyond the end, calls start. Any
                // scroll elsewhere resets the counter.
                if (position == (pageAdapter.getCount() - 1) && positionOffset == 0 && !isLastPageSwiped) {

                    if (counterPageScroll != 0) {
                        isLastPageSwiped = true;
                        start();
                    }
                    counterPageScroll++;
                } else {
                    counterPageScroll = 0;
                }
            }

            @Override
            public void onPageSelected(int position) {

                // Skip is hidden on the last page, where the next button already finishes
                // onboarding.
                if (position == (pageAdapter.getCount() - 1))
                    skip.setVisibility(View.GONE);
                else
                    skip.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ((TabLayout) findViewById(R.id.on_boarding_tab_dots_id)).setupWithViewPager(pager, true);
        ((ImageButton) findViewById(R.id.on_boarding_next_button_id)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToNext();

            }
        });
        skip = (Button) findViewById(R.id.on_boarding_skip_button_id);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Hides the status and navigation bars on every resume; sticky immersive mode lets a swipe
        // from the edge show them briefly.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    private List<Fragment> getFragments() {
        List<Fragment> fList = new ArrayList<Fragment>();
        fList.add(OnBoardingFragment.newInstance(0, R.drawable.onboarding_1));
        fList.add(OnBoardingFragment.newInstance(1, R.drawable.onboarding_2));
        fList.add(OnBoardingFragment.newInstance(2, R.drawable.onboarding_3));
        fList.add(OnBoardingFragment.newInstance(3, R.drawable.onboarding_4));
        fList.add(OnBoardingFragment.newInstance(4, R.drawable.onboarding_5));
        fList.add(OnBoardingFragment.newInstance(4, R.drawable.onboarding_6));
        return fList;
    }

    /**
     * Returns false until onDestroy of this activity has stored true.
     */
    public static boolean hasBoarded(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(ON_BOARDING_PREFERENCES_KEY, Context.MODE_PRIVATE);
        return prefs.getBoolean(ON_BOARDING_PREFERENCES_KEY, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on any destroy, so onboarding counts as done even if the user leaves without
        // finishing; commit writes synchronously.
        SharedPreferences prefs = getSharedPreferences(ON_BOARDING_PREFERENCES_KEY, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(ON_BOARDING_PREFERENCES_KEY, true).commit();
    }

    private void start() {
        Intent intent = new Intent(this, LandingActivity.class);
        // Passes the incoming action on so LandingActivity can act on it.
        if(getIntent().getAction()!= null){
            intent.setAction(getIntent().getAction());
        }
        // Clears the task so Back from LandingActivity does not return to onboarding.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private boolean isSignedIn() {
        return LoginHelper.isLoggedIn();
    }

    public void goToNext() {
        // On the last page, next finishes onboarding instead of trying to move past the end.
        if (pager.getCurrentItem() == (pageAdapter.getCount() - 1)) {
            start();
        } else
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }
}
