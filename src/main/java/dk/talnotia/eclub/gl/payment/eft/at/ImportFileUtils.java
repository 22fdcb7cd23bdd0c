package dk.talnotia.eclub.gl.payment.eft.at;

import de.schlichtherle.truezip.rof.ByteArrayReadOnlyFile;
import de.schlichtherle.truezip.zip.ZipEntry;
import de.schlichtherle.truezip.zip.ZipFile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Helper class for dealing with incoming ZIP files.
 */
public class ImportFileUtils {

	/**
	 * Unpacks all entries of a ZIP file.
	 * @param zippedData ZIP file content.
	 * @return one byte array for each file entry in the ZIP file. 
	 * @throws IOException
	 */
	public static List<byte[]> unzipObjects(byte[] zippedData) throws IOException {
		// Entries come back in archive order; an empty archive gives an empty list.
		List<byte[]> unzippedEntries=new ArrayList<>();
		final ByteArrayReadOnlyFile byteFile = new ByteArrayReadOnlyFile(zippedData);
		ZipFile zipFile = new ZipFile(byteFile);
		try {
			// One buffer is reused. It is reset before each entry, and toByteArray copies its
			// content, so list elements do not share data.
			try (final ByteArrayOutputStream output = new ByteArrayOutputStream()) {
				Enumeration<? extends ZipEntry> zippedEntries = zipFile.entries();
				while (zippedEntries.hasMoreElements()) {
				    ZipEntry entry = zippedEntries.nextElement();
					// The checked stream validates each entry's checksum while reading, so corrupt
					// data ends in an IOException.
					InputStream in = zipFile.getCheckedInputStream(entry);
					/* Unzip the file */
					{
					    output.reset();
						final byte[] buffer = new byte[4096];
						int size = in.read(buffer);
						// read returns -1 at the end of an entry, which stops the loop.
						while (size > 0) {
						    output.write(buffer, 0, size);
							size = in.read(buffer);
						}
						output.flush();
						/* Add the entire file to the list */
						unzippedEntries.add(output.toByteArray());
					}
				}				
			}
		}
		finally {
			// Closed in finally so the archive is released even when an entry fails.
			zipFile.close();
		}
		return unzippedEntries;
	}
}
