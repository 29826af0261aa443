/*
 * Checks the image-download service through the binder: a successful copy lands in the download
 * folder under the same file name with the same bytes. The status then holds the copied size. A
 * missing source gives null and a status of -1. extractMetaData() reads the name and byte length
 * of the original file.
 */
package com.tordalia.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tordalia.RemoteBinder;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IAirFunServiceTest {
	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();

	@Test
	public void downloadCopiesTheImageAndReportsItsSize() throws Exception {
		File downloads = mFolder.newFolder("downloads");
		IAirFunService airFun = IAirFunService.Stub.asInterface(new RemoteBinder(new AirFunService(downloads)));
		File image = mFolder.newFile("photo.jpg");
		byte[] bytes = { 1, 2, 3, 4, 5 };
		Files.write(image.toPath(), bytes);

		// Before any download the status is still the field's default of 0.
		assertEquals(0, airFun.getDownloadStatus());
		String copy = airFun.openAndDownloadImage(image.getPath());
		assertEquals(new File(downloads, "photo.jpg").getPath(), copy);
		assertArrayEquals(bytes, Files.readAllBytes(new File(copy).toPath()));
		// The status is the copied file's length, here the 5 bytes written above.
		assertEquals(5, airFun.getDownloadStatus());
		assertArrayEquals(new String[] { "photo.jpg", "5" }, airFun.extractMetaData(image.getPath()));

		// The source does not exist, so the copy throws; the call answers null and the status
		// changes from 5 to -1.
		assertNull(airFun.openAndDownloadImage(new File(mFolder.getRoot(), "missing.jpg").getPath()));
		assertEquals(-1, airFun.getDownloadStatus());
	}
}
