/*
 * Boots the launcher activity under Robolectric, then feeds PSNetwork each semicolon-separated
 * act; a missing or empty property still sends one empty act, since "".split(";") gives one empty
 * string.
 */
package com.ixderia.marble;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixderia.bridge.PSNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start (README): Android starts the game from its manifest, then each act of -Dacts goes to Lua's bridge as Lua sends it. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
		for (String act : System.getProperty("acts", "").split(";")) {
			// Gives background threads, such as a gift-top fetch, 300 ms before the next act.
			Thread.sleep(300);
			PSNetwork.dealFromLua(act);
			// Runs the main thread's queued tasks so that each act's posted work is done before
			// the next act.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
