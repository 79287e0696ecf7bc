// Stand-in for the AIR runtime's FRETypeMismatchException, which the runtime supplies on a device.
package com.adobe.fre;

public class FRETypeMismatchException extends Exception {

}
