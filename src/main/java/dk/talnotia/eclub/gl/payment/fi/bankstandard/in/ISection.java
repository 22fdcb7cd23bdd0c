/*
 * Contract for one parsed section of an incoming bank file: a beginning record, bulk records and
 * an end record, with totals, validation and HTML rendering.
 */
package dk.talnotia.eclub.gl.payment.fi.bankstandard.in;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.math.BigDecimal;

public interface ISection {

	public abstract int getTotalNumberOfRecords();

	public abstract int getNumberOfBulkRecords();

	/**
	 * Returns normally when the section passes its checks and throws InvalidStatementException
	 * otherwise.
	 */
	public abstract void isValid() throws InvalidStatementException;
	
	public String toHtml(boolean includeHeaders, boolean formatted);
	
	public InRecord getBeginningRecord();
	
	public InRecord getEndRecord();
	
	public InRecord[] getBulkRecords();
	
	public SimpleDate getCreationDate();
	
	public SimpleTime getCreationTime();
	
	public Long getNumberOfNormalPayments();
	
	public BigDecimal getSumTotalOfNormalPayments();
	
	public BigDecimal getSumTotal();
}
