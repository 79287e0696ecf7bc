/*
 * Tests the extension context under Robolectric. Each test gets a fresh activity and a context
 * whose initWebView has already run, then drives functions by name through call. It checks the
 * function table, attaching and detaching, layout margins, URL handling, script evaluation, pixel
 * copying and disposal.
 */
package it.pelnetec.webviewane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import it.pelnetec.webviewane.functions.AddToSuperView;
import it.pelnetec.webviewane.functions.DrawWebViewToBitmapData;
import it.pelnetec.webviewane.functions.EvalJs;
import it.pelnetec.webviewane.functions.GetLocation;
import it.pelnetec.webviewane.functions.InitWebView;
import it.pelnetec.webviewane.functions.LoadURL;
import it.pelnetec.webviewane.functions.RemoveFromSuperView;
import it.pelnetec.webviewane.functions.SetWebViewViewPort;

import java.nio.ByteBuffer;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtensionContextTest {

	private Activity activity;
	private ExtensionContext context;
	private Map<String, FREFunction> functions;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		FREContext.setActivity(activity);
		context = (ExtensionContext) new Extension().createContext("");
		functions = context.getFunctions();
		// Running initWebView here means context.webView is set before any test body reads it.
		call("initWebView");
	}

	/**
	 * Passes the varargs as the FREObject array; an unknown name fails with a
	 * NullPointerException, because the map lookup returns null.
	 */
	private FREObject call(String name, FREObject... args) {
		return functions.get(name).call(context, args);
	}

	/**
	 * The activity's content frame, which the tests expect to become the web view's parent when it
	 * is attached.
	 */
	private ViewGroup content() {
		return activity.findViewById(android.R.id.content);
	}

	@Test
	public void mapsTheEightNamesToTheirFunctions() {
		assertEquals(8, functions.size());
		assertTrue(functions.get("loadURL") instanceof LoadURL);
		assertTrue(functions.get("initWebView") instanceof InitWebView);
		assertTrue(functions.get("setWebViewViewPort") instanceof SetWebViewViewPort);
		assertTrue(functions.get("removeFromSuperView") instanceof RemoveFromSuperView);
		assertTrue(functions.get("addToSuperView") instanceof AddToSuperView);
		assertTrue(functions.get("drawWebViewToBitmapData") instanceof DrawWebViewToBitmapData);
		assertTrue(functions.get("evalJs") instanceof EvalJs);
		assertTrue(functions.get("getLocation") instanceof GetLocation);
	}

	@Test
	public void webViewGoesOnAndOffTheScreen() {
		assertTrue(context.webView.getSettings().getJavaScriptEnabled());
		call("addToSuperView");
		assertSame(content(), context.webView.getParent());
		call("removeFromSuperView");
		assertNull(context.webView.getParent());
		// A count of zero shows that detaching left nothing behind in the content frame.
		assertEquals(0, content().getChildCount());
	}

	@Test
	public void viewPortSetsTheLayoutParams() {
		call("setWebViewViewPort", FREObject.newObject(10), FREObject.newObject(20), FREObject.newObject(300),
				FREObject.newObject(400));
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) context.webView.getLayoutParams();
		assertEquals(10, params.leftMargin);
		assertEquals(20, params.topMargin);
		assertEquals(300, params.width);
		assertEquals(400, params.height);
	}

	@Test
	public void loadedUrlComesBackFromGetLocation() throws Exception {
		call("loadURL", FREObject.newObject("https://example.org/"));
		// An int argument must not replace the earlier URL, so getLocation still returns the first
		// one.
		call("loadURL", FREObject.newObject(7));
		assertEquals("https://example.org/", call("getLocation").getAsString());
	}

	@Test
	public void evalJsRunsTheScript() {
		call("evalJs", FREObject.newObject("document.title"));
		// Robolectric's shadow records the last script passed to evaluateJavascript.
		assertEquals("document.title", shadowOf(context.webView).getLastEvaluatedJavascript());
	}

	@Test
	public void bitmapGetsTheWebViewPixelsInBgraOrder() {
		// A 2 by 2 child with a known opaque colour gives the web view a predictable image to
		// draw.
		View child = new View(activity);
		child.setBackgroundColor(Color.argb(0xff, 0x11, 0x22, 0x33));
		context.webView.addView(child);
		child.layout(0, 0, 2, 2);
		// With all-zero fill bytes the bitmap starts transparent black, so any non-zero byte below
		// came from the draw.
		FREBitmapData bitmapData = FREBitmapData.newBitmapData(2, 2, true, new Byte[] { 0, 0, 0, 0 });
		call("drawWebViewToBitmapData", bitmapData);
		// The function must release the bitmap when it finishes, so reading the bits before
		// acquiring it again throws.
		assertThrows(IllegalStateException.class, bitmapData::getBits);
		bitmapData.acquire();
		ByteBuffer bits = bitmapData.getBits();
		// Four pixels of four bytes each make 16 bytes; the colour 0xff112233 is stored
		// little-endian, so each pixel reads 0x33, 0x22, 0x11, 0xff.
		for (int i = 0; i < 16; i += 4) {
			assertEquals(0x33, bits.get(i));
			assertEquals(0x22, bits.get(i + 1));
			assertEquals(0x11, bits.get(i + 2));
			// The cast is needed because get returns a signed byte, so 0xff reads back as -1.
			assertEquals((byte) 0xff, bits.get(i + 3));
		}
	}

	@Test
	public void disposeTakesTheWebViewOffAndDestroysIt() {
		WebView webView = context.webView;
		call("addToSuperView");
		// Disposing must detach the view from its parent as well as destroy it; both are checked
		// below.
		context.dispose();
		assertNull(webView.getParent());
		assertTrue(shadowOf(webView).wasDestroyCalled());
	}

}
