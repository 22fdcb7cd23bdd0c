/*
 * Declares the typed columns of a CartaSi comma-separated record; each column is bound to a
 * zero-based index and to a parser that converts between cell text and a Java value. Entries read
 * and write cells only through these constants, so column positions and types are defined in one
 * place. The custom parsers delegate to the getByValue lookups of the entry enums, so a code that
 * is not found parses to null rather than failing.
 */
package com.dorviren.clublead.gl.payment.creditcard.cartasi;

import com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiBaseEntry.ActionCodeValues;
import com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiBaseEntry.CurrencyCodes;
import com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiBaseEntry.TypeAccountingCodes;
import com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiIncomingEntry.CapturementTypes;

import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.NumberPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.FieldResolver;
import dk.talnotia.eclub.util.fields.test.IndexedFieldResolver;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;

public class CartaSiField<T> extends Field<T> {

	public static final CartaSiField<ActionCodeValues> ACTION_CODE = create(0, new PropertyParser<ActionCodeValues>() {
		@Override
		public String format(ActionCodeValues value) {
			return String.valueOf(value.getValue());
		}

		@Override
		public ActionCodeValues parse(String value) throws PropertyParseException {
			// Non-numeric text makes Integer.parseInt throw NumberFormatException, while a number
			// other than 1 or 2 parses to null.
			return ActionCodeValues.getByValue(Integer.parseInt(value));
		}
	});
	public static final CartaSiField<String> CREDIT_CARD_NUMBER = create(1, new StringPropertyParser());
	public static final CartaSiField<String> EXPIRATION = create(2, new StringPropertyParser());
	public static final CartaSiField<TypeAccountingCodes> TYPE_ACCOUNTING = create(3, new PropertyParser<TypeAccountingCodes>() {
		@Override
		public String format(TypeAccountingCodes value) {
			return String.valueOf(value.getCode());
		}

		@Override
		public TypeAccountingCodes parse(String value) throws PropertyParseException {
			return TypeAccountingCodes.getByValue(value);
		}
	});
	public static final CartaSiField<CurrencyCodes> CURRENCY_CODE = create(4, new PropertyParser<CurrencyCodes>() {
		@Override
		public String format(CurrencyCodes value) {
			return value.getCode();
		}

		@Override
		public CurrencyCodes parse(String value) throws PropertyParseException {
			return CurrencyCodes.getByValue(value);
		}
	});
	public static final CartaSiField<String> TAX_CODE = create(5, new StringPropertyParser());
	public static final CartaSiField<String> INFO_C = create(6, new StringPropertyParser());
	public static final CartaSiField<String> INFO_B = create(7, new StringPropertyParser());
	public static final CartaSiField<String> FULL_NAME = create(8, new StringPropertyParser());
	/**
	 * The parser receives the JVM default locale and a 0.00 pattern; getAmount then rescales the
	 * parsed value to two decimals.
	 */
	public static final CartaSiField<BigDecimal> AMOUNT = create(9, new NumberPropertyParser(Locale.getDefault(),new DecimalFormat("0.00")));
	public static final CartaSiField<String> TRANSACTION_CODE = create(10, new StringPropertyParser());
	public static final CartaSiField<String> ADDITIONAL_PARAM_1 = create(11, new StringPropertyParser());
	public static final CartaSiField<String> ADDITIONAL_PARAM_2 = create(12, new StringPropertyParser());
	public static final CartaSiField<String> CONTRACT_CODE = create(13, new StringPropertyParser());
	public static final CartaSiField<String> GROUP = create(14, new StringPropertyParser());
	public static final CartaSiField<String> ADDITIONAL_PARAM_3 = create(15, new StringPropertyParser());
	/**
	 * The incoming entry treats an outcome of 1 as a positive payment and an error code of 0 as no
	 * error.
	 */
	public static final CartaSiField<Integer> OUTCOME = create(16, new IntegerPropertyParser());
	public static final CartaSiField<Integer> ERROR_CODE = create(17, new IntegerPropertyParser());
	public static final CartaSiField<CapturementTypes> CAPTURED = create(18, new PropertyParser<CapturementTypes>() {
		@Override
		public String format(CapturementTypes value) {
			return value.getCode();
		}

		@Override
		public CapturementTypes parse(String value) throws PropertyParseException {
			return CapturementTypes.getByValue(value);
		}
	});
	/**
	 * Indexes jump from 18 to 21, so columns 19 and 20 have no constant and are never read.
	 */
	public static final CartaSiField<String> NA = create(21, new StringPropertyParser());
	public static final CartaSiField<String> PAYMENT_DATE = create(22, new StringPropertyParser());
	public static final CartaSiField<String> BRAND_CODE = create(23, new StringPropertyParser());

	/**
	 * Private, so the constants built through create below are the only instances.
	 */
	private CartaSiField(FieldResolver resolver, PropertyParser<T> parser) {
		super(resolver, parser);
	}

	/**
	 * Each field gets its own resolver for one zero-based column, set up for comma-delimited text
	 * with no forced quoting and no skipped header line, so every field reads the same line
	 * layout.
	 */
	private static <T> CartaSiField<T> create(int index, PropertyParser<T> propertyParser) {
		IndexedFieldResolver indexedFieldResolver = new IndexedFieldResolver(index);
		indexedFieldResolver.getFileAttributes().setColumnDelimiter(',');
		indexedFieldResolver.getFileAttributes().setAlwaysQuote(false);
		indexedFieldResolver.getFileAttributes().setSkipFirstLine(false);
		return new CartaSiField<T>(indexedFieldResolver, propertyParser);
	}
}
