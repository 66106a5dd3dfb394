/*
 * Runs the app under Robolectric against a local HTTP server that serves the home timeline from a
 * JSON file. twitter4j's REST base URL system property points at that server. Each test clears the
 * TimeLine cache, starts the server, drives activities and checks the list rows, the share
 * chooser, and the toast shown when the server can't be reached. Background fetches are awaited by
 * polling the main looper.
 */
package br.com.selvivio.radarpoa;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import java.net.ServerSocket;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.*;

import br.com.selvivio.radarpoa.singleton.TimeLine;

@RunWith(RobolectricTestRunner.class)
public class RadarPoaTest {

	@Before
	public void iniciar() throws Exception {
		TimeLine.getInstance().reset();
		api("stubs/home_timeline.json");
	}

	private void api(String dados) throws Exception {
		// Opening and closing a ServerSocket on port 0 picks a free port. With null data no server
		// is started there, so requests to it fail.
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		if (dados != null)
			stubs.TwitterApi.main(new String[] { "" + socket.getLocalPort(), dados });
		System.setProperty("twitter4j.restBaseURL", "http://127.0.0.1:" + socket.getLocalPort() + "/1.1/");
	}

	private ListView feed(Activity activity, int linhas) throws Exception {
		ListView lista = activity.findViewById(R.id.lista);
		// Waits at most 200 × 50 ms, about 10 seconds, for the worker thread. Idling the main
		// looper runs the posted runOnUiThread tasks that set the adapter or show the toast.
		for (int i = 0; i < 200 && lista.getAdapter() == null && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(linhas, lista.getCount());
		return lista;
	}

	private <T extends Activity> T iniciada(Activity activity, Class<T> classe) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(classe.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(classe, intent).setup().get();
	}

	private void menu(Activity activity, int item) {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		// Builds the menu as the activity would, then selects the item with the given string
		// resource id, since MainActivity uses those ids as item ids.
		activity.onOptionsItemSelected(menu.findItem(item));
	}

	private String linha(ListView lista, int i) {
		View linha = lista.getAdapter().getView(i, null, lista);
		TextView txtUser = linha.findViewById(R.id.txtUser);
		// Joins the user name, the tweet text, the user name colour in hex and the avatar's
		// drawable resource id into one string per row.
		return txtUser.getText() + " " + ((TextView) linha.findViewById(R.id.txtTweet)).getText() + " "
				+ Integer.toHexString(txtUser.getCurrentTextColor()) + " "
				+ shadowOf(((ImageView) linha.findViewById(R.id.imgAvatar)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void splashEFeed() throws Exception {
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		assertTrue(shadowOf(splash).getContentView() instanceof ImageView);
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
		assertTrue(splash.isFinishing());
		ListView lista = feed(iniciada(splash, MainActivity.class), 3);
		assertEquals("EPTC_POA Obras na Terceira Perimetral. ff2196f3 " + R.drawable.eptc, linha(lista, 0));
		assertEquals("radarblitzpoa Blitz na Av. Carlos Gomes. ff8bc34a " + R.drawable.logo_blitzpoa, linha(lista, 1));
		assertEquals("AppRadarPoa Radar na Av. Ipiranga, sentido bairro. ff4caf50 " + R.drawable.logo_radarapp2, linha(lista, 2));

		splash = Robolectric.setupActivity(SplashScreen.class);
		assertTrue(splash.isFinishing());
		iniciada(splash, MainActivity.class);
	}

	@Test
	public void compartilharEVoltar() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		feed(main, 3);
		menu(main, R.string.compartilhar);
		ShareActivity share = iniciada(main, ShareActivity.class);
		Intent escolha = shadowOf(share).getNextStartedActivity();
		Intent envio = escolha.getParcelableExtra(EXTRA_INTENT);
		assertEquals("Via: text/plain App Radar Poa " + share.getString(R.string.share_content), escolha.getStringExtra(EXTRA_TITLE)
				+ " " + envio.getType() + " " + envio.getStringExtra(EXTRA_SUBJECT) + " " + envio.getStringExtra(EXTRA_TEXT));

		// Points the API at a port with no server, so the next feed check passes only if the
		// relaunched MainActivity shows the cached statuses.
		api(null);
		shadowOf(share).receiveResult(escolha, Activity.RESULT_CANCELED, null);
		main = iniciada(share, MainActivity.class);
		assertEquals(FLAG_ACTIVITY_CLEAR_TOP, main.getIntent().getFlags());
		feed(main, 3);
	}

	@Test
	public void foraDoArEAtualizar() throws Exception {
		api(null);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		feed(activity, 0);
		assertNotNull(ShadowToast.getTextOfLatestToast());

		// Clears the earlier toast so that feed waits for the adapter instead of stopping at once.
		ShadowToast.reset();
		api("stubs/home_timeline.json");
		menu(activity, R.string.atualizar);
		feed(activity, 3);
	}
}
