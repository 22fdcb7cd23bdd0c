package dk.talnotia.eclub.util;

import java.math.BigDecimal;
import java.util.Date;

import com.dorviren.clublead.common.base.Price;

import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Formats the arguments of localized texts (dates, times, amounts) the way the reader expects them.
 */
public interface LocalizableArgumentsFormatter {

	String formatDate(Date date);

	String formatDate(long millis);

	String formatTime(Date date);

	String formatTime(long millis);

	BundleHandle getGeneralBundle();

	BundleHandle getExceptionBundle();

	String formatAmount(BigDecimal amount);

	String formatPrice(Price price);
}
