/*
 * Builds its screen in code as one padded TextView, with no layout resource.
 */
package com.fenvidex.useragent;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the app's name, its version and what it lists.
 */
public class AboutActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setPadding(48, 48, 48, 48);
		// One newline separates name and version, and two set the about text apart.
		text.setText(getString(R.string.app_name) + "\n" + getString(R.string.app_version) + "\n\n"
				+ getString(R.string.about_text));
		setContentView(text);
	}
}
