/*
 * Shows a six-page swipeable guide whose text depends on which topic launched it, with a banner ad
 * and an interstitial ad on back. onCreate reads the title and the topic number from the launching
 * intent, stores the topic in the static field button, and attaches a SectionsPagerAdapter to the
 * ViewPager. The adapter creates one PlaceholderFragment per page and passes it only the page
 * index in its arguments. When each fragment builds its view, it combines that index with button
 * to pick a heading and a body from one of four pairs of parallel string arrays. It also hides the
 * arrow images on the first and last pages.
 */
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

public class DetailsGetBitCoin extends AppCompatActivity {
    /**
     * Created and loaded in onCreate and checked by onBackPressed. Its listener ends the activity
     * once the ad is dismissed.
     */
    InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // The interstitial is shown only when already loaded, so back never waits on the network.
        // The activity finishes when the ad closes, so the ad appears over this screen.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // With no ad ready, back behaves normally and finishes the activity at once.
            super.onBackPressed();
        }
    }

    /**
     * Static so the static nested PlaceholderFragment can read it without holding a reference to
     * the activity. It is shared across all instances, so it holds whatever the most recently
     * created instance of this activity stored in onCreate.
     */
    static int button;
    /**
     * Banner ad taken from the layout and loaded once in onCreate.
     */
    AdView adView;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_get_bit_coin);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the toolbar here makes the getSupportActionBar calls below return it, so the
        // title and Up arrow set later land on this toolbar.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // The title comes from the launching intent's "one" extra; if the extra is missing,
        // getStringExtra returns null.
        String title = getIntent().getStringExtra("one");
        // Values 1 to 4 select heading1/body1 through heading4/body4 in the fragment. The fallback
        // 100 is used when the extra is missing, and like any other value it matches no branch.
        // Pages then keep their inflated layout text and show both arrows.
        button = getIntent().getIntExtra("button", 100);
        // The Up arrow's click reaches onOptionsItemSelected, which passes it on to the
        // superclass.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
        adView = (AdView) findViewById(R.id.adView);

        // Initializes the Mobile Ads SDK with the app id before either ad request below is built.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request carries no extra options, and loading runs asynchronously, so
        // onCreate does not wait for it.
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Loading starts at creation so an ad may be ready by the time the user presses back. If
        // it is not ready, back skips the ad.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is attached after loadAd; it only has to be in place before show is called
        // from onBackPressed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The ad is shown on back, so the activity finishes once it is closed.
                finish();
            }
        });


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the floating button shows a long Snackbar labelled with an "Action"
                // button whose click listener is null.
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_details_get_bit_coin, menu);
        // Returning true lets the inflated menu be displayed.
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
            // The settings item is consumed here with no further action, so the superclass never
            // sees it.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Each of the eight heading and body arrays holds exactly six entries, one per page index
         * 0 to 5. The page index is used directly as the array index, so headingN and bodyN must
         * keep the same length and order. These are instance fields, so every fragment carries its
         * own copy.
         */
        String[] heading1 = {"payments made easy", "Security and control over your money", "Works everywhere, anytime",
                "Fast international payments", "Choose your own fees", "Protect Your Identity"};
        String[] body1 = {"Bitcoin on mobiles allows you to pay with a simple two step scan-and-pay. No need to sign up, swipe your card, type a PIN, or sign anything. All you need to receive Bitcoin payments is to display the QR code in your Bitcoin wallet app and let your friend scan your mobile, or touch the two phones together (using NFC radio technology).",
                "Bitcoin transactions are secured by military grade cryptography. Nobody can charge you money or make a payment on your behalf. So long as you take the required steps to protect your wallet, Bitcoin can give you control over your money and a strong level of protection against many types of fraud.",
                "Just like with email, you don't need to ask your family to use the same software or the same service providers. Just let them stick to their own favorites. No problem there; they are all compatible as they use the same open technology. The Bitcoin network never sleeps, even on holidays!",
                "Sending bitcoins across borders is as easy as sending them across the street. There are no banks to make you wait three business days, no extra fees for making an international transfer, and no special limitations on the minimum or maximum amount you can send.",
                "There is no fee to receive bitcoins, and many wallets let you control how large a fee to pay when spending. Most wallets have reasonable default fees, and higher fees can encourage faster confirmation of your transactions. Fees are unrelated to the amount transferred, so it's possible to send 100,000 bitcoins for the same fee it costs to send 1 bitcoin. ",
                "With Bitcoin, there is no credit card number that some malicious actor can collect in order to impersonate you. In fact, it is even possible to send a payment without revealing your identity, almost like with physical money. You should however take note that some effort can be required to protect your privacy."};
        String[] heading2 = {"Choose your own fees", "Protection against fraud", "Fast International Payments",
                "No PCI compliance required", "Get Some free visibility", "Accounting transparency"};
        String[] body2 = {"There is no fee to receive bitcoins, and many wallets let you control how large a fee to pay when spending. Most wallets have reasonable default fees, and higher fees can encourage faster confirmation of your transactions. Fees are unrelated to the amount transferred, so it's possible to send 100,000 bitcoins for the same fee it costs to send 1 bitcoin. ",
                "Any business that accepts credit cards or PayPal knows the problem of payments that are later reversed. Chargeback frauds result in limited market reach and increased prices, which in turn penalizes customers. Bitcoin payments are irreversible and secure, meaning that the cost of fraud is no longer pushed onto the shoulders of the merchants.",
                "Sending bitcoins across borders is as easy as sending them across the street. There are no banks to make you wait three business days, no extra fees for making an international transfer, and no special limitations on the minimum or maximum amount you can send. ",
                "Accepting credit cards online typically requires extensive security checks in order to comply with the PCI standard. Bitcoin still requires you to secure your wallet and your payment requests. However, you do not carry the costs and responsibilities that come with processing sensitive information from your customers like credit card numbers.",
                "Bitcoin is an emerging market of new customers who are searching for ways to spend their bitcoins. Accepting them is a good way to get new customers and give your business some new visibility. Accepting a new payment method has often shown to be a clever practice for online businesses.\n",
                "Many organizations are required to produce accounting documents about their activity. Using Bitcoin allows you to offer the highest level of transparency since you can provide information your members can use to verify your balances and transactions. Non-profit organizations can also allow the public to see how much they receive in donations."};
        String[] heading3 = {"The simlest of all payment system", "Many third party APIs", "You can be your own financial system", "Bitcoin address to track invoices", "Most of the security is on client side", "New payment possibilities"};
        String[] body3 = {"Unless payment needs to be associated with automatic invoices, accepting money is as simple as sending a bitcoin: link or displaying a QR code. This simple setup is within reach of any user and can fulfill the needs of a good range of clients. When done publicly, it is especially suitable for transparent donations and tips.",
                "There are many third party payment processing services that provide APIs; you don't need to store bitcoins on your server and handle the security that this implies. Additionally, most of these APIs allow you to process invoices and exchange your bitcoins into your local currency at competitive costs.",
                "If you don't use any third party APIs, you can integrate a Bitcoin node directly into your applications, allowing you to become your own bank and payment processor. With all the responsibilities that this implies, you can build amazing systems that process Bitcoin transactions however you would like. ",
                "Bitcoin creates a unique address for each transaction. So if you were to build a payment system associated with an invoice, you simply need to generate and monitor a Bitcoin address for each payment. You should never use the same address for more than one transaction.",
                "Most security is handled by the protocol, eliminating the need for PCI compliance. Fraud prevention can be simplified down to monitoring a single variable: the confirmation score. Beyond that, keeping your bitcoins secure is mainly a matter of securing your wallet and using HTTPS or other secure protocols to send payment requests to customers. ",
                "Bitcoin allows you to design new and creative online services that couldn't exist before because of financial limitations. This includes tipping systems, automated payment solutions, distributed crowd-funding services, time locked payment management, public asset tracking, low-trust escrow services, micro-payment channels, and more. "};
        String[] heading4 = {"How does Bitcoin work?", "The basics for a new user", "Balances - block chain", "Transactions - private keys", "Processing - mining", "Going down the rabbit hole"};
        String[] body4 = {"This is a question that often causes confusion. Here's a quick explanation!",
                "As a new user, you can get started with Bitcoin without understanding the technical details. Once you have installed a Bitcoin wallet on your computer or mobile phone, it will generate your first Bitcoin address and you can create more whenever you need one. You can disclose your addresses to your friends so that they can pay you or vice versa. In fact, this is pretty similar to how email works, except that Bitcoin addresses should only be used once.",
                "The block chain is a shared public ledger on which the entire Bitcoin network relies. All confirmed transactions are included in the block chain. This way, Bitcoin wallets can calculate their spendable balance and new transactions can be verified to be spending bitcoins that are actually owned by the spender. The integrity and the chronological order of the block chain are enforced with cryptography.",
                "A transaction is a transfer of value between Bitcoin wallets that gets included in the block chain. Bitcoin wallets keep a secret piece of data called a private key or seed, which is used to sign transactions, providing a mathematical proof that they have come from the owner of the wallet. The signature also prevents the transaction from being altered by anybody once it has been issued. All transactions are broadcast between users and usually begin to be confirmed by the network in the following 10 minutes, through a process called mining.",
                "Mining is a distributed consensus system that is used to confirm waiting transactions by including them in the block chain. It enforces a chronological order in the block chain, protects the neutrality of the network, and allows different computers to agree on the state of the system. To be confirmed, transactions must be packed in a block that fits very strict cryptographic rules that will be verified by the network. These rules prevent previous blocks from being modified because doing so would invalidate all following blocks. Mining also creates the equivalent of a competitive lottery that prevents any individual from easily adding new blocks consecutively in the block chain. This way, no individuals can control what is included in the block chain or replace parts of the block chain to roll back their own spends.",
                "This is only a very short and concise summary of the system. If you want to get into the details, you can read the original paper that describes the system's design, read the developer documentation, and explore the Bitcoin wiki."};

        /**
         * The public no-argument constructor lets the FragmentManager recreate the fragment. The
         * page index then comes back from the arguments bundle instead of a constructor parameter.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            // Keeping the index in the arguments bundle preserves it when the fragment is
            // recreated; onCreateView reads it back from there.
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // attachToRoot is false because the ViewPager adds the returned view itself.
            View rootView = inflater.inflate(R.layout.fragment_details_get_bit_coin, container, false);
            TextView body = (TextView) rootView.findViewById(R.id.section_label);
            TextView heading = (TextView) rootView.findViewById(R.id.heading);
            ImageView forward = (ImageView) rootView.findViewById(R.id.forward);
            ImageView backward = (ImageView) rootView.findViewById(R.id.backward);
            // Each branch uses the same page index for both arrow checks and both lookups.
            // Example: with button 2 on page 3, the heading becomes heading2[3], "No PCI
            // compliance required", the body becomes body2[3], and both arrows stay visible.
            if (button == 1) {
                if (getArguments().getInt(ARG_SECTION_NUMBER) == 0) {
                    // INVISIBLE rather than GONE keeps the arrow's space, so the rest of the
                    // layout does not shift on page 0.
                    backward.setVisibility(View.INVISIBLE);
                }
                // Page 5 is the last of the six pages reported by getCount, so the forward arrow
                // is hidden there.
                if (getArguments().getInt(ARG_SECTION_NUMBER) == 5) {
                    forward.setVisibility(View.INVISIBLE);
                }
                // An index outside 0 to 5 would throw ArrayIndexOutOfBoundsException here. The
                // adapter only passes 0 to 5.
                body.setText(body1[getArguments().getInt(ARG_SECTION_NUMBER)]);
                heading.setText(heading1[getArguments().getInt(ARG_SECTION_NUMBER)]);
            } else if (button == 2) {
                if (getArguments().getInt(ARG_SECTION_NUMBER) == 0) {
                    backward.setVisibility(View.INVISIBLE);
                }
                if (getArguments().getInt(ARG_SECTION_NUMBER) == 5) {
                    forward.setVisibility(View.INVISIBLE);
                }
                body.setText(body2[getArguments().getInt(ARG_SECTION_NUMBER)]);
                heading.setText(heading2[getArguments().getInt(ARG_SECTION_NUMBER)]);
            } else if (button == 3) {
                if (getArguments().getInt(ARG_SECTION_NUMBER) == 0) {
                    backward.setVisibility(View.INVISIBLE);
                }
                if (getArguments().getInt(ARG_SECTION_NUMBER) == 5) {
                    forward.setVisibility(View.INVISIBLE);
                }
                body.setText(body3[getArguments().getInt(ARG_SECTION_NUMBER)]);
                heading.setText(heading3[getArguments().getInt(ARG_SECTION_NUMBER)]);
            } else if (button == 4) {
                if (getArguments().getInt(ARG_SECTION_NUMBER) == 0) {
                    backward.setVisibility(View.INVISIBLE);
                }
                if (getArguments().getInt(ARG_SECTION_NUMBER) == 5) {
                    forward.setVisibility(View.INVISIBLE);
                }
                body.setText(body4[getArguments().getInt(ARG_SECTION_NUMBER)]);
                heading.setText(heading4[getArguments().getInt(ARG_SECTION_NUMBER)]);
            }


            // For a button value other than 1 to 4, the view is returned exactly as inflated.
            return rootView;
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Uses the activity's support FragmentManager, which owns the page fragments it creates.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Reached only for a page whose fragment the FragmentManager does not already hold, so
         * each page's index is fixed when its fragment is first created.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class).
            return PlaceholderFragment.newInstance(position);
        }

        /**
         * This count must match the six entries in every string array and the last-page check for
         * index 5 in onCreateView.
         */
        @Override
        public int getCount() {
            // Show 6 total pages.
            return 6;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Only positions 0 to 2 get a title string; positions 3 to 5 fall through and get
            // null.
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
