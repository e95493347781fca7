/*
 * Checks that MiningLearnMore's five buttons each toggle their own paragraph. All paragraphs start
 * GONE. A click on button i shows only paragraph i, holding miningStr[i] rendered from HTML, and a
 * second click hides it again.
 */
package com.dorrovik.bitcoininfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.support.v7.app.ActionBar;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiningLearnMoreTest {
    @Test
    public void eachButtonShowsAndHidesItsParagraph() {
        MiningLearnMore screen = Robolectric.buildActivity(MiningLearnMore.class).setup().get();
        assertEquals("Bitcoin Mining", screen.getSupportActionBar().getTitle());
        assertNotEquals(0, screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        Button[] buttons = {screen.btn1, screen.btn2, screen.btn3, screen.btn4, screen.btn5};
        TextView[] paragraphs = {screen.tv1, screen.tv2, screen.tv3, screen.tv4, screen.tv5};
        for (int i = 0; i < 5; i++) {
            assertEquals(View.GONE, paragraphs[i].getVisibility());
        }
        for (int i = 0; i < 5; i++) {
            buttons[i].performClick();
            for (int j = 0; j < 5; j++) {
                // Each paragraph was hidden again at the end of the previous pass, so this shows
                // that a click reveals just its own paragraph. It does not test whether opening
                // one paragraph closes another that is still open.
                assertEquals(i == j ? View.VISIBLE : View.GONE, paragraphs[j].getVisibility());
            }
            String text = paragraphs[i].getText().toString();
            assertEquals(Html.fromHtml(screen.miningStr[i]).toString(), text);
            // No "<" left in the text means the markup was rendered through Html.fromHtml, not set
            // as raw text.
            assertFalse(text.contains("<"));
            buttons[i].performClick();
            assertEquals(View.GONE, paragraphs[i].getVisibility());
        }
    }
}
