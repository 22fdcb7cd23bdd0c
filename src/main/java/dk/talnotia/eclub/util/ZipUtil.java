/*
 * Writes and reads zip files held in byte arrays: zipObjects writes one entry per ZipObject,
 * unzipObjects reads back every file entry, and the byte-array helpers wrap a single entry named
 * "data" and turn checked errors into UncheckedIOException.
 */
package dk.talnotia.eclub.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zips and unzips content in memory.
 */
public final class ZipUtil {

	private static final String DEFAULT_ENTRY = "data";

	/**
	 * @return the content of the first entry of the zip file, see {@link #unzipByteArray(byte[])}
	 */
	public byte[] unzip(byte[] zipped) throws IOException {
		// An instance form of unzipByteArray; its errors are the same unchecked ones despite the
		// throws clause.
		return unzipByteArray(zipped);
	}

	/**
	 * @return whether the bytes start like a zip file ("PK\3\4")
	 */
	public static boolean isZipFile(byte[] bytes) {
		// Bytes are compared with char and int values by widening, so only the exact four-byte
		// signature passes, and an empty or three-byte array is rejected.
		return bytes != null && bytes.length >= 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4;
	}

	/**
	 * @return a zip file with the bytes as its one entry
	 * @throws UncheckedIOException when the zip file cannot be written
	 */
	public static byte[] zipByteArray(byte[] bytes) {
		List<ZipObject> objects = new ArrayList<>();
		objects.add(new ZipObject(DEFAULT_ENTRY, bytes));
		try {
			return zipObjects(objects);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * @return the content of the first entry of the zip file
	 * @throws UncheckedIOException when the bytes are no zip file or it has no entry
	 */
	public static byte[] unzipByteArray(byte[] zipped) {
		List<ZipObject> objects;
		try {
			objects = unzipObjects(zipped);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Bytes that do not start with a zip entry give an empty list instead of an exception, so
		// both cases end here.
		if (objects.isEmpty()) {
			throw new UncheckedIOException(new IOException("The zip file has no entry"));
		}
		return objects.get(0).getBytes();
	}

	public static byte[] zipObjects(List<ZipObject> objects) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Closing the zip stream writes its central directory, so toByteArray has to come after
		// the try block or the result lacks it.
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			for (ZipObject object : objects) {
				// Two objects with the same name make ZipOutputStream throw a ZipException.
				zip.putNextEntry(new ZipEntry(object.getName()));
				zip.write(object.getBytes());
				zip.closeEntry();
			}
		}
		return out.toByteArray();
	}

	/**
	 * @return the file entries of the zip file, in their order
	 */
	public static List<ZipObject> unzipObjects(byte[] zipped) throws IOException {
		List<ZipObject> objects = new ArrayList<>();
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(zipped))) {
			ZipEntry entry;
			while ((entry = zip.getNextEntry()) != null) {
				// Directory entries are skipped, so a zip that holds only directories reads as
				// empty.
				if (!entry.isDirectory()) {
					objects.add(new ZipObject(entry.getName(), readAll(zip)));
				}
			}
		}
		return objects;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int read;
		// On a ZipInputStream, -1 marks the end of the current entry, not the end of the whole
		// file.
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
		return out.toByteArray();
	}
}
