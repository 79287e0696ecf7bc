/*
 * Holds the one WebView that all ANE functions share and maps each ActionScript function name to
 * the FREFunction that handles it. Each function casts its context to this class to read the
 * webView field, so initWebView has to run before the others use it.
 */
package it.pelnetec.webviewane;

import android.webkit.WebView;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import it.pelnetec.webviewane.functions.AddToSuperView;
import it.pelnetec.webviewane.functions.DrawWebViewToBitmapData;
import it.pelnetec.webviewane.functions.EvalJs;
import it.pelnetec.webviewane.functions.GetLocation;
import it.pelnetec.webviewane.functions.InitWebView;
import it.pelnetec.webviewane.functions.LoadURL;
import it.pelnetec.webviewane.functions.RemoveFromSuperView;
import it.pelnetec.webviewane.functions.SetWebViewViewPort;

import java.util.HashMap;
import java.util.Map;

public class ExtensionContext extends FREContext {
	/** The WebView that initWebView makes; the functions reach it through their context. */
	public WebView webView;

	@Override
	public void dispose() {
		// The null check makes dispose do nothing when initWebView never ran or dispose already
		// cleared the field.
		if (webView != null) {
			// The view is detached from the activity's layout before it is destroyed; null args
			// are enough because RemoveFromSuperView reads none.
			new RemoveFromSuperView().call(this, null);
			webView.destroy();
			webView = null;
		}
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("loadURL", new LoadURL());
		functionMap.put("initWebView", new InitWebView());
		functionMap.put("setWebViewViewPort", new SetWebViewViewPort());
		functionMap.put("removeFromSuperView", new RemoveFromSuperView());
		functionMap.put("addToSuperView", new AddToSuperView());
		functionMap.put("drawWebViewToBitmapData", new DrawWebViewToBitmapData());
		functionMap.put("evalJs", new EvalJs());
		functionMap.put("getLocation", new GetLocation());
		return functionMap;
	}
}
