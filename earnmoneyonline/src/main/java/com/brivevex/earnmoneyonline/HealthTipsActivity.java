/*
 * Shows one tip text from the app's assets, picked by the launching intent's "pos" extra, and
 * loads banner and interstitial ads around it. onCreate starts a Timer whose task posts
 * showTipText to a Handler about every five seconds. Each run reopens the asset, shows its whole
 * text, and leaves a line reader over that text in the shared reader field. onClick then takes
 * lines from that reader one at a time. Back shows a loaded interstitial and finishes the screen
 * when it is closed; otherwise back behaves as usual.
 */
package com.brivevex.earnmoneyonline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * State shared across methods: showTipText fills in, reader and tv, and onClick then reads reader
 * and line and writes to tv, so onClick depends on at least one timer tick having run first.
 */
public class HealthTipsActivity extends Activity {

    /**
     * The listener on this ad is replaced in onBackPressed, so closing the ad after back also
     * finishes the activity.
     */
    InterstitialAd mInterstitialAd;
    public int currentimageindex = 0;
    ImageView iv;
    TextView tv;
    /**
     * Set again from the intent on every tick; 0 to 64 select the assets 1.txt to 65.txt.
     */
    int position;

    private List<String> listbeautytips = new ArrayList<String>();
    private List<String> listcrackedtips = new ArrayList<String>();
    private List<String> listfeettips = new ArrayList<String>();
    private List<String> listeyebrowtips = new ArrayList<String>();
    private List<String> listhairtips = new ArrayList<String>();
    private List<String> listhealthtips = new ArrayList<String>();
    private List<String> listlipstips = new ArrayList<String>();
    private List<String> listnailtips = new ArrayList<String>();
    private List<String> listskintips = new ArrayList<String>();
    private List<String> listweightinctips = new ArrayList<String>();
    private List<String> listweightlosstips = new ArrayList<String>();

    InputStream in;
    /**
     * Holds the line onClick read most recently, or null once the reader is exhausted.
     */
    String line;
    /**
     * First wraps the asset stream for one full read, then is replaced by a reader over the text
     * that was read, which onClick consumes.
     */
    BufferedReader reader;
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.healthtips);
        // Create the interstitial.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Requesting a fresh ad after each close keeps one loading for the next back press.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();

            }
        });
        requestNewInterstitial();
        BannerAdmob();
        BannerAdmob2();

        // periodically reload the tip text on the UI thread
        final Handler mHandler = new Handler();

        // The Handler was created on the main thread in onCreate, so posting this Runnable runs
        // showTipText on that thread rather than on the Timer's background thread, where touching
        // tv is not allowed.
        final Runnable mUpdateResults = new Runnable() {
            public void run() {
                showTipText();
            }
        };
        // The first tick comes 500 ms after onCreate, then one every 5000 ms, for example at 0.5
        // s, 5.5 s and 10.5 s.
        int delay = 500; // delay for 500 ms.
        int period = 5000; // repeat every 5000 ms.
        // onDestroy cancels this timer, so a closed or recreated screen leaves no ticks behind.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                mHandler.post(mUpdateResults);
            }
        }, delay, period);

    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    private void showTipText() {

        Intent intent = getIntent();
        position = intent.getExtras().getInt("id");
        // The value kept is the "pos" extra, or 0 when it is absent; for example, pos 3 opens
        // 4.txt.
        position = intent.getIntExtra("pos", 0);
        tv = findViewById(R.id.textView1);

        try {

            // The asset name is always position plus one. Each test is separate, so a position
            // outside 0 to 64 opens nothing and in keeps whatever it held before.
            if (position == 0) {
                in = getAssets().open("1.txt");
            }
            if (position == 1) {
                in = getAssets().open("2.txt");
            }
            if (position == 2) {
                in = getAssets().open("3.txt");
            }
            if (position == 3) {
                in = getAssets().open("4.txt");
            }
            if (position == 4) {
                in = getAssets().open("5.txt");
            }

            if (position == 5) {
                in = getAssets().open("6.txt");
            }
            if (position == 6) {
                in = getAssets().open("7.txt");
            }
            if (position == 7) {
                in = getAssets().open("8.txt");
            }
            if (position == 8) {
                in = getAssets().open("9.txt");
            }
            if (position == 9) {
                in = getAssets().open("10.txt");
            }
            if (position == 10) {
                in = getAssets().open("11.txt");
            }

            if (position == 11) {
                in = getAssets().open("12.txt");
            }
            if (position == 12) {
                in = getAssets().open("13.txt");
            }
            if (position == 13) {
                in = getAssets().open("14.txt");
            }
            if (position == 14) {
                in = getAssets().open("15.txt");
            }
            if (position == 15) {
                in = getAssets().open("16.txt");
            }

            if (position == 16) {
                in = getAssets().open("17.txt");
            }
            if (position == 17) {
                in = getAssets().open("18.txt");
            }
            if (position == 18) {
                in = getAssets().open("19.txt");
            }
            if (position == 19) {
                in = getAssets().open("20.txt");
            }
            if (position == 20) {
                in = getAssets().open("21.txt");
            }
            if (position == 21) {
                in = getAssets().open("22.txt");
            }

            if (position == 22) {
                in = getAssets().open("23.txt");
            }
            if (position == 23) {
                in = getAssets().open("24.txt");
            }
            if (position == 24) {
                in = getAssets().open("25.txt");
            }


            if (position == 25) {
                in = getAssets().open("26.txt");
            }
            if (position == 26) {
                in = getAssets().open("27.txt");
            }
            if (position == 27) {
                in = getAssets().open("28.txt");
            }
            if (position == 28) {
                in = getAssets().open("29.txt");
            }
            if (position == 29) {
                in = getAssets().open("30.txt");
            }

            if (position == 30) {
                in = getAssets().open("31.txt");
            }
            if (position == 31) {
                in = getAssets().open("32.txt");
            }
            if (position == 32) {
                in = getAssets().open("33.txt");
            }
            if (position == 33) {
                in = getAssets().open("34.txt");
            }
            if (position == 34) {
                in = getAssets().open("35.txt");
            }


            if (position == 35) {
                in = getAssets().open("36.txt");
            }
            if (position == 36) {
                in = getAssets().open("37.txt");
            }
            if (position == 37) {
                in = getAssets().open("38.txt");
            }
            if (position == 38) {
                in = getAssets().open("39.txt");
            }
            if (position == 39) {
                in = getAssets().open("40.txt");
            }


            if (position == 40) {
                in = getAssets().open("41.txt");
            }
            if (position == 41) {
                in = getAssets().open("42.txt");
            }
            if (position == 42) {
                in = getAssets().open("43.txt");
            }


            if (position == 43) {
                in = getAssets().open("44.txt");
            }
            if (position == 44) {
                in = getAssets().open("45.txt");
            }
            if (position == 45) {
                in = getAssets().open("46.txt");
            }
            if (position == 46) {
                in = getAssets().open("47.txt");
            }


            if (position == 47) {
                in = getAssets().open("48.txt");
            }
            if (position == 48) {
                in = getAssets().open("49.txt");
            }
            if (position == 49) {
                in = getAssets().open("50.txt");
            }

            if (position == 50) {
                in = getAssets().open("51.txt");
            }
            if (position == 51) {
                in = getAssets().open("52.txt");
            }
            if (position == 52) {
                in = getAssets().open("53.txt");
            }
            if (position == 53) {
                in = getAssets().open("54.txt");
            }
            if (position == 54) {
                in = getAssets().open("55.txt");
            }

            if (position == 55) {
                in = getAssets().open("56.txt");
            }
            if (position == 56) {
                in = getAssets().open("57.txt");
            }
            if (position == 57) {
                in = getAssets().open("58.txt");
            }
            if (position == 58) {
                in = getAssets().open("59.txt");
            }
            if (position == 59) {
                in = getAssets().open("60.txt");
            }

            if (position == 60) {
                in = getAssets().open("61.txt");
            }
            if (position == 61) {
                in = getAssets().open("62.txt");
            }
            if (position == 62) {
                in = getAssets().open("63.txt");
            }

            if (position == 63) {
                in = getAssets().open("64.txt");
            }
            if (position == 64) {
                in = getAssets().open("65.txt");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // The asset bytes are decoded as UTF-8 and read line by line.
            reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // read until end of file
        String mLine = "";
        String data = "";
        try {
            mLine = reader.readLine();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // readLine strips line endings, so each line gets a "\n" back; for example, lines "a" and
        // "b" give "a\nb\n", ending in a newline.
        while (mLine != null) {
            data += mLine;
            data += "\n";
            try {
                mLine = reader.readLine();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Closing the buffered reader also closes the asset stream in that it wraps.
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // onClick steps through the lines just shown, from the first.
        reader = new BufferedReader(new StringReader(data));

        // Every tick resets the view to the full text, and the new reader starts at the first line
        // again, so clicks made between ticks restart from the top.
        tv.setText(data);
    }

    /**
     * This reads the next line of the text showTipText last showed and shows only that line.
     * At end of stream, readLine returns null and the current text is kept.
     */
    public void onClick(View v) {

        try {
            // Reads from the reader that the latest tick built; the first click after a tick shows
            // the first line of the tip.
            line = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (line != null) {
            tv.setText(line);
        }
    }


    @Override
    public void onBackPressed() {


        // The ad is shown only when one has finished loading; if none is ready, back finishes at
        // once with no ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // This listener replaces the one set in onCreate, so closing now both requests a new
            // ad and finishes the activity.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    requestNewInterstitial();
                    finish();
                }
            });
        } else {

            super.onBackPressed();
        }
    }

    private void requestNewInterstitial() {
        // A plain request with no added targeting; the ad shows once isLoaded becomes true.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * The view with id adView must exist in the healthtips layout, or the view is null.
     */
    public void BannerAdmob() {
        // The banner is looked up in the healthtips layout set in onCreate, so this call must come
        // after setContentView.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequestRectangle = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestRectangle);
    }

    /**
     * The view with id adView2 must exist in the healthtips layout, or the view is null.
     */
    public void BannerAdmob2() {
        // Same steps as BannerAdmob, for the second banner view.
        AdView mAdView2 = findViewById(R.id.adView2);
        AdRequest adRequestSmart = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequestSmart);

    }
}
