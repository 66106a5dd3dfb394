/*
 * Shows the home timeline in the list view. It reuses statuses cached in the TimeLine singleton,
 * or else fetches them with twitter4j on a worker thread, caches them and renders them on the UI
 * thread. A failed fetch shows its message in a long toast. The menu's refresh item clears the
 * cache and fetches again, and its share item opens ShareActivity.
 */
package br.com.selvivio.radarpoa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import java.util.List;

import br.com.selvivio.radarpoa.adapters.TweetsAdapter;
import br.com.selvivio.radarpoa.singleton.TimeLine;
import br.com.selvivio.radarpoa.twitter.Tweet;
import br.com.selvivio.radarpoa.twitter.Twitter;
import br.com.selvivio.radarpoa.utils.Constantes;
import twitter4j.Status;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.conf.ConfigurationBuilder;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		if (TimeLine.getInstance().statuses == null)
			carregar();
		else
			mostrar(TimeLine.getInstance().statuses);
	}

	private void carregar() {
		// Runs the request off the main thread, where Android forbids network calls; the result
		// and any error go back through runOnUiThread.
		new Thread(() -> {
			ConfigurationBuilder cb = new ConfigurationBuilder()
					.setOAuthConsumerKey(Constantes.CONSUMER_KEY)
					.setOAuthConsumerSecret(Constantes.CONSUMER_SECRET)
					.setOAuthAccessToken(Constantes.ACCESS_TOKEN)
					.setOAuthAccessTokenSecret(Constantes.ACCESS_TOKEN_SECRET);
			try {
				List<Status> statuses = new TwitterFactory(cb.build()).getInstance().getHomeTimeline();
				TimeLine.getInstance().statuses = statuses;
				runOnUiThread(() -> mostrar(statuses));
			} catch (TwitterException e) {
				runOnUiThread(() -> Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show());
			}
		}).start();
	}

	private void mostrar(List<Status> statuses) {
		Twitter tweets = new Twitter();
		for (Status status : statuses)
			tweets.add(new Tweet(status));
		((ListView) findViewById(R.id.lista)).setAdapter(new TweetsAdapter(this, tweets));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// String resource ids serve as item ids. onOptionsItemSelected treats compartilhar as
		// share and any other id as refresh.
		menu.add(0, R.string.atualizar, 0, R.string.atualizar);
		menu.add(0, R.string.compartilhar, 0, R.string.compartilhar);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.string.compartilhar)
			startActivity(new Intent(this, ShareActivity.class));
		else {
			TimeLine.getInstance().reset();
			carregar();
		}
		return true;
	}
}
