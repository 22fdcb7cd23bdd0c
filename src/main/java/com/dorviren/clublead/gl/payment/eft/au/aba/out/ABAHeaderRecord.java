/*
 * Builds the optional non-EDI header line, marked with record type H, which the file handler
 * writes before the descriptive record when that option is on. It carries the clearing house data
 * supplier id, a debit or credit marker, the file serial number, and the creation date and time.
 * It also writes fixed mapping-format, live/test and authorization values.
 */
package com.dorviren.clublead.gl.payment.eft.au.aba.out;

import static com.dorviren.clublead.gl.payment.eft.au.aba.out.ABAField.AUTHORIZATION_TYPE;
import static com.dorviren.clublead.gl.payment.eft.au.aba.out.ABAField.BANK_MAPPING_FORMAT;
import static com.dorviren.clublead.gl.payment.eft.au.aba.out.ABAField.CREATION_DATE;
import static com.dorviren.clublead.gl.payment.eft.au.aba.out.ABAField.CREATION_TIME;
import static com.dorviren.clublead.gl.payment.eft.au.aba.out.ABAField.CUSTOMER_FILE_ID;
import static com.dorviren.clublead.gl.payment.eft.au.aba.out.ABAField.HEXAGON_ID;
import static com.dorviren.clublead.gl.payment.eft.au.aba.out.ABAField.LIVE_TEST_INDICATOR;
import static com.dorviren.clublead.gl.payment.eft.au.aba.out.ABAField.PAYMENT_TYPE_MAKER;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.fields.Row;

/**
 * Non-EDI header record, written before the descriptive record
 */
public final class ABAHeaderRecord extends ABAOutgoingRecord {
	private final String dataSupplierId;
	private final PaymentType paymentType;
	private final SimpleDateTime creationDateTime;
	private final int fileId;

	public ABAHeaderRecord(String dataSupplierId, PaymentType paymentType, SimpleDateTime creationDateTime,
			int fileId) {
		super(RecordType.NON_EDI);

		this.dataSupplierId = dataSupplierId;
		this.paymentType = paymentType;
		this.creationDateTime = creationDateTime;
		this.fileId = fileId;
	}

	@Override
	public Row buildRow() {
		// Starting from the base row puts the H marker at offset 0 before the header's own columns
		// are set.
		final Row row = super.buildRow();

		set(row, HEXAGON_ID, this.dataSupplierId);
		set(row, BANK_MAPPING_FORMAT, "XABAHUM0");
		set(row, PAYMENT_TYPE_MAKER, this.paymentType.getMarker());
		set(row, CUSTOMER_FILE_ID, this.fileId);
		set(row, CREATION_DATE, this.creationDateTime.getDate());
		set(row, CREATION_TIME, this.creationDateTime.getTime());
		set(row, LIVE_TEST_INDICATOR, " ");
		set(row, AUTHORIZATION_TYPE, "A");
		// Pads two columns starting at position 79 through the space-filler helper.
		createSpaceField(row, 79, 2);

		return row;
	}

	/**
	 * The handler passes DEBIT when it starts a payment section and CREDIT when it starts a refund
	 * section; the marker letter goes into PAYMENT_TYPE_MAKER.
	 */
	enum PaymentType {
		CREDIT("C"),
		DEBIT("D");

		private String marker;

		PaymentType(String marker) {
			this.marker = marker;
		}

		public String getMarker() {
			return this.marker;
		}
	}
}
