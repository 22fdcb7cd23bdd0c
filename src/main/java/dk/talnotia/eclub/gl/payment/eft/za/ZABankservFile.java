/*
 * Assembles one Bankserv installation file from payment requests. Calls go in this order:
 * construct, startPaymentSection, addPaymentRequest per request, then getContent. getContent wraps
 * the payment section's records in an installation header and trailer and joins all rows with
 * newlines. The latest action date becomes the purge date written into the headers and trailers.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ZABankservFile {
	
	private static final String DATE_FORMAT = "yyyyMMdd";
	
	private List<ZABankservRecord> recordList;
	private String installationCode;
	private SimpleDate creationDate;
	private SimpleDate purgeDate;
	private int installationGenerationNumber;
	private int centerId;
	private String userAbbreviatedName;
	private ZABankservFilePaymentSection paymentSection;
	private SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);

	public String formatDate(SimpleDate toFormat){
		// Formats as yyyyMMdd, then drops the century to leave six digits, yyMMdd. The sections
		// call back here, so every date in the file shares this form.
		return (format.format(toFormat.getDateForDisplay())).substring(2);
	}
	
	public ZABankservFile(int centerId, String installationCode, SimpleDate creationDate, int installationGenerationNumber, String userAbbreviatedName){
		this.installationCode = installationCode;
		this.centerId = centerId;
		this.creationDate = creationDate;
		this.recordList = new ArrayList<ZABankservRecord>();
		this.installationGenerationNumber = installationGenerationNumber;
		this.userAbbreviatedName = userAbbreviatedName;
	}
	
	private ZABankservInstallationHeaderRecord createInstallationHeaderRecord(){
		return new ZABankservInstallationHeaderRecord(installationCode, formatDate(creationDate), formatDate(purgeDate), installationGenerationNumber);
	}
	
	private ZABankservInstallationTrailerRecord createInstallationTrailerRecord(int recordCount){
		// Block count is the record count divided by ten, rounded up: 23 records give 2, plus 1
		// for the remainder, so 3 blocks. The record count passed on adds 2 for the installation
		// header and trailer.
		int blockCount = recordCount/10;
		if(recordCount%10 > 0){
			blockCount++;
		}
		return new ZABankservInstallationTrailerRecord(installationCode, formatDate(creationDate), formatDate(purgeDate), installationGenerationNumber, blockCount, recordCount+2, 2);
	}
	
	public void startPaymentSection(ZABankservUserHeaderRecord.TYPE_OF_SERVICE typeOfService, ClearingHouseAccountDO creditor){
		// The section is built as debit, with the installation code as user code, first sequence
		// number 1 and generation number 1.
		paymentSection = new ZABankservFilePaymentSection(true, creationDate, installationCode, 1 , creditor, typeOfService, 1, creditor.getCreditorFields().getValue(ZABankservConfiguration.USER_NOMINATED_ACCOUNT_NAME), this);
	}

	public void addPaymentRequest(String homingBranch, String homingAccountNumber, int typeOfAccount, BigDecimal amount, SimpleDate actionDate, EntryClass entryClass, String reference, String homingAccountName1){
		// The purge date keeps the latest action date seen so far.
		if(purgeDate == null){	
			this.purgeDate = actionDate;
		}else if(actionDate.after(this.purgeDate)){
			this.purgeDate = actionDate;
		}
		// Converts amounts to cents here, so 12.34 becomes 1234.00, and passes tax code 0.
		paymentSection.addTransactionRecord(homingBranch, homingAccountNumber, typeOfAccount, amount.multiply(new BigDecimal(100)), actionDate, entryClass, 0, userAbbreviatedName, reference, homingAccountName1);
	}
	
	public byte[] getContent(){
		recordList.add(createInstallationHeaderRecord());
		List<ZABankservRecord> transactionRecords = paymentSection.createRecords(purgeDate, EntryClass.SERVICE_CHARGE_VARIABLE_AMOUNTS, userAbbreviatedName);
		recordList.addAll(transactionRecords);
		recordList.add(createInstallationTrailerRecord(transactionRecords.size()));
		String fileContent = "";
		for (ZABankservRecord record : recordList) {
			fileContent += record.toRowValue() + "\n";
		}
		// Drops the newline after the last row, so the file does not end with one.
		return fileContent.substring(0, fileContent.length()-1).getBytes();
	}
}
