/*
 * Turns one joined query row, covering a payment request, its specification, account receivable,
 * person and two fee invoice lines, into a PaymentRequestSpecificationDTO. extract reads the keys,
 * amounts and dates from the row, filling gaps with zero or null. It looks up the clearing house
 * plugin for the request and uses its configuration to set the payment type and the flags for
 * manual payment, reversal, printing and dynamic fees. A per-center system property decides how
 * the open amount is found. The deduction date text is formatted with the center's locale and a
 * pattern from another system property.
 */
package dk.talnotia.eclub.gl.payment;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACCOUNT_RECEIVABLES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PAYMENT_REQUESTS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS;
import static dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState.PS_CANCELLED;
import static dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState.PS_NEW;
import static dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState.PS_REQUIRE_APPROVAL;
import static dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState.PS_SENT;

import com.dorviren.clublead.util.BigDecimals;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.Invoicelines;
import dk.talnotia.eclub.datamodel.tables.Persons;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionDTO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentRequestSpecificationExtractor implements SQLQueryValueExtractor<PaymentRequestSpecificationDTO>
{
    //-----------------------------------------------------------------------
    // Vars
    //-----------------------------------------------------------------------
    private static final Logger log = LoggerFactory.getLogger(PaymentRequestSpecificationExtractor.class);
    /**
     * Table instance whose TOTAL_AMOUNT and TEXT columns give the request-level collection fee; it
     * and REJECTION_FEE_TABLE are distinct Invoicelines instances, so the two fees are read from
     * separate sets of columns in the same row.
     */
    private final Invoicelines COLLECTION_FEE_TABLE;
    private final Invoicelines REJECTION_FEE_TABLE;

    //-----------------------------------------------------------------------
    // Constructor
    //-----------------------------------------------------------------------
    public PaymentRequestSpecificationExtractor(final Invoicelines collectionFeeTable,
                                                final Invoicelines rejectionFeeTable)
    {
        // Both fee tables are stored as given and shared by every extract call on this instance.
        COLLECTION_FEE_TABLE = collectionFeeTable;
        REJECTION_FEE_TABLE = rejectionFeeTable;
    }

    //-----------------------------------------------------------------------
    // Methods (overriding SQLQueryValueExtractor)
    //-----------------------------------------------------------------------
    @Override
    public PaymentRequestSpecificationDTO extract(final SQLQueryRow row)
    {
        final FederatedIntegerSubKey prsIntegerKey = row.getFederatedIntegerSubKey(PAYMENT_REQUEST_SPECIFICATIONS.CENTER,
                                                                                   PAYMENT_REQUEST_SPECIFICATIONS.ID,
                                                                                   PAYMENT_REQUEST_SPECIFICATIONS.SUBID);

        // Stays null when the row has no specification key, so a request without a specification
        // still yields a DTO.
        FederatedIntegerSubKey prsKey = null;
        if (prsIntegerKey != null)
        {
            prsKey = new FederatedIntegerSubKey(prsIntegerKey);
        }

        // Unlike the specification key, this has no null guard; its cmpCenter and center key are
        // read later for the open-amount property and the issued date.
        final FederatedIntegerSubKey paymentRequestKey = new FederatedIntegerSubKey(
                row.getFederatedIntegerSubKey(PAYMENT_REQUESTS.CENTER,
                                              PAYMENT_REQUESTS.ID,
                                              PAYMENT_REQUESTS.SUBID));

        // A missing balance becomes zero, so the DTO never carries null balances, unlike the fee
        // and open-amount values below.
        BigDecimal balanceFrom = row.get(PAYMENT_REQUEST_SPECIFICATIONS.BALANCE_FROM);
        if (balanceFrom == null)
        {
            balanceFrom = new BigDecimal(0);
        }

        BigDecimal balanceTo = row.get(PAYMENT_REQUEST_SPECIFICATIONS.BALANCE_TO);
        if (balanceTo == null)
        {
            balanceTo = new BigDecimal(0);
        }

        // Same center and id as the payment request key, but AGR_SUBID takes the place of SUBID as
        // the sub key.
        final FederatedIntegerSubKey pasIntegerKey = row.getFederatedIntegerSubKey(PAYMENT_REQUESTS.CENTER,
                                                                                   PAYMENT_REQUESTS.ID,
                                                                                   PAYMENT_REQUESTS.AGR_SUBID);

        // Each enum is looked up only when its column is non-null; a null column gives a null
        // state or type, which the later checks compare against as one more value.
        final PaymentRequestState paymentState = (row.get(PAYMENT_REQUESTS.STATE) == null) ? null : PaymentRequestState.get(row.get(PAYMENT_REQUESTS.STATE));
        final PaymentRequestType requestType = (row.get(PAYMENT_REQUESTS.REQUEST_TYPE) == null) ? null : PaymentRequestType.get(row.get(PAYMENT_REQUESTS.REQUEST_TYPE));

        // May be null when the request lacks a clearing house id or creditor id; every
        // plugin-based setting below then keeps its default.
        final IClearingHousePlugin plugin = getClearingHousePlugin(row);

        // default invoice
        String paymentType = ClearingHouseType.INVOICE.getResourceKeyName();
        // Defaults for requests without a plugin: invoice payment type, manual payment allowed, no
        // dynamic fee.
        boolean isManualPaymentAllowed = true;
        boolean isDynamicTransactionFee = false;

        if (plugin != null)
        {
            paymentType = plugin.getClearingHouseConfiguration().getClearingHouseType().getResourceKeyName();
            // For "sent" requests only if the PR can deliver a successful payment notification
            // we enable the use of the manual payment option
            isManualPaymentAllowed = paymentState != PS_SENT ||
                                     plugin.getClearingHouseConfiguration().isSuccessfullPaymentNotificationSupported();
            // Worked cases for the manual payment flag above: state PS_SENT and no success
            // notification support gives false; PS_SENT with support, or any other state including
            // null, gives true.
            isDynamicTransactionFee = plugin.getClearingHouseConfiguration().supportDynamicTransactionFee();
        }

        // Kept apart from requestedAmount: this is the specification's own amount and is passed on
        // without null-to-zero.
        final BigDecimal originalRequestedAmount = row.get(PAYMENT_REQUEST_SPECIFICATIONS.REQUESTED_AMOUNT);

        final boolean useOpenAmount;
        // Read per center via the request's cmpCenter, so centers can differ in how the open
        // amount is computed.
        useOpenAmount = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.USE_OPEN_AMOUNT_POLICY,
                                                                   paymentRequestKey.cmpCenter);

        // Specification-level fees are passed on as read and may be null; the request-level fees
        // below are forced to zero when absent.
        final BigDecimal specificationCollectionFee = row.get(PAYMENT_REQUEST_SPECIFICATIONS.COLLECTION_FEE);
        final BigDecimal specificationRejectionFee = row.get(PAYMENT_REQUEST_SPECIFICATIONS.REJECTION_FEE);

        // The received and requested amounts are read from the payment request instead of the specification.
        BigDecimal receivedAmount = BigDecimals.nullToZero(row.get(PAYMENT_REQUESTS.XFR_AMOUNT));
        BigDecimal requestedAmount = BigDecimals.nullToZero(row.get(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_AMOUNT));
        BigDecimal requestCollectionFee = BigDecimals.nullToZero(row.get(COLLECTION_FEE_TABLE.TOTAL_AMOUNT));
        BigDecimal requestRejectionFee = BigDecimals.nullToZero(row.get(REJECTION_FEE_TABLE.TOTAL_AMOUNT));

        final BigDecimal openAmount;
        if (useOpenAmount)
        {
            // Taken as stored, with no null-to-zero, so the DTO can carry a null open amount under
            // this policy.
            openAmount = row.get(PAYMENT_REQUEST_SPECIFICATIONS.OPEN_AMOUNT);
        }
        else
        {
            // Open amount is the requested amount minus the received amount of the request.
            openAmount = BigDecimals.subtract(requestedAmount, receivedAmount);
        }

        // Both transaction collections go to the DTO as null from this extractor.
        final Map<FederatedIntegerSubKey, AccountReceivableTransactionDTO> includedTransactions = null;
        final Set<FederatedIntegerSubKey> excludedTransactions = null;

        // Paid state
        final String paidStateName = row.get(PAYMENT_REQUEST_SPECIFICATIONS.PAID_STATE);

        SimplePersonDTO employee = null;
        final Integer empCenter = row.get(ClubLeadDataModel.PAYMENT_REQUESTS.EMPLOYEE_CENTER);
        final Integer empId = row.get(ClubLeadDataModel.PAYMENT_REQUESTS.EMPLOYEE_ID);
        // The employee is looked up only when an employee id is present; the center value is used
        // as read, without its own null check.
        if (empId != null)
        {
            final FederatedIntegerKey employeeKey = new FederatedIntegerKey(empCenter, empId);
            employee = SimplePersonDTOFactory.getByEmployeeId(employeeKey);
        }

        final Long dateIssuedLong = row.get(PAYMENT_REQUEST_SPECIFICATIONS.ISSUED_DATE);
        // The issued date, stored as a Long, is converted into an Optional date using the payment
        // request's center.
        final Optional<SimpleDate> dateIssued = SimpleDate.getOptional(dateIssuedLong, paymentRequestKey.getCenterKey());

        final String fiscalReference = row.get(PAYMENT_REQUEST_SPECIFICATIONS.FISCAL_REFERENCE);

        // The argument order must match the DTO constructor exactly; amounts, flags and derived
        // texts computed above are mixed in with raw columns passed straight through.
        return new PaymentRequestSpecificationDTO(prsKey,
                                                  paymentRequestKey,
                                                  row.get(PAYMENT_REQUEST_SPECIFICATIONS.REF),
                                                  row.get(PAYMENT_REQUESTS.REQ_DATE),
                                                  row.get(PAYMENT_REQUESTS.DUE_DATE),
                                                  row.get(PAYMENT_REQUEST_SPECIFICATIONS.ORIGINAL_DUE_DATE),
                                                  row.get(PAYMENT_REQUEST_SPECIFICATIONS.ENTRY_TIME),
                                                  row.get(PAYMENT_REQUESTS.XFR_INFO),
                                                  requestedAmount,
                                                  originalRequestedAmount,
                                                  receivedAmount,
                                                  row.get(PAYMENT_REQUEST_SPECIFICATIONS.INCLUDED_OVERDUE_AMOUNT),
                                                  row.get(PAYMENT_REQUEST_SPECIFICATIONS.CANCELLED),
                                                  row.get(PAYMENT_REQUEST_SPECIFICATIONS.FROM_DATE),
                                                  row.get(PAYMENT_REQUEST_SPECIFICATIONS.TO_DATE),
                                                  balanceFrom,
                                                  balanceTo,
                                                  paymentState,
                                                  requestType,
                                                  isReversable(paymentState, plugin, row),
                                                  isPrintable(row, plugin, paymentState),
                                                  paymentType,
                                                  includedTransactions,
                                                  excludedTransactions,
                                                  row.get(PAYMENT_REQUESTS.REQ_DELIVERY),
                                                  row.get(PAYMENT_REQUESTS.XFR_DELIVERY),
                                                  getDeductionDateText(row),
                                                  row.getFederatedIntegerKey(ACCOUNT_RECEIVABLES.CUSTOMERCENTER,
                                                                             ACCOUNT_RECEIVABLES.CUSTOMERID),
                                                  row.getFederatedIntegerKey(ACCOUNT_RECEIVABLES.CENTER,
                                                                             ACCOUNT_RECEIVABLES.ID),
                                                  row.get(PAYMENT_REQUESTS.XFR_DATE),
                                                  row.get(PAYMENT_REQUEST_SPECIFICATIONS.TOTAL_INVOICE_AMOUNT),
                                                  row.get(Persons.INSTANCE.FULLNAME),
                                                  specificationCollectionFee,
                                                  requestCollectionFee,
                                                  row.get(COLLECTION_FEE_TABLE.TEXT),
                                                  row.get(PAYMENT_REQUEST_SPECIFICATIONS.TEXT),
                                                  specificationRejectionFee,
                                                  requestRejectionFee,
                                                  row.get(REJECTION_FEE_TABLE.TEXT),
                                                  openAmount,
                                                  paidStateName == null ? null : PaidState.valueOf(paidStateName),
                                                  row.get(PAYMENT_REQUESTS.UUID),
                                                  row.get(PAYMENT_REQUESTS.REJECTED_REASON_CODE),
                                                  isManualPaymentAllowed,
                                                  Optional.fromNullable(employee),
                                                  pasIntegerKey,
                                                  dateIssued,
                                                  fiscalReference,
                                                  isDynamicTransactionFee,
                                                  null,
                                                  null);
    }

    //-----------------------------------------------------------------------
    // Methods
    //-----------------------------------------------------------------------
    /**
     * The method determines if a payment request is reversable. New requests and requests requiring approval
     * are always reversable. For clearing houses supporting reversals, only sent requests whose request date
     * is not earlier than two days from now are reversable.
     *
     * @param paymentState The state of the payment request
     * @param plugin ClearingHousePlugin (null is possible)
     * @param row {@link SQLQueryRow}
     * @return boolean True if the request is reversable and False if not reversable.
     */
    private boolean isReversable(final PaymentRequestState paymentState, final IClearingHousePlugin plugin, final SQLQueryRow row)
    {
        // The NEW and REQUIRE_APPROVAL checks come before any plugin test, so these states count
        // as reversable even for invoice requests with no plugin.
        if (paymentState == PS_NEW)
        {
            // If paymentRequest state is new then the reversable flag should always be on
            return true;
        }
        else if (paymentState == PS_REQUIRE_APPROVAL)
        {
            // Require approval is also resetable
            return true;
        }
        else if (plugin != null &&
                 plugin.getClearingHouseConfiguration().supportsRequestType(PaymentRequestType.REVERSAL))
        {
            // If the request date is earlier than two days from now, it is not allowed to reverse it.
            final SimpleDate reqSimpleDate = row.get(PAYMENT_REQUESTS.REQ_DATE);
            // Without a request date the two-day rule cannot be checked, so the request is not
            // reversable.
            if (reqSimpleDate == null)
            {
                // Without a request date the two day limit cannot be met.
                return false;
            }
            // The SQL date is compared below as an instant against the server clock plus 2 × 24 ×
            // 60 × 60 × 1000 = 172800000 ms.
            final Date reqDate = reqSimpleDate.getDateForSQL();

            // Two days (in milliseconds) from now
            final long millisTwoDaysFromNow = ServerTimeSource.getMillis() + 172800000L;

            // Worked example: a request date five days ahead is not before the limit, so it
            // passes; a request date tomorrow is before it and yields false whatever the state.
            if (reqDate.before(new Date(millisTwoDaysFromNow)))
            {
                // reqDate is before two days from now (too late)
                return false;
            }

            // PRs with a paymentState of "PS_SENT" can be reversed.
            return paymentState == PS_SENT;
        }

        // Reached for any other state when there is no plugin or the clearing house lacks reversal
        // support.
        return false;
    }

    /**
     * Method fetches the correct {@link IClearingHousePlugin} using the clearinghouse id and creditor id
     * of the payment request.
     *
     * @param row {@link SQLQueryRow}
     * @return {@link IClearingHousePlugin}, or null if the request has no clearinghouse or creditor
     */
    private IClearingHousePlugin getClearingHousePlugin(final SQLQueryRow row)
    {
        // We fetch the clearinghouse plugin using the clearinghouse key from the paymentRequest.
        final Integer clearingHouseId = row.get(PAYMENT_REQUESTS.CLEARINGHOUSE_ID);
        // Both the numeric clearing house id and the string creditor id are needed; together they
        // form the key the plugin factory is asked with.
        final String clearingHouseCreditorId = row.get(PAYMENT_REQUESTS.CREDITOR_ID);

        final ClearingHouseCreditorPK clearingHouseCreditorPK;
        if (clearingHouseId == null ||
            clearingHouseCreditorId == null)
        {
            // Either part missing means no key and therefore no plugin lookup at all.
            clearingHouseCreditorPK = null;
        }
        else
        {
            clearingHouseCreditorPK = new ClearingHouseCreditorPK(clearingHouseId, clearingHouseCreditorId);
        }

        // The factory is consulted only for a complete key; otherwise null is returned and callers
        // fall back to invoice defaults.
        final IClearingHousePlugin plugin = clearingHouseCreditorPK == null ? null : ClearingHousePluginFactory.getInstance().getPlugin(clearingHouseCreditorPK);
        return plugin;
    }

    /**
     * The method determines if a payment request is printable depending on the payment method used.
     *
     * @param row {@link SQLQueryRow}
     * @param plugin The clearing house plugin used by the payment request.
     * @param state The state of the payment request
     * @return boolean True if the request is printable and False if not printable.
     */
    private boolean isPrintable(final SQLQueryRow row, final IClearingHousePlugin plugin, final PaymentRequestState state)
    {
        // Check the state. If the PR is cancelled, then disable the print function for eft
        if (plugin != null &&
            state != null &&
            plugin.getClearingHouseConfiguration().getClearingHouseType() == ClearingHouseType.EFT &&
            state == PS_CANCELLED)
        {
            // Only the EFT type combined with the cancelled state blocks printing here; a
            // cancelled request of another clearing house type falls through to the
            // formatted-documents check.
            return false;
        }

        // Printing follows the clearing house's formatted-documents support; a request with no
        // plugin is never printable.
        return plugin != null ? plugin.getClearingHouseConfiguration().isFormattedDocumentsSupported() : false;
    }

    /**
     * Builds the human-readable deduction date from the request date, or returns an empty string
     * when there is none.
     */
    private String getDeductionDateText(SQLQueryRow row)
    {
        final SimpleDate reqDate = row.get(PAYMENT_REQUESTS.REQ_DATE);
        if(reqDate == null)
        {
            return "";
        }

        // Locale comes from the specification's center, not the payment request's, and sets the
        // language of the day and month names.
        final SimpleDateFormat fm = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.FULL, ScopeProvider.getGlobal().getCenter(row.get(PAYMENT_REQUEST_SPECIFICATIONS.CENTER)).getLocale());
        final String pattern = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.DEDUCTION_DATE_TEXT_PATTERN, row.get(PAYMENT_REQUEST_SPECIFICATIONS.CENTER));
        // The pattern from the center's system property replaces the full-date style pattern while
        // the formatter keeps the locale's symbols.
        fm.applyPattern(pattern);
        // capitalize upper-cases only the first character, so locales that write day or month
        // names in lower case still give a text starting with a capital.
        return StringUtils.capitalize(fm.format(reqDate.getDateForSQL()));
    }
}
