// Stand-in for the AIR runtime's FREExtension, which the runtime supplies on a device.
package com.adobe.fre;

public interface FREExtension {

	void initialize();

	FREContext createContext(String extensionType);

	void dispose();

}
