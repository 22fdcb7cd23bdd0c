/*
 * Converts BigDecimal property values to and from text, using a dot as decimal separator, no
 * grouping, and two decimals on output.
 */
package dk.talnotia.eclub.gl.export.clublead;

import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;

public class AmountPropertyParser implements PropertyParser<BigDecimal> {

	public String format(BigDecimal aValue) {
		// Formats through a double, so 12.5 prints as 12.50.
		return getFormat().format(aValue.doubleValue());
	}

	private NumberFormat getFormat() {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setDecimalSeparator('.');
		symbols.setGroupingSeparator(',');
		NumberFormat numberFormat = new DecimalFormat("0.00", symbols);
		numberFormat.setGroupingUsed(false);
		return numberFormat;
	}

	public BigDecimal parse(String aValue) throws PropertyParseException {
		try {
			// Parses through a double, then rounds with Prices.round. Unparsable text becomes a
			// PropertyParseException, while text with a valid numeric start, such as 12.5abc,
			// parses as 12.5.
			return Prices.round(BigDecimal.valueOf(getFormat().parse(aValue).doubleValue()));
		} catch (ParseException e) {
			throw new PropertyParseException(e);
		}
	}
}
