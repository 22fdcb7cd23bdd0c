/*
 * Holds one Sage ledger line unchanged and turns its stored fields into the text values of a row.
 */
package dk.talnotia.eclub.gl.export;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The plugin appends the result of getLine, inherited from SageGLExportLine, to its buffer.
 */
public class SageGLExportRecordLine extends SageGLExportLine {

	private final String centerExternalID;
	private final SimpleDate bookDate;
	private final String accountExternalId;
	private final String transactionText;
	private final BigDecimal amount;
	private final int transactionLineNumber;
	private final String vatExternalID;
	private final SimpleDate exportDate;
	private final SimpleTime exportTime;
	private final int generatedFileKey;
	private final FederatedIntegerKey aggrTransKey;
	private final AccountTransactionInfoType infoType;
	private final String currency;
	private final boolean debit;

	/**
	 * Protected, so lines are built from this package or from subclasses; all fourteen values are
	 * stored as given, without checks.
	 */
	protected SageGLExportRecordLine(String aCenterExternalID,
									 SimpleDate aBookDate,
									 String aAccountExternalId,
									 String aTransactionText,
									 BigDecimal aAmount,
									 int aLineNumber,
									 String aVatExternalID,
									 SimpleDate aStartDate,
									 SimpleTime aStartTime,
									 int aGeneratedFileKey,
									 FederatedIntegerKey anAggrTransKey,
									 AccountTransactionInfoType aInfoType,
									 String aCurrency,
									 boolean aDebit) {
		centerExternalID = aCenterExternalID;
		bookDate = aBookDate;
		accountExternalId = aAccountExternalId;
		transactionText = aTransactionText;
		amount = aAmount;
		transactionLineNumber = aLineNumber;
		vatExternalID = aVatExternalID;
		exportDate = aStartDate;
		exportTime = aStartTime;
		generatedFileKey = aGeneratedFileKey;
		aggrTransKey = anAggrTransKey;
		infoType = aInfoType;
		currency = aCurrency;
		debit = aDebit;
	}


	/**
	 * Builds fourteen values in a fixed order, starting with account, book date and currency. A
	 * null date, time, amount, key or info type makes this throw, while null strings pass through.
	 */
	public String[] getValues() {
		return new String[] {
			accountExternalId,
			formatDate(bookDate),
			currency,
			centerExternalID,
			formatTransactionLineNumber(),
			transactionText,
			formatAmount(amount),
			aggrTransKey.toLoginName(LoginNameType.AGGREGATED_TRANSACTION),
			vatExternalID,
			formatSide(),
			infoType.getExternalName(),
			""+generatedFileKey,
			formatDate(exportDate),
			formatTime(exportTime)
		};
	}

	private String formatDate(SimpleDate aDate) {
		return aDate.toString();
	}

	private String formatTime(SimpleTime aTime) {
		return aTime.toString();
	}

	private String formatAmount(BigDecimal anAmount) {
		// Allows at most two decimal places, because UNNECESSARY rounding throws
		// ArithmeticException otherwise. The dot becomes a comma, so 125.5 prints as 125,50 and -3
		// as -3,00.
		return anAmount.setScale(2, RoundingMode.UNNECESSARY).toString().replace(".", ",");
	}

	private String formatTransactionLineNumber() {
		// Line number 2 gives the label Ecriture 2.
		return "Ecriture "+transactionLineNumber;
	}
	
	private String formatSide() {
		// Debit lines print D, credit lines C.
		return debit ? "D" : "C";
	}


}
