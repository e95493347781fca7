/*
 * Lets tests move a pager screen's ViewPager, id container, to a page, the way a swipe would, and
 * read TextViews on that page. show runs pending main-thread work so the page's fragment and view
 * exist before the page is looked up. count asks the pager's adapter.
 */
package com.dorrovik.bitcoininfo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/** Turns a pager screen to a page, as a swipe would, and reads what the page shows. */
final class Pages {
    static View show(AppCompatActivity screen, int position) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.container);
        // false turns off smooth scrolling, so the page change happens at once with no animation.
        pager.setCurrentItem(position, false);
        // Idling the main looper runs the pending fragment work; without it the page's fragment or
        // its view may not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + position);
        return page.getView();
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static int count(AppCompatActivity screen) {
        return ((ViewPager) screen.findViewById(R.id.container)).getAdapter().getCount();
    }
}
