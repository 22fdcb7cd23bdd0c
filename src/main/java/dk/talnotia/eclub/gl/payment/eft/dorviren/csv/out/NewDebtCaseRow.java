/*
 * Builds one outgoing CSV row that opens a new debt case, with record type "D" and the fixed set
 * of columns listed in COLUMNS. Callers fill the row through the setters for the person, the
 * payment request or cash-collection request, the total debt and the subscription lines, each of
 * which writes values into the named columns through the inherited set. setRequestDetails and
 * setCashCollectionRequest both write REQ_DATE, DUE_DATE and ORIGINAL_AMOUNT, so whichever runs
 * last decides those values. validate then checks the filled columns and reports each problem to
 * the given Validation.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.csv.out;

import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionRequest;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SubscriptionInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.validation.Validation;
import dk.talnotia.eclub.gl.payment.validation.Validation.ErrorLevel;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Field;

import java.math.BigDecimal;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import static dk.talnotia.eclub.gl.payment.eft.dorviren.csv.CSVDorvirenFormatColumn.*;

/**
 * Row specifying details for new collection request.
 */
public class NewDebtCaseRow extends BaseOutRow
{

    /**
     * Value written to RECORD_TYPE by init.
     */
    private static final String NEW_DEBT_RECORD_TYPE = "D";

    /**
     * Columns of this row in order, held in an immutable Guava list that every instance shares.
     */
    private static final List<Field> COLUMNS = ImmutableList.of(
            DATA_SUPPLIER,
            ACCOUNT_ID,
            SOURCE_SYSTEM,
            PERSON_ID,
            PERSON_TYPE,
            RECORD_TYPE,
            SALUTATION,
            FIRST_NAME,
            MIDDLE_NAME,
            LAST_NAME,
            FULL_NAME,
            CO_NAME,
            ADDRESS_1,
            ADDRESS_2,
            ADDRESS_3,
            COUNTY,
            POSTCODE,
            CITY,
            DOB,
            CENTER_NAME,
            COUNTRY,
            SSN_CID,
            PHONE_MOBILE,
            PHONE_HOME,
            PHONE_WORK,
            E_MAIL,
            TOTAL_DEBT,
            INVOICE_REF,
            TEXT,
            PAYMENT_REF,
            REQ_DATE,
            DUE_DATE,
            CURRENCY,
            ORIGINAL_AMOUNT,
            ADMIN_FEES,
            OPEN_AMOUNT,
            SUBSCRIPTION_TYPE,
            SUBSCRIPTION_ID,
            SUBSCRIPTION_MEMBER_ID,
            SUBSCRIPTION_MEMBER_SALUTATION,
            SUBSCRIPTION_MEMBER_AGE,
            SUBSCRIPTION_MEMBER_NAME,
            SUBSCRIPTION_LEGACY_ID,
            SUBSCRIPTION_BINDING_END_DATE,
            SUBSCRIPTION_SALES_DATE,
            SUBSCRIPTION_START_DATE,
            SUBSCRIPTION_END_DATE,
            SUBSCRIPTION_BILLED_UNTIL,
            SUBSCRIPTION_PRICE_UNIT_TYPE,
            SUBSCRIPTION_PRICE_UNIT_COUNT,
            SUBSCRIPTION_PRICE_UNIT
    );

    /**
     * Runs the base initialisation first, then stamps the row with the "D" record type.
     */
    @Override
    protected void init()
    {
        super.init();
        set(RECORD_TYPE, NEW_DEBT_RECORD_TYPE);
    }

    /**
     * Left empty, so agreement data never reaches this row.
     */
    @Override
    public void setAgreementDetails(PaymentExportPaymentAgreementData agreement)
    {
    }

    /**
     * Fills both OPEN_AMOUNT and ORIGINAL_AMOUNT from the one requested amount, so a new case
     * starts with nothing paid off.
     */
    public void setCashCollectionRequest(PluginCashCollectionRequest cashCollectionRequest)
    {
        set(OPEN_AMOUNT, cashCollectionRequest.getRequestedAmount());
        set(REQ_DATE, cashCollectionRequest.getRequestDate());
        set(ORIGINAL_AMOUNT, cashCollectionRequest.getRequestedAmount());
        set(DUE_DATE, cashCollectionRequest.getDueDate());
    }

    /**
     * Stored unchanged; a null total is passed on to set as it is.
     */
    public void setTotalDebt(BigDecimal totalDebt)
    {
        set(TOTAL_DEBT, totalDebt);
    }

    /**
     * After the base fields, adds text, reference and dates from the request and takes currency
     * and due date from its invoice, so the request must have an invoice.
     */
    @Override
    public void setRequestDetails(PaymentRequestDO request)
    {
        super.setRequestDetails(request);
        set(TEXT, request.getText());
        set(PAYMENT_REF, request.getPaymentRequestFullReference());
        set(REQ_DATE, request.getRequestedPaymentDate());
        set(CURRENCY, request.getInvoice().getCurrency());
        set(DUE_DATE, request.getInvoice().getDueDate());
        set(ORIGINAL_AMOUNT, request.getRequestedAmount());
    }

    /**
     * Writes one pipe-joined value per subscription column, with one segment per invoice line in
     * list order. For example, two lines with ages 30 and null give "30|", while two null ages
     * give "|", which fetchValidValue turns into "".
     */
    public void setSubscriptionDetails(List<SubscriptionInvoiceLineDO> subscriptionLines)
    {
        set(SUBSCRIPTION_TYPE, fetchValidValue(join(subscriptionLines, SubscriptionInvoiceLineDO::getType)));
        set(SUBSCRIPTION_ID, fetchValidValue(join(subscriptionLines, SubscriptionInvoiceLineDO::getId)));
        set(SUBSCRIPTION_MEMBER_ID, fetchValidValue(join(subscriptionLines, SubscriptionInvoiceLineDO::getOwnerId)));
        set(SUBSCRIPTION_MEMBER_SALUTATION, fetchValidValue(join(subscriptionLines, SubscriptionInvoiceLineDO::getSalutation)));
        set(SUBSCRIPTION_MEMBER_AGE, fetchValidValue(join(subscriptionLines, line -> line.getAge() != null ? line.getAge().toString() : "")));
        set(SUBSCRIPTION_MEMBER_NAME, fetchValidValue(join(subscriptionLines, SubscriptionInvoiceLineDO::getOwnerName)));
        set(SUBSCRIPTION_LEGACY_ID, fetchValidValue(join(subscriptionLines, SubscriptionInvoiceLineDO::getOldOwnerId)));
        set(SUBSCRIPTION_BINDING_END_DATE, fetchValidValue(join(subscriptionLines, line -> toDateString(line.getBindingEndDate()))));
        set(SUBSCRIPTION_SALES_DATE, fetchValidValue(join(subscriptionLines, line -> toDateString(line.getBookDate()))));
        set(SUBSCRIPTION_START_DATE, fetchValidValue(join(subscriptionLines, line -> toDateString(line.getStartDate()))));
        set(SUBSCRIPTION_END_DATE, fetchValidValue(join(subscriptionLines, line -> toDateString(line.getEndDate()))));
        set(SUBSCRIPTION_BILLED_UNTIL, fetchValidValue(join(subscriptionLines, line -> toDateString(line.getBilledUntil()))));
        set(SUBSCRIPTION_PRICE_UNIT_TYPE, fetchValidValue(join(subscriptionLines, line -> line.getPriceUnitType().getUnitExternalName())));
        set(SUBSCRIPTION_PRICE_UNIT_COUNT, fetchValidValue(join(subscriptionLines, line -> Integer.toString(line.getPriceUnitCount()))));
        set(SUBSCRIPTION_PRICE_UNIT, fetchValidValue(join(subscriptionLines, line -> line.getPrice() != null ? line.getPrice().toPlainString() : "")));
    }

    /**
     * Turns a value that is null, or that holds nothing but separators, into "". "||" becomes ""
     * but "a||" is kept, because one non-empty segment keeps every position.
     */
    private String fetchValidValue(String value) {

        if (value == null)
        {
            return "";
        }

        if (value.replace("|", "").isEmpty())
        {
            return "";
        }

        return value;
    }

    /**
     * Joins the mapped value of each line with "|" and writes null results as empty segments, so
     * the segment count always equals the line count. A null or empty list gives "".
     */
    private String join(List<SubscriptionInvoiceLineDO> lines, Function<SubscriptionInvoiceLineDO, String> mapper)
    {
        String pipeSeparator = "|";
        if (lines == null || lines.isEmpty()) {
            return "";
        }
        return lines.stream()
                .map(mapper)
                .map(value -> value == null ? "" :value)
                .collect(Collectors.joining(pipeSeparator));
    }

    /**
     * Null dates become "" so they keep their slot in the joined string.
     */
    private String toDateString(SimpleDate date) {
        return date != null ? date.toString() : "";
    }

    /**
     * Splits on isCompany. A company gets blank first and middle names and its company ID as
     * SSN_CID, while a person gets all three name parts and the SSN. Either ID is written only
     * when present, so an earlier value stays if it is missing.
     */
    @Override
    public void setPersonalDetails(PersonDO person)
    {
        super.setPersonalDetails(person);

        // Read once and used for the name columns in both branches.
        PersonName name = person.getName();
        if (person.isCompany())
        {
            set(FIRST_NAME, "");
            set(MIDDLE_NAME, "");
            set(LAST_NAME, name.getLast());
            set(FULL_NAME, name.getFull());
            // Without a company ID, SSN_CID is left as it was.
            if (person.getCompanyId() != null)
            {
                set(SSN_CID, person.getCompanyId().getValue());
            }
        }
        else
        {
            set(FIRST_NAME, name.getFirst());
            set(MIDDLE_NAME, name.getMiddle());
            set(LAST_NAME, name.getLast());
            set(FULL_NAME, name.getFull());
            set(CENTER_NAME, person.getHomeCenter().getCenterName());
            // Without an SSN, SSN_CID is left as it was.
            if (person.getSsn() != null)
            {
                set(SSN_CID, person.getSsn().getSSN());
            }
        }
        set(DOB, person.getBirthDate());
        set(ADDRESS_1, person.getAddressLine1());
        set(ADDRESS_2, person.getAddressLine2());
        set(ADDRESS_3, person.getAddressLine3());
        set(COUNTY, person.getCounty());
        set(POSTCODE, person.getPostalCode());
        set(CITY, person.getCity());
        set(COUNTRY, person.getCountry());

        set(PHONE_MOBILE, person.getMobilePhoneNumber());
        set(PHONE_HOME, person.getHomePhoneNumber());
        set(PHONE_WORK, person.getWorkPhoneNumber());
        set(E_MAIL, person.getEmail());

        set(CENTER_NAME, person.getHomeCenter().getCenterName());
    }

    /**
     * Adds the base checks, then requires the address, date, amount and currency columns to be
     * non-null and applies name rules by PERSON_TYPE. A type of "C" must have blank first and
     * middle names, "P" needs a first name, and every type needs a last name.
     */
    @Override
    public void validate(Validation validation)
    {
        super.validate(validation);
        try
        {
            // A person type other than "C" or "P" skips both name branches and gets only the
            // last-name check.
            String personType = (String) read(PERSON_TYPE);

            validation.validateNotNull(ErrorLevel.ERROR, "POST_CODE", read(POSTCODE));
            validation.validateNotNull(ErrorLevel.ERROR, "CITY", read(CITY));
            validation.validateNotNull(ErrorLevel.ERROR, "COUNTRY", read(COUNTRY));

            validation.validateNotNull(ErrorLevel.ERROR, "REQ_DATE", read(REQ_DATE));
            validation.validateNotNull(ErrorLevel.ERROR, "DUE_DATE", read(DUE_DATE));
            validation.validateNotNull(ErrorLevel.ERROR, "ORIGINAL_AMOUNT", read(ORIGINAL_AMOUNT));
            validation.validateNotNull(ErrorLevel.ERROR, "CURRENCY", read(CURRENCY));
            validation.validateNotNull(ErrorLevel.ERROR, "OPEN_AMOUNT", read(OPEN_AMOUNT));
            
            if ("C".equals(personType))
            {
                validation.validateBlank(ErrorLevel.ERROR, "FIRST_NAME", (String) read(FIRST_NAME));
                validation.validateBlank(ErrorLevel.ERROR, "MIDDLE_NAME", (String) read(MIDDLE_NAME));
            }
            else if ("P".equals(personType))
            {
                validation.validateStringNotBlank(ErrorLevel.ERROR, "FIRST_NAME", (String) read(FIRST_NAME));
            }
            validation.validateStringNotBlank(ErrorLevel.ERROR, "LAST_NAME", (String) read(LAST_NAME));
        }
        catch (PropertyParseException e)
        {
            // A read that fails to parse ends the remaining checks and is reported as one error
            // with an empty field name.
            validation.addProblem(ErrorLevel.ERROR, "", e.getMessage(), null);
        }
    }

    /**
     * Hands out the shared immutable list, so callers cannot reorder the columns.
     */
    public final List<Field> getOrderedFields()
    {
        return COLUMNS;
    }
}
