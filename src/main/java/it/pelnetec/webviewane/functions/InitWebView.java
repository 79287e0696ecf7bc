package it.pelnetec.webviewane.functions;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import it.pelnetec.webviewane.ExtensionContext;

/**
 * Registered in ExtensionContext as "initWebView"; renaming that key breaks callers.
 */
public class InitWebView implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// JavaScript is enabled for evalJs; the client keeps pages inside the WebView and out of
		// the browser.
		WebView webView = new WebView(context.getActivity());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		((ExtensionContext) context).webView = webView;
		return null;
	}

}
