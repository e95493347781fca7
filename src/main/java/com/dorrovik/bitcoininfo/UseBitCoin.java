package com.dorrovik.bitcoininfo;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class UseBitCoin extends AppCompatActivity {

    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * {@link android.support.v4.app.FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;
    AdView adView;
InterstitialAd interstitialAd;
    @Override
    public void onBackPressed() {
        // The ad is shown only if one has already finished loading; the activity then finishes
        // when the ad closes. Otherwise the back press goes straight through without an ad.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_bit_coin);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // getSupportActionBar is non-null here only because setSupportActionBar was called with
        // the toolbar above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("BitCoin Mining");

        adView = (AdView)findViewById(R.id.adView);
        // Ads are initialized before the banner request is built and loaded below.
        MobileAds.initialize(UseBitCoin.this, "ca-app-pub-0000000000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial is created in onCreate so onBackPressed can always call isLoaded on it
        // without a null check.
        interstitialAd = new InterstitialAd(UseBitCoin.this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The ad is shown on back, so the activity finishes once it is closed.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                finish();
            }
        });
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button only shows a snackbar; the action has no click listener, so tapping
                // it only dismisses the snackbar.
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_use_bit_coin, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true marks the settings item as handled, so it does nothing else.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {


        /**
         * The headings and bodies are paired by index: entry n of each array is shown together on
         * page n, so both arrays must keep the same order and length.
         */
        String[] headingStr={"How Bitcoin Mining Works","Bitcoin is Secure","What is Bitcoin Mining","What is the Blockchain?","What is Proof of Work?","What is Bitcoin Mining Difficulty?\n1 - The Computationally-Difficult Problem","2 - The Bitcoin Network Difficulty Metric","3 - The Block Reward"};
        String[] bodyStr={"Where do bitcoins come from? With paper money, a government decides when to print and distribute money. Bitcoin doesn't have a central government.\n" +
                "\n" +
                "With Bitcoin, miners use special software to solve math problems and are issued a certain number of bitcoins in exchange. This provides a smart way to issue the currency and also creates an incentive for more people to mine.","Bitcoin miners help keep the Bitcoin network secure by approving transactions. Mining is an important and integral part of Bitcoin that ensures fairness while keeping the Bitcoin network stable, safe and secure.","Bitcoin mining is the process of adding transaction records to Bitcoin's public ledger of past transactions or blockchain. This ledger of past transactions is called the block chain as it is a chain of blocks. The block chain serves to confirm transactions to the rest of the network as having taken place.\n" +
                "\n" +
                "Bitcoin nodes use the block chain to distinguish legitimate Bitcoin transactions from attempts to re-spend coins that have already been spent elsewhere. ","Bitcoin mining is intentionally designed to be resource-intensive and difficult so that the number of blocks found each day by miners remains steady. Individual blocks must contain a proof of work to be considered valid. This proof of work is verified by other Bitcoin nodes each time they receive a block. Bitcoin uses the hashcash proof-of-work function.\n" +
                "\n" +
                "The primary purpose of mining is to allow Bitcoin nodes to reach a secure, tamper-resistant consensus. Mining is also the mechanism used to introduce Bitcoins into the system: Miners are paid any transaction fees as well as a \"subsidy\" of newly created coins.\n" +
                "\n" +
                "This both serves the purpose of disseminating new coins in a decentralized manner as well as motivating people to provide security for the system.\n" +
                "\n" +
                "Bitcoin mining is so called because it resembles the mining of other commodities: it requires exertion and it slowly makes new currency available at a rate that resembles the rate at which commodities like gold are mined from the ground. ","A proof of work is a piece of data which was difficult (costly, time-consuming) to produce so as to satisfy certain requirements. It must be trivial to check whether data satisfies said requirements.\n" +
                "\n" +
                "Producing a proof of work can be a random process with low probability, so that a lot of trial and error is required on average before a valid proof of work is generated. Bitcoin uses the Hashcash proof of work. ","Bitcoin mining a block is difficult because the SHA-256 hash of a block's header must be lower than or equal to the target in order for the block to be accepted by the network.\n" +
                "\n" +
                "This problem can be simplified for explanation purposes: The hash of a block must start with a certain number of zeros. The probability of calculating a hash that starts with many zeros is very low, therefore many attempts must be made. In order to generate a new hash each round, a nonce is incremented. See Proof of work for more information. ","The Bitcoin mining network difficulty is the measure of how difficult it is to find a new block compared to the easiest it can ever be. It is recalculated every 2016 blocks to a value such that the previous 2016 blocks would have been generated in exactly two weeks had everyone been mining at this difficulty. This will yield, on average, one block every ten minutes.\n" +
                "\n" +
                "As more miners join, the rate of block creation will go up. As the rate of block generation goes up, the difficulty rises to compensate which will push the rate of block creation back down. Any blocks released by malicious miners that do not meet the required difficulty target will simply be rejected by everyone on the network and thus will be worthless. ","When a block is discovered, the discoverer may award themselves a certain number of bitcoins, which is agreed-upon by everyone in the network. Currently this bounty is 25 bitcoins; this value will halve every 210,000 blocks. See Controlled Currency Supply.\n" +
                "\n" +
                "Additionally, the miner is awarded the fees paid by users sending transactions. The fee is an incentive for the miner to include the transaction in their block. In the future, as the number of new bitcoins miners are allowed to create in each block dwindles, the fees will make up a much more important percentage of mining income. "};

        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // Fragments must keep a public no-argument constructor so the system can recreate
            // them; the section number therefore goes in the arguments bundle, which survives
            // recreation, and not in a constructor parameter.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_use_bit_coin, container, false);
            TextView heading = (TextView) rootView.findViewById(R.id.section_label);
            TextView body = (TextView) rootView.findViewById(R.id.body);
            ImageView forward = (ImageView)rootView.findViewById(R.id.forward);
            ImageView backward = (ImageView)rootView.findViewById(R.id.backward);

            // The section number doubles as the index into headingStr and bodyStr, so it must stay
            // in 0..7; section 0 has no previous page, so the backward arrow is hidden.
            if(getArguments().getInt(ARG_SECTION_NUMBER)==0){
                backward.setVisibility(View.INVISIBLE);
            }
            // 7 is the last page because getCount returns 8; if pages are added or removed, this
            // check and both string arrays must change with it.
            if(getArguments().getInt(ARG_SECTION_NUMBER)==7){
                forward.setVisibility(View.INVISIBLE);
            }
            // headingStr and bodyStr each hold eight entries matched by position, so an index past
            // 7 throws ArrayIndexOutOfBoundsException here.
            heading.setText(headingStr[getArguments().getInt(ARG_SECTION_NUMBER)]);
            body.setText(bodyStr[getArguments().getInt(ARG_SECTION_NUMBER)]);
            return rootView;
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Each position maps directly to the section number passed to the fragment, so position 0
         * shows the first heading and body.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class above).
            return PlaceholderFragment.newInstance(position);
        }

        /**
         * Returning 8 fixes the page count to the number of entries in headingStr and bodyStr; a
         * larger count makes onCreateView index past the arrays.
         */
        @Override
        public int getCount() {
            // Show 8 total pages.
            return 8;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Only the first three positions get a title; positions 3 to 7 fall through to null.
            switch (position) {
                case 0:
                    return "SECTION 1";
                case 1:
                    return "SECTION 2";
                case 2:
                    return "SECTION 3";
            }
            return null;
        }
    }
}
