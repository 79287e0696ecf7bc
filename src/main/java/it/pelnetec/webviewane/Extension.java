package it.pelnetec.webviewane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Extension implements FREExtension {

	@Override
	public void dispose() {
		// Do nothing
	}

	@Override
	public void initialize() {
		// Do nothing
	}

	/**
	 * Create and pass back a new {@link ExtensionContext}
	 */
	@Override
	public FREContext createContext(String extensionType) {
		// The extensionType argument is ignored, so every context type gets the same new
		// ExtensionContext and function set.
		return new ExtensionContext();
	}

}
