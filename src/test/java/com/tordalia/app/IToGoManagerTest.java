/*
 * Exercises the capture and streaming service through the binder, reading its package-private
 * channel map to confirm that each setting arrived. A channel must be created with init() before
 * most calls, because the service looks it up by number and has no other entry for it. start()
 * refuses a channel until configCompleted() has run. startListen() refuses a channel number that
 * was never initialised. The lineup 5, 7, 12 given to the service drives the channel-stepping
 * test, which moves one current index forward and back with wrap-around.
 */
package com.tordalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.ParcelFileDescriptor;

import com.tordalia.RemoteBinder;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IToGoManagerTest {
	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();

	/**
	 * JUnit builds a new test instance for each test method, so every test starts with an empty
	 * channel map and the lineup index at 0.
	 */
	private final ToGoManagerService mService = new ToGoManagerService(5, 7, 12);
	private final IToGoManager mToGo = IToGoManager.Stub.asInterface(new RemoteBinder(mService));

	@Test
	public void channelIsSetUpAndRuns() throws Exception {
		File output = mFolder.newFile("capture.ts");
		// init() answers the channel number it was given; the 3 is stored as the channel's profile
		// index.
		assertEquals(2, mToGo.init(2, 3));
		// 1 while the channel is in the map, 0 once uninit() has removed it, as checked at the
		// end.
		assertEquals(1, mToGo.isHandleLegal(2));
		mToGo.setPreview(2, true);
		assertEquals(0, mToGo.setPreviewSize(2, 1280, 720));
		assertEquals(0, mToGo.setVideoFrameRate(2, 30));
		mToGo.setEnableH264Capture(2, true);
		mToGo.setMuxerFormat(2, 1);
		mToGo.setOutputType(2, 4);
		// The temporary file already exists, so write-only mode needs no create flag.
		try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(output, ParcelFileDescriptor.MODE_WRITE_ONLY)) {
			mToGo.setOutputFD(2, fd);
		}
		mToGo.setUdpIpPort(2, "127.0.0.1", 5000);
		mToGo.setVideoBitrate(2, 4000000);
		mToGo.setIFrameIntervalSeconds(2, 2);
		mToGo.setAudioChannelCount(2, 2);
		mToGo.setAudioSampleRate(2, 48000);
		mToGo.setAudioBitrate(2, 128000);
		assertEquals(0, mToGo.setTargetFilename(2, "capture.ts"));
		// -1 because configCompleted() has not been called yet; the same call answers 0 right
		// after it.
		assertEquals(-1, mToGo.start(2));
		mToGo.configCompleted(2);
		assertEquals(0, mToGo.start(2));
		// The text is built as width x height @ frame rate from the values set above: 1280, 720
		// and 30.
		assertEquals("1280x720@30", mToGo.getCamParams(2, 0));

		ToGoManagerService.Channel channel = mService.mChannels.get(2);
		assertTrue(channel.preview);
		assertTrue(channel.h264Capture);
		assertEquals(1, channel.muxerFormat);
		assertEquals(4, channel.outputType);
		// Writing 2 bytes through the descriptor that crossed the binder and finding them in
		// capture.ts shows it still refers to that file.
		try (ParcelFileDescriptor.AutoCloseOutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(channel.outputFd)) {
			out.write(new byte[] { 9, 8 });
		}
		assertEquals(2, Files.size(output.toPath()));
		assertEquals("127.0.0.1", channel.ip);
		assertEquals(5000, channel.port);
		assertEquals(4000000, channel.videoBitrate);
		assertEquals(2, channel.iFrameIntervalSeconds);
		assertEquals(2, channel.audioChannelCount);
		assertEquals(48000, channel.audioSampleRate);
		assertEquals(128000, channel.audioBitrate);
		assertEquals("capture.ts", channel.targetFilename);
		assertTrue(channel.started);

		// stop() clears the started flag but keeps the channel; uninit() then removes it, so the
		// handle is no longer legal.
		mToGo.stop(2);
		assertFalse(channel.started);
		mToGo.uninit(2);
		assertEquals(0, mToGo.isHandleLegal(2));
	}

	@Test
	public void nullOutputFdArrivesAsNull() throws Exception {
		mToGo.init(1, 0);
		// Checks that a null descriptor is marshalled as null rather than failing or arriving as
		// an empty descriptor.
		mToGo.setOutputFD(1, null);
		assertNull(mService.mChannels.get(1).outputFd);
	}

	@Test
	public void statusesFollowInitAndListen() throws Exception {
		// With no channels both statuses are null; the source status appears once any channel
		// exists, and the client status only while some channel is listening.
		assertNull(mToGo.getSourceStatus());
		assertNull(mToGo.getClientStatus());
		mToGo.init(1, 0);
		assertNotNull(mToGo.getSourceStatus());
		assertNull(mToGo.getClientStatus());
		assertEquals(0, mToGo.startListen(1));
		assertNotNull(mToGo.getClientStatus());
		mToGo.stopListen(1);
		assertNull(mToGo.getClientStatus());
	}

	@Test
	public void channelLineupPlaysAndWraps() throws Exception {
		// The lineup is joined with commas.
		assertEquals("5,7,12", mToGo.getLCNList(0));
		// 12 sits at index 2, which becomes current. Next wraps to index 0 (5), previous from 0
		// gives (0 + 3 - 1) % 3 = 2 (12), and previous again gives index 1 (7).
		assertEquals(0, mToGo.PlayChannel(1, 12));
		assertEquals(5, mToGo.PlayNextChannel(1));
		assertEquals(12, mToGo.PlayPrevChannel(1));
		assertEquals(7, mToGo.PlayPrevChannel(1));
		// 9 is not in the lineup, so -1 comes back and the current index stays where it was.
		assertEquals(-1, mToGo.PlayChannel(1, 9));
	}

	@Test
	public void listenFileSizeDurationAndSeek() throws Exception {
		// Handle 4 has not been initialised, so listening is refused.
		assertEquals(-1, mToGo.startListen(4));
		mToGo.init(4, 6);
		mToGo.setPreviewSize(4, 720, 576);
		mToGo.setDuration(4, 3600);
		assertEquals(0, mToGo.startListen(4));
		assertTrue(mService.mChannels.get(4).listening);
		// The source type is the profile index passed to init(), here 6.
		assertEquals(6, mToGo.getHandleSourceType(4));
		// The file width and height are the same fields that setPreviewSize() wrote.
		assertEquals(720, mToGo.getFileWidth(4));
		assertEquals(576, mToGo.getFileHeight(4));
		assertEquals(3600, mToGo.getDuration(4));
		mToGo.seek(4, 125);
		assertEquals(125, mService.mChannels.get(4).seekPosition);
	}
}
