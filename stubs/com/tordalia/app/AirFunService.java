// Stand-in for the device's AirFun image-receiving service: it copies an image file into its own
// download folder and reads a file's name and size.
package com.tordalia.app;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class AirFunService extends IAirFunService.Stub {
	private final File mDownloadDir;
	private int mDownloadStatus;

	public AirFunService(File downloadDir) {
		mDownloadDir = downloadDir;
	}

	@Override
	public String openAndDownloadImage(String path) {
		File source = new File(path);
		File copy = new File(mDownloadDir, source.getName());
		try {
			Files.copy(source.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			mDownloadStatus = -1;
			return null;
		}
		mDownloadStatus = (int) copy.length();
		return copy.getPath();
	}

	@Override
	public int getDownloadStatus() {
		return mDownloadStatus;
	}

	@Override
	public String[] extractMetaData(String path) {
		File file = new File(path);
		return new String[] { file.getName(), String.valueOf(file.length()) };
	}
}
