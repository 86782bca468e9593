/*
 * A GL surface view for the game that passes only its context on to the engine's view.
 */
package com.ixderia.marble;

import android.content.Context;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/** The game's GL view, in which the engine draws the Lua scenes. */
public class LuaGLSurfaceView extends Cocos2dxGLSurfaceView {
	public LuaGLSurfaceView(Context context) {
		super(context);
	}
}
