/*
 * Opens the system share chooser with a plain-text message about the app as soon as the activity
 * is created. When the chooser returns with request code 100, MainActivity is started with
 * FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity in the task comes to the top.
 */
package br.com.selvivio.radarpoa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ShareActivity extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        sharingIntent.setType("text/plain");
        String shareBody = getResources().getString(R.string.share_content);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "App Radar Poa");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The request code 100 passed here is the value onActivityResult checks before it returns
        // to MainActivity.
        startActivityForResult(Intent.createChooser(sharingIntent, "Via:"), 100);
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    if (requestCode == 100) {    
	    	Intent i = new Intent(this, MainActivity.class);
	    	i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        startActivity(i);
	    }
	}
	
}
