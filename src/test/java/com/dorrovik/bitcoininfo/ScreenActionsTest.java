/*
 * Checks behaviour the content screens share. On both pager screens, the floating button shows a
 * snackbar and the Settings item is handled. On all three screens, back shows a ready interstitial
 * ad and finishes only when the ad closes, or finishes at once when no ad is ready. The fields
 * adView and interstitialAd are read and replaced by name through reflection, so renaming either
 * field breaks these tests.
 */
package com.dorrovik.bitcoininfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenActionsTest {
    @Test
    public void pagerScreensFabShowsSnackbarAndSettingsIsConsumed() {
        for (Class<? extends AppCompatActivity> type : Arrays.asList(DetailsGetBitCoin.class, UseBitCoin.class)) {
            AppCompatActivity screen = Robolectric.buildActivity(type).setup().get();
            screen.findViewById(R.id.fab).performClick();
            // Idling lets the snackbar queued by the click reach the screen before its text view
            // is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            TextView snackbar = (TextView) screen.findViewById(android.support.design.R.id.snackbar_text);
            assertEquals("Replace with your own action", snackbar.getText().toString());
            Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
            assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
            assertTrue(shadowOf(screen).clickMenuItem(R.id.action_settings));
        }
    }

    @Test
    public void backShowsTheReadyInterstitialAndFinishesWhenItCloses() {
        List<Class<? extends AppCompatActivity>> types =
                Arrays.asList(DetailsGetBitCoin.class, UseBitCoin.class, MiningLearnMore.class);
        for (Class<? extends AppCompatActivity> type : types) {
            AppCompatActivity screen = Robolectric.buildActivity(type).setup().get();
            assertSame(screen.findViewById(R.id.adView), ReflectionHelpers.getField(screen, "adView"));
            // A Mockito spy wraps the screen's own ad so that show and loadAd calls can be
            // verified. Writing it back into the field makes onBackPressed use the spy.
            InterstitialAd ad = spy((InterstitialAd) ReflectionHelpers.getField(screen, "interstitialAd"));
            ReflectionHelpers.setField(screen, "interstitialAd", ad);
            screen.onBackPressed();
            verify(ad).show();
            // show() only posts the close to the main looper, so right after back the screen is
            // still open. Idling delivers onAdClosed, and the screen finishes then.
            assertFalse(screen.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
            // The screen must not request a new ad after this one closes.
            verify(ad, never()).loadAd(any(AdRequest.class));

            AppCompatActivity noAdYet = Robolectric.buildActivity(type).setup().get();
            ad = spy((InterstitialAd) ReflectionHelpers.getField(noAdYet, "interstitialAd"));
            // doReturn stubs isLoaded without calling the real method, modelling an ad that has
            // not finished loading.
            doReturn(false).when(ad).isLoaded();
            ReflectionHelpers.setField(noAdYet, "interstitialAd", ad);
            noAdYet.onBackPressed();
            verify(ad, never()).show();
            assertTrue(noAdYet.isFinishing());
        }
    }
}
