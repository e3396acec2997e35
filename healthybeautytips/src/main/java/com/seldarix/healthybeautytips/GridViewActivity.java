/*
 * Shows a grid of 65 picture-and-label tiles. Tapping a tile opens HealthTipsActivity with the
 * tapped position passed as both the "id" and "pos" extras. onCreate sets up one interstitial ad
 * and two banner ads, decodes each drawable into a Bitmap, pairs each with a label in gridArray,
 * and hands that list to CustomGridViewAdapter. The interstitial's AdListener is replaced at run
 * time: after a tap or a back press, its onAdClosed reloads the ad and then carries on with
 * navigation or the exit dialog. The next step therefore happens at once when no ad is loaded, or
 * only after a shown ad is closed.
 */
package com.seldarix.healthybeautytips;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class GridViewActivity extends Activity{
	GridView gridview;
	CustomGridViewAdapter customGridAdapter;
	/**
	 * Each entry becomes one tile; entries are appended in a fixed order in onCreate and the whole
	 * list is given to the adapter.
	 */
	ArrayList<Item> gridArray = new ArrayList<Item>();
	
	/**
	 * Ad unit id given to the interstitial in onCreate.
	 */
	private static final String SMART_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"; 

	 /**
	  * Used by onCreate, the item click listener and onBackPressed. Each of these sets a new
	  * AdListener, so only the listener set most recently runs when an ad closes.
	  */
	 InterstitialAd mInterstitialAd;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridview);
		// The interstitial is created and its first load is requested before any tile can be
		// tapped, so isLoaded() may already be true by the first click.
		mInterstitialAd = new InterstitialAd(this);
		 mInterstitialAd.setAdUnitId(SMART_AD_UNIT_ID);
		 // This first listener only reloads. It stays in place until the first tap or back press
		 // sets a listener that also navigates.
		 mInterstitialAd.setAdListener(new AdListener() {
		      public void onAdClosed() {
		        requestNewInterstitial();

		      }

		    });
		 requestNewInterstitial();
		 
		 // Both banners are looked up in the layout set just above; setContentView must run first
		 // or findViewById finds no views.
		 BannerAdmob();
		 BannerAdmob2();
		 
		//loading all tips into grid item
		Bitmap image = BitmapFactory.decodeResource(getResources(),
				R.drawable.e1);
		// Each drawable e1 to e65 is decoded once into a full Bitmap that its Item keeps for the
		// activity's lifetime; imageN holds drawable e(N+1), e.g. image9 is e10.
		Bitmap image1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e2);
		Bitmap image2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e3);
		Bitmap image3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e4);
		Bitmap image4 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e5);
		Bitmap image5 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e6);
		Bitmap image6 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e7);
		Bitmap image7 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e8);
		Bitmap image8 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e9);
		Bitmap image9 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e10);

		Bitmap image10 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e11);
		Bitmap image11 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e12);
		Bitmap image12 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e13);
		Bitmap image13 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e14);
		Bitmap image14 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e15);
		Bitmap image15 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e16);
		Bitmap image16 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e17);
		Bitmap image17 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e18);
		Bitmap image18 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e19);
		Bitmap image19 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e20);

		Bitmap image20 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e21);
		Bitmap image21 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e22);
		Bitmap image22 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e23);
		Bitmap image23 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e24);
		Bitmap image24 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e25);
		Bitmap image25 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e26);
		Bitmap image26 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e27);
		Bitmap image27 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e28);
		Bitmap image28 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e29);
		Bitmap image29 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e30);

		Bitmap image30 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e31);
		Bitmap image31 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e32);
		Bitmap image32 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e33);
		Bitmap image33 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e34);
		Bitmap image34 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e35);
		Bitmap image35 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e36);
		Bitmap image36 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e37);
		Bitmap image37 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e38);
		Bitmap image38 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e39);
		Bitmap image39 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e40);

		Bitmap image40 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e41);
		Bitmap image41 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e42);
		Bitmap image42 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e43);
		Bitmap image43 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e44);
		Bitmap image44 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e45);
		Bitmap image45 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e46);
		Bitmap image46 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e47);
		Bitmap image47 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e48);
		Bitmap image48 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e49);
		Bitmap image49 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e50);

		Bitmap image50 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e51);
		Bitmap image51 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e52);
		Bitmap image52 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e53);
		Bitmap image53 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e54);
		Bitmap image54 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e55);
		Bitmap image55 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e56);
		Bitmap image56 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e57);
		Bitmap image57 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e58);
		Bitmap image58 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e59);
		Bitmap image59 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e60);

		Bitmap image60 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e61);
		Bitmap image61 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e62);
		Bitmap image62 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e63);
		Bitmap image63 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e64);

		Bitmap image64 = BitmapFactory.decodeResource(getResources(),
				R.drawable.e65);

		// Labels repeat in a cycle of ten, from "Beauty Tips" to "Weight Increase Tips", across
		// list positions 0 to 59. A tile's label comes from its place in this list, not from its
		// image.
		gridArray.add(new Item(image, "Beauty Tips"));
		gridArray.add(new Item(image1, "Cracked Heel Tips"));
		gridArray.add(new Item(image2, "Dry Rough Feet Tips"));
		gridArray.add(new Item(image3, "Eye Brow Tips"));
		gridArray.add(new Item(image4, "Hair Tips"));
		gridArray.add(new Item(image5, "Health Tips"));
		gridArray.add(new Item(image6, "Lips Tips"));
		gridArray.add(new Item(image7, "Nail Tips"));
		gridArray.add(new Item(image8, "Skin Tips"));
		gridArray.add(new Item(image9, "Weight Increase Tips"));

		gridArray.add(new Item(image10, "Beauty Tips"));
		gridArray.add(new Item(image11, "Cracked Heel Tips"));
		gridArray.add(new Item(image12, "Dry Rough Feet Tips"));
		gridArray.add(new Item(image13, "Eye Brow Tips"));
		gridArray.add(new Item(image14, "Hair Tips"));
		gridArray.add(new Item(image15, "Health Tips"));
		gridArray.add(new Item(image16, "Lips Tips"));
		gridArray.add(new Item(image17, "Nail Tips"));
		gridArray.add(new Item(image18, "Skin Tips"));
		gridArray.add(new Item(image19, "Weight Increase Tips"));

		gridArray.add(new Item(image20, "Beauty Tips"));
		gridArray.add(new Item(image21, "Cracked Heel Tips"));
		gridArray.add(new Item(image22, "Dry Rough Feet Tips"));
		gridArray.add(new Item(image23, "Eye Brow Tips"));
		gridArray.add(new Item(image24, "Hair Tips"));
		gridArray.add(new Item(image25, "Health Tips"));
		gridArray.add(new Item(image26, "Lips Tips"));
		gridArray.add(new Item(image27, "Nail Tips"));
		gridArray.add(new Item(image28, "Skin Tips"));
		gridArray.add(new Item(image29, "Weight Increase Tips"));

		gridArray.add(new Item(image30, "Beauty Tips"));
		gridArray.add(new Item(image31, "Cracked Heel Tips"));
		gridArray.add(new Item(image32, "Dry Rough Feet Tips"));
		gridArray.add(new Item(image33, "Eye Brow Tips"));
		gridArray.add(new Item(image34, "Hair Tips"));
		gridArray.add(new Item(image35, "Health Tips"));
		gridArray.add(new Item(image36, "Lips Tips"));
		gridArray.add(new Item(image37, "Nail Tips"));
		gridArray.add(new Item(image38, "Skin Tips"));
		gridArray.add(new Item(image39, "Weight Increase Tips"));

		gridArray.add(new Item(image40, "Beauty Tips"));
		gridArray.add(new Item(image41, "Cracked Heel Tips"));
		gridArray.add(new Item(image42, "Dry Rough Feet Tips"));
		gridArray.add(new Item(image43, "Eye Brow Tips"));
		gridArray.add(new Item(image44, "Hair Tips"));
		gridArray.add(new Item(image45, "Health Tips"));
		gridArray.add(new Item(image46, "Lips Tips"));
		gridArray.add(new Item(image47, "Nail Tips"));
		gridArray.add(new Item(image48, "Skin Tips"));
		gridArray.add(new Item(image49, "Weight Increase Tips"));

		gridArray.add(new Item(image50, "Beauty Tips"));
		gridArray.add(new Item(image51, "Cracked Heel Tips"));
		gridArray.add(new Item(image52, "Dry Rough Feet Tips"));
		gridArray.add(new Item(image53, "Eye Brow Tips"));
		gridArray.add(new Item(image54, "Hair Tips"));
		gridArray.add(new Item(image55, "Health Tips"));
		gridArray.add(new Item(image56, "Lips Tips"));
		gridArray.add(new Item(image57, "Nail Tips"));
		gridArray.add(new Item(image58, "Skin Tips"));
		gridArray.add(new Item(image59, "Weight Increase Tips"));

		// Positions 60 to 64 all reuse the last label of the cycle.
		gridArray.add(new Item(image60, "Weight Increase Tips"));
		gridArray.add(new Item(image61, "Weight Increase Tips"));
		gridArray.add(new Item(image62, "Weight Increase Tips"));
		gridArray.add(new Item(image63, "Weight Increase Tips"));
		gridArray.add(new Item(image64, "Weight Increase Tips"));

		gridview = findViewById(R.id.gridView1);
		// The adapter gets this activity, the row_grid layout id and the full list of 65 items.
		customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid,
				gridArray);

		gridview.setAdapter(customGridAdapter);

		//setting item on click listener
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// position is final so the anonymous AdListener below can capture it and open the same
			// tip after the ad closes.
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {

				//creating intent to display the selected tip
				
				if (mInterstitialAd.isLoaded()) {
			          // With an ad ready, navigation is deferred: the intent is sent from
			          // onAdClosed below, not here.
			          mInterstitialAd.show();
			        } else {
			        	// Without a loaded ad, navigation happens at once. Both extras carry the
			        	// same number, e.g. tapping the fourth tile sends id=3 and pos=3.
			        	Intent i = new Intent(getApplicationContext(),
								HealthTipsActivity.class);
						i.putExtra("id", position);
						i.putExtra("pos",position);
						startActivity(i);
			        }
				// Set after show() returns but before the user can close the ad, so onAdClosed
				// uses this listener and this tap's position. It replaces the listener from
				// onCreate or from an earlier tap or back press.
				mInterstitialAd.setAdListener(new AdListener() {
				      public void onAdClosed() {
				    	// Reloading first means a fresh ad is already pending for the next tap
				    	// when the tip screen opens.
				    	requestNewInterstitial();
				    	Intent i = new Intent(getApplicationContext(),
								HealthTipsActivity.class);
						i.putExtra("id", position);
						i.putExtra("pos",position);
						startActivity(i);

				      }

				    });
				
				
			}
		});
	}

	/**
	 * Back never calls super, so from this screen the activity ends only through the dialog's Exit
	 * button. A loaded ad is shown first and the dialog opens when it closes.
	 */
	@Override
	public void onBackPressed() {
		
		if (mInterstitialAd.isLoaded()) {
	          mInterstitialAd.show();
	        } else {
	        	openAlert();
	        }
		// From here on, closing an ad opens the exit dialog instead of a tip, until a later tap
		// sets the listener again.
		mInterstitialAd.setAdListener(new AdListener() {
		      public void onAdClosed() {
		    	requestNewInterstitial();
		        openAlert();
		        		}
		    });
		       
	}

	
	/**
	 * Builds and shows a new three-button dialog on each call: Rate, More Apps and Exit.
	 */
	private void openAlert() {
		final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				this);
		// The title is the activity's title followed by " decision".
		alertDialogBuilder.setTitle(getTitle() + " decision");
		alertDialogBuilder
		
			.setMessage("Are you sure?");

			// Setting "Rate" Button
			alertDialogBuilder.setPositiveButton("Rate", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					Uri uri = Uri.parse("market://details?id="
							+ getPackageName());
					Intent myAppLinkToMarket = new Intent(
							Intent.ACTION_VIEW, uri);
					// NO_HISTORY keeps the store screen off the back stack once the user leaves
					// it. NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate document task.
					myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK
							| Intent.FLAG_ACTIVITY_NO_HISTORY
							| Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
					try {
						startActivity(myAppLinkToMarket);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id="
										+ getPackageName())));
					}
				}
			})
			// Setting "More Apps" Button
			.setNegativeButton("More Apps",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							alertDialogBuilder.setTitle("More Apps");
							
							
							// Same market-first, web-fallback pattern as Rate, but for a developer
							// search page on the store.
							try {
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("market://search?q=examplestudio")));
							} catch (ActivityNotFoundException e) {
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/developer?id=examplestudio")));
							}

							// Dismisses the dialog after the store is launched; the activity
							// itself stays open.
							dialog.cancel();
						}
					})

			// Setting "Exit" Button
			.setNeutralButton("Exit",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Only this button ends the activity after a back press.
							finish();
						}
					});

		// Showing Alert Message
		alertDialogBuilder.create().show();
		
	}
	
	/**
	 * Builds a fresh default AdRequest on each call. It runs at creation and from every
	 * onAdClosed, so a new ad is loading after each one is shown.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
			    .build();
		
	     mInterstitialAd.loadAd(adRequest);

	  }

	/**
	 * Loads a default banner into the adView of the current layout.
	 */
	public void BannerAdmob()
	{
		// adView in the layout must be an AdView.
		AdView ad = this.findViewById(R.id.adView);
		ad.loadAd(new AdRequest.Builder().build());
		
	}
	/**
	 * Same as BannerAdmob, for adView2.
	 */
	public void BannerAdmob2()
	{
		AdView ad2 = this.findViewById(R.id.adView2);
		ad2.loadAd(new AdRequest.Builder().build());
		
	}

}
