/*
 * Clicks each of MainActivity's six buttons in turn, takes the Intent it started from
 * Robolectric's shadow, and builds the target screen from that Intent. For the four topic buttons
 * it checks the topic number, the toolbar title and the first heading. For UseBitCoin it checks
 * the first section label. For every screen it checks that the home item is handled and that the
 * parent activity is MainActivity.
 */
package com.dorrovik.bitcoininfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachButtonOpensItsScreenAndUpReturnsToTheStart() {
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.individuals, R.id.businesses, R.id.developers, R.id.how_it_works,
                R.id.use_bit_coin, R.id.mining_learn_more};
        Class<?>[] screens = {DetailsGetBitCoin.class, DetailsGetBitCoin.class, DetailsGetBitCoin.class,
                DetailsGetBitCoin.class, UseBitCoin.class, MiningLearnMore.class};
        // Only indices 0 to 4 are ever read, so MiningLearnMore at index 5 has no first-page text
        // checked.
        String[] firstHeadings = {"payments made easy", "Choose your own fees",
                "The simlest of all payment system", "How does Bitcoin work?", "How Bitcoin Mining Works"};
        for (int i = 0; i < buttons.length; i++) {
            Button button = (Button) start.findViewById(buttons[i]);
            button.performClick();
            // getNextStartedActivity removes the Intent it returns, so each pass sees only the
            // Intent its own click started.
            Intent intent = shadowOf(start).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            AppCompatActivity screen = (AppCompatActivity) Robolectric
                    .buildActivity(screens[i].asSubclass(AppCompatActivity.class), intent).setup().get();
            if (i < 4) {
                assertEquals(i + 1, intent.getIntExtra("button", 0));
                // The title must match the button's label, since MainActivity sends the same
                // string resource as the "one" extra.
                assertEquals(button.getText(), screen.getSupportActionBar().getTitle());
                assertEquals(firstHeadings[i], Pages.text(Pages.show(screen, 0), R.id.heading));
            } else if (i == 4) {
                // UseBitCoin puts its first heading in section_label, not in heading as
                // DetailsGetBitCoin does.
                assertEquals(firstHeadings[i], Pages.text(Pages.show(screen, 0), R.id.section_label));
            }
            // clickMenuItem returns true only if the screen handled the home item.
            assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
            assertEquals(MainActivity.class.getName(),
                    screen.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }
}
