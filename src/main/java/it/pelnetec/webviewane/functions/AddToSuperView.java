/*
 * Shows the shared WebView by adding it to the activity's root content view. A view that already
 * has a parent cannot be added again, so remove it first.
 */
package it.pelnetec.webviewane.functions;

import android.view.ViewGroup;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import it.pelnetec.webviewane.ExtensionContext;

public class AddToSuperView implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		ViewGroup content = context.getActivity().findViewById(android.R.id.content);
		content.addView(((ExtensionContext) context).webView);
		return null;
	}

}
