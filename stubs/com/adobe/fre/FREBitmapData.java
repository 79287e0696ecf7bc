// Stand-in for the AIR runtime's FREBitmapData, which the runtime supplies on a device.
package com.adobe.fre;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FREBitmapData extends FREObject {

	private final int width;
	private final int height;
	/** One 32-bit ARGB value a pixel, in little-endian order. */
	private final ByteBuffer pixels;
	private boolean acquired;

	private FREBitmapData(int width, int height, ByteBuffer pixels) {
		super(null);
		this.width = width;
		this.height = height;
		this.pixels = pixels;
	}

	/**
	 * fillColor holds the colour's A, R, G and B bytes, in that order.
	 */
	public static FREBitmapData newBitmapData(int width, int height, boolean transparent, Byte[] fillColor) {
		int argb = 0;
		for (Byte b : fillColor) {
			argb = argb << 8 | b & 0xff;
		}
		if (!transparent) {
			argb |= 0xff000000;
		}
		ByteBuffer pixels = ByteBuffer.allocate(width * height * 4).order(ByteOrder.LITTLE_ENDIAN);
		for (int i = 0; i < pixels.capacity(); i += 4) {
			pixels.putInt(i, argb);
		}
		return new FREBitmapData(width, height, pixels);
	}

	public void acquire() {
		acquired = true;
	}

	public void release() {
		acquired = false;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public ByteBuffer getBits() {
		checkAcquired();
		return pixels.duplicate();
	}

	/**
	 * This stub only checks acquisition and ignores the rectangle; in AIR it marks that area for
	 * redraw.
	 */
	public void invalidateRect(int x, int y, int width, int height) {
		checkAcquired();
	}

	private void checkAcquired() {
		if (!acquired) {
			throw new IllegalStateException("FREBitmapData is not acquired");
		}
	}

}
