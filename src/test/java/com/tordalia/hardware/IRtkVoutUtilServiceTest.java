/*
 * Drives the video-output service through the binder and reads its package-private fields to
 * confirm that each value arrived unchanged. This covers the zoom level, 3D, window, position and
 * picture settings, and the HDR answer fixed when the service was built. Each setter is expected
 * to answer true. The null-window test pre-sets a value so a null arrival can be told from an
 * untouched field.
 */
package com.tordalia.hardware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.tordalia.RemoteBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IRtkVoutUtilServiceTest {
	/**
	 * Built with true, so isHDRtv() is expected to answer true; a second service built with false
	 * is checked at the end.
	 */
	private final RtkVoutUtilService mService = new RtkVoutUtilService(true);
	private final IRtkVoutUtilService mVout = IRtkVoutUtilService.Stub.asInterface(new RemoteBinder(mService));

	@Test
	public void zoomStepsInAndOutAndResets() throws Exception {
		// The zoom level starts at 0, which counts as not zooming.
		assertFalse(mVout.isZooming());
		// The level goes 0 to 1 to 2, then back to 1, which is still zooming.
		assertTrue(mVout.nextZoom());
		assertTrue(mVout.nextZoom());
		assertTrue(mVout.prevZoom());
		assertEquals(1, mService.mZoomLevel);
		assertTrue(mVout.isZooming());
		// moveZoom() stores a ratio apart from the level, so it does not change isZooming().
		assertTrue(mVout.moveZoom(3));
		assertEquals(3, mService.mZoomRatio);
		// Resetting sets the level to 0, so zooming stops.
		assertTrue(mVout.resetZoom());
		assertFalse(mVout.isZooming());
	}

	@Test
	public void threeDimensionalSettingsReachTheService() throws Exception {
		assertTrue(mVout.setFormat3d(2, 0.75f));
		assertTrue(mVout.set3dto2d(1));
		assertTrue(mVout.set3dSub(4));
		assertTrue(mVout.setShiftOffset3dByPlane(true, false, -5, 6));
		assertEquals(2, mService.m3dType);
		// A delta of 0 requires the exact float, which holds because the value crosses the Parcel
		// as a float unchanged.
		assertEquals(0.75f, mService.m3dDepth, 0f);
		assertEquals(1, mService.m3dTo2dMode);
		assertEquals(4, mService.m3dSubMode);
		assertTrue(mService.mShiftUp);
		assertFalse(mService.mShiftDown);
		assertEquals(-5, mService.mShiftLeft);
		assertEquals(6, mService.mShiftRight);
		// The second call replaces both flags, so up turns off and down turns on.
		assertTrue(mVout.setShiftOffset3dByPlane(false, true, 0, 0));
		assertFalse(mService.mShiftUp);
		assertTrue(mService.mShiftDown);
	}

	@Test
	public void displayWindowSettingsReachTheService() throws Exception {
		assertTrue(mVout.init());
		assertTrue(mVout.setOSDWindow(new Rect(10, 20, 1910, 1060)));
		assertTrue(mVout.setDisplayRatio(2));
		assertTrue(mVout.setDisplayPosition(90, 95, 8, -4));
		assertTrue(mVout.setRescaleMode(1));
		assertTrue(mVout.applyVoutDisplayWindowSetup());
		// Rect equality compares the four coordinates, so a copy built from the Parcel matches.
		assertEquals(new Rect(10, 20, 1910, 1060), mService.mOsdWindow);
		assertEquals(2, mService.mDisplayRatio);
		// The array holds the arguments in call order: X scale-down, Y scale-down, X shift, Y
		// shift.
		assertArrayEquals(new int[] { 90, 95, 8, -4 }, mService.mDisplayPosition);
		assertEquals(1, mService.mRescaleMode);
	}

	@Test
	public void nullOsdWindowArrivesAsNull() throws Exception {
		// The window is pre-set to a non-null Rect, so the null check below shows that the null
		// argument was written into the field.
		mService.mOsdWindow = new Rect();
		assertTrue(mVout.setOSDWindow(null));
		assertNull(mService.mOsdWindow);
	}

	@Test
	public void pictureSettingsAndHdrTv() throws Exception {
		// setEnhancedSDR() returns nothing, so only the stored field is checked.
		mVout.setEnhancedSDR(1);
		assertTrue(mVout.setHue(11));
		assertTrue(mVout.setContrast(12));
		assertTrue(mVout.setSaturation(13));
		assertTrue(mVout.setBrightness(14));
		assertEquals(1, mService.mEnhancedSdr);
		assertEquals(11, mService.mHue);
		assertEquals(12, mService.mContrast);
		assertEquals(13, mService.mSaturation);
		assertEquals(14, mService.mBrightness);
		assertTrue(mVout.isHDRtv());
		// A service built with false answers false, so the result follows the constructor and not
		// the TV.
		assertFalse(IRtkVoutUtilService.Stub.asInterface(new RemoteBinder(new RtkVoutUtilService(false))).isHDRtv());
	}
}
