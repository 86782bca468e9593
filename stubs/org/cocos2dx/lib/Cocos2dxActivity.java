package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the Cocos2d-x engine's activity, which is not rebuilt: it shows the game's GL view and runs GL tasks at once. */
public abstract class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateGLSurfaceView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateGLSurfaceView();

	public void runOnGLThread(Runnable task) {
		// Cocos2d-x queues this onto its GL thread instead.
		task.run();
	}
}
