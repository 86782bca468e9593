/*
 * Stores the gift-top line's first three fields in UtilBean from a new thread, so the call returns
 * at once and the old flags stay until that thread ends.
 */
package com.ixderia.util;

import java.net.URL;
import java.util.Scanner;

public class ThreadImpl {
	/** Reads "giftFlag,moregameFlag,buttonType" from the server on a thread of its own; without a whole reply nothing changes. */
	public static void getGiftTop(final String address) {
		new Thread(() -> {
			try (Scanner in = new Scanner(new URL(address).openStream())) {
				// "1,1,2,9" stores 1, 1 and 2; "1,1" stores nothing; an empty reply throws and is
				// caught below.
				String[] top = in.nextLine().trim().split(",");
				if (top.length >= 3) {
					UtilBean.setGiftFlag(top[0]);
					UtilBean.setMoregameFlag(top[1]);
					UtilBean.setButtonType(top[2]);
				}
			} catch (Exception e) {
				System.out.println("why getGiftTop " + e);
			}
		}).start();
	}
}
