/*
 * Builds the contra row that closes one action-date group by posting the group's summed amount
 * against the user's own nominated account. It also supplies that account number to the
 * homing-account hash.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.apache.commons.lang.StringUtils;

class ZABankservContraRecord implements ZABankservRecord, ZABankservHashEligible {

	private final static String CREDIT_TRANSACTION = "12";
	private final static String DEBIT_TRANSACTION = "52";
	private final static String FILLER_4 = "0000";
	private final static String FILLER_50 = "                                                  "; //50 spaces

	private boolean debitRecord;
	private String userBranch;
	private String userNominatedAccountNumber;
	private String userCode;
	private int userSequenceNumber;
	private BigDecimal amount;
	private String actionDate;
	private EntryClass entryClass;
	private String userAbbriviatedName;
	private String nominatedAccountName;

	public ZABankservContraRecord(boolean debitRecord, String userBranch, String userNominatedAccountNumber, String userCode, int userSequenceNumber, BigDecimal amount, String actionDate, EntryClass entrycode, String userAbbriviatedName, String nominatedAccountName){
		this.debitRecord = debitRecord;
		this.userBranch = userBranch;
		this.userNominatedAccountNumber = userNominatedAccountNumber;
		this.userCode = userCode;
		this.userSequenceNumber = userSequenceNumber;
		this.amount = amount;
		this.actionDate = actionDate;
		this.entryClass = entrycode;
		this.userAbbriviatedName = userAbbriviatedName;
		this.nominatedAccountName = nominatedAccountName;
	}
	
	@Override
	public String toRowValue() {
		StringBuilder builder = new StringBuilder();
		// Columns go in fixed order: transaction type, user branch and account, user code,
		// six-digit sequence, then branch and account again because the contra homes to the user's
		// own account. After those come a literal 1, an eleven-digit amount, the action date, the
		// entry class code and the four-zero filler. DecimalFormat drops fractions, so 1234.00
		// becomes "00000001234".
		builder.append((debitRecord ? DEBIT_TRANSACTION : CREDIT_TRANSACTION) );
		builder.append(userBranch);
		builder.append(userNominatedAccountNumber);
		builder.append(userCode);
		builder.append(new DecimalFormat("000000").format(userSequenceNumber));
		builder.append(userBranch);
		builder.append(userNominatedAccountNumber);
		builder.append(1);
		builder.append(new DecimalFormat("00000000000").format(amount));
		builder.append(actionDate);
		builder.append(entryClass.getRowValue());
		builder.append(FILLER_4);
		// Keeps at most ten characters of the abbreviated name before CONTRA is appended and
		// padded to 30, so "ABCDEFGHIJKL" gives "ABCDEFGHIJCONTRA" plus 14 spaces. rightPad pads
		// but never cuts the account name on the next line.
		String contraName = (userAbbriviatedName.length() <= 10 ? userAbbriviatedName :  userAbbriviatedName.substring(0, 10));
		builder.append(StringUtils.rightPad(contraName+"CONTRA", 30));
		builder.append(StringUtils.rightPad(nominatedAccountName, 30));
		builder.append(FILLER_50);
		
		return builder.toString();
	}

	@Override
	public String getValueForHash() {
		// The contra adds the user's account number to the homing-account hash.
		return userNominatedAccountNumber;
	}
	
}
