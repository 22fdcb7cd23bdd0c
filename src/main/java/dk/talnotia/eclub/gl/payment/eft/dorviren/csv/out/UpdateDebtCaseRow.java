/*
 * Builds one outgoing CSV row with record type "S" that reports a settlement against an existing
 * debt case, limited to the identity columns plus invoice reference, settled amount and date, open
 * amount and total debt. Its data comes only from setRequestPartialUpdateDetails and the base
 * person details. The agreement and request setters are overridden as no-ops, so base request data
 * never reaches this row.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.csv.out;

import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestPartialUpdateDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.validation.Validation;
import dk.talnotia.eclub.gl.payment.validation.Validation.ErrorLevel;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.Field;

import java.math.BigDecimal;
import java.util.List;

import static dk.talnotia.eclub.gl.payment.eft.dorviren.csv.CSVDorvirenFormatColumn.*;

/**
 * Row specifying details for existing collection request.
 */
public class UpdateDebtCaseRow extends BaseOutRow
{

    /**
     * Value written to RECORD_TYPE by init.
     */
    private static final String SETTLEMENT_RECORD_TYPE = "S";

    /**
     * Eleven columns in output order, shared by every instance as an immutable list.
     */
    private static final List<Field> COLUMNS = ImmutableList.of(
            DATA_SUPPLIER,
            ACCOUNT_ID,
            SOURCE_SYSTEM,
            PERSON_ID,
            PERSON_TYPE,
            RECORD_TYPE,
            INVOICE_REF,
            SETTLED_AMOUNT,
            SETTLED_DATE,
            OPEN_AMOUNT,
            TOTAL_DEBT
    );

    @Override
    protected void init()
    {
        super.init();
        set(RECORD_TYPE, SETTLEMENT_RECORD_TYPE);
    }

    @Override
    public void setAgreementDetails(PaymentExportPaymentAgreementData agreement)
    {
    }

    /**
     * Left empty so that base request handling does not write columns this row leaves out.
     */
    @Override
    public void setRequestDetails(PaymentRequestDO request)
    {
    }

    /**
     * Copies the settlement figures from the partial update. A missing total debt is written as 0
     * rather than null.
     */
    public void setRequestPartialUpdateDetails(PaymentRequestPartialUpdateDO partialUpdate)
    {
        set(OPEN_AMOUNT, partialUpdate.getOpenAmount());
        set(INVOICE_REF, partialUpdate.getPaymentRequestSpecificationReference());
        set(SETTLED_DATE, partialUpdate.getSettledDate());
        set(SETTLED_AMOUNT, partialUpdate.getSettledAmount());
        BigDecimal totalDebt = partialUpdate.getTotalDebt();
        set(TOTAL_DEBT, totalDebt != null ? totalDebt : BigDecimal.ZERO);
    }

    @Override
    public void setPersonalDetails(PersonDO person)
    {
        super.setPersonalDetails(person);
    }

    /**
     * Besides the base checks, requires a settled amount and date. A parse failure is reported as
     * a single error and stops the remaining checks.
     */
    @Override
    public void validate(Validation validation)
    {
        super.validate(validation);
        try
        {
            validation.validateNotNull(ErrorLevel.ERROR, "SETTLED_AMOUNT", read(SETTLED_AMOUNT));
            validation.validateNotNull(ErrorLevel.ERROR, "SETTLED_DATE", read(SETTLED_DATE));
        }
        catch (PropertyParseException e)
        {
            validation.addProblem(ErrorLevel.ERROR, "", e.getMessage(), null);
        }
    }

    public final List<Field> getOrderedFields()
    {
        return COLUMNS;
    }
}
