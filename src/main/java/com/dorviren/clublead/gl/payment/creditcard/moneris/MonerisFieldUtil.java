/*
 * Supplies the Field descriptors and shared parsers used to read and write comma-separated Moneris
 * records. create ties a column position to a parser, and the two constants convert transaction
 * types and amounts.
 */
package com.dorviren.clublead.gl.payment.creditcard.moneris;

import dk.talnotia.eclub.properties.AmountPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.IndexedFieldResolver;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class MonerisFieldUtil {

	public static <T> Field<T> create(int index, PropertyParser<T> propertyParser){
		IndexedFieldResolver fieldResolver = new IndexedFieldResolver(index);
		// Each field gets its own resolver, set for commas, no forced quoting and no skipped first
		// line, so a header line would be read as data.
		fieldResolver.getFileAttributes().setColumnDelimiter(',');
		fieldResolver.getFileAttributes().setAlwaysQuote(false);
		fieldResolver.getFileAttributes().setSkipFirstLine(false);
		
		return new Field<T>(fieldResolver, propertyParser);
	}
	
	public static final PropertyParser<VaultTransactionType> VAULT_TRANST_TYPE_PARSER = new PropertyParser<VaultTransactionType>(){
			@Override
			public String format(VaultTransactionType value) {
				return value.getOutgoingCode();
			}
			@Override
			public VaultTransactionType parse(String value) throws PropertyParseException {
				return VaultTransactionType.getType(value);
			}
			
		};
		
	/**
	 * Amounts always have exactly two decimals and no grouping, so 1234.5 formats as 1234.50. The
	 * number instance is English, so the decimal separator is a dot whatever the default locale.
	 */
	public static final PropertyParser<BigDecimal> AMOUNT_PARSER = new AmountPropertyParser(null){

		@Override
		public NumberFormat getFormat() {
			// A new NumberFormat is built on every call because NumberFormat instances are not
			// thread-safe. The minimum of one integer digit makes 0.5 print as 0.50 rather than
			// .50.
			NumberFormat nf = NumberFormat.getNumberInstance(Locale.ENGLISH);
			nf.setMinimumFractionDigits(2);
			nf.setMaximumFractionDigits(2);
			nf.setMinimumIntegerDigits(1);
			nf.setGroupingUsed(false);
			return nf;
		}
		
	};
}
