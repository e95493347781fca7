/*
 * Starts DetailsGetBitCoin under Robolectric with the same extras MainActivity sets, once for each
 * topic from 1 to 4. It then uses Pages to turn to each of the six pages and compares heading and
 * body with the fragment's own string arrays for that topic. It also checks the toolbar title, the
 * up arrow, and which end pages hide an arrow. A second test starts the screen with no extras and
 * expects the layout's default strings to stay on a page.
 */
package com.dorrovik.bitcoininfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailsGetBitCoinTest {
    static DetailsGetBitCoin start(Intent intent) {
        // setup() drives the activity through create, start and resume, so the toolbar and the
        // pager exist when the test looks them up.
        return Robolectric.buildActivity(DetailsGetBitCoin.class, intent).setup().get();
    }

    @Test
    public void eachTopicPagesThroughItsSixHeadingsAndBodies() {
        DetailsGetBitCoin.PlaceholderFragment texts = new DetailsGetBitCoin.PlaceholderFragment();
        // Row button - 1 holds the texts for topic button; for example, topic 3 reads row 2,
        // heading3.
        String[][] headings = {texts.heading1, texts.heading2, texts.heading3, texts.heading4};
        String[][] bodies = {texts.body1, texts.body2, texts.body3, texts.body4};
        for (int button = 1; button <= 4; button++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsGetBitCoin.class)
                    .putExtra("one", "Topic " + button).putExtra("button", button);
            DetailsGetBitCoin screen = start(intent);
            Toolbar toolbar = (Toolbar) screen.findViewById(R.id.toolbar);
            assertEquals("Topic " + button, toolbar.getTitle());
            assertNotEquals(0, screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
            assertEquals(6, Pages.count(screen));
            for (int n = 0; n < 6; n++) {
                View page = Pages.show(screen, n);
                assertEquals(headings[button - 1][n], Pages.text(page, R.id.heading));
                assertEquals(bodies[button - 1][n], Pages.text(page, R.id.section_label));
                // The back arrow is expected hidden only on page 0, and the forward arrow only on
                // page 5, the last of six.
                assertEquals(n == 0 ? View.INVISIBLE : View.VISIBLE, page.findViewById(R.id.backward).getVisibility());
                assertEquals(n == 5 ? View.INVISIBLE : View.VISIBLE, page.findViewById(R.id.forward).getVisibility());
            }
        }
    }

    @Test
    public void withoutATopicThePagesKeepTheLayoutText() {
        DetailsGetBitCoin screen = start(new Intent(RuntimeEnvironment.getApplication(), DetailsGetBitCoin.class));
        // With no "button" extra, the test expects page 3 to keep whatever text the layout
        // inflated rather than any topic's strings.
        View page = Pages.show(screen, 3);
        assertEquals(screen.getString(R.string.default_heading), Pages.text(page, R.id.heading));
        assertEquals(screen.getString(R.string.default_body), Pages.text(page, R.id.section_label));
    }
}
