/*
 * Fills the columns of an outgoing Dorviren CSV row from the payment data objects and checks the
 * required columns before export. Callers apply the set...Details methods, and each writes its own
 * columns; subclasses supply setAgreementDetails. validate then reads the columns back and records
 * each missing required value as an ERROR on the given Validation.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.csv.out;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dorviren.csv.CSVDorvirenFormatColumn;
import dk.talnotia.eclub.gl.payment.eft.dorviren.csv.DorvirenFormatConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.validation.Validatable;
import dk.talnotia.eclub.gl.payment.validation.Validation;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.Row;

import java.math.BigDecimal;

/**
 * Base for outgoing Dorviren CSV rows. The constructor calls init, so every row starts with
 * SOURCE_SYSTEM set to "DORVIREN". A subclass override of init runs before that subclass's own field
 * initialisers.
 */
public abstract class BaseOutRow extends Row implements Validatable {

	public BaseOutRow() {
		super();
		init();
	}

	protected void init() {
		set(CSVDorvirenFormatColumn.SOURCE_SYSTEM, "DORVIREN");
	}

	public void setClearingHouseDetails(ClearingHouseDO clearingHouse) {
		set(CSVDorvirenFormatColumn.DATA_SUPPLIER, clearingHouse.getDataSupplierId());
	}

	/**
	 * The account id comes from the account's creditor fields under the configured ACCOUNT_ID key;
	 * validate does not require it.
	 */
	public void setClearingHouseAccountDetails(ClearingHouseAccountDO account) {
		set(CSVDorvirenFormatColumn.ACCOUNT_ID, account.getCreditorFields().getValue(DorvirenFormatConfiguration.ACCOUNT_ID));
	}

	public abstract void setAgreementDetails(PaymentExportPaymentAgreementData agreement);

	/**
	 * Null amounts are written as zero, so a request with no open amount gets OPEN_AMOUNT 0, and
	 * this call alone meets the TOTAL_DEBT check in validate. The invoice reference is written
	 * unchanged.
	 */
	public void setRequestDetails(PaymentRequestDO request) {
		BigDecimal totalDebt = request.getTotalDebt();
		totalDebt = totalDebt != null ? totalDebt : BigDecimal.ZERO;
		BigDecimal openAmount = request.getOpenAmount();
		openAmount = openAmount != null ? openAmount : BigDecimal.ZERO;
		set(CSVDorvirenFormatColumn.INVOICE_REF, request.getPaymentRequestSpecificationReference());
		set(CSVDorvirenFormatColumn.OPEN_AMOUNT, openAmount);
		set(CSVDorvirenFormatColumn.TOTAL_DEBT, totalDebt);
	}

	public void setPersonalDetails(PersonDO person) {
		// Company is tested before one-man corporate, so a person flagged as both is written as
		// "C"; anyone flagged as neither is "P".
		if (person.isCompany()) {
			set(CSVDorvirenFormatColumn.PERSON_TYPE, "C");
		} else if (person.isOneManCorporate()) {
			set(CSVDorvirenFormatColumn.PERSON_TYPE, "O");
		} else {
			set(CSVDorvirenFormatColumn.PERSON_TYPE, "P");
		}
		set(CSVDorvirenFormatColumn.PERSON_ID, person.getPersonId());
	}

	@Override
	public void validate(Validation validation) {
		try {
			String personType = read(CSVDorvirenFormatColumn.PERSON_TYPE);
			validation.validateNotNull(Validation.ErrorLevel.ERROR, "PERSON_TYPE", personType);           //format: [C|P|O]
			validation.validateNotNull(Validation.ErrorLevel.ERROR, "DATA_SUPPLIER", read(CSVDorvirenFormatColumn.DATA_SUPPLIER));
			validation.validateNotNull(Validation.ErrorLevel.ERROR, "SOURCE_SYSTEM", read(CSVDorvirenFormatColumn.SOURCE_SYSTEM));
			// A null PERSON_TYPE is also not "C", so it leads to a PERSON_ID check as well.
			if(!"C".equals(personType)){
				//person id field is required if PERSON_TYPE != [C]ompany
				validation.validateNotNull(Validation.ErrorLevel.ERROR, "PERSON_ID", read(CSVDorvirenFormatColumn.PERSON_ID));
			}	
			// No method in this class writes RECORD_TYPE, so this check passes only once it has
			// been set elsewhere.
			validation.validateNotNull(Validation.ErrorLevel.ERROR, "RECORD_TYPE", read(CSVDorvirenFormatColumn.RECORD_TYPE));
			validation.validateNotNull(Validation.ErrorLevel.ERROR, "INVOICE_REF", read(CSVDorvirenFormatColumn.INVOICE_REF));
			validation.validateNotNull(Validation.ErrorLevel.ERROR, "TOTAL_DEBT", read(CSVDorvirenFormatColumn.TOTAL_DEBT));
		} catch (PropertyParseException e) {
			validation.addProblem(Validation.ErrorLevel.ERROR, "", e.getMessage(), null);
		}
	}

}
