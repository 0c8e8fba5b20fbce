/*
 * Background thread that extracts every zip entry under a destination directory, then dismisses
 * the given dialog. destDir is joined directly to entry names, so it must end with a separator. A
 * failing entry is logged and skipped, while a failure opening the archive ends extraction.
 */
package com.evvavo.unzip;

import android.app.Dialog;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class UnzipThread extends Thread {
	final UnzipContext owner;
	String zipPath;
	String destDir;
	final Dialog dialog;

	// dialog is dismissed once the extraction ends.
	public UnzipThread(UnzipContext owner,String zipPath, String destDir, Dialog dialog) {
		this.owner = owner;
		this.zipPath = zipPath;
		this.destDir = destDir;
		this.dialog = dialog;

	}

	@Override
	public final void run() {
		
		
		ZipInputStream zipInput = null;
		
		try {
			
			FileInputStream fileInput = new FileInputStream(zipPath);
			
			zipInput = new ZipInputStream(
					new BufferedInputStream(fileInput));
			
			while (true) {
				
				// A null entry means the archive is exhausted; the finally block still runs after
				// this return and dismisses the dialog.
				ZipEntry zipentry = zipInput.getNextEntry();
				if (zipentry == null) {
					zipInput.close();
					return;
					
				}
				try {
					Log.i("Unzip: ", "="+zipentry);
					/* 此处是对zipentry的操作过程 */
					String szname = zipentry.getName();

					// skip entries whose path leads outside the target directory
					if (!new File(destDir + szname).getCanonicalPath()
							.startsWith(new File(destDir).getCanonicalPath() + File.separator)) {
						// Example: with destDir "/a/", the name "../b" resolves to "/b", which
						// lacks the "/a/" prefix and is skipped. The appended separator also
						// rejects siblings such as "/ab".
						continue;
					}
					
					if (zipentry.isDirectory()) {
						/* 若发现zipfile中包含了文件夹描述块，创建它 */

						File folder = new File(destDir+szname);
						if (!folder.exists()) {
							folder.mkdirs();
						}
					} else {

						byte[] buffer = new byte[4096];

						// entries need not come with their folders' own entries
						new File(destDir + szname).getParentFile().mkdirs();
						FileOutputStream fileOutputStream = new FileOutputStream(
								new File(destDir + szname));
						BufferedOutputStream output = new BufferedOutputStream(
								fileOutputStream, 4096);

						int readlen = 0;
						try {
							// read returns -1 at the end of the current entry, not the end of the
							// archive, so this loop copies one entry's bytes.
							while ((readlen = zipInput.read(buffer)) != -1) {
								output.write(buffer, 0, readlen);
							}
							output.flush();
						} finally {
							output.close();
						}

					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (zipInput != null)
					zipInput.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			dialog.dismiss();
		}

	}

}
