package egame.sdk;

import android.app.Activity;

/** Stand-in for the pay SDK that the app bundles, a billing service that is not rebuilt: every purchase answers unpaid. */
public class PaySdk {
	public interface Listener {
		void onResult(boolean paid);
	}

	public static void init(Activity activity) {
		System.out.println("PaySdk.init");
	}

	public static void pay(Activity activity, String point, Listener listener) {
		System.out.println("PaySdk.pay " + point + ": unpaid");
		listener.onResult(false);
	}
}
