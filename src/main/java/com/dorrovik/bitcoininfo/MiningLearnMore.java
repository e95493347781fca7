/*
 * Shows five collapsible paragraphs about Bitcoin mining, each revealed or hidden by its own
 * button, with a banner ad and a back-button interstitial ad. onCreate converts each HTML string
 * in miningStr to styled text with Html.fromHtml, places entry i in the text view with the
 * matching number, then hides all five. Each button's listener flips only its own text view
 * between GONE and VISIBLE, so any combination can be open at once. The interstitial loads during
 * onCreate. Back shows it only if it has loaded, and closing it finishes the activity.
 */
package com.dorrovik.bitcoininfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MiningLearnMore extends AppCompatActivity {
    /**
     * Buttons and text views pair by number: btnN toggles tvN, and tvN shows miningStr entry N
     * minus one.
     */
    Button btn1, btn2, btn3, btn4, btn5;
    TextView tv1, tv2, tv3, tv4, tv5;
    InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // The ad shows only if it has loaded, and the activity finishes when it closes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // With no loaded ad, back finishes the activity immediately.
            super.onBackPressed();
        }
    }

    AdView adView;
    /**
     * Five entries matching tv1..tv5 and btn1..btn5. &amp; inside the href is decoded to & by
     * Html.fromHtml, so the links get plain query strings.
     */
    String miningStr[] = {
            "<p><a href=\"https://www.bitcoin.com/guides/what-is-bitcoin-mining-and-how-does-it-work?utm_source=bitcoin-mining&amp;utm_medium=website&amp;utm_campaign=mining-pool&amp;utm_term=bitcoin-mining\">Bitcoin Mining</a> is a peer-to-peer computer process used to secure and verify bitcoin transactions—payments from one user to another on a decentralized network. Mining involves adding bitcoin transaction data to Bitcoin's global public ledger of past transactions. Each group of transactions is called a block. Blocks are secured by Bitcoin miners and build on top of each other forming a chain. This ledger of past transactions is called the blockchain. The blockchain serves to confirm transactions to the rest of the network as having taken place. Bitcoin nodes use the blockchain to distinguish legitimate Bitcoin transactions from attempts to re-spend coins that have already been spent elsewhere.</p>",

            "<p>Bitcoin Mining is intentionally designed to be resource-intensive and difficult so that the number of blocks found each day by miners remains steady over time, producing a controlled finite monetary supply. Individual blocks must contain a proof-of-work to be considered valid. This <a href=\"https://wiki.bitcoin.com/w/Proof_of_work?utm_source=bitcoin-mining&amp;utm_medium=website&amp;utm_campaign=mining-pool&amp;utm_term=bitcoin-mining\">proof-of-work</a> (PoW) is verified by other Bitcoin nodes each time they receive a block. Bitcoin uses a PoW function to protect against double-spending, which also makes Bitcoin's ledger immutable.</p>",

            "<p>The primary purpose of mining is to allow Bitcoin nodes to reach a secure, tamper-resistant consensus. Mining is also the mechanism used to introduce bitcoins into the system. Miners are paid transaction fees as well as a subsidy of newly created coins, called block rewards. This both serves the purpose of disseminating new coins in a decentralized manner as well as motivating people to provide security for the system through mining.</p>",

            "<p>During the last several years an incredible amount of Bitcoin mining power (hashrate) has come online making it harder for individuals to have enough hashrate to single-handedly solve a block and earn the payout reward. To compensate for this <a href=\"https://www.bitcoin.com/guides/what-is-a-bitcoin-mining-pool?utm_source=bitcoin-mining&amp;utm_medium=website&amp;utm_campaign=mining-pool&amp;utm_term=bitcoin-mining\">pool mining</a> was introduced. Pooled mining is a mining approach where groups of individual miners contribute to the generation of a block, and then split the block reward according the contributed processing power.</p>",

            "<p>Bitcoin.com has developed its own modern <a href=\"https://pool.bitcoin.com/?utm_source=bitcoin-mining&amp;utm_medium=website&amp;utm_campaign=mining-pool&amp;utm_term=bitcoin-mining\">Bitcoin mining pool</a> which offers two different payout methods, Pay Per Share (PPS) and Pay Per Last N Shares (PPLNS). Start mining on pool.bitcoin.com today to take advantage of our competitive <a href=\"https://pool.bitcoin.com/index_en.html?utm_source=bitcoin-mining&amp;utm_medium=website&amp;utm_campaign=mining-pool&amp;utm_term=bitcoin-mining#buyhashrate\">cloud mining contracts</a>.</p>"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mining_learn_more);
        // No toolbar is installed in this activity, so these calls act on whatever action bar it
        // already has.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Bitcoin Mining");
        adView = (AdView) findViewById(R.id.adView);
        // SDK initialization runs before both ad requests below are built.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Loading starts now so an ad may be ready when back is pressed; if it is not, back skips
        // the ad.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The ad is shown on back, so the activity finishes once it is closed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        tv4 = (TextView) findViewById(R.id.tv4);
        tv5 = (TextView) findViewById(R.id.tv5);

        btn1 = (Button) findViewById(R.id.btn1);
        btn2 = (Button) findViewById(R.id.btn2);
        btn3 = (Button) findViewById(R.id.btn3);
        btn4 = (Button) findViewById(R.id.btn4);
        btn5 = (Button) findViewById(R.id.btn5);
        // Html.fromHtml turns the p and a tags into styled spans. Indexing up to 4 requires
        // miningStr to keep at least five entries.
        tv1.setText(Html.fromHtml(miningStr[0]));
        tv2.setText(Html.fromHtml(miningStr[1]));
        tv3.setText(Html.fromHtml(miningStr[2]));
        tv4.setText(Html.fromHtml(miningStr[3]));
        tv5.setText(Html.fromHtml(miningStr[4]));
        // All paragraphs start collapsed. GONE also removes their space, so the buttons sit
        // together until one is opened.
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        tv4.setVisibility(View.GONE);
        tv5.setVisibility(View.GONE);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only GONE counts as closed, so a view in any other state, including INVISIBLE,
                // is set to GONE on tap. Example: the first tap opens tv1, the second tap hides it
                // again.
                if (tv1.getVisibility() == View.GONE) {
                    tv1.setVisibility(View.VISIBLE);
                } else {

                    tv1.setVisibility(View.GONE);
                }
            }
        });
        // Same toggle as btn1, applied to tv2 only; the other paragraphs keep their state.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv2.getVisibility() == View.GONE) {
                    tv2.setVisibility(View.VISIBLE);
                } else {

                    tv2.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle as btn1, applied to tv3 only.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv3.getVisibility() == View.GONE) {
                    tv3.setVisibility(View.VISIBLE);
                } else {

                    tv3.setVisibility(View.GONE);
                }
            }
        });
        // Same toggle as btn1, applied to tv4 only.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv4.getVisibility() == View.GONE) {
                    tv4.setVisibility(View.VISIBLE);
                } else {

                    tv4.setVisibility(View.GONE);
                }
            }
        });
        // Same toggle as btn1, applied to tv5, the last of the five paragraphs.
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv5.getVisibility() == View.GONE) {
                    tv5.setVisibility(View.VISIBLE);
                } else {

                    tv5.setVisibility(View.GONE);
                }
            }
        });
    }
}
