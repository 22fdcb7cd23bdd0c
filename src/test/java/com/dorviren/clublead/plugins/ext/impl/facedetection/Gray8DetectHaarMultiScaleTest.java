/*
 * Runs the multi-scale face detector on tiny synthetic grey images, with a one-feature cascade
 * read from text. It checks where the detector reports a match and that a flat image gives none.
 * It also checks that a null or unparsable cascade stream fails at construction with IOException
 * rather than later.
 */
package com.dorviren.clublead.plugins.ext.impl.facedetection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import jjil.core.Gray8Image;
import jjil.core.Rect;

import org.junit.jupiter.api.Test;

class Gray8DetectHaarMultiScaleTest {

	// 4x4 window, one stage with one feature: right half minus left half, passing when the right
	// half is clearly brighter
	private static final String CASCADE = "4 4 1\n1 0.5\n2 0 0 2 4 -1 2 0 2 4 1\n0.8 0 1\n";

	@Test
	void findsTheWindowWhereTheCascadePasses() throws IOException {
		Gray8Image image = new Gray8Image(8, 4);
		byte[] pixels = image.getData();
		for (int y = 0; y < 4; y++) {
			for (int x = 0; x < 8; x++) {
				// Columns 6 and 7 are bright (250) and columns 0 to 5 dark (10). Among the 4-wide
				// windows starting at x 0 to 4, only x 4 has its right half wholly bright and its
				// left half wholly dark. So exactly one rectangle, at left 4 and width 4, is
				// expected.
				pixels[y * 8 + x] = (byte) (x >= 6 ? 250 : 10);
			}
		}
		Gray8DetectHaarMultiScale detector = new Gray8DetectHaarMultiScale(
				new ByteArrayInputStream(CASCADE.getBytes(StandardCharsets.US_ASCII)), 1, 1);

		List<Rect> found = detector.pushAndReturn(image);

		assertEquals(1, found.size());
		assertEquals(4, found.get(0).getLeft());
		assertEquals(4, found.get(0).getWidth());
	}

	@Test
	void plainImageGivesNothing() throws IOException {
		// The pixels are never set, so no window has a brighter right half, and the result is
		// expected to be an empty list rather than null.
		Gray8Image image = new Gray8Image(8, 8);
		Gray8DetectHaarMultiScale detector = new Gray8DetectHaarMultiScale(
				new ByteArrayInputStream(CASCADE.getBytes(StandardCharsets.US_ASCII)), 1, 2);

		assertTrue(detector.pushAndReturn(image).isEmpty());
	}

	@Test
	void missingOrBrokenCascadeIsRefused() {
		// A null stream and a stream whose third token is not a number are both reported as
		// IOException.
		assertThrows(IOException.class, () -> new Gray8DetectHaarMultiScale(null, 1, 500));
		assertThrows(IOException.class, () -> new Gray8DetectHaarMultiScale(
				new ByteArrayInputStream("4 4 x".getBytes(StandardCharsets.US_ASCII)), 1, 500));
	}
}
