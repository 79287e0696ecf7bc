/*
 * Loads the URL given as the first argument into the shared WebView. Errors such as a missing
 * argument are logged and not passed back to AIR.
 */
package it.pelnetec.webviewane.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import it.pelnetec.webviewane.ExtensionContext;

public class LoadURL implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			((ExtensionContext) context).webView.loadUrl(args[0].getAsString());
		} catch (Exception e) {
			Log.e("WebViewANE", "loadURL", e);
		}
		return null;
	}

}
