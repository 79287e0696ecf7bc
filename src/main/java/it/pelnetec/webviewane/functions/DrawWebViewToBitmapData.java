/*
 * Renders the shared WebView into the AIR BitmapData passed as the first argument, at that
 * bitmap's own width and height.
 */
package it.pelnetec.webviewane.functions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import it.pelnetec.webviewane.ExtensionContext;

import java.nio.ByteOrder;

public class DrawWebViewToBitmapData implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			FREBitmapData bitmapData = (FREBitmapData) args[0];
			// The bitmap must be acquired before its size or bits are read; the finally releases
			// it even when drawing throws.
			bitmapData.acquire();
			try {
				int width = bitmapData.getWidth();
				int height = bitmapData.getHeight();
				Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				((ExtensionContext) context).webView.draw(new Canvas(bitmap));
				// getPixels fills rows one after another, width ints apart: a 4 by 2 bitmap gives
				// 8 ints, with row 1 starting at index 4.
				int[] pixels = new int[width * height];
				bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
				// AIR holds one 32-bit ARGB value a pixel in little-endian order: B, G, R, A
				bitmapData.getBits().order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().put(pixels);
				// Marks the whole bitmap changed so AIR redraws it.
				bitmapData.invalidateRect(0, 0, width, height);
			} finally {
				bitmapData.release();
			}
		} catch (Exception e) {
			// Errors such as a missing argument or an unset webView are only logged.
			Log.e("WebViewANE", "drawWebViewToBitmapData", e);
		}
		return null;
	}

}
