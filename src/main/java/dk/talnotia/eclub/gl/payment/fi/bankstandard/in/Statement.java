/*
 * Holds one bank statement made of a beginning record, payment records and an end record. It
 * answers section queries by reading the creation date and time from the beginning record and the
 * counts and sums from the end record. isValid validates every record and tallies the payments
 * into normal, failed and correction groups. It then checks each count and sum against the end
 * record. toHtml hands all three parts to HtmlSectionFormatter.
 */
package dk.talnotia.eclub.gl.payment.fi.bankstandard.in;

import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.gl.payment.fi.bankstandard.InvalidRecordException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Statement implements ISection {

	private final static Logger log = LoggerFactory.getLogger(Statement.class);

	/**
	 * These fields are package-private and set only by the constructor; paymentRecords may be
	 * null.
	 */
	StatementBeginningRecord beginningRecord;
	StatementPaymentRecord[] paymentRecords;
	StatementEndRecord endRecord;
	

	/* (non-Javadoc)
	 * @see dk.talnotia.eclub.gl.payment.fi.bankstandard.in.ISection#getTotalNumberOfRecords()
	 */
	@Override
	public int getTotalNumberOfRecords() {
		// Counts the beginning and end records plus any payment records, so a null payment array
		// gives 2.
		int total = 2+(paymentRecords!=null ? paymentRecords.length : 0);
		return total;
	}
	
	/* (non-Javadoc)
	 * @see dk.talnotia.eclub.gl.payment.fi.bankstandard.in.ISection#getNumberOfBulkRecords()
	 */
	@Override
	public int getNumberOfBulkRecords(){
		return paymentRecords!=null ? paymentRecords.length : 0;
	}
	
	/* (non-Javadoc)
	 * @see dk.talnotia.eclub.gl.payment.fi.bankstandard.in.ISection#isValid()
	 */
	@Override
	public void isValid() throws InvalidStatementException {
		// Running counts and sums for the three payment groups, compared with the end record after
		// the loop.
		int normalTransaction=0; int corrections=0; int numberOfFailedTransactions=0;
		BigDecimal sumOfPayments=Prices.ZERO; BigDecimal sumOfCorrections=Prices.ZERO; BigDecimal sumOfFaliedTransactions=Prices.ZERO;
		
		// An empty or null payment array fails here, even though the constructor accepts null.
		if (beginningRecord==null || endRecord==null || paymentRecords==null || paymentRecords.length<1) 
			throw new InvalidStatementException("Does not contain begin, end and payment records");
		
		try {
			beginningRecord.isValid();
			for(StatementPaymentRecord paymentRecord : paymentRecords){
				paymentRecord.isValid();
				// A payment that is neither normal nor failed counts as a correction, so every
				// payment lands in exactly one group.
				if (paymentRecord.isNormalTransaction()) {
					normalTransaction++;
					sumOfPayments= sumOfPayments.add(paymentRecord.getMonetaryAmount());
				} else if (paymentRecord.isFailedTransaction()) {
					numberOfFailedTransactions++;
					sumOfFaliedTransactions=sumOfFaliedTransactions.add(paymentRecord.getMonetaryAmount());
				} else {
					corrections++;
					sumOfCorrections=sumOfCorrections.add(paymentRecord.getMonetaryAmount());
				}
			}
			endRecord.isValid();
		} catch (InvalidRecordException e) {
			// Any record failure aborts the whole check, so totals are compared only after every
			// record has passed.
			throw new InvalidStatementException("Invalid record in statement. "+e.getMessage());
		}
		
		// Example: if the end record says 3 normal payments and the loop counted 2, then 3 != 2
		// and the statement is rejected.
		if (getNumberOfNormalPayments().longValue()!=normalTransaction) 
			throw new InvalidStatementException("Number of normal transactions does not match end record. Record says: "+getNumberOfNormalPayments()+", but count is: "+normalTransaction);
		
		if (endRecord.getNumberOfCorrections().longValue()!=corrections) 
			throw new InvalidStatementException("Number of corrections does not match end record" +
					"Record says: "+endRecord.getNumberOfCorrections()+", but count is: "+corrections);

		if (endRecord.getNumberOfFailedTransactions().longValue()!=numberOfFailedTransactions) 
			throw new InvalidStatementException("Number of faild transactions does not match end record" +
					"Record says: "+endRecord.getNumberOfFailedTransactions()+", but count is: "+numberOfFailedTransactions);

		// Sums are compared with compareTo rather than equals, so scale is ignored and 10.0
		// matches 10.00.
		if (getSumTotalOfNormalPayments().compareTo(sumOfPayments)!=0) 
			throw new InvalidStatementException("Sum of normal payments does not match end record " +
					" (calculated sum: "+sumOfPayments+", end record sum:"+getSumTotalOfNormalPayments()+")");
		
		if (endRecord.getSumTotalOfCorrections().compareTo(sumOfCorrections)!=0) 
			throw new InvalidStatementException("Sum of correction payments does not match end record " +
					" (calculated sum: "+sumOfCorrections+", end record sum:"+endRecord.getSumTotalOfCorrections()+")");

		if (endRecord.getSumTotalOfFailedTransactions().compareTo(sumOfFaliedTransactions)!=0) 
			throw new InvalidStatementException("Sum of failed payments does not match end record " +
					" (calculated sum: "+sumOfFaliedTransactions+", end record sum:"+endRecord.getSumTotalOfFailedTransactions()+")");
		
	}

	public Statement(StatementBeginningRecord beginningRecord, StatementPaymentRecord[] paymentRecords, StatementEndRecord endRecord) {
		// A missing beginning or end record is rejected at once. Missing payments are only logged,
		// and isValid rejects them later.
		if (beginningRecord==null || endRecord==null) throw new IllegalArgumentException("Statement has to have a beginning and an end record");
		if (paymentRecords==null) log.warn("no payment records in statement");
		
		this.beginningRecord=beginningRecord;
		this.paymentRecords=paymentRecords;
		this.endRecord=endRecord;
	}

	@Override
	public InRecord getBeginningRecord() {
		return beginningRecord;
	}

	@Override
	public InRecord getEndRecord() {
		return endRecord;
	}
	
	public StatementPaymentRecord[] getPaymentRecords(){
		return paymentRecords;
	}
	
	/**
	 * Returns the same array as getPaymentRecords, typed as InRecord for ISection.
	 */
	public InRecord[] getBulkRecords(){
		return paymentRecords;
	}

	@Override
	public SimpleDate getCreationDate() {
		return beginningRecord.getCreationDate();
	}

	@Override
	public SimpleTime getCreationTime() {
		return beginningRecord.getCreationTime();
	}

	@Override
	public Long getNumberOfNormalPayments() {
		return endRecord.getNumberOfNormalPayments();
	}

	@Override
	public BigDecimal getSumTotalOfNormalPayments() {
		return endRecord.getSumTotalOfNormalPayments();
	}

	@Override
	public BigDecimal getSumTotal() {
		// The end record adds the normal, correction and failed sums.
		return endRecord.getSumTotal();
	}
	
	@Override
	public String toHtml(boolean includeHeaders, boolean formatted) {
		// paymentRecords must be non-null and non-empty here, because the formatter reads its
		// first element.
		return HtmlSectionFormatter.toHtml(beginningRecord, paymentRecords, endRecord, includeHeaders, formatted);
	}

}
