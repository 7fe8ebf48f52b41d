/*
 * Sets up the launcher screen: it inflates the layout, then backs its ViewPager with an adapter
 * that builds a new fragment for each position and takes both the page count and the tab titles
 * from the page_titles string array. Positions 0 and 1 map to the English and Hindi fragments, and
 * every other position falls to the Marathi one.
 */
package com.apps.shoan.qr_niasm;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.apps.shoan.qr_niasm.fragments.AudioBookEnglishFragment;
import com.apps.shoan.qr_niasm.fragments.AudioBookHindiFragment;
import com.apps.shoan.qr_niasm.fragments.AudioBookMarathiFragment;

/*
 * The launcher activity: one page each for the English, Hindi and Marathi audio books
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Final so the anonymous adapter can read it; its length alone sets the page count, so a
        // fourth title would add a fourth page.
        final String[] pageTitles = getResources().getStringArray(R.array.page_titles);

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return AudioBookEnglishFragment.newInstance();
                    case 1:
                        return AudioBookHindiFragment.newInstance();
                    // The default branch catches position 2 and any higher position, so extra
                    // titles would each show another Marathi page.
                    default:
                        return AudioBookMarathiFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return pageTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The position comes from the pager and stays below getCount, so it always indexes
                // a title here.
                return pageTitles[position];
            }
        });
    }
}
