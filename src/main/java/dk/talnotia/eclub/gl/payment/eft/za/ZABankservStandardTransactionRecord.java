/*
 * Renders one debit or credit transaction as a fixed-width row, exposes the homing account number
 * as its hash value, and exposes the amount and sequence number through accessors. Text fields are
 * right-padded with spaces to their width. Only the abbreviated user name and the account holder
 * name are truncated first, so a longer branch, account or reference value widens the row. The
 * sequence number can be changed after construction, and toRowValue always prints its current
 * value.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.apache.commons.lang.StringUtils;

class ZABankservStandardTransactionRecord implements ZABankservRecord, ZABankservHashEligible {

	
	
	private static final String CREDIT_TRANSACTION = "10";
	private static final String DEBIT_TRANSACTION = "50";
	/**
	 * True selects transaction code 50, false selects code 10.
	 */
	private boolean debitRecord;
	private String userBranch;
	
	
	private String userNominatedAccountNumber;
	private String userCode;
	private int userSequenceNumber;	
	private String homingBranch;
	private String homingAccountNumber;
	private int typeOfAccount;	
	private BigDecimal amount; 
	private String actionDate;
	private EntryClass entryClass;
	private int taxCode;
	private static final String FILLER_2 = "00";
	private static final String FILLER_1 = "0";
	private String userAbName;
	private String reference;
	private String homingAccountName1;
	private static final String NON_STANDARD_ACCOUNT_NUMBER = "00000000000000000000";
	private String nonStandardAccountNumber;
	private static final String FILLER_15 = "               ";
	private static final int HOMING_INSTITUTION = 21;
	private static final String FILLER_30 = "                              ";
	private static final String FILLER_4 = "    ";
	
	
	public ZABankservStandardTransactionRecord(boolean debitRecord, String userBranch,
			String userNominatedAccountNumber, String userCode, int userSequenceNumber, String homingBranch,
			String homingAccountNumber, int typeOfAccount, BigDecimal amount, String actionDate, EntryClass entryClass,
			int taxCode, String userAbName, String reference, String homingAccountName1) {
		
		this.debitRecord = debitRecord;
		this.userBranch = userBranch;
		this.userNominatedAccountNumber = userNominatedAccountNumber;
		this.userCode = userCode;
		this.userSequenceNumber = userSequenceNumber;
		
		this.homingBranch = homingBranch;
		this.homingAccountNumber = homingAccountNumber;
		this.typeOfAccount = typeOfAccount;
		
		this.amount = amount;
		this.actionDate = actionDate;
		this.entryClass = entryClass;
		
		this.taxCode = taxCode;
		this.userAbName = userAbName;
		this.reference = reference;
		this.homingAccountName1 = homingAccountName1;
		
		// The non-standard account number is always twenty zeros; the constructor offers no way to
		// set it.
		this.nonStandardAccountNumber = NON_STANDARD_ACCOUNT_NUMBER;
	}

	@Override
	public String toRowValue() {
		// Truncates to ten characters before padding, so ABCDEFGHIJKL becomes ABCDEFGHIJ; a null
		// name throws NullPointerException here.
		String userABNameString = userAbName.length() > 10 ? userAbName.substring(0, 10) : userAbName;		
		String homingAccountNAme1String = homingAccountName1.length() > 15 ? homingAccountName1.substring(0, 15) : homingAccountName1;		
		
		// The amount pattern has no fraction digits, so DecimalFormat rounds half-even to a whole
		// number: 12.50 prints as 00000000012. Account type and tax code are appended as plain
		// integers and fill one character only while they are between 0 and 9.
		return 	(debitRecord ? DEBIT_TRANSACTION : CREDIT_TRANSACTION) + 
				StringUtils.rightPad(userBranch, 6) +
				StringUtils.rightPad(userNominatedAccountNumber, 11) +
				userCode +
				new DecimalFormat("000000").format(userSequenceNumber) +
				StringUtils.rightPad(homingBranch, 6) + 
				StringUtils.rightPad(homingAccountNumber, 11) +
				typeOfAccount +
				new DecimalFormat("00000000000").format(amount) +
				actionDate + entryClass.getRowValue() + 
				taxCode +
				FILLER_2 +
				FILLER_1 +
				StringUtils.rightPad(userABNameString, 10) +
				StringUtils.rightPad(reference, 14) + 
				StringUtils.rightPad(homingAccountNAme1String, 15) + 
				FILLER_15 +
				nonStandardAccountNumber +				
				FILLER_30;
	}

	public String getHomingAccountNumber() {
		return this.homingAccountNumber;
	}
	
	@Override
	public String getValueForHash() {
		return this.homingAccountNumber;
	}
	
	public BigDecimal getAmount() {
		return amount;
	}
	
	public int getUserSequenceNumber() {
		return this.userSequenceNumber;
	}
	
	public void setUserSequenceNumber(int seqNo) {
		this.userSequenceNumber = seqNo;
	}
	
}
