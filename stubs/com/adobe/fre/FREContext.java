// Stand-in for the AIR runtime's FREContext, which the runtime supplies on a device.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {

	private static Activity activity;

	/**
	 * The stand-in's one addition: the host hands in the activity that the runtime would own.
	 */
	public static void setActivity(Activity hostActivity) {
		activity = hostActivity;
	}

	/**
	 * Gives null until setActivity is called, unlike AIR, which supplies its own activity.
	 */
	public Activity getActivity() {
		return activity;
	}

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

}
