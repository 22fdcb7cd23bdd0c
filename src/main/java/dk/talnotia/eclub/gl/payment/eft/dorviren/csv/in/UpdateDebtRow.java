/*
 * Turns one parsed incoming Dorviren CSV row into a typed record of a settled debt and checks that
 * the fields needed later are present. getUpdateDebt copies each column from the ReadableRow into
 * a field and converts the person id to a FederatedIntegerKey. validate then reports missing or
 * unusable values to a Validation. Parsing never rejects a row for a bad person id; that is left
 * to validate.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.csv.in;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.eft.dorviren.csv.CSVDorvirenFormatColumn;
import dk.talnotia.eclub.gl.payment.validation.Validatable;
import dk.talnotia.eclub.gl.payment.validation.Validation;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.ReadableRow;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

public class UpdateDebtRow implements Validatable {
	@SuppressWarnings("unused")
	private String						dataSupplierId;
	private String						accountId;
	private FederatedIntegerKey			personId;
	private String						invoiceRef;
	private BigDecimal					settledAmount;
	private SimpleDate					settledDate;

	@SuppressWarnings("unused")
	private SimpleDate	bankDate;
	@SuppressWarnings("unused")
	private String		transText;

	@SuppressWarnings("unused")
	private BigDecimal	openAmount;
	@SuppressWarnings("unused")
	private BigDecimal	totalDebt;

	/**
	 * Private, so instances come only from getUpdateDebt, filled column by column.
	 */
	private UpdateDebtRow() {

	}

	/**
	 * A PropertyParseException from any read propagates, so the caller gets either a fully read
	 * row or none at all.
	 */
	public static final UpdateDebtRow getUpdateDebt(ReadableRow row) throws PropertyParseException {
		UpdateDebtRow updateDebtRow = new UpdateDebtRow();
		updateDebtRow.dataSupplierId = row.read(CSVDorvirenFormatColumn.DATA_SUPPLIER);
		updateDebtRow.accountId = row.read(CSVDorvirenFormatColumn.ACCOUNT_ID);
		String personId = row.read(CSVDorvirenFormatColumn.PERSON_ID);
		// A blank and an unparsable person id both leave personId null. For example, "  " skips
		// parsing, and validate reports the same Person id error in either case.
		if (StringUtils.isNotBlank(personId)) {
			try {
				updateDebtRow.personId = new FederatedIntegerKey(personId, LoginNameType.PERSON);
			} catch (IllegalArgumentException e) {
				// an unparsable person id is left null and reported by validate()
			}
		}
		updateDebtRow.invoiceRef = row.read(CSVDorvirenFormatColumn.INVOICE_REF);
		updateDebtRow.settledAmount = row.read(CSVDorvirenFormatColumn.SETTLED_AMOUNT);
		updateDebtRow.settledDate = row.read(CSVDorvirenFormatColumn.SETTLED_DATE);
		updateDebtRow.bankDate = row.read(CSVDorvirenFormatColumn.BANK_DATE);
		updateDebtRow.transText = row.read(CSVDorvirenFormatColumn.TRANS_TEXT);
		updateDebtRow.openAmount = row.read(CSVDorvirenFormatColumn.OPEN_AMOUNT);
		updateDebtRow.totalDebt = row.read(CSVDorvirenFormatColumn.TOTAL_DEBT);
		return updateDebtRow;
	}

	/**
	 * Each required value is checked at ERROR level: strings must be non-blank and objects
	 * non-null. Account id, bank date, transaction text and total debt are read but not required
	 * here.
	 */
	@Override
	public void validate(Validation validation) {
		validation.validateStringNotBlank(Validation.ErrorLevel.ERROR, "Data supplier", dataSupplierId);
		validation.validateNotNull(Validation.ErrorLevel.ERROR, "Person id", personId);
		validation.validateStringNotBlank(Validation.ErrorLevel.ERROR, "Invoice ref", invoiceRef);
		validation.validateNotNull(Validation.ErrorLevel.ERROR, "Settled amount", settledAmount);
		validation.validateNotNull(Validation.ErrorLevel.ERROR, "Settled date", settledDate);
		validation.validateNotNull(Validation.ErrorLevel.ERROR, "Open amount", openAmount);
	}

	public final String getDataSupplierId() {
		return dataSupplierId;
	}

	public final String getAccountId() {
		return accountId;
	}

	public final FederatedIntegerKey getPersonId() {
		return personId;
	}

	public final String getInvoiceRef() {
		return invoiceRef;
	}

	public final BigDecimal getSettledAmount() {
		return settledAmount;
	}

	public final SimpleDate getSettledDate() {
		return settledDate;
	}

	public final SimpleDate getBankDate() {
		return bankDate;
	}

	public final String getTransText() {
		return transText;
	}

	public final BigDecimal getOpenAmount() {
		return openAmount;
	}

	public BigDecimal getTotalDebt() {
		return totalDebt;
	}
}
