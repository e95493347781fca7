/*
 * Wires the start screen's buttons to Intents built once in onCreate, so every click on a button
 * starts the same Intent with the same extras. The four topic Intents carry a title string under
 * "one" and a topic number from 1 to 4 under "button", in button order. Layout, then lookup, then
 * listener is the only order the calls need.
 */
package com.dorrovik.bitcoininfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The app's start: four buttons open DetailsGetBitCoin on their topic, the other two open
 * UseBitCoin and MiningLearnMore.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before openOnClick runs, because findViewById returns null until
        // a layout is in place, and setOnClickListener on that null would throw.
        setContentView(R.layout.activity_main);
        // Topic numbers follow button order, individuals 1 through how_it_works 4, and
        // MainActivityTest expects exactly this numbering.
        openOnClick(R.id.individuals, details(1, R.string.individuals));
        openOnClick(R.id.businesses, details(2, R.string.businesses));
        openOnClick(R.id.developers, details(3, R.string.developers));
        openOnClick(R.id.how_it_works, details(4, R.string.how_it_works));
        openOnClick(R.id.use_bit_coin, new Intent(this, UseBitCoin.class));
        openOnClick(R.id.mining_learn_more, new Intent(this, MiningLearnMore.class));
    }

    /** DetailsGetBitCoin reads its toolbar title from "one" and its topic from "button". */
    Intent details(int button, int title) {
        return new Intent(this, DetailsGetBitCoin.class)
                .putExtra("one", getString(title))
                .putExtra("button", button);
    }

    /**
     * The listener captures this one Intent, which is why it is final, so its extras are fixed
     * when onCreate runs and are not rebuilt per click.
     */
    void openOnClick(int buttonId, final Intent intent) {
        Button button = (Button) findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(intent);
            }
        });
    }
}
