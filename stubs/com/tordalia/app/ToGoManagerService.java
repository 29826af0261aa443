// Stand-in for the device's ToGo capture and streaming service: it keeps what it is told per
// channel and plays through the channel lineup (logical channel numbers) that it was built with.
package com.tordalia.app;

import android.os.ParcelFileDescriptor;

import com.tordalia.app.togo.ToGoClientStatus;
import com.tordalia.app.togo.ToGoSourceStatus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class ToGoManagerService extends IToGoManager.Stub {

	static class Channel {
		int profileIndex;
		boolean preview;
		int width;
		int height;
		int frameRate;
		boolean h264Capture;
		int muxerFormat;
		int outputType;
		ParcelFileDescriptor outputFd;
		int duration;
		String ip;
		int port;
		int videoBitrate;
		int iFrameIntervalSeconds;
		int audioChannelCount;
		int audioSampleRate;
		int audioBitrate;
		boolean configured;
		boolean started;
		String targetFilename;
		boolean listening;
		int seekPosition;
	}

	final Map<Integer, Channel> mChannels = new HashMap<>();
	private final int[] mLineup;
	private int mCurrent;

	public ToGoManagerService(int... lineup) {
		mLineup = lineup;
	}

	@Override
	public int init(int chNo, int ProfileIndexDefault) {
		Channel channel = new Channel();
		channel.profileIndex = ProfileIndexDefault;
		mChannels.put(chNo, channel);
		return chNo;
	}

	@Override
	public void uninit(int chNo) {
		mChannels.remove(chNo);
	}

	@Override
	public void setPreview(int chNo, boolean preview) {
		mChannels.get(chNo).preview = preview;
	}

	@Override
	public int setPreviewSize(int chNo, int width, int height) {
		mChannels.get(chNo).width = width;
		mChannels.get(chNo).height = height;
		return 0;
	}

	@Override
	public int setVideoFrameRate(int chNo, int frameRate) {
		mChannels.get(chNo).frameRate = frameRate;
		return 0;
	}

	@Override
	public void setEnableH264Capture(int chNo, boolean enable) {
		mChannels.get(chNo).h264Capture = enable;
	}

	@Override
	public void setMuxerFormat(int chNo, int format) {
		mChannels.get(chNo).muxerFormat = format;
	}

	@Override
	public void setOutputType(int chNo, int OutputtoType) {
		mChannels.get(chNo).outputType = OutputtoType;
	}

	@Override
	public void setOutputFD(int chNo, ParcelFileDescriptor fd) {
		mChannels.get(chNo).outputFd = fd;
	}

	@Override
	public void setDuration(int chNo, int dur) {
		mChannels.get(chNo).duration = dur;
	}

	@Override
	public void setUdpIpPort(int chNo, String ip, int port) {
		mChannels.get(chNo).ip = ip;
		mChannels.get(chNo).port = port;
	}

	@Override
	public void setVideoBitrate(int chNo, int bps) {
		mChannels.get(chNo).videoBitrate = bps;
	}

	@Override
	public void setIFrameIntervalSeconds(int chNo, int intervalSeconds) {
		mChannels.get(chNo).iFrameIntervalSeconds = intervalSeconds;
	}

	@Override
	public void setAudioChannelCount(int chNo, int countOfChannels) {
		mChannels.get(chNo).audioChannelCount = countOfChannels;
	}

	@Override
	public void setAudioSampleRate(int chNo, int samplesPerSecond) {
		mChannels.get(chNo).audioSampleRate = samplesPerSecond;
	}

	@Override
	public void setAudioBitrate(int chNo, int bps) {
		mChannels.get(chNo).audioBitrate = bps;
	}

	@Override
	public void configCompleted(int chNo) {
		mChannels.get(chNo).configured = true;
	}

	@Override
	public int start(int chNo) {
		Channel channel = mChannels.get(chNo);
		if (channel == null || !channel.configured) {
			return -1;
		}
		channel.started = true;
		return 0;
	}

	@Override
	public void stop(int chNo) {
		mChannels.get(chNo).started = false;
	}

	@Override
	public String getCamParams(int chNo, int cmd) {
		Channel channel = mChannels.get(chNo);
		return channel.width + "x" + channel.height + "@" + channel.frameRate;
	}

	@Override
	public int isHandleLegal(int chNo) {
		return mChannels.containsKey(chNo) ? 1 : 0;
	}

	@Override
	public ToGoSourceStatus getSourceStatus() {
		return mChannels.isEmpty() ? null : new ToGoSourceStatus();
	}

	@Override
	public ToGoClientStatus getClientStatus() {
		return mChannels.values().stream().anyMatch(channel -> channel.listening) ? new ToGoClientStatus() : null;
	}

	@Override
	public int setTargetFilename(int chNo, String targetFilename) {
		mChannels.get(chNo).targetFilename = targetFilename;
		return 0;
	}

	@Override
	public String getLCNList(int s) {
		return Arrays.stream(mLineup).mapToObj(String::valueOf).collect(Collectors.joining(","));
	}

	@Override
	public int PlayChannel(int chNo, int s) {
		for (int i = 0; i < mLineup.length; i++) {
			if (mLineup[i] == s) {
				mCurrent = i;
				return 0;
			}
		}
		return -1;
	}

	@Override
	public int PlayNextChannel(int chNo) {
		mCurrent = (mCurrent + 1) % mLineup.length;
		return mLineup[mCurrent];
	}

	@Override
	public int PlayPrevChannel(int chNo) {
		mCurrent = (mCurrent + mLineup.length - 1) % mLineup.length;
		return mLineup[mCurrent];
	}

	@Override
	public int getFileWidth(int chNo) {
		return mChannels.get(chNo).width;
	}

	@Override
	public int getFileHeight(int chNo) {
		return mChannels.get(chNo).height;
	}

	@Override
	public int startListen(int handle) {
		Channel channel = mChannels.get(handle);
		if (channel == null) {
			return -1;
		}
		channel.listening = true;
		return 0;
	}

	@Override
	public void stopListen(int handle) {
		mChannels.get(handle).listening = false;
	}

	@Override
	public int getHandleSourceType(int handle) {
		return mChannels.get(handle).profileIndex;
	}

	@Override
	public int getDuration(int iClientId) {
		return mChannels.get(iClientId).duration;
	}

	@Override
	public void seek(int cid, int pos) {
		mChannels.get(cid).seekPosition = pos;
	}
}
