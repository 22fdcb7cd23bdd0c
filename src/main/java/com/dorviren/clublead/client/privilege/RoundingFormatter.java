/*
 * Formats a rounding for display. When scale is zero or below, it shows only the fractional digits
 * past the scale behind a dash and the locale's separator. Otherwise it uses currency formatting,
 * left-padded with zeros to scale plus three characters.
 */
package com.dorviren.clublead.client.privilege;

import dk.talnotia.eclub.util.CurrencyFormatter;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoundingFormatter {

	private static final Logger log = LoggerFactory.getLogger(RoundingFormatter.class);

	public static String format(int scale, BigDecimal rounding) {
		if (scale <= 0) {
			// For scale -1, 1.25 floors to 1.2, leaving 0.05. substring(3) gives "5", and a single
			// digit gets an extra dash: "-.-5".
			String roundingString = rounding.subtract(rounding.setScale(-scale, RoundingMode.FLOOR))+"";
			roundingString = roundingString.substring(2-scale);
			return "-"+DecimalFormatSymbols.getInstance(DataCache.getLocale()).getDecimalSeparator()+(roundingString.length()==1?"-":"")+roundingString;
		} else {
			StringBuffer buffer = new StringBuffer(
					CurrencyFormatter.format(rounding,DataCache.getLocale(),false));

			while (buffer.length() < scale + 3) {
				buffer.insert(0,'0');
			}
			return buffer.toString();
		}
	}
}
