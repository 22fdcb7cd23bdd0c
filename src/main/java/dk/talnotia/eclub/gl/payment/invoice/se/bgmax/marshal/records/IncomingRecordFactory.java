/*
 * Turns one input row into the matching record object: it reads the two-character code at offset
 * 0, looks up the class registered for that code, creates it through its no-argument constructor
 * and initialises it with the row. One shared instance is created in the static block once the
 * table is filled.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

import java.util.HashMap;

public class IncomingRecordFactory {
	/**
	 * Some codes share a class: PAYMENT and DEDUCTION both map to PaymentDeductionRecord, which
	 * tells them apart through its stored code, and both extra-reference codes map to
	 * ExtraReferenceRecord.
	 */
	private static final HashMap<TransactionCodes, Class<? extends IncomingRecordEntry>> mapCodesClass = new HashMap<>();
	private static IncomingRecordFactory instance;
	static {
		mapCodesClass.put(TransactionCodes.INITIAL, InitialRecord.class);
		mapCodesClass.put(TransactionCodes.OPENING, OpeningRecord.class);
		mapCodesClass.put(TransactionCodes.DEPOSIT, DepositRecord.class);
		mapCodesClass.put(TransactionCodes.PAYMENT, PaymentDeductionRecord.class);
		mapCodesClass.put(TransactionCodes.DEDUCTION, PaymentDeductionRecord.class);
		mapCodesClass.put(TransactionCodes.EXTRA_REFERENCE, ExtraReferenceRecord.class);
		mapCodesClass.put(TransactionCodes.EXTRA_REFERENCE_NEGATIVE, ExtraReferenceRecord.class);
		mapCodesClass.put(TransactionCodes.INFORMATION, InformationRecord.class);
		mapCodesClass.put(TransactionCodes.NAME, NameRecord.class);
		mapCodesClass.put(TransactionCodes.ADDRESS1, FirstAddressRecord.class);
		mapCodesClass.put(TransactionCodes.ADDRESS2, SecondAddressRecord.class);
		mapCodesClass.put(TransactionCodes.CORPORATE, CorporateIdentityRecord.class);
		mapCodesClass.put(TransactionCodes.TRAILER, TrailerRecord.class);

		// Created after all puts, so getInstance always sees a filled table.
		instance = new IncomingRecordFactory();
	}

	public static IncomingRecordFactory getInstance() {
		return instance;
	}

	public IncomingRecordEntry createEntry(ReadableRow row) throws IllegalFormatException, PropertyParseException {
		Field<Integer> transacionCodeField = new Field<>(new FixedLengthFieldResolver(0, 2), new IntegerPropertyParser());
		int transactionCode = row.read(transacionCodeField);
		TransactionCodes validCode = TransactionCodes.valueOf(transactionCode);
		IncomingRecordEntry entry = null;
		try {
			// A code without an entry yields null here, so the resulting NullPointerException is
			// caught below and reported as IllegalFormatException with the numeric code.
			entry = mapCodesClass.get(validCode).getDeclaredConstructor().newInstance();
			entry.init(row);
		} catch (Exception e) {
			throw new IllegalFormatException("Could not create record for transaction code " + transactionCode, e);
		}
		return entry;
	}
}
