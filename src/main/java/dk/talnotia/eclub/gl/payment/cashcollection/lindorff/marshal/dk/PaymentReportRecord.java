/*
 * Defines the layout of one payment report record as an ordered list of 24 named, typed items, and
 * adds typed readers for four of them. getItems passes that list to the inherited AbstractRecord
 * logic. The getters fetch stored values through getValue and cast them to the types their items
 * declare. RecordType turns the raw RECORD_TYPE code into an enum constant, either strictly or
 * with a caller-supplied fallback.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk;

import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.AbstractRecord;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.RecordItem;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.RecordItemType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public class PaymentReportRecord extends AbstractRecord {

	/**
	 * Kinds of record, each tied to the one-letter code found in the RECORD_TYPE item; the codes
	 * here must stay equal to the values allowed by RECORD_TYPE's enumeration.
	 */
	public enum RecordType {
		PAYMENT("I"), RETURNED_FEE("R");

		/**
		 * Parse a RecordType from String.
		 * 
		 * @param recordTypeCode
		 *            the string code of the RecordType.
		 * @param defaultRecordType
		 *            the default to return if none was matched.
		 * @return the RecordType with matching code, or the default if none was
		 *         matching.
		 */
		public static RecordType fromRecordTypeCode(final String recordTypeCode, final RecordType defaultRecordType) {
			// Linear scan comparing each constant's code with the input; because equals is called
			// on the constant's code, a null input matches nothing and yields the default.
			for (final RecordType type : RecordType.values()) {
				if (type.getRecordTypeCode().equals(recordTypeCode)) {
					return type;
				}
			}
			return defaultRecordType;
		}

		/**
		 * Parse a RecordType from String.
		 * 
		 * @param recordTypeCode
		 *            the string code of the RecordType.
		 * @return the RecordType with matching code, or throws a IllegalArgumentException if none was matching.
		 */
		public static RecordType fromRecordTypeCode(final String recordTypeCode) {
			// Passes null as the fallback so that a miss can be detected; for example, "X" or null
			// finds no constant and ends in an IllegalArgumentException whose message is the
			// unmatched code.
			final RecordType recordType = fromRecordTypeCode(recordTypeCode, null);
			if (recordType == null) {
				throw new IllegalArgumentException(recordTypeCode);
			}
			return recordType;
		}
		
		/** The string record type code */
		private final String recordTypeCode;

		private RecordType(final String recordTypeCode) {
			this.recordTypeCode = recordTypeCode;
		}

		/**
		 * Package-private, so code outside this package cannot read the raw codes and must go
		 * through fromRecordTypeCode.
		 */
		String getRecordTypeCode() {
			return this.recordTypeCode;
		}
	}

	/**
	 * Accepts only "I" and "R", the same codes RecordType declares; adding a RecordType constant
	 * without extending this list leaves the new code unaccepted by this item.
	 */
	private static final RecordItem RECORD_TYPE = new RecordItem("RECORD-TYPE", RecordItemType.enumeration(false, "I", "R"));

	private static final RecordItem CASE_NUMBER = new RecordItem("SAGSNUMMER", RecordItemType.STRING);

	private static final RecordItem CREDITOR_ID = new RecordItem("KREDNR", RecordItemType.STRING);

	private static final RecordItem CUSTOMER_REF = new RecordItem("KUNDE-REFERENCE", RecordItemType.PERSONID);

	private static final RecordItem FULL_NAME = new RecordItem("FULL_NAME", RecordItemType.STRING);

	private static final RecordItem DATE = new RecordItem("DATO", RecordItemType.DATE_DD_MM_YYYY);

	private static final RecordItem PAYMENT_GROSS = new RecordItem("BRUTTO INDBET", RecordItemType.BIG_DECIMAL_WITH_COMMA);

	private static final RecordItem PAYMENT_EXCLUDING_FEE = new RecordItem("INDB. IKKE M.PLIGT. OMK/GEB",
			RecordItemType.BIG_DECIMAL_WITH_COMMA);

	private static final RecordItem PAYMENT_WITH_FEE = new RecordItem("INDB. M.PLIGT. OMK/GEB", RecordItemType.BIG_DECIMAL_WITH_COMMA);

	private static final RecordItem PAYMENT_WITH_FEE_VAT = new RecordItem("MOMS OMK/GEB", RecordItemType.BIG_DECIMAL_WITH_COMMA);

	private static final RecordItem PROVISION = new RecordItem("PROVISION", RecordItemType.BIG_DECIMAL_WITH_COMMA);

	private static final RecordItem PROVISION_VAT = new RecordItem("MOMS PROV.", RecordItemType.BIG_DECIMAL_WITH_COMMA);

	private static final RecordItem PAYMENT_TO_CREDITOR = new RecordItem("UDBET. KRED", RecordItemType.BIG_DECIMAL_WITH_COMMA);

	private static final RecordItem PAYMENT_DEBT = new RecordItem("INDB. HS", RecordItemType.BIG_DECIMAL_WITH_COMMA);

	private static final RecordItem PAYMENT_CREDIT_COST = new RecordItem("INDB. KRED.OMK", RecordItemType.BIG_DECIMAL_WITH_COMMA);

	private static final RecordItem PAYMENT_INTEREST = new RecordItem("INDB. RENTER", RecordItemType.BIG_DECIMAL_WITH_COMMA);

	private static final RecordItem DEBT_REQUESTED = new RecordItem("HOVEDSTOL", RecordItemType.BIG_DECIMAL_WITH_COMMA);

	private static final RecordItem DEBT_REMAINING = new RecordItem("RESTGÆLD HS", RecordItemType.BIG_DECIMAL_WITH_COMMA);

	private static final RecordItem CREDITOR_DEBT_REMAINING = new RecordItem("KRED. RESTGÆLD", RecordItemType.BIG_DECIMAL_WITH_COMMA);

	private static final RecordItem PRODUCT = new RecordItem("PRODUKT", RecordItemType.enumeration(false, "PS", "SK", "RI", "OV"));

	private static final RecordItem CURRENCY = new RecordItem("CURRENCY", RecordItemType.STRING);

	private static final RecordItem REPAYMENT = new RecordItem("AFDRAG", RecordItemType.enumeration(true, "J", "N"));

	private static final RecordItem TEXT = new RecordItem("TEXT", RecordItemType.OPTIONAL_STRING);

	private static final RecordItem END_COLUMN = new RecordItem("AFSLUTNINGSKOLONNE", RecordItemType.OPTIONAL_STRING);

	/**
	 * The order of this list is the order getItems reports, so inserting, removing or moving an
	 * entry shifts the position of every item after it.
	 */
	private static final ImmutableList<RecordItem> ITEMS = ImmutableList.of(
		RECORD_TYPE,
		CASE_NUMBER,
		CREDITOR_ID,
		CUSTOMER_REF,
		FULL_NAME,
		DATE,
		PAYMENT_GROSS,
		PAYMENT_EXCLUDING_FEE,
		PAYMENT_WITH_FEE,
		PAYMENT_WITH_FEE_VAT,
		PROVISION,
		PROVISION_VAT,
		PAYMENT_TO_CREDITOR,
		PAYMENT_DEBT,
		PAYMENT_CREDIT_COST,
		PAYMENT_INTEREST,
		DEBT_REQUESTED,
		DEBT_REMAINING,
		CREDITOR_DEBT_REMAINING,
		PRODUCT,
		CURRENCY,
		REPAYMENT,
		TEXT,
		END_COLUMN
	);

	@Override
	public RecordItem[] getItems() {
		// Builds a fresh array on each call from the immutable list, so a caller that writes into
		// the result cannot change ITEMS for other records.
		return ITEMS.toArray(new RecordItem[ITEMS.size()]);
	}
	
	public BigDecimal getAmount() {
		// The amount is the PAYMENT_DEBT item, not PAYMENT_GROSS or PAYMENT_TO_CREDITOR; the
		// parser in this package takes record amounts from here.
		return (BigDecimal) getValue(PAYMENT_DEBT);
	}
	
	public FederatedIntegerKey getPersonId() {
		// The cast relies on the PERSONID item type producing a FederatedIntegerKey; any other
		// stored type fails with a ClassCastException.
		return (FederatedIntegerKey) getValue(CUSTOMER_REF); 
	}
	
	public RecordType getRecordType() {
		// Uses the strict overload, so a code other than "I" or "R", or a missing value, throws
		// IllegalArgumentException instead of returning a default.
		return RecordType.fromRecordTypeCode((String) getValue(RECORD_TYPE));
	}
	
	public SimpleDate getDate() {
		return (SimpleDate) getValue(DATE);
	}
}
