/*
 * Decides between a timed splash layout and going straight to MainActivity, using a "firstrun"
 * boolean in the private SharedPreferences file named PREFERENCE. On first run the flag is written
 * false at once, so a later launch skips the splash even if this one is interrupted.
 */
package br.com.selvivio.radarpoa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplashScreen extends Activity {

	private Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean firstrun = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("firstrun", true);
		if (firstrun)
		{
			// The splash screen is shown only on the first run
			getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("firstrun", false).commit();
			setContentView(R.layout.activity_splash);
			context = this;
			int SPLASH_TIME_OUT = 1800;
			// After 1800 ms the Runnable starts MainActivity and calls finish(), so Back from
			// MainActivity does not return to the splash.
			new Handler().postDelayed(new Runnable()
			{

				@Override
				public void run() {
					Intent i = new Intent(SplashScreen.this, MainActivity.class);
					startActivity(i);
					finish();
				}
			}, SPLASH_TIME_OUT);
		}
		else
		{
			startActivity(new Intent(this, MainActivity.class));
			finish();
		}
	}
}
