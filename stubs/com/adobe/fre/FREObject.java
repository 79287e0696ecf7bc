// Stand-in for the AIR runtime's FREObject, which the runtime supplies on a device.
package com.adobe.fre;

public class FREObject {

	/** The ActionScript value that this object stands for. */
	private final Object value;

	protected FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public static FREObject newObject(int value) {
		return new FREObject(value);
	}

	/**
	 * Only the type is checked here; AIR can also throw FREInvalidObjectException and
	 * FREWrongThreadException.
	 */
	public String getAsString() throws FRETypeMismatchException {
		if (!(value instanceof String)) {
			throw new FRETypeMismatchException();
		}
		return (String) value;
	}

	public int getAsInt() throws FRETypeMismatchException {
		if (!(value instanceof Integer)) {
			throw new FRETypeMismatchException();
		}
		return (Integer) value;
	}

}
