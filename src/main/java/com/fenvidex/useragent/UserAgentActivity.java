/*
 * Gathers the device's build properties, the WebView user-agent string, display metrics and
 * default-locale details into readable text. It shows that text in two text views and passes the
 * same text to shareText. The Build values are copied into fields when the activity instance is
 * constructed. The user agent, display metrics and locale are read again on each call to
 * getUserAgentSummary or getExtraInfo. The floating button and the share menu item both go through
 * shareUserAgent, which rebuilds both strings before sharing.
 */
package com.fenvidex.useragent;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Locale;
import java.util.MissingResourceException;

public class UserAgentActivity extends BaseActivity {

	/**
	 * Copies of static Build constants taken at construction; the text builders read these fields
	 * rather than Build directly.
	 */
	String deviceName = Build.DEVICE;
	String modelName = Build.MODEL;
	String boardName = Build.BOARD;
	String brandName = Build.BRAND;
	String cpuAbi = Build.CPU_ABI;
	String displayBuild = Build.DISPLAY;
	String fingerprint = Build.FINGERPRINT;
	String hostName = Build.HOST;
	String buildId = Build.ID;
	String productName = Build.PRODUCT;
	String buildTags = Build.TAGS;
	String buildType = Build.TYPE;
	long buildTime = Build.TIME;
	String userName = Build.USER;
	
	String versionCodename = Build.VERSION.CODENAME;
	String versionIncremental = Build.VERSION.INCREMENTAL;
	/**
	 * Both the string SDK field and the integer SDK_INT are kept, and getExtraInfo prints both.
	 */
	String versionSdk = Build.VERSION.SDK;
	int versionSdkInt = Build.VERSION.SDK_INT;
	String manufacturerName = Build.MANUFACTURER;


	/**
	 * A new WebView is created on every call only to read its default user-agent string, so this
	 * must run on the UI thread; onResume and the share paths all call it there.
	 */
	private String getUserAgentSummary() {
		WebView webview = new WebView(this);
		String ua = webview.getSettings().getUserAgentString();

		return "Manufacturer: " + manufacturerName + "\nModel: " + modelName
				+ "\nDevice: " + deviceName + "\n\nUser-Agent: " + ua;

	}

	/**
	 * The sections for build, version, display and locale are each separated by a blank line, and
	 * every entry after the first in a section starts with a newline.
	 */
	private String getExtraInfo() {
		StringBuffer total = new StringBuffer();
		total.append("Extra Info \n");

		total.append("Board: " + boardName);
		total.append("\nBrand: " + brandName);
		total.append("\nCPU_ABI: " + cpuAbi);
		total.append("\nDisplay: " + displayBuild);
		total.append("\nFingerprint: " + fingerprint);
		total.append("\nHost: " + hostName);
		total.append("\nId: " + buildId);
		total.append("\nProduct: " + productName);
		total.append("\nTags: " + buildTags);
		total.append("\nType: " + buildType);
		// Build.TIME is printed as raw epoch milliseconds, with no date formatting.
		total.append("\nTime: " + buildTime);
		total.append("\nUser: " + userName);

		total.append("\n\nVersion Codename: " + versionCodename);
		total.append("\nVersion Incremental: " + versionIncremental);
		total.append("\nVersion Sdk: " + versionSdk);
		total.append("\nVersion Sdk Number: " + versionSdkInt);

		// getMetrics fills dm with values for the default display before any field is read.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		float density = dm.density;
		
		// The integer fields are widened to float, so a densityDpi of 480 prints as "480.0" and a
		// width of 1080 prints as "1080.0".
		float densityDpi = dm.densityDpi;
		float dxdpi = dm.xdpi;
		float dydpi = dm.ydpi;
		float height = dm.heightPixels;
		float width = dm.widthPixels;
		
		total.append("\n\nDisplay Density: " + density);
		total.append("\nDisplay Density Dpi: " + densityDpi);
		total.append("\nDisplay xDpi: " + dxdpi);
		total.append("\nDisplay yDpi: " + dydpi);
		total.append("\nDisplay widthPixels: " + width);
		total.append("\nDisplay heightPixels: " + height);
		
		total.append("\n\nLocale Country: " + Locale.getDefault().getCountry());
		total.append("\nLocale Display Country: " + Locale.getDefault().getDisplayCountry());
		total.append("\nLocale Display Language: " + Locale.getDefault().getDisplayLanguage());
		total.append("\nLocale Display Name: " + Locale.getDefault().getDisplayName());
		total.append("\nLocale Display Variant: " + Locale.getDefault().getDisplayVariant());
		// A region with no three-letter code, such as 419, leaves the value empty as no region does.
		String iso3Country = "";
		try {
			iso3Country = Locale.getDefault().getISO3Country();
		} catch (MissingResourceException e) {
		}
		total.append("\nLocale ISO3Country: " + iso3Country);
		total.append("\nLocale ISO3Language: " + Locale.getDefault().getISO3Language());
		total.append("\nLocale Language: " + Locale.getDefault().getLanguage());
		total.append("\nLocale Variant: " + Locale.getDefault().getVariant());

		return total.toString();

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before the findViewById lookups for the toolbar and fab can
		// succeed.
		setContentView(R.layout.activity_user_agent);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        
        FloatingActionButton fab = findViewById(R.id.fab);
		fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUserAgent();
            }
        });
       
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_user_agent, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		switch (id) {
		case R.id.action_about:
			Intent intent = new Intent();
			intent.setClass(this, AboutActivity.class);
			startActivityForResult(intent, 1);
			return true;
		case R.id.action_share:
			shareUserAgent();
			return true;
		case R.id.action_feedback:
			sendFeedback();
			return true;
			
		// Items not matched here go to the base class, which may handle items such as home
		// navigation.
		default:
			return super.onOptionsItemSelected(item);
		}
	
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The text is rebuilt on every resume rather than once in onCreate, so each return to the
		// foreground shows the current locale and display values.
		TextView summary = findViewById(R.id.text1);
		summary.setText(getUserAgentSummary() + "\n");
		TextView info = findViewById(R.id.text2);
		info.setText(getExtraInfo());
	}

    /**
     * The subject is the manufacturer and model joined by a space. The body is the summary, a
     * blank line, then the extra info.
     */
    private void shareUserAgent(){
		shareText(
				"User-Agent: " + manufacturerName + " "
						+ modelName, getUserAgentSummary()
				+ "\n\n" + getExtraInfo());
    }
}
