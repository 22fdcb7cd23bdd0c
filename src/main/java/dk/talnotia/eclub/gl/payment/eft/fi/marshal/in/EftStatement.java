package dk.talnotia.eclub.gl.payment.eft.fi.marshal.in;

import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.InvalidRecordException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.HtmlSectionFormatter;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.ISection;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InRecord;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InvalidStatementException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.StatementBeginningRecord;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.StatementEndRecord;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.math.BigDecimal;

/**
 * A statement contains 
 * <li> An eft statement beginning record
 * <li> zero or more eft payment records
 * <li> An eft statement end record
 *
 */
public class EftStatement implements ISection {
	
	//Initial record no 0, eg. header
	StatementBeginningRecord beginningRecord = null; 

	//payment records
	EftPaymentRecord[] paymentRecords=null;

	//destination and sum record
	StatementEndRecord endRecord = null; 	

	//Sum of eft payments, not corrections or ferhjelp
	BigDecimal eftPaymentsAmount = new BigDecimal("0");

	
	
	/**
	 * Constructs a statement for holding an input statement from the bank.
	 * @see dk.talnotia.eclub.gl.payment.eft.fi.marshal.in.EftInRecordFactory for further documentation
	 */
	public EftStatement(StatementBeginningRecord beginningRecord, EftPaymentRecord[] paymentRecords, StatementEndRecord endRecord) 
		throws IllegalFormatException {
		
		//We must have begin and end records and a payment records array
		if (beginningRecord == null || endRecord == null)
			throw new IllegalFormatException("Statement has to have a beginning and an end record");
		
		if (paymentRecords==null)
			throw new IllegalFormatException("Statement has to have a beginning and an end record");
		
		// The checks above mean all three fields are non-null once built. An empty payment array
		// is still accepted here; only isValid rejects it.
		this.beginningRecord = beginningRecord;
		this.paymentRecords = paymentRecords;
		this.endRecord = endRecord;
		
	}
	

	

	@Override
	public int getTotalNumberOfRecords() {
		// This counts the beginning and end records plus one per payment record, so three payments
		// give 5.
		int total = 2 + (paymentRecords!=null?paymentRecords.length:0);
		return total;
	}

	@Override
	public int getNumberOfBulkRecords() {
		// Bulk records are the payment records only. The beginning and end records are not counted
		// here.
		return (paymentRecords!=null?paymentRecords.length:0);
	}

	
	/**
	 * Checks that all contained records are valid and that the counts and sums in the end record
	 * correspond to the payment records.
	 * 
	 * The criteria for being valid is:
	 * 1. All records are valid.
	 * 2. Number of normal payments matches with number of normal transactions in statement.
	 * 3. Number of corrections and failed transactions match the records in statement.
	 * 4. The sums of normal payments, corrections and failed transactions match the end record.
	 */
	@Override
	public void isValid() throws InvalidStatementException {
		
		//to compose the matching counts 
		int normalTransaction 			= 0;
		int corrections 				= 0;
		int numberOfFailedTransactions 	= 0;
		BigDecimal sumOfPayments		= Prices.ZERO;
		BigDecimal sumOfCorrections		= Prices.ZERO;
		BigDecimal sumOfFaliedTransactions	= Prices.ZERO;
		
		//We must have begin and end records and at least one payment record
		if (beginningRecord == null || endRecord == null || paymentRecords==null || paymentRecords.length < 1 ) {
			throw new InvalidStatementException("Does not contain begin, end and payment records");
		}
		// The first InvalidRecordException is rethrown with its message kept. Later records are
		// then neither checked nor tallied, and no count or sum is compared.
		try {
			//Check records are valid
			beginningRecord.isValid();
			for (EftPaymentRecord paymentRecord : paymentRecords) {
				paymentRecord.isValid();
				
				//Compose matching data
				if (paymentRecord.isNormalTransaction()){
					normalTransaction++;
					sumOfPayments = sumOfPayments.add(paymentRecord.getMonetaryAmount());
					if (paymentRecord.isEFT()){
						// Only normal records flagged as EFT add to the eftPaymentsAmount field.
						// Corrections and failed transactions never reach it.
						eftPaymentsAmount = eftPaymentsAmount.add(paymentRecord.getMonetaryAmount());
					}
					
				}else if (paymentRecord.isCorrection()){
					numberOfFailedTransactions++;
					sumOfFaliedTransactions = sumOfFaliedTransactions.add(paymentRecord.getMonetaryAmount());
				}else{
					corrections++;
					sumOfCorrections = sumOfCorrections.add(paymentRecord.getMonetaryAmount());
				}
			}
			// The end record is validated after all payments, so an invalid payment record is
			// reported before an invalid end record.
			endRecord.isValid();
			
		}catch (InvalidRecordException ire) {
			throw new InvalidStatementException("Invalid record in statement. " + ire.getMessage());
		}
		
		//did we read the same number of normal tranactions
		if (getNumberOfNormalPayments().longValue()!=normalTransaction){
			throw new InvalidStatementException("Number of normal transactions does not match end record. Record says: " + getNumberOfNormalPayments() + ", but count is: " + normalTransaction);
		}
		
		//did we read the same number of corrections
		if (endRecord.getNumberOfCorrections().longValue()!=corrections){
			throw new InvalidStatementException("Number of normal transactions does not match end recordRecord says: " + endRecord.getNumberOfCorrections() + ", but count is: " + corrections);
		}
		
		//did we read the same number of failed transactions
		if (endRecord.getNumberOfFailedTransactions().longValue()!=numberOfFailedTransactions){
			throw new InvalidStatementException("Number of faild transactions does not match end recordRecord says: " + endRecord.getNumberOfFailedTransactions() + ", but count is: " + numberOfFailedTransactions);
		}
		
		//does the sum of normal paymnts match the sum of eft payment records
		if (getSumTotalOfNormalPayments().compareTo(sumOfPayments) != 0) {
			throw new InvalidStatementException("Sum of normal payments does not match end record " +
					" (calculated sum: " + sumOfPayments + ", end record sum:" + getSumTotalOfNormalPayments() + ")");
		}
		
		//does the sum of corrections match end record
		if (endRecord.getSumTotalOfCorrections().compareTo(sumOfCorrections) != 0) {
			throw new InvalidStatementException("Sum of correction payments does not match end record " +
					" (calculated sum: " + sumOfCorrections + ", end record sum:" + endRecord.getSumTotalOfCorrections() + ")");
		}
		
		//does the sum of failed do match end record
		if (endRecord.getSumTotalOfFailedTransactions().compareTo(sumOfFaliedTransactions) != 0) {
			throw new InvalidStatementException("Sum of failed payments does not match end record " +
					" (calculated sum: " + sumOfFaliedTransactions + ", end record sum:" + endRecord.getSumTotalOfFailedTransactions() + ")");
		}
	}
	

	@Override
	public InRecord getBeginningRecord() {
		return beginningRecord;
	}



	@Override
	public InRecord getEndRecord() {
		return endRecord;
	}


	public EftPaymentRecord[] getPaymentRecords() {
		return paymentRecords;
	}

	
	@Override
	public InRecord[] getBulkRecords(){
		return paymentRecords;		
	}

	
	@Override
	public SimpleDate getCreationDate() {
		// This has no null check because the constructor rejects a null beginning record.
		return beginningRecord.getCreationDate();
	}


	@Override
	public SimpleTime getCreationTime() {
		return beginningRecord.getCreationTime();
	}



	/**
	 * This reports the end record's stated figure, not a count of the payment records. Only
	 * isValid checks that the two agree.
	 */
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
		return endRecord.getSumTotal();
	}
	
	@Override
	public String toHtml(boolean includeHeaders, boolean formatted) {
		// Records are rendered in file order: beginning, payments, then end.
		return HtmlSectionFormatter.toHtml(beginningRecord, paymentRecords, endRecord, includeHeaders, formatted);
	}
	

}
