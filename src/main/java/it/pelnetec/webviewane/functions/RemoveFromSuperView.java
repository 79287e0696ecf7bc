/*
 * Detaches the shared WebView from whatever parent holds it but keeps the view, so addToSuperView
 * can show it again. dispose calls it as well.
 */
package it.pelnetec.webviewane.functions;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import it.pelnetec.webviewane.ExtensionContext;

public class RemoveFromSuperView implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		WebView webView = ((ExtensionContext) context).webView;
		// With no parent there is nothing to remove, so repeated calls do nothing.
		if (webView.getParent() != null) {
			((ViewGroup) webView.getParent()).removeView(webView);
		}
		return null;
	}

}
