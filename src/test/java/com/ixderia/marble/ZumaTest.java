/*
 * Checks the Zuma activity under Robolectric by what it prints, as the engine, pay and analytics
 * classes it runs against print each call. Each test gets a fresh activity with a set device id, a
 * fix at 30.5 degrees and no network; act returns only one message's output.
 */
package com.ixderia.marble;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.DialogInterface;
import android.location.*;
import android.net.*;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.ixderia.bridge.PSNetwork;
import com.ixderia.util.ThreadImpl;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ZumaTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Application app = RuntimeEnvironment.getApplication();
	private ActivityController<Zuma> game;

	@Before
	public void start() {
		System.setOut(new PrintStream(out, true));
		// Device id and last fix are set before setup, as the activity reads both while it starts;
		// the imei test expects them.
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
		shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation("gps", fix(30.5));
		network(null); // no fetch from a stand-in server that may be running
		// setup runs create, start and resume, so everything printed at startup is in out before a
		// test runs.
		game = Robolectric.buildActivity(Zuma.class).setup();
	}

	private static Location fix(double degrees) {
		Location location = new Location("gps");
		location.setLatitude(degrees);
		location.setLongitude(degrees);
		return location;
	}

	private void network(Integer type) {
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(type == null ? null
				: ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
	}

	/** What the act prints, Lua's calls among it. */
	private String act(String act) {
		out.reset();
		PSNetwork.dealFromLua(act);
		idle();
		return out.toString();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String lua(String value) {
		return "Lua javaToLua(\"" + value + "\")";
	}

	@Test
	public void startRunsInitParamsAndShowsTheGlView() {
		assertTrue(out.toString().contains("why initParams008\nUMGameAgent.init []\nPluginWrapper.init"));
		assertTrue(((ViewGroup) game.get().findViewById(android.R.id.content)).getChildAt(0) instanceof LuaGLSurfaceView);
	}

	@Test
	public void backKeyAsksAndExitEndsTheGame() {
		ViewGroup content = game.get().findViewById(android.R.id.content);
		KeyEvent[] got = new KeyEvent[1];
		// Records the event and returns true, so the focused view consumes any key it sees.
		content.getChildAt(0).setOnKeyListener((view, code, event) -> (got[0] = event) != null);
		content.getChildAt(0).setFocusable(true);
		content.getChildAt(0).requestFocus();
		KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		assertTrue(game.get().dispatchKeyEvent(up) && got[0] == up);
		// Cancel goes first, so the second key-down must reopen the dialog; each key-down opens it
		// despite the view's listener.
		for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
			assertTrue(game.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			idle();
			assertEquals(button == DialogInterface.BUTTON_POSITIVE, game.get().isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
		}
	}

	@Test
	public void pauseAndResumeReachUmeng() {
		out.reset();
		game.pause().resume();
		assertEquals("UMGameAgent.onPause []\nUMGameAgent.onResume []\n", out.toString());
	}

	@Test
	public void networkQueries() {
		// Wi-Fi gives status 1, mobile gives 2 and no network gives 0; Wi-Fi also counts as
		// internet, and no network counts as none.
		network(ConnectivityManager.TYPE_WIFI);
		assertTrue(PSNetwork.isLocalWiFiAvailable() && PSNetwork.isInternetConnectionAvailable() && PSNetwork.isHostNameReachable("a"));
		assertEquals(1, PSNetwork.getInternetConnectionStatus());
		network(ConnectivityManager.TYPE_MOBILE);
		assertFalse(PSNetwork.isLocalWiFiAvailable());
		assertEquals(2, PSNetwork.getInternetConnectionStatus());
		network(null);
		assertFalse(PSNetwork.isInternetConnectionAvailable());
		assertEquals(0, PSNetwork.getInternetConnectionStatus());
	}

	@Test
	public void imeiAndGpsFollowTheDevice() {
		assertTrue(act("imei").contains(lua("imei,356938035643809,30.5,30.5,why,why")));
		// A new fix of 31 degrees must show in the next reply as 31.0 for both.
		shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix(31));
		idle();
		assertTrue(act("imei").contains(lua("imei,356938035643809,31.0,31.0,why,why")));
	}

	@Test
	public void buyingActsPayTheirPointUnpaid() {
		// Point-0 acts go bare, as "life", "unlock" and "freshGift"; the rest carry their Lua id
		// 1.
		for (String act : new String[] { "fee,1", "diamond,1", "seed,1", "maxHP,1", "life,0", "unlock,0", "freshGift,0" }) {
			String[] point = act.split(",");
			String printed = act(act.endsWith("0") ? point[0] : act);
			// For "seed,1" the pay SDK's "seed1: unpaid" line must be followed at once by the fail
			// reply with seed and 1.
			assertTrue(printed.contains("PaySdk.pay " + point[0] + point[1] + ": unpaid\n" + lua("fail," + act + ",why,why,why")));
		}
	}

	@Test
	public void buyingActsFailWithoutAPayPoint() {
		// The reply depends on the act before: after "seed,2" a bare "fee" fails with 8, and a
		// bare "maxHP" with 0.
		act("seed,2");
		assertTrue(act("fee").contains(lua("fail,fee,8,why,why,why")));
		assertTrue(act("maxHP").contains(lua("fail,maxHP,0,why,why,why")));
		// Lines starting with "why " are stripped so only the reply is compared; "fee7" is not a
		// pay point, so the act fails.
		assertEquals(lua("fail,fee,7,why,why,why"), act("fee,7").replaceAll("why .*\n", "").trim());
	}

	@Test
	public void umengActsNeedSevenFields() {
		// Numbers in the message are parsed to the types pay takes, so 6 prints as 6.0 where a
		// double is expected.
		assertTrue(act("umeng,pay,6,gold,1,6,2").contains("UMGameAgent.pay [6.0, gold, 1, 6.0, 2]"));
		assertTrue(act("umeng,failLevel,3,x,x,x,x").contains("UMGameAgent.failLevel [3]"));
		// With only six fields no UMGameAgent call is made, though startLevel reads just one
		// value.
		assertFalse(act("umeng,startLevel,3,x,x,x").contains("UMGameAgent"));
	}

	@Test
	public void bootTimeIsSinceBoot() {
		// The act and this read must see the same elapsedRealtime, as Robolectric's clock moves
		// only when advanced.
		assertTrue(act("bootTime").contains(lua("suc,bootTime," + SystemClock.elapsedRealtime() + ",why,why,why")));
	}

	@Test
	public void giftTopFlagsComeFromTheServer() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, 5);
			exchange.getResponseBody().write("1,1,2".getBytes());
			exchange.close();
		});
		server.start();
		String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/giftTop";
		ThreadImpl.getGiftTop(address);
		// The fetch runs on its own thread, so this polls up to 50 times, 100 ms apart, until
		// moregameFlag answers 1.
		for (int i = 0; i < 50 && !act("moregameFlag").contains(lua("suc,moregameFlag,1,why,why,why")); i++) {
			Thread.sleep(100);
		}
		server.stop(0);
		ThreadImpl.getGiftTop(address); // the server is down: the flags stay
		Thread.sleep(300);
		act("unlock");
		// The reply must still carry the server's 1 and 2, so the failed fetch left the flags as
		// they were.
		assertTrue(act("audio").contains(lua("suc,audio,0,1,2,why")));
		assertTrue(act("moregame").contains(lua("suc,moregame,1,why,why,why") + "\nCheckTool.more"));
	}

	@Test
	public void dailyAlarmPostsANotificationThatOpensTheGame() {
		ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
		assertEquals(1, alarms.getScheduledAlarms().size());
		assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().getIntervalMs());
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		idle();
		Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		assertEquals("Marble", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(Zuma.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
