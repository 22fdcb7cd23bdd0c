/*
 * Checks that RecurringServiceProductInfoTO.activateExisting gives a basket line whose details
 * text is the billed-until date, formatted by the formatter it is given.
 */
package dk.talnotia.eclub.gl.ic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.person.recurringservice.RecurringServiceKey;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

/**
 * The basket line of a recurring service shows its dates.
 */
class RecurringServiceProductInfoTOTest {

	/**
	 * Whatever method is called, the proxy formats args[0] as a Date with yyyy-MM-dd. The
	 * assertion therefore shows that getDetailsText passes the date as the first argument; any
	 * other first argument fails the cast.
	 */
	private final LocalizableArgumentsFormatter formatter = (LocalizableArgumentsFormatter) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { LocalizableArgumentsFormatter.class }, (p, method, args) -> new SimpleDateFormat("yyyy-MM-dd").format((Date) args[0]));

	@Test
	void anActivatedPendingServiceShowsItsBilledUntilDate() {
		RecurringServiceProductInfoTO info = RecurringServiceProductInfoTO.activateExisting(RecurringServiceKey.of(2), new SimpleDate(2099, 1, 31), BigDecimal.TEN);
		// The expected text repeats the constructor's year, month and day, so the month passes
		// through unshifted to the Date.
		assertEquals("2099-01-31", info.getDetailsText(formatter));
	}
}
