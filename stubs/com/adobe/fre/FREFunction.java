// Stand-in for the AIR runtime's FREFunction, which the runtime supplies on a device.
package com.adobe.fre;

public interface FREFunction {

	FREObject call(FREContext context, FREObject[] args);

}
