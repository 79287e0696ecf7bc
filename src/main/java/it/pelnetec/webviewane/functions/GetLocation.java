/*
 * Returns the shared WebView's current URL to AIR as a String, or null if reading it throws.
 */
package it.pelnetec.webviewane.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import it.pelnetec.webviewane.ExtensionContext;

public class GetLocation implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			return FREObject.newObject(((ExtensionContext) context).webView.getUrl());
		} catch (Exception e) {
			Log.e("WebViewANE", "getLocation", e);
		}
		// Reached only after an exception has been logged.
		return null;
	}

}
