/*
 * Gives subclasses two helpers that hand work to other apps through a chooser: plain-text sharing,
 * and a feedback mail with a fixed subject.
 */
package com.fenvidex.useragent;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: sends text to another app and opens a feedback mail.
 */
public class BaseActivity extends AppCompatActivity {

	protected void shareText(String subject, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(intent, getString(R.string.action_share)));
	}

	protected void sendFeedback() {
		// The bare mailto: URI with ACTION_SENDTO limits handlers to mail apps and leaves the
		// recipient empty.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject));
		startActivity(Intent.createChooser(intent, getString(R.string.action_feedback)));
	}
}
