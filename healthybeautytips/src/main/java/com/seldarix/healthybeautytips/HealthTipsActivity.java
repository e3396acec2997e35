/*
 * Shows the text of one asset file, chosen by the grid position in the starting intent, and lets a
 * tap step through it one line at a time. onCreate sets up an interstitial and two banners, then a
 * Timer posts showTipText to the main thread through a Handler, first after 500 ms. Each run of
 * showTipText reopens the asset, puts the whole text into the TextView and resets reader to a
 * StringReader over that text, which onClick then reads from. Each timed reload therefore shows
 * the full text again and restarts onClick at the first line. Back shows a loaded ad and finishes
 * when it closes.
 */
package com.seldarix.healthybeautytips;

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

public class HealthTipsActivity extends Activity{

	 TextView tv;
	 public int currentimageindex = 0;	 
	 
	 String line;
	 InputStream in;
	 ImageView iv;
	 int position;
	 
	 /**
	  * Set by each showTipText run and read by onClick, one line per tap.
	  */
	 BufferedReader reader;
	 /**
	  * Kept in a field so onDestroy can cancel it and stop further reloads.
	  */
	 Timer timer;
	 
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
	 
	 InterstitialAd mInterstitialAd;
		
		private static final String SMART_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"; 
		
	 
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.healthtips);
		
		mInterstitialAd = new InterstitialAd(this);
		 mInterstitialAd.setAdUnitId(SMART_AD_UNIT_ID);
		 mInterstitialAd.setAdListener(new AdListener() {
		      public void onAdClosed() {
		        requestNewInterstitial();

		      }

		    });
		 requestNewInterstitial();
		 
		 BannerAdmob();
		 BannerAdmob2();
		 
		 // Created on the main thread in onCreate, so posts from the Timer's background thread run
		 // showTipText where views may be changed.
		 final Handler mHandler = new Handler();
		 final Runnable mUpdateResults = new Runnable() {
		     public void run() {
		         showTipText();
		     }
		 };
		 int delay = 500;

		 // reload the tip text on the UI thread every 5 seconds, until onDestroy cancels it
		 timer = new Timer();
		 TimerTask task = new TimerTask() {          
		     public void run() {
		         mHandler.post(mUpdateResults);
		     }
		 };
		 timer.scheduleAtFixedRate(task, delay, 5000);        
		 
		 
	}
	 
	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}
	 
	private void showTipText()
	{
		//retrieving position from intent
		Intent i = getIntent();
		position = i.getExtras().getInt("id");
		// The "pos" value, which defaults to 0, overwrites the "id" value; GridViewActivity puts
		// the same number in both.
		position = i.getIntExtra("pos", 0);
		
		tv = findViewById(R.id.textView1);
		
		//read all data from asset folder
		try {
			// Positions 0 to 10 each map to one asset file, e.g. position 4 opens hair_tips.txt.
			// The checks are separate ifs, but at most one can match.
			if(position==0)
			{
				 in = getAssets().open("1.txt");
			}if(position==1)
			{
				 in = getAssets().open("2.txt");
			}if(position==2)
			{
				 in = getAssets().open("3.txt");
			}if(position==3)
			{
				 in = getAssets().open("eye_brow.txt");
			}if(position==4)
			{
				 in = getAssets().open("hair_tips.txt");
			}if(position==5)
			{
				 in = getAssets().open("health_tips.txt");
			}if(position==6)
			{
				 in = getAssets().open("lips_tips.txt");
			}if(position==7)
			{
				 in = getAssets().open("nail_beauty.txt");
			}if(position==8)
			{
				 in = getAssets().open("skin_tips.txt");
			}if(position==9)
			{
				 in = getAssets().open("weight_increase.txt");
			}if(position==10)
			{
				 in = getAssets().open("weight_loss.txt");
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			// Decodes the asset bytes as UTF-8.
			reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		String mLine = "";
		String data = "";
		
		//read text file line by line using bufferedreader
		try {
			
			mLine = reader.readLine();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Each line is joined back with "\n", so data always ends with a newline, e.g. lines "a"
		// and "b" give "a\nb\n".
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
			// Closes the asset stream; the StringReader set below takes over for onClick.
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// onClick steps through the lines just shown, from the first.
		reader = new BufferedReader(new StringReader(data));
		tv.setText(data);
	}
	
	/**
	 * Shows the next line of the text showTipText last showed. At end of stream,
	 * readLine returns null and the text stays as it is.
	 */
	public void onClick(View v) {
		
		try {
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
		
		 // With an ad shown, its close listener reloads and finishes the activity, so back returns
		 // to the grid only after the ad is dismissed. With no ad ready, normal back handling
		 // runs.
		 if (mInterstitialAd.isLoaded()) {
	          mInterstitialAd.show();
	          mInterstitialAd.setAdListener(new AdListener() {
			      public void onAdClosed() {
			    	  requestNewInterstitial();

			      finish();

			      }

			    });       	        } 
	        else {
	        	 super.onBackPressed(); 
	        }
		
	}
	


	/**
	 * Same reload pattern as in the grid screen: a fresh default request after creation and after
	 * each close.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
			    .build();
		
	     mInterstitialAd.loadAd(adRequest);

	  }
	
	/**
	 * Loads default banners into adView and adView2 of the healthtips layout, which must already
	 * be set.
	 */
	public void BannerAdmob()
	{
		AdView ad = this.findViewById(R.id.adView);
		ad.loadAd(new AdRequest.Builder().build());
		
	}
	public void BannerAdmob2()
	{
		AdView ad2 = this.findViewById(R.id.adView2);
		ad2.loadAd(new AdRequest.Builder().build());
		
	}

}
