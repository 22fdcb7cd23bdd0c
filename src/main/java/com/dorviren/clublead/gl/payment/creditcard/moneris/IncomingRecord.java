/*
 * Reads one line of a comma-separated Moneris response file through fields tied to fixed column
 * positions, each with its own parser. Each getter reads and parses its column when called and
 * throws PropertyParseException on a bad value. The order id is split into agreement and payment
 * request references using the reference layout of MonerisClearingHouseConfiguration. The
 * transaction type comes from the reference number and a code table filled in the static block at
 * the end.
 */
package com.dorviren.clublead.gl.payment.creditcard.moneris;

import com.dorviren.clublead.util.Maps;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.SimpleDatePropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;

import java.math.BigDecimal;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class IncomingRecord extends Row {
	/**
	 * The numbers given to create are column positions; only the columns named here are read, and
	 * the rest of the line is ignored.
	 */
	public static final Field<String> ORDER_ID = MonerisFieldUtil.create(0, (PropertyParser) new StringPropertyParser());

	public static final Field<String> REFERENCE_NUMBER = MonerisFieldUtil.create(1, (PropertyParser) new StringPropertyParser());

	private static final Field<Integer> RESPONSE_CODE = MonerisFieldUtil.create(2, (PropertyParser) new IntegerPropertyParser());

	private static final Field<SimpleDate> TRANSACTION_DATE = MonerisFieldUtil.create(6, (PropertyParser) new SimpleDatePropertyParser("yyyy-MM-dd"));

	private static final Field<String> TRANSACTION_TYPE = MonerisFieldUtil.create(7, (PropertyParser) new StringPropertyParser());

	private static final Field<String> MESSAGE = MonerisFieldUtil.create(9, (PropertyParser) new StringPropertyParser());

	/**
	 * Amounts use the two-decimal, dot-separated parser shared in MonerisFieldUtil.
	 */
	private static final Field<BigDecimal> AMOUNT = MonerisFieldUtil.create(10, MonerisFieldUtil.AMOUNT_PARSER);

	private static final Field<String> DATA_KEY = MonerisFieldUtil.create(16, (PropertyParser) new StringPropertyParser());

	public FullPaymentReference getOrderId() throws PropertyParseException {
		String orderId = read(ORDER_ID);
		// The first 15 characters form the agreement reference and the rest form the request
		// reference, so 0001000001230010012 splits into 000100000123001 and 0012. An order id of
		// 15 characters or fewer yields a null request reference, and one longer than 19 fails
		// with IllegalArgumentException.
		String agreementReference = MonerisClearingHouseConfiguration.parseFullPaymentReferenceToAgreementReference(orderId);
		String paymentRequestReference = MonerisClearingHouseConfiguration.parseFullPaymentReferenceToPaymentRequestReference(orderId);

		return FullPaymentReference.fromFullRefWithAgreementRef(agreementReference, paymentRequestReference, orderId);
	}

	/**
	 * StringUtils.isBlank treats null, empty and whitespace-only values alike, so any of them
	 * marks a deletion.
	 */
	public boolean isDeletion() throws PropertyParseException {
		// indikator for at det er en sletning er at reference number er blank
		return StringUtils.isBlank(read(REFERENCE_NUMBER));
	}

	/**
	 * Kode tabel Moneris:
	 * <br>NB: De ord der bliver brugt i beskrivelserne ('Betaling' og 'Kreditering') er ud fra deres overordnede forstaelse af tingene og ikke ord der benyttes ogsaa indenfor CC
	 * <br>00 : Betaling
	 * <br>04 : Kreditering
	 */
	public VaultTransactionType getType() throws PropertyParseException {
		// Deletion is checked first, so a blank reference number gives DELETE whatever the
		// transaction type column holds.
		if(isDeletion()) {
			// Der modtages kun response paa succesfulde sletninger, 
			// saa denne response medfoerer at kunden er inaktiv/slettet.
			return VaultTransactionType.DELETE;
		}
		
		// Any code other than exactly 00 or 04, such as 4 or 01, is absent from the map and yields
		// null.
		VaultTransactionType type = MAP_TYPE_TYPE.get(read(TRANSACTION_TYPE));
		
		return type;
	}
	
	public Integer getResponseCode() throws PropertyParseException {
		return read(RESPONSE_CODE);
	}
	
	public String getMessage() throws PropertyParseException {
		return read(MESSAGE);
	}
	
	public String getDataKey() throws PropertyParseException {
		return read(DATA_KEY);
	}
	
	public SimpleDate getTransactionDate() throws PropertyParseException {
		return read(TRANSACTION_DATE);
	}
	
	public BigDecimal getAmount() throws PropertyParseException {
		return read(AMOUNT);
	}

	private static final Map<String, VaultTransactionType> MAP_TYPE_TYPE = Maps.newHashMap();
	static {
		MAP_TYPE_TYPE.put("00", VaultTransactionType.PURCHASE);
		MAP_TYPE_TYPE.put("04", VaultTransactionType.INDEPENDENT_REFUND);
	}
}
