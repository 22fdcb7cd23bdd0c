/*
 * Lists the date fields a payment request search can filter on. Each pairs the column name that
 * actionSearch sends as the date column with the key of its display name; the constructor takes
 * the column first.
 */
package com.dorviren.clublead.client.gl.ar;

public enum PaymentRequestDateSearchCriteria {
	CREATION_DATE("ENTRY_TIME", "CreationDate"), DEDUCTION_DATE("REQ_DATE", "DeductionDate"), PAYMENT_DATE("XFR_DATE", "PaymentDate"), DUE_DATE(
			"DUE_DATE", "DueDate");

	private final String showName;
	private final String columnName;

	private PaymentRequestDateSearchCriteria(String columnName, final String showName) {
		this.columnName = columnName;
		this.showName = showName;
	}

	public String getShowName() {
		return this.showName;
	}

	public String getColumnName() {
		return columnName;
	}
}
