package it.pelnetec.webviewane.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Registered in ExtensionContext as "evalJs"; renaming that key breaks callers.
 */
public class EvalJs implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		return null;
	}

}
