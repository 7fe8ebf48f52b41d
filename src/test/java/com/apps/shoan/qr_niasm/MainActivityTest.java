/*
 * Robolectric tests of MainActivity's pager, which also provide the launch and showPage helpers
 * that AudioBookListsTest uses. launch runs the activity's full setup and drains the main looper
 * so pending fragment transactions finish. showPage moves the pager, drains the looper again, then
 * looks for the visible fragment. The test checks each position's fragment class, that its view
 * holds a RecyclerView, and the three tab titles.
 */
package com.apps.shoan.qr_niasm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.apps.shoan.qr_niasm.fragments.AudioBookEnglishFragment;
import com.apps.shoan.qr_niasm.fragments.AudioBookHindiFragment;
import com.apps.shoan.qr_niasm.fragments.AudioBookMarathiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without draining the looper, the fragments and their views may not exist yet when a test
        // looks for them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /* Moves the pager to the page and returns the fragment shown there. */
    static Fragment showPage(MainActivity activity, int position) {
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        // false turns off smooth scrolling, so the page switch completes without waiting for an
        // animation.
        viewPager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The pager also keeps neighbouring fragments alive, so the user-visible hint is what
            // marks the current page.
            if (fragment.getUserVisibleHint()) {
                return fragment;
            }
        }
        // Reached when no fragment has the visible hint, for example when the position has no
        // page.
        throw new AssertionError("no page shown at " + position);
    }

    @Test
    public void startShowsThreeTitledLanguagePages() {
        MainActivity activity = launch();

        Class<?>[] pages = {AudioBookEnglishFragment.class, AudioBookHindiFragment.class, AudioBookMarathiFragment.class};
        for (int i = 0; i < pages.length; i++) {
            Fragment fragment = showPage(activity, i);
            assertEquals(pages[i], fragment.getClass());
            assertEquals(RecyclerView.class, fragment.getView().findViewById(R.id.recyclerView).getClass());
        }

        // On the middle page the tab strip shows all three titles.
        showPage(activity, 1);
        ViewGroup strip = activity.findViewById(R.id.pagerTabStrip);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("English", "Hindi", "Marathi"), titles);
    }
}
