/*
 * Checks that PS2DataFilter passes on each card swipe as its own frame when a whole swipe arrives
 * in one chunk. Track 2 is configured with ';', '?' and '=' and track 1 is null, and each swipe
 * here opens with ';' and closes with '?'.
 */
package com.dorviren.clublead.hardware.ps2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.cards.CardReaderConfiguration;
import dk.talnotia.eclub.cards.CardTrackConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class PS2DataFilterTest {

	@Test
	void wholeSwipeInOneChunkIsSignalledAndTheNextOneStaysApart() {
		List<String> frames = new ArrayList<>();
		// The provider stub never registers the filter, so data enters only through direct
		// dataReceived calls.
		PS2DataFilter filter = new PS2DataFilter(new PS2DataProvider() {
			public void addListener(PS2DataListener listener) {
			}

			public void removeListener(PS2DataListener listener) {
			}
		}, new CardReaderConfiguration() {
			public String getName() {
				return "ps2";
			}

			public CardTrackConfiguration getCardTrackConfiguration1() {
				return null;
			}

			public CardTrackConfiguration getCardTrackConfiguration2() {
				return new CardTrackConfiguration(';', '?', '=');
			}
		});
		filter.addListener(data -> frames.add(data));

		filter.dataReceived(";1234?");
		// The second swipe must arrive as a separate frame, not appended to the first.
		filter.dataReceived(";5678?");

		assertEquals(Arrays.asList(";1234?", ";5678?"), frames);
	}
}
