/*
 * Runs one call or a few against each of the four services in turn (settings, video output,
 * capture and streaming, image download) and prints each result so the output can be read by eye.
 * Nothing is asserted, so the method fails only if a call throws. Each service is wrapped in a
 * RemoteBinder before asInterface(), so every call is marshalled through a Parcel to the service
 * rather than invoked directly. The capture channel must be configured before it starts, and the
 * image and download folder must exist before the download is asked for.
 */
package com.tordalia;

import android.graphics.Rect;
import android.os.ParcelFileDescriptor;

import com.tordalia.app.AirFunService;
import com.tordalia.app.IAirFunService;
import com.tordalia.app.IToGoManager;
import com.tordalia.app.ToGoManagerService;
import com.tordalia.hardware.IRtkVoutUtilService;
import com.tordalia.hardware.RtkVoutUtilService;
import com.tordalia.provider.ISettingsService;
import com.tordalia.provider.SettingsService;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// An app's calls to each service of the box, across the binder: run with `mvn -q test -Dtest=Example`.
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() throws Exception {
		// Wrapping the service means asInterface() finds no local interface and returns the Proxy,
		// so arguments and results really cross a Parcel.
		ISettingsService settings = ISettingsService.Stub.asInterface(new RemoteBinder(new SettingsService()));
		System.out.println("putString(system, name, box) -> " + settings.putString("system", "name", "box"));
		System.out.println("putInt(system, volume, 7) -> " + settings.putInt("system", "volume", 7));
		System.out.println("getString(system, name) -> " + settings.getString("system", "name"));
		System.out.println("getInt(system, volume) -> " + settings.getInt("system", "volume"));
		System.out.println("setProperty(persist.video.mode, hdmi) -> " + settings.setProperty("persist.video.mode", "hdmi"));
		System.out.println("getProperty(persist.video.mode, cvbs) -> " + settings.getProperty("persist.video.mode", "cvbs"));
		System.out.println("getProperty(persist.audio.mode, spdif) -> " + settings.getProperty("persist.audio.mode", "spdif"));
		System.out.println("wifiCmd([scan, ssid, home]) -> " + settings.wifiCmd(Arrays.asList("scan", "ssid", "home")));

		// Built with true, so the service reports an HDR TV.
		IRtkVoutUtilService vout = IRtkVoutUtilService.Stub.asInterface(new RemoteBinder(new RtkVoutUtilService(true)));
		// String concatenation runs left to right, so nextZoom() raises the level from 0 to 1
		// before isZooming() is read, which prints true; the next line drops it back to 0 and
		// prints false.
		System.out.println("nextZoom() -> " + vout.nextZoom() + ", isZooming() -> " + vout.isZooming());
		System.out.println("prevZoom() -> " + vout.prevZoom() + ", isZooming() -> " + vout.isZooming());
		System.out.println("setOSDWindow(0,0-1920,1080) -> " + vout.setOSDWindow(new Rect(0, 0, 1920, 1080)));
		System.out.println("setFormat3d(1, 0.5) -> " + vout.setFormat3d(1, 0.5f));

		File folder = Files.createTempDirectory("example").toFile();
		// The lineup 5, 7, 12 is what the channel-stepping calls walk through, starting at index
		// 0.
		IToGoManager toGo = IToGoManager.Stub.asInterface(new RemoteBinder(new ToGoManagerService(5, 7, 12)));
		// init() answers with the channel number it was given, here 1.
		System.out.println("init(1, 0) -> " + toGo.init(1, 0));
		System.out.println("setPreviewSize(1, 1280, 720) -> " + toGo.setPreviewSize(1, 1280, 720));
		// MODE_CREATE is needed because capture.ts does not exist yet; without it the open would
		// fail.
		try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(folder, "capture.ts"),
				ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY)) {
			toGo.setOutputFD(1, fd);
		}
		// start() answers -1 unless configCompleted() has been called on the channel first, so
		// this call must come before it.
		toGo.configCompleted(1);
		System.out.println("start(1) -> " + toGo.start(1));
		// Answers 0 because channel 1 exists; this also makes getClientStatus() below non-null.
		System.out.println("startListen(1) -> " + toGo.startListen(1));
		System.out.println("getSourceStatus() -> " + toGo.getSourceStatus());
		System.out.println("getClientStatus() -> " + toGo.getClientStatus());
		// The current index starts at 0, so stepping once lands on index 1 and prints 7.
		System.out.println("PlayNextChannel(1) -> " + toGo.PlayNextChannel(1));

		File image = new File(folder, "photo.jpg");
		// Four bytes, so after the copy getDownloadStatus() prints 4 and extractMetaData() gives
		// photo.jpg and 4.
		Files.write(image.toPath(), new byte[] { 1, 2, 3, 4 });
		File downloads = new File(folder, "downloads");
		// The download folder must exist, or the copy throws, the download answers null and the
		// status becomes -1.
		downloads.mkdir();
		IAirFunService airFun = IAirFunService.Stub.asInterface(new RemoteBinder(new AirFunService(downloads)));
		System.out.println("openAndDownloadImage(photo.jpg) -> " + airFun.openAndDownloadImage(image.getPath()));
		System.out.println("getDownloadStatus() -> " + airFun.getDownloadStatus());
		System.out.println("extractMetaData(photo.jpg) -> " + Arrays.toString(airFun.extractMetaData(image.getPath())));
	}
}
