/*
 * Starts UseBitCoin under Robolectric and pages through its eight pages. Each page's section_label
 * and body are compared with the fragment's headingStr and bodyStr arrays. The back arrow must be
 * hidden only on page 0 and the forward arrow only on page 7.
 */
package com.dorrovik.bitcoininfo;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UseBitCoinTest {
    @Test
    public void pagesThroughEightHeadingsAndBodies() {
        UseBitCoin screen = Robolectric.buildActivity(UseBitCoin.class).setup().get();
        // This fragment is created only to read its string arrays and is never attached to the
        // screen.
        UseBitCoin.PlaceholderFragment texts = new UseBitCoin.PlaceholderFragment();
        assertEquals("BitCoin Mining", screen.getSupportActionBar().getTitle());
        // Eight pages means indices 0 to 7, so the loop below and the forward-arrow check both end
        // at 7.
        assertEquals(8, Pages.count(screen));
        for (int n = 0; n < 8; n++) {
            View page = Pages.show(screen, n);
            assertEquals(texts.headingStr[n], Pages.text(page, R.id.section_label));
            assertEquals(texts.bodyStr[n], Pages.text(page, R.id.body));
            assertEquals(n == 0 ? View.INVISIBLE : View.VISIBLE, page.findViewById(R.id.backward).getVisibility());
            assertEquals(n == 7 ? View.INVISIBLE : View.VISIBLE, page.findViewById(R.id.forward).getVisibility());
        }
    }
}
