/*
 * Runs the string passed as the first argument as JavaScript in the WebView's current page. No
 * value comes back, because the result callback is null.
 */
package it.pelnetec.webviewane.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import it.pelnetec.webviewane.ExtensionContext;

public class EvalJs implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			((ExtensionContext) context).webView.evaluateJavascript(args[0].getAsString(), null);
		} catch (Exception e) {
			Log.e("WebViewANE", "evalJs", e);
		}
		return null;
	}

}
