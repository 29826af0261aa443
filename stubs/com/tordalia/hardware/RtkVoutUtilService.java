// Stand-in for the device's video output service: it keeps the last value of each setting it is
// given, steps a zoom level, and answers whether the attached TV is HDR as it was built.
package com.tordalia.hardware;

import android.graphics.Rect;

public class RtkVoutUtilService extends IRtkVoutUtilService.Stub {
	private final boolean mHdrTv;
	int mRescaleMode;
	Rect mOsdWindow;
	int mZoomLevel;
	int mZoomRatio;
	int m3dType;
	float m3dDepth;
	int m3dTo2dMode;
	int m3dSubMode;
	int mDisplayRatio;
	int[] mDisplayPosition;
	int mEnhancedSdr;
	boolean mShiftUp;
	boolean mShiftDown;
	int mShiftLeft;
	int mShiftRight;
	int mHue;
	int mContrast;
	int mSaturation;
	int mBrightness;

	public RtkVoutUtilService(boolean hdrTv) {
		mHdrTv = hdrTv;
	}

	@Override
	public boolean init() {
		return true;
	}

	@Override
	public boolean setRescaleMode(int skip) {
		mRescaleMode = skip;
		return true;
	}

	@Override
	public boolean setOSDWindow(Rect osdrect) {
		mOsdWindow = osdrect;
		return true;
	}

	@Override
	public boolean nextZoom() {
		mZoomLevel++;
		return true;
	}

	@Override
	public boolean prevZoom() {
		mZoomLevel = Math.max(0, mZoomLevel - 1);
		return true;
	}

	@Override
	public boolean isZooming() {
		return mZoomLevel != 0;
	}

	@Override
	public boolean resetZoom() {
		mZoomLevel = 0;
		return true;
	}

	@Override
	public boolean moveZoom(int ratio) {
		mZoomRatio = ratio;
		return true;
	}

	@Override
	public boolean setFormat3d(int type, float depth) {
		m3dType = type;
		m3dDepth = depth;
		return true;
	}

	@Override
	public boolean set3dto2d(int mode) {
		m3dTo2dMode = mode;
		return true;
	}

	@Override
	public boolean set3dSub(int mode) {
		m3dSubMode = mode;
		return true;
	}

	@Override
	public boolean applyVoutDisplayWindowSetup() {
		return true;
	}

	@Override
	public boolean setDisplayRatio(int hdmiratio) {
		mDisplayRatio = hdmiratio;
		return true;
	}

	@Override
	public boolean setDisplayPosition(int X_scale_down, int Y_scale_down, int X_shift, int Y_shift) {
		mDisplayPosition = new int[] { X_scale_down, Y_scale_down, X_shift, Y_shift };
		return true;
	}

	@Override
	public void setEnhancedSDR(int enhanced_sdr) {
		mEnhancedSdr = enhanced_sdr;
	}

	@Override
	public boolean isHDRtv() {
		return mHdrTv;
	}

	@Override
	public boolean setShiftOffset3dByPlane(boolean up, boolean down, int left, int right) {
		mShiftUp = up;
		mShiftDown = down;
		mShiftLeft = left;
		mShiftRight = right;
		return true;
	}

	@Override
	public boolean setHue(int p) {
		mHue = p;
		return true;
	}

	@Override
	public boolean setContrast(int p) {
		mContrast = p;
		return true;
	}

	@Override
	public boolean setSaturation(int p) {
		mSaturation = p;
		return true;
	}

	@Override
	public boolean setBrightness(int p) {
		mBrightness = p;
		return true;
	}
}
