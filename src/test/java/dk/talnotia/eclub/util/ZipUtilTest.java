/*
 * Tests ZipUtil: zipping named entries, recognising zip data, unzipping the entries in their
 * original order, and unzipByteArray returning the first entry's content.
 */
package dk.talnotia.eclub.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ZipUtilTest {

	@Test
	void zippedEntriesComeBackInOrder() throws IOException {
		// Two entries, a.txt before b.txt; their order in the list is the order they are read
		// back.
		byte[] zipped = ZipUtil.zipObjects(Arrays.asList(new ZipObject("a.txt", "A".getBytes(StandardCharsets.UTF_8)),
				new ZipObject("b.txt", "B".getBytes(StandardCharsets.UTF_8))));
		assertTrue(ZipUtil.isZipFile(zipped));
		List<ZipObject> entries = ZipUtil.unzipObjects(zipped);
		// The second entry read back is b.txt, the second one zipped.
		assertEquals("b.txt", entries.get(1).getName());
		// unzipByteArray gives the content of the first entry, a.txt.
		assertArrayEquals("A".getBytes(StandardCharsets.UTF_8), ZipUtil.unzipByteArray(zipped));
		// Bytes that are not zip data are not recognised as a zip file.
		assertFalse(ZipUtil.isZipFile("plain".getBytes(StandardCharsets.UTF_8)));
	}
}
