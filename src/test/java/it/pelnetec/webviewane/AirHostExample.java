/*
 * Drives the extension under Robolectric in the order a host would use it: build a context, then
 * call its functions by name, initialising the web view, positioning and attaching it, loading a
 * URL and running script taken from system properties, reading the location back, drawing into a
 * bitmap, detaching, and disposing. Results go to standard output instead of assertions.
 */
package it.pelnetec.webviewane;

import android.app.Activity;

import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the AIR runtime and an ActionScript app that loads the extension and calls its
 * functions by name. Run it with -Dtest=AirHostExample -Durl=... -Djs=...
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The activity is set before any function runs, because FREContext.getActivity hands every
		// context this one static activity.
		FREContext.setActivity(activity);
		FREContext context = new Extension().createContext(null);
		Map<String, FREFunction> functions = context.getFunctions();
		// initWebView is called first, as in the unit tests' setup, before any function that works
		// on the web view.
		functions.get("initWebView").call(context, new FREObject[0]);
		// The four arguments are x, y, width and height, and the 320 by 240 size matches the
		// bitmap drawn into below.
		functions.get("setWebViewViewPort").call(context, new FREObject[] { FREObject.newObject(0),
				FREObject.newObject(0), FREObject.newObject(320), FREObject.newObject(240) });
		functions.get("addToSuperView").call(context, new FREObject[0]);
		// A non-null parent means the web view is currently attached to the screen.
		System.out.println("on screen: " + (((ExtensionContext) context).webView.getParent() != null));
		functions.get("loadURL").call(context, new FREObject[] { FREObject.newObject(System.getProperty("url")) });
		functions.get("evalJs").call(context, new FREObject[] { FREObject.newObject(System.getProperty("js")) });
		FREObject location = functions.get("getLocation").call(context, new FREObject[0]);
		System.out.println("location: " + location.getAsString());
		// The fill bytes are A, R, G and B, all zero, so the bitmap starts as fully transparent
		// black.
		FREBitmapData bitmapData = FREBitmapData.newBitmapData(320, 240, true, new Byte[] { 0, 0, 0, 0 });
		functions.get("drawWebViewToBitmapData").call(context, new FREObject[] { bitmapData });
		System.out.println("bitmap: " + bitmapData.getWidth() + " x " + bitmapData.getHeight());
		functions.get("removeFromSuperView").call(context, new FREObject[0]);
		System.out.println("on screen: " + (((ExtensionContext) context).webView.getParent() != null));
		context.dispose();
	}

}
