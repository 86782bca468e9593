/*
 * Maps a Lua pay-point id within the current act to its index in POINTS.
 */
package com.ixderia.util;

import java.util.Arrays;

public class Trans {
	// The pay points: an act and the Lua id within it; the Java id is the index.
	public static final String[] POINTS = { "fee0", "fee1", "fee2", "diamond0", "diamond1", "diamond2", "seed0", "seed1",
			"seed2", "maxHP0", "maxHP1", "maxHP2", "life0", "unlock0", "freshGift0" };
	private static int luaId;

	/** The Java id of the current act's pay point luaId, or -1 where there is none. */
	public static int getJavaId(int luaId) {
		// Stored before the lookup, so a missing point is still echoed with its id.
		Trans.luaId = luaId;
		// Act "seed" with 1 gives "seed1", index 7; "fee" with 7 gives "fee7", which is absent, so
		// -1.
		return Arrays.asList(POINTS).indexOf(UtilBean.getLuaAct() + luaId);
	}

	public static String getLuaId() {
		return String.valueOf(luaId);
	}
}
