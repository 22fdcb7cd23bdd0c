/*
 * Groups the transaction records that share one action date and, once all are added, creates the
 * contra record that totals them. getRecords and getHashEligible list the transactions in
 * insertion order followed by the contra, so createContra must run first or a null contra is
 * appended.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ZABankservContraSection {

	private SimpleDate actionDate;
	private List<ZABankservStandardTransactionRecord> transactionRecords;
	private ZABankservContraRecord contra;

	public ZABankservContraSection(SimpleDate actionDate) {
		this.actionDate = actionDate;
		transactionRecords = new ArrayList<ZABankservStandardTransactionRecord>();
	}

	public void addTransactionRecord(ZABankservStandardTransactionRecord transactionRecord){
		transactionRecords.add(transactionRecord);
	}

	private BigDecimal calculateSum() {
		// Sums amounts as given; when they come through ZABankservFile they are already in cents.
		BigDecimal sum = BigDecimal.ZERO;
		for (ZABankservStandardTransactionRecord record : transactionRecords) {
			sum = sum.add(record.getAmount());
		}
		return sum;
	}

	public void createContra(boolean debitRecord, String userBranch, String userNominatedAccountNumber, String userCode, EntryClass entryCode, String userabrevName, String nominatedAccountName, ZABankservFile file){
		// The contra takes the sequence number after the last transaction and the sum of all
		// amounts; with no transactions, get(-1) throws IndexOutOfBoundsException.
		contra = new ZABankservContraRecord(debitRecord, userBranch, userNominatedAccountNumber, userCode,  transactionRecords.get(transactionRecords.size()-1).getUserSequenceNumber()+1 , calculateSum(),file.formatDate(actionDate), entryCode, userabrevName, nominatedAccountName);
	}

	public List<ZABankservRecord> getRecords(){
		List<ZABankservRecord> records = new ArrayList<ZABankservRecord>(transactionRecords);
		records.add(contra);
		return records;
	}
	
	public List<ZABankservHashEligible> getHashEligible(){
		List<ZABankservHashEligible> records = new ArrayList<ZABankservHashEligible>();
		records.addAll(transactionRecords);
		records.add(contra);
		return records;
	}

	public SimpleDate getActionDate() {
		return actionDate;
	}
}
