/*
 * Builds a grid of 65 image-and-caption tiles, loads two banner ads and keeps one interstitial ad
 * loading in the background. Tapping a tile opens HealthTipsActivity with that tile's position,
 * and pressing back opens a dialog to rate the app, browse more apps or exit. When an interstitial
 * is loaded, it is shown first and the navigation or dialog waits for its close callback. The
 * interstitial's listener is shared state: each tap or back press replaces it, so onAdClosed
 * always finishes the most recent action and then requests the next ad. onCreate must set up
 * mInterstitialAd before any tap or back press uses it.
 */
package com.brivevex.earnmoneyonline;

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

public class GridViewActivity extends Activity {
	GridView gridview;

	CustomGridViewAdapter customGridAdapter;
	/**
	 * The insertion order here sets each tile's grid position, and that position is the value sent
	 * to HealthTipsActivity.
	 */
	ArrayList<Item> gridArray = new ArrayList<Item>();
	/**
	 * Created in onCreate and read by the click handler, onBackPressed and requestNewInterstitial,
	 * so none of these may run before onCreate.
	 */
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.gridview);

		mInterstitialAd = new InterstitialAd(this);

		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// This first listener only reloads the ad after it closes; it lasts until the first tile
		// tap or back press replaces it.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {

				requestNewInterstitial();

			}

		});

		// Starts the first load now so an ad may be ready by the user's first tap.
		requestNewInterstitial();

		// Both banner helpers look up views in the layout, so they must run after setContentView
		// above.
		BannerAdmob();

		BannerAdmob2();

		// Every tile bitmap is decoded here, before the grid appears; e1 to e65 pair one-to-one
		// with the captions below.
		Bitmap e1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e1);
		Bitmap e2 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e2);
		Bitmap e3 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e3);
		Bitmap e4 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e4);
		Bitmap e5 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e5);
		Bitmap e6 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e6);
		Bitmap e7 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e7);
		Bitmap e8 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e8);
		Bitmap e9 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e9);
		Bitmap e10 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e10);
		Bitmap e11 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e11);
		Bitmap e12 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e12);
		Bitmap e13 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e13);
		Bitmap e14 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e14);
		Bitmap e15 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e15);
		Bitmap e16 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e16);
		Bitmap e17 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e17);
		Bitmap e18 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e18);
		Bitmap e19 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e19);
		Bitmap e20 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e20);
		Bitmap e21 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e21);
		Bitmap e22 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e22);
		Bitmap e23 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e23);
		Bitmap e24 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e24);
		Bitmap e25 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e25);
		Bitmap e26 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e26);
		Bitmap e27 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e27);
		Bitmap e28 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e28);
		Bitmap e29 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e29);
		Bitmap e30 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e30);
		Bitmap e31 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e31);
		Bitmap e32 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e32);
		Bitmap e33 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e33);
		Bitmap e34 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e34);
		Bitmap e35 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e35);
		Bitmap e36 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e36);
		Bitmap e37 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e37);
		Bitmap e38 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e38);
		Bitmap e39 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e39);
		Bitmap e40 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e40);
		Bitmap e41 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e41);
		Bitmap e42 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e42);
		Bitmap e43 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e43);
		Bitmap e44 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e44);
		Bitmap e45 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e45);
		Bitmap e46 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e46);
		Bitmap e47 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e47);
		Bitmap e48 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e48);
		Bitmap e49 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e49);
		Bitmap e50 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e50);
		Bitmap e51 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e51);
		Bitmap e52 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e52);
		Bitmap e53 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e53);
		Bitmap e54 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e54);
		Bitmap e55 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e55);
		Bitmap e56 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e56);
		Bitmap e57 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e57);
		Bitmap e58 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e58);
		Bitmap e59 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e59);
		Bitmap e60 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e60);
		Bitmap e61 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e61);
		Bitmap e62 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e62);
		Bitmap e63 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e63);
		Bitmap e64 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e64);
		Bitmap e65 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.e65);

		// Positions are zero-based, so "Affiliate Marketing" is position 0 and "Buy Websites" is
		// position 64.
		gridArray.add(new Item(e1, "Affiliate Marketing"));
		gridArray.add(new Item(e2, "Grow a Startup"));
		gridArray.add(new Item(e3, "Sell Software"));
		gridArray.add(new Item(e4, "Sell Products"));
		gridArray.add(new Item(e5, "Free Launcing"));
		gridArray.add(new Item(e6, "Online Coaching"));
		gridArray.add(new Item(e7, "Online Courses"));
		gridArray.add(new Item(e8, "Youtube Channel"));
		gridArray.add(new Item(e9, "Record Podcast"));
		gridArray.add(new Item(e10, "Remote Company"));
		gridArray.add(new Item(e11, "Test Websites"));
		gridArray.add(new Item(e12, "Narrate Audiobooks"));
		gridArray.add(new Item(e13, "Amazon eBook"));
		gridArray.add(new Item(e14, "Amazon Mechanical"));
		gridArray.add(new Item(e15, "Upwork/Fiverr"));
		gridArray.add(new Item(e16, "99 Designs"));
		gridArray.add(new Item(e17, "Graphic Designing"));
		gridArray.add(new Item(e18, "Email Marketing"));
		gridArray.add(new Item(e19, "Shopify Store"));
		gridArray.add(new Item(e20, "Sell Arts"));
		gridArray.add(new Item(e21, "Instagram"));
		gridArray.add(new Item(e22, "Society6"));
		gridArray.add(new Item(e23, "Buisness Consulting"));
		gridArray.add(new Item(e24, "Sell Stock Photos"));
		gridArray.add(new Item(e25, "AirBnB"));
		gridArray.add(new Item(e26, "T-shirt Business"));
		gridArray.add(new Item(e27, "Clarity.fm"));
		gridArray.add(new Item(e28, "Just Answer"));
		gridArray.add(new Item(e29, "Virtual Assitant"));
		gridArray.add(new Item(e30, "Sales Gig"));
		gridArray.add(new Item(e31, "Teach English"));
		gridArray.add(new Item(e32, "Freelance Writing"));
		gridArray.add(new Item(e33, "Partner Program"));
		gridArray.add(new Item(e34, "Tax Prep"));
		gridArray.add(new Item(e35, "Transcribe Interviews"));
		gridArray.add(new Item(e36, "Proofread Articles"));
		gridArray.add(new Item(e37, "Private Labelling"));
		gridArray.add(new Item(e38, "Travel Consultant"));
		gridArray.add(new Item(e39, "Virtual Odd Jobs"));
		gridArray.add(new Item(e40, "Search Engines"));
		gridArray.add(new Item(e41, "Online Consultants"));
		gridArray.add(new Item(e42, "Being Healthy"));
		gridArray.add(new Item(e43, "Review Places"));
		gridArray.add(new Item(e44, "Data Entry"));
		gridArray.add(new Item(e45, "Essay Editors"));
		gridArray.add(new Item(e46, "Sell teaching Plan"));
		gridArray.add(new Item(e47, "Opinion for Surveys"));
		gridArray.add(new Item(e48, "Artist Fan Pages"));
		gridArray.add(new Item(e49, "People Pets"));
		gridArray.add(new Item(e50, "Tech Goods"));
		gridArray.add(new Item(e51, "Sell Old Books"));
		gridArray.add(new Item(e52, "Sell Clothes"));
		gridArray.add(new Item(e53, "Adsense Account"));
		gridArray.add(new Item(e54, "Rent Car"));
		gridArray.add(new Item(e55, "Online Writer"));
		gridArray.add(new Item(e56, "Domain Names"));
		gridArray.add(new Item(e57, "Data Analysis"));
		gridArray.add(new Item(e58, "Fitness Coaches"));
		gridArray.add(new Item(e59, "Sell Songs"));
		gridArray.add(new Item(e60, "Online Agency"));
		gridArray.add(new Item(e61, "Cooking Videos"));
		gridArray.add(new Item(e62, "Edit Videos"));
		gridArray.add(new Item(e63, "Build Niche Website"));
		gridArray.add(new Item(e64, "Contract Customer"));
		gridArray.add(new Item(e65, "Buy Websites"));

		gridview = findViewById(R.id.gridView1);
		// The adapter inflates row_grid for each Item in gridArray.
		customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid,
				gridArray);

		gridview.setAdapter(customGridAdapter);

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {

				// Without a loaded ad, the user goes straight to the detail screen. With one,
				// navigation is left to the listener set below.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} else {

					Intent intent = new Intent(getApplicationContext(),
							HealthTipsActivity.class);
					// Both extras carry the same zero-based position; tapping the third tile sends
					// 2 under "id" and under "pos".
					intent.putExtra("id", position);
					intent.putExtra("pos", position);
					startActivity(intent);
				}
				// The close callback only fires after the user dismisses the ad. That is later
				// than this handler returns, so this listener, which captures this tap's position,
				// is the one that handles it. A later tap or back press replaces it.
				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {

						// Requests a new ad before navigating, because a shown interstitial is not
						// shown again.
						requestNewInterstitial();

						Intent intent = new Intent(getApplicationContext(),
								HealthTipsActivity.class);
						intent.putExtra("id", position);
						intent.putExtra("pos", position);
						startActivity(intent);

					}

				});
			}
		});
	}

	/**
	 * super.onBackPressed is never called, so back alone never closes this screen; only the
	 * dialog's Exit button finishes it.
	 */
	@Override
	public void onBackPressed() {

		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			openAlert();
		}
		// Replaces any tile-tap listener, so closing an ad shown by this back press opens the
		// dialog rather than a detail screen.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {

				requestNewInterstitial();
				openAlert();

			}
		});

	}

	@SuppressWarnings("deprecation")
	private void openAlert() {
		// The builder is final because the More Apps click handler uses it.
		final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				GridViewActivity.this);

		// The activity title gets " decision" appended; a title of "Tips" would give "Tips
		// decision".
		String title = getTitle() + " decision";
		// set title
		alertDialogBuilder.setTitle(title);
		// set dialog message
		alertDialogBuilder.setMessage("Are you sure?");

		// The positive button opens this app's store listing, found by its package name.
		alertDialogBuilder.setPositiveButton("Rate",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Uri uri = Uri.parse("market://details?id="
								+ getPackageName());
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						// The flags open the store page as a separate document task that is not
						// kept in history, so returning comes back to this dialog's screen.
						goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
								| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
								| Intent.FLAG_ACTIVITY_NEW_DOCUMENT
								| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
						// The market scheme needs an installed store app; without one,
						// startActivity throws and the same listing opens as a web page instead.
						try {
							startActivity(goToMarket);
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ getPackageName())));
						}
					}
				});
		// The negative button searches the store for the publisher's apps and falls back to the
		// web page when no app can handle the market scheme.
		alertDialogBuilder.setNegativeButton("More Apps",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						alertDialogBuilder.setTitle("More Apps");
						try {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("market://search?q=examplepublisher")));
						} catch (android.content.ActivityNotFoundException anfe) {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/developer?id=examplepublisher")));
						}
						// Dismisses the dialog once the store or browser has been launched.
						dialog.cancel();
					}
				});

		// The neutral button is the only path in this class that ends the activity.
		alertDialogBuilder.setNeutralButton("Exit",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();

					}
				});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}

	/**
	 * Each call loads a fresh ad into the same interstitial. It runs once at startup and again in
	 * every close callback, so an ad is requested after each showing.
	 */
	private void requestNewInterstitial() {

		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);

	}

	/**
	 * Loads the banner in the layout's adView slot; the view must exist in the gridview layout or
	 * the lookup returns null.
	 */
	public void BannerAdmob() {
		AdView mAdView = findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
	}

	/**
	 * Same as BannerAdmob but for the second banner slot, adView2, with its own request.
	 */
	public void BannerAdmob2() {
		AdView mAdView = findViewById(R.id.adView2);

		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
	}

}
