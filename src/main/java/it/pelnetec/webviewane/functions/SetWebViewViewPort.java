/*
 * Places and sizes the shared WebView by giving it new FrameLayout layout parameters.
 */
package it.pelnetec.webviewane.functions;

import android.util.Log;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import it.pelnetec.webviewane.ExtensionContext;

public class SetWebViewViewPort implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// x, y, width and height in pixels, on the activity's content FrameLayout
		try {
			// args[2] and args[3] are the size and args[0] and args[1] become the margins. For
			// example, 10, 20, 300, 400 gives a 300 by 400 view, 10 px from the left and 20 px
			// from the top.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(args[2].getAsInt(), args[3].getAsInt());
			params.leftMargin = args[0].getAsInt();
			params.topMargin = args[1].getAsInt();
			((ExtensionContext) context).webView.setLayoutParams(params);
		} catch (Exception e) {
			Log.e("WebViewANE", "setWebViewViewPort", e);
		}
		return null;
	}

}
