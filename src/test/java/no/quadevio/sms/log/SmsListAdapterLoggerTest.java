/*
 * Tests SmsListAdapterLogger as a list that takes log lines. Lines logged through the SmsLogger
 * interface land in order in the list given to the constructor. Null is refused with
 * NullPointerException and a non-string with IllegalArgumentException. A mixed addAll adds none of
 * its elements.
 */
package no.quadevio.sms.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import no.quadevio.sms.SmsLogger;

import org.junit.jupiter.api.Test;

class SmsListAdapterLoggerTest {

	@Test
	void loggedLinesLandInTheGivenList() {
		List<Object> buffer = new ArrayList<>();
		SmsLogger logger = new SmsListAdapterLogger(buffer);

		logger.log("connected");
		logger.log("sent 1");

		assertEquals(Arrays.asList("connected", "sent 1"), buffer);
	}

	@Test
	void onlyStringsGetInAndABadBatchAddsNothing() {
		SmsListAdapterLogger logger = new SmsListAdapterLogger();

		assertThrows(NullPointerException.class, () -> logger.log(null));
		assertThrows(IllegalArgumentException.class, () -> logger.add(Integer.valueOf(1)));
		assertThrows(IllegalArgumentException.class, () -> logger.addAll(Arrays.asList("ok", Integer.valueOf(2))));
		assertEquals(0, logger.size());
	}
}
