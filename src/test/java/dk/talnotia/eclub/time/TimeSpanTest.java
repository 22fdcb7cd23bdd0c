/*
 * Tests reading a TimeSpan from text: the toString form reads back, surrounding spaces and plural
 * unit names are accepted, and an unknown unit or a missing count throws IllegalArgumentException.
 */
package dk.talnotia.eclub.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.base.TimeUnit;

class TimeSpanTest {

	@Test
	void textFormReadsBackWhatToStringWritesAndPlurals() {
		TimeSpan span = new TimeSpan(30, TimeUnit.MINUTE);
		assertEquals(span, new TimeSpan(span.toString()));
		assertEquals(new TimeSpan(3, TimeUnit.MONTH), new TimeSpan(" 3 months "));
		assertThrows(IllegalArgumentException.class, () -> new TimeSpan("3 fortnights"));
		assertThrows(IllegalArgumentException.class, () -> new TimeSpan("month"));
	}
}
