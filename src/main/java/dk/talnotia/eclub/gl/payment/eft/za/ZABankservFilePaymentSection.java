/*
 * Collects one user section's transactions into contra groups by action date and numbers them with
 * running sequence numbers. A date later than any seen so far opens a new group and reserves a
 * sequence number for the contra that closes the group before it. createRecords then emits the
 * user header, each group's transactions followed by its contra, and a user trailer with counts,
 * totals and the homing-account hash. Groups match their dates only when records arrive in
 * nondecreasing date order.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ZABankservFilePaymentSection {

	private boolean debitTransactions;
	private String userCode;
	private SimpleDate firstActionDate;
	private SimpleDate lastActionDate;
	private SimpleDate creationDate;
	/**
	 * firstTransactionRecord keeps the starting number for the header, while
	 * transactionRecordIndex is the next number to assign.
	 */
	private Integer firstTransactionRecord;
	private Integer transactionRecordIndex;
	private String userBranch;
	private String userNominatedBankAccount;
	private BigDecimal amountSum;
	private ZABankservUserHeaderRecord.TYPE_OF_SERVICE typeOfService;
	private int userGenerationNumber;
	private List<ZABankservContraSection> contraSections;
	private ZABankservFile file;
	private String homingAccountNumber;
	private String actionDate;
	private String userNominatedAccountName;
	private int numberOfDebitRecords;

	public ZABankservFilePaymentSection(boolean debitTransactions, SimpleDate creationDate, String userCode, Integer firstSequenceNumber, ClearingHouseAccountDO creditor, ZABankservUserHeaderRecord.TYPE_OF_SERVICE typeOfService, int userGenerationNumber, String userNominatedAccountName, ZABankservFile file){
		this.debitTransactions = debitTransactions;
		this.creationDate = creationDate;
		this.userCode = userCode;
		this.userBranch = creditor.getCreditorFields().getValue(ZABankservConfiguration.USER_BRANCH);
		this.userNominatedBankAccount = creditor.getCreditorFields().getValue(ZABankservConfiguration.USER_NOMINATED_ACCOUNT_NUMBER);
		this.firstActionDate = null;
		this.lastActionDate = null;
		this.firstTransactionRecord = firstSequenceNumber;
		this.transactionRecordIndex = firstSequenceNumber;
		this.amountSum = BigDecimal.ZERO;
		this.typeOfService = typeOfService;
		this.contraSections = new ArrayList<ZABankservContraSection>();
		this.userGenerationNumber = userGenerationNumber;
		this.userNominatedAccountName = userNominatedAccountName;
		this.file = file;
		this.numberOfDebitRecords = 0;
	}
	
	public void addTransactionRecord(String homingBranch, String homingAccountNumber, int typeOfAccount, BigDecimal amount, SimpleDate actionDate, EntryClass entryClass, int taxCode, String userAbName, String reference, String homingAccountName1){
		// Starting from 1, two requests on a first date take 1 and 2. A request on a later date
		// skips 3, which the first contra gets, and takes 4. That group's contra then gets 5, and
		// transactionRecordIndex ends at 5.
		if(firstActionDate == null && lastActionDate == null){
			firstActionDate = actionDate;
			lastActionDate = actionDate;
			contraSections.add(new ZABankservContraSection(actionDate));
		}else if(actionDate.before(firstActionDate)){
			firstActionDate = actionDate;
		}else if(actionDate.after(lastActionDate)){
			lastActionDate = actionDate;
			contraSections.add(new ZABankservContraSection(actionDate));
			// leave a sequence number free for the previous section's contra record
			transactionRecordIndex++;
		}
		// Counts every transaction; the trailer puts the count in the debit or credit slot
		// according to debitTransactions.
		numberOfDebitRecords++;
		ZABankservContraSection currenctContraSection = contraSections.get(contraSections.size()-1);
		currenctContraSection.addTransactionRecord(new ZABankservStandardTransactionRecord(debitTransactions, userBranch, userNominatedBankAccount, userCode, transactionRecordIndex, homingBranch, homingAccountNumber, typeOfAccount, amount, file.formatDate(actionDate), entryClass, taxCode, userAbName, reference, homingAccountName1));
		transactionRecordIndex++;
		amountSum = amountSum.add(amount);
	}
	
	private String calculateHash(){
		// The hash covers every transaction and contra in group order, so createContra must
		// already have run for each group.
		List<ZABankservHashEligible> records = new ArrayList<ZABankservHashEligible>();
		for (ZABankservContraSection contraSection : contraSections) {
			records.addAll(contraSection.getHashEligible());
		}
		
		return new ZABankservHomingAccountHashCalculator(records).calculateHash();
	}
	
	public List<ZABankservRecord> createRecords(SimpleDate purgeDate, EntryClass entryCode, String userAbreviatedName){
		List<ZABankservRecord> recordList = new ArrayList<ZABankservRecord>();
		recordList.add(new ZABankservUserHeaderRecord(userCode, file.formatDate(creationDate), file.formatDate(purgeDate), file.formatDate(firstActionDate), file.formatDate(lastActionDate), firstTransactionRecord, userGenerationNumber, typeOfService));
		for (ZABankservContraSection contraSection : contraSections) {
			// Each group's transactions must be complete, so this belongs after the last
			// addTransactionRecord; calling it again replaces each contra.
			contraSection.createContra(debitTransactions, userBranch, userNominatedBankAccount, userCode, entryCode, userAbreviatedName, userNominatedAccountName, file);
			recordList.addAll(contraSection.getRecords());
		}
		// The sum and count go into either the debit or the credit fields, the other side gets
		// zero, and the number of contra groups is passed as well.
		recordList.add(new ZABankservUserTrailerRecord(userCode, userGenerationNumber, transactionRecordIndex, file.formatDate(firstActionDate), file.formatDate(lastActionDate), debitTransactions ? numberOfDebitRecords : 0, !debitTransactions ? numberOfDebitRecords : 0, contraSections.size(), debitTransactions ? amountSum : BigDecimal.ZERO, !debitTransactions ? amountSum : BigDecimal.ZERO, calculateHash()));
		return recordList;
	}
}
