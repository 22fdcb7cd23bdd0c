package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionDTO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The Class PaymentRequestSpecificationDTO.
 */
public class PaymentRequestSpecificationDTO implements Serializable, Scoped, Formattable, IPaymentRequestExport {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 7913295183570706172L;

    /**
     * The specification key.
     */
    private FederatedIntegerSubKey specificationKey;

    /**
     * The invoice collection reference.
     */
    private String invoiceCollectionReference;

    /**
     * The message text.
     */
    private String text;

    /**
     * The due date.
     */
    private SimpleDate dueDate;

    /**
     * The deduction date.
     */
    private SimpleDate deductionDate;

    /**
     * The deduction date text.
     */
    private String deductionDateText;

    /**
     * The creation time.
     */
    private long creationTime;

    /**
     * The requested amount.
     */
    private BigDecimal requestedAmount;

    /**
     * Is the payment request specification cancelled
     */
    private boolean cancelled;

    /**
     * The from date.
     */
    private long fromDate;

    /**
     * The to date.
     */
    private long toDate;

    /**
     * The from balance.
     */
    private BigDecimal fromBalance;

    /**
     * The to balance.
     */
    private BigDecimal toBalance;

    /**
     * The included overdue amount.
     */
    private BigDecimal includedOverdueAmount;

    /**
     * The state.
     */
    private final PaymentRequestState state;

    /**
     * The request type.
     */
    private final PaymentRequestType requestType;

    /**
     * The included transactions.
     */
    Map<FederatedIntegerSubKey, AccountReceivableTransactionDTO> includedTransactions;

    /**
     * The excluded transactions.
     */
    private final Set<FederatedIntegerSubKey> excludedTransactions;

    /**
     * The subscription product information map.
     */
    private Map<FederatedIntegerKey, SubscriptionProductInformationDTO> subscriptionProductInformationMap;

    /**
     * The payer matches.
     */
    private List<ARTransactionMatchDTO> payerMatches;

    /**
     * The payee matches.
     */
    private List<ARTransactionMatchDTO> payeeMatches;

    /**
     * Is the payment request specification reversible.
     */
    private final boolean isReversible;

    /**
     * Is the payment request specification printable.
     */
    private final boolean isPrintable;

    /**
     * The type.
     */
    private String type;

    /**
     * The received information.
     */
    private String receivedInfo;

    /**
     * The clearing-out code.
     */
    private Integer clearingOut;

    /**
     * The clearing-in code.
     */
    private Integer clearingIn;

    /**
     * The received amount.
     */
    private BigDecimal receivedAmount;

    /**
     * The customer key.
     */
    private FederatedIntegerKey customerKey;

    /**
     * The account receivable key.
     */
    private FederatedIntegerKey accountReceivableKey;

    /**
     * The paid date.
     */
    private SimpleDate paidDate;

    /**
     * The person name.
     */
    private String personName;

    /**
     * The specification rejection fee.
     */
    private BigDecimal specificationRejectionFee;

    /**
     * The request rejection fee.
     */
    private BigDecimal requestRejectionFee;

    /**
     * The specification collection fee.
     */
    private BigDecimal specificationCollectionFee;

    /**
     * The request collection fee.
     */
    private BigDecimal requestCollectionFee;

    /**
     * The collection fee name.
     */
    private final String collectionFeeName;

    /**
     * The rejection fee name.
     */
    private String rejectionFeeName;

    /**
     * The payment request key.
     */
    private final FederatedIntegerSubKey paymentRequestKey;

    /**
     * The invoice total amount.
     */
    private BigDecimal invoiceTotalAmount;

    /**
     * The original due date.
     */
    private final SimpleDate originalDueDate;

    /**
     * The open amount.
     */
    private BigDecimal openAmount;

    /**
     * The paid state.
     */
    private PaidState paidState;

    /**
     * The original requested amount.
     */
    private final BigDecimal originalRequestedAmount;

    /**
     * The specification uuid.
     */
    private final String uuid;

    /**
     * The rejected reason code.
     */
    private final String rejectedReasonCode;

    /**
     * Whether manual payment is allowed.
     */
    private final boolean isManualPaymentAllowed;

    /**
     * The creator.
     */
    private final Optional<SimplePersonDTO> creator;

    /**
     * The payment agreement key.
     */
    private final FederatedIntegerSubKey paymentAgreementKey;

    /**
     * The issued date.
     */
    private final Optional<SimpleDate> issuedDate;

    /**
     * The fiscal reference.
     */
    private final String fiscalReference;

    /**
     * Whether the transaction fee charged through this request is dynamic.
     */
    private final boolean isDynamicTransactionFee;

    /**
     * The authorisation code.
     */
    private final String authorisationCode;

    /**
     * The clearing house payment reference.
     */
    private final String clearingHousePaymentRef;

    /**
     * Instantiates a new payment request specification DTO.
     *  @param specificationKey          the specification key
     * @param paymentRequestKey         the payment request key
     * @param invoiceCollectionReference the invoice collection reference
     * @param deductionDate             the deduction date
     * @param dueDate                   the due date
     * @param originalDueDate           the original due date
     * @param creationTime              the creation time
     * @param receivedInfo              the received information
     * @param requestedAmount           the requested amount
     * @param originalRequestedAmount   the original requested amount
     * @param receivedAmount            the received amount
     * @param includedOverdueAmount     the included overdue amount
     * @param cancelled                 is the payment request specification cancelled
     * @param fromDate                  the from date
     * @param toDate                    the to date
     * @param fromBalance               the from balance
     * @param toBalance                 the to balance
     * @param state                     the state
     * @param requestType               the request type
     * @param isReversible              is the payment request specification reversible
     * @param isPrintable               is the payment request specification printable
     * @param type                      the type
     * @param includedTransactions      the included transactions
     * @param excludedTransactions      the excluded transactions
     * @param subscriptionProductInformationMap
     *                                  the subscription product information map
     * @param payerMatches              the payer matches
     * @param payeeMatches              the payee matches
     * @param clearingOut               the clearing-out code
     * @param clearingIn                the clearing-in code
     * @param deductionDateText         the deduction date text
     * @param specificationCollectionFee
     *                                  the specification collection fee
     * @param requestCollectionFee      the request collection fee
     * @param collectionFeeName         the collection fee name
     * @param text                      the message text
     * @param specificationRejectionFee the specification rejection fee
     * @param requestRejectionFee       the request rejection fee
     * @param rejectionFeeName          the rejection fee name
     * @param customerKey               the customer key
     * @param openAmount                the open amount
     * @param paidState                 the paid state
     * @param uuid                      the specification uuid
     * @param rejectedReasonCode        the rejected reason code
     * @param isManualPaymentAllowed    whether manual payment is allowed
     * @param creator                   the creator
     * @param paymentAgreementKey       the payment agreement key
     * @param issuedDate                the issued date
     * @param fiscalReference           the fiscal reference
     * @param isDynamicTransactionFee   whether the transaction fee is dynamic
     * @param authorisationCode         the authorisation code
     * @param clearingHousePaymentRef   the clearing house payment reference
     */
    public PaymentRequestSpecificationDTO(final FederatedIntegerSubKey specificationKey,
            final FederatedIntegerSubKey paymentRequestKey,
            final String invoiceCollectionReference,
            final SimpleDate deductionDate,
            final SimpleDate dueDate,
            final SimpleDate originalDueDate,
            final long creationTime,
            final String receivedInfo,
            final BigDecimal requestedAmount,
            final BigDecimal originalRequestedAmount,
            final BigDecimal receivedAmount,
            final BigDecimal includedOverdueAmount,
            final boolean cancelled,
            final long fromDate,
            final long toDate,
            final BigDecimal fromBalance,
            final BigDecimal toBalance,
            final PaymentRequestState state,
            final PaymentRequestType requestType,
            final boolean isReversible,
            final boolean isPrintable,
            final String type,
            Map<FederatedIntegerSubKey, AccountReceivableTransactionDTO> includedTransactions,
            final Set<FederatedIntegerSubKey> excludedTransactions,
            final Map<FederatedIntegerKey, SubscriptionProductInformationDTO> subscriptionProductInformationMap,
            final List<ARTransactionMatchDTO> payerMatches,
            final List<ARTransactionMatchDTO> payeeMatches,
            final Integer clearingOut,
            final Integer clearingIn,
            final String deductionDateText,
            final BigDecimal specificationCollectionFee,
            final BigDecimal requestCollectionFee,
            final String collectionFeeName,
            final String text,
            final BigDecimal specificationRejectionFee,
            final BigDecimal requestRejectionFee,
            final String rejectionFeeName,
            final FederatedIntegerKey customerKey,
            final BigDecimal openAmount,
            final PaidState paidState,
            final String uuid,
            final String rejectedReasonCode,
            final boolean isManualPaymentAllowed,
            final Optional<SimplePersonDTO> creator,
            final FederatedIntegerSubKey paymentAgreementKey,
            final Optional<SimpleDate> issuedDate,
            final String fiscalReference,
            final boolean isDynamicTransactionFee,
            final String authorisationCode,
            final String clearingHousePaymentRef) {

        super();

        this.specificationKey = specificationKey;
        // This constructor rejects a null payment request key with a NullPointerException. The
        // second constructor stores it unchecked.
        this.paymentRequestKey = Preconditions.checkNotNull(paymentRequestKey);
        this.invoiceCollectionReference = invoiceCollectionReference;
        this.deductionDate = deductionDate;
        this.dueDate = dueDate;
        this.originalDueDate = originalDueDate;
        this.creationTime = creationTime;
        this.requestedAmount = requestedAmount;
        this.originalRequestedAmount = originalRequestedAmount;
        this.receivedAmount = receivedAmount;
        this.includedOverdueAmount = includedOverdueAmount;
        this.cancelled = cancelled;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.fromBalance = fromBalance;
        this.toBalance = toBalance;
        this.state = state;
        this.requestType = requestType;
        this.isReversible = isReversible;
        this.isPrintable = isPrintable;
        // The map and set are kept by reference, not copied. A caller that changes them afterwards
        // changes this DTO, and the getters hand back the same instances.
        this.includedTransactions = includedTransactions;
        this.excludedTransactions = excludedTransactions;
        this.subscriptionProductInformationMap = subscriptionProductInformationMap;
        this.type = type;
        this.receivedInfo = receivedInfo;
        this.payerMatches = payerMatches;
        this.payeeMatches = payeeMatches;
        this.clearingIn = clearingIn;
        this.clearingOut = clearingOut;
        this.deductionDateText = deductionDateText;
        this.specificationRejectionFee = specificationRejectionFee;
        this.requestRejectionFee = requestRejectionFee;
        this.rejectionFeeName = rejectionFeeName;
        this.fiscalReference = fiscalReference;
        // issuedDate and creator must be Optionals and never null. Callers pass Optional.absent()
        // when there is no value, as getDefaultTestInstance does.
        this.issuedDate = Preconditions.checkNotNull(issuedDate);
        this.customerKey = customerKey;
        // This constructor takes no account receivable key, paid date or invoice total, so they
        // start as null. A null invoice total makes getTotalInvoiceAmount derive the value from
        // the included transactions. personName is not set here and stays null until
        // setPersonName.
        this.accountReceivableKey = null;
        this.paidDate = null;
        this.invoiceTotalAmount = null;
        this.specificationCollectionFee = specificationCollectionFee;
        this.requestCollectionFee = requestCollectionFee;
        this.collectionFeeName = collectionFeeName;
        this.text = text;
        this.openAmount = openAmount;
        this.paidState = paidState;
        this.uuid = uuid;
        this.rejectedReasonCode = rejectedReasonCode;
        this.isManualPaymentAllowed = isManualPaymentAllowed;
        this.creator = Preconditions.checkNotNull(creator);
        this.paymentAgreementKey = paymentAgreementKey;
        this.isDynamicTransactionFee = isDynamicTransactionFee;
        this.authorisationCode = authorisationCode;
        this.clearingHousePaymentRef = clearingHousePaymentRef;
    }

    /**
     * Instantiates a new payment request specification DTO with account receivable, paid date,
     * invoice total amount and person name.
     *  @param specificationKey          the specification key
     * @param paymentRequestKey         the payment request key
     * @param invoiceCollectionReference the invoice collection reference
     * @param deductionDate             deduction date
     * @param dueDate                   the due date
     * @param originalDueDate           the original due date
     * @param creationTime              the creation time
     * @param receivedInfo              the received information
     * @param requestedAmount           the requested amount
     * @param originalRequestedAmount   the original requested amount
     * @param receivedAmount            the received amount
     * @param includedOverdueAmount     the included overdue amount
     * @param cancelled                 is the payment request specification cancelled
     * @param fromDate                  the from date
     * @param toDate                    the to date
     * @param fromBalance               the from balance
     * @param toBalance                 the to balance
     * @param state                     the state
     * @param requestType               the request type
     * @param isReversible              is the payment request specification reversible
     * @param isPrintable               is the payment request specification printable
     * @param type                      the type
     * @param includedTransactions      the included transactions
     * @param excludedTransactions      the excluded transactions
     * @param clearingOut               the clearing-out code
     * @param clearingIn                the clearing-in code
     * @param deductionDateText         the deduction date text
     * @param customerKey               the customer key
     * @param accountReceivableKey      the account receivable key
     * @param paidDate                  the paid date
     * @param invoiceTotalAmount        the invoice total amount
     * @param personName                the person name
     * @param specificationCollectionFee
     *                                  the specification collection fee
     * @param requestCollectionFee      the request collection fee
     * @param collectionFeeName         the collection fee name
     * @param text                      the message text
     * @param specificationRejectionFee the specification rejection fee
     * @param requestRejectionFee       the request rejection fee
     * @param rejectionFeeName          the rejection fee name
     * @param openAmount                the open amount
     * @param paidState                 the paid state
     * @param uuid                      the specification uuid
     * @param rejectedReasonCode        the rejected reason code
     * @param isManualPaymentAllowed    whether manual payment is allowed
     * @param creator                   the creator
     * @param paymentAgreementKey       the payment agreement key
     * @param issuedDate                the issued date
     * @param fiscalReference           the fiscal reference
     * @param isDynamicTransactionFee   whether the transaction fee is dynamic
     * @param authorisationCode         the authorisation code
     * @param clearingHousePaymentRef   the clearing house payment reference
     */
    public PaymentRequestSpecificationDTO(final FederatedIntegerSubKey specificationKey,
            final FederatedIntegerSubKey paymentRequestKey,
            final String invoiceCollectionReference,
            final SimpleDate deductionDate,
            final SimpleDate dueDate,
            final SimpleDate originalDueDate,
            final long creationTime,
            final String receivedInfo,
            final BigDecimal requestedAmount,
            final BigDecimal originalRequestedAmount,
            final BigDecimal receivedAmount,
            final BigDecimal includedOverdueAmount,
            final boolean cancelled,
            final long fromDate,
            final long toDate,
            final BigDecimal fromBalance,
            final BigDecimal toBalance,
            final PaymentRequestState state,
            final PaymentRequestType requestType,
            final boolean isReversible,
            final boolean isPrintable,
            final String type,
            Map<FederatedIntegerSubKey, AccountReceivableTransactionDTO> includedTransactions,
            final Set<FederatedIntegerSubKey> excludedTransactions,
            final Integer clearingOut,
            final Integer clearingIn,
            final String deductionDateText,
            final FederatedIntegerKey customerKey,
            final FederatedIntegerKey accountReceivableKey,
            final SimpleDate paidDate,
            BigDecimal invoiceTotalAmount,
            final String personName,
            final BigDecimal specificationCollectionFee,
            final BigDecimal requestCollectionFee,
            final String collectionFeeName,
            final String text,
            final BigDecimal specificationRejectionFee,
            final BigDecimal requestRejectionFee,
            final String rejectionFeeName,
            final BigDecimal openAmount,
            final PaidState paidState,
            final String uuid,
            final String rejectedReasonCode,
            final boolean isManualPaymentAllowed,
            final Optional<SimplePersonDTO> creator,
            final FederatedIntegerSubKey paymentAgreementKey,
            final Optional<SimpleDate> issuedDate,
            final String fiscalReference,
            final boolean isDynamicTransactionFee,
            final String authorisationCode,
            final String clearingHousePaymentRef) {

        super();

        this.specificationKey = specificationKey;
        this.paymentRequestKey = paymentRequestKey;
        this.invoiceCollectionReference = invoiceCollectionReference;
        this.deductionDate = deductionDate;
        this.dueDate = dueDate;
        this.originalDueDate = originalDueDate;
        this.creationTime = creationTime;
        this.requestedAmount = requestedAmount;
        this.originalRequestedAmount = originalRequestedAmount;
        this.receivedAmount = receivedAmount;
        this.includedOverdueAmount = includedOverdueAmount;
        this.cancelled = cancelled;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.fromBalance = fromBalance;
        this.toBalance = toBalance;
        this.state = state;
        this.requestType = requestType;
        this.isReversible = isReversible;
        this.isPrintable = isPrintable;
        // This constructor does not set subscriptionProductInformationMap, payerMatches or
        // payeeMatches, so their getters return null for objects built this way.
        this.includedTransactions = includedTransactions;
        this.excludedTransactions = excludedTransactions;
        this.type = type;
        this.receivedInfo = receivedInfo;

        this.clearingIn = clearingIn;
        this.clearingOut = clearingOut;
        this.deductionDateText = deductionDateText;
        this.customerKey = customerKey;
        this.accountReceivableKey = accountReceivableKey;
        this.paidDate = paidDate;
        // A non-null invoiceTotalAmount is taken as final, and getTotalInvoiceAmount returns it
        // without looking at the transactions.
        this.invoiceTotalAmount = invoiceTotalAmount;
        this.personName = personName;
        this.specificationCollectionFee = specificationCollectionFee;
        this.requestCollectionFee = requestCollectionFee;
        this.collectionFeeName = collectionFeeName;
        this.text = text;
        this.specificationRejectionFee = specificationRejectionFee;
        this.requestRejectionFee = requestRejectionFee;
        this.rejectionFeeName = rejectionFeeName;
        this.openAmount = openAmount;
        this.paidState = paidState;
        this.uuid = uuid;
        this.rejectedReasonCode = rejectedReasonCode;
        this.isManualPaymentAllowed = isManualPaymentAllowed;
        // As in the other constructor, a null Optional throws a NullPointerException here. Use
        // Optional.absent() for a missing value.
        this.issuedDate = Preconditions.checkNotNull(issuedDate);
        this.creator = Preconditions.checkNotNull(creator);
        this.paymentAgreementKey = paymentAgreementKey;
        this.fiscalReference = fiscalReference;
        this.isDynamicTransactionFee = isDynamicTransactionFee;
        this.authorisationCode = authorisationCode;
        this.clearingHousePaymentRef = clearingHousePaymentRef;
    }

    /**
     * Checks if is cancelled.
     *
     * @return true, if is cancelled
     */
    public boolean isCancelled() {

        return cancelled;
    }

    public SimpleDate getDueDate() {
        return dueDate;
    }

    /**
     * Gets the deduction date.
     *
     * @return The deduction date.
     */
    public SimpleDate getDeductionDate() {

        return deductionDate;
    }

    /**
     * Gets the deduction date text.
     *
     * @return The deduction date text.
     */
    public String getDeductionDateText() {

        return deductionDateText;
    }

    /**
     * Gets the specification key.
     *
     * @return the specification key
     */
    @Override
    public FederatedIntegerSubKey getSpecificationKey() {

        return specificationKey;
    }

    /**
     * Gets the invoice collection reference.
     *
     * @return The invoice collection reference.
     */
    public String getInvoiceCollectionReference() {

        return invoiceCollectionReference;
    }

    public SimpleDate getCreationDate() {

        // This needs a non-null specification key, because its cmpCenter field decides how
        // creationTime is turned into a date. getDefaultTestInstance passes null as the
        // specification key.
        return new SimpleDate(creationTime, specificationKey.cmpCenter);
    }

    public long getFromDate() {

        return fromDate;
    }

    public long getToDate() {

        return toDate;
    }

    public BigDecimal getBalanceFrom() {

        return fromBalance;
    }

    public BigDecimal getBalanceTo() {

        return toBalance;
    }

    /**
     * Gets the specification collection fee.
     *
     * @return The specification collection fee.
     */
    public BigDecimal getSpecificationCollectionFee() {

        return specificationCollectionFee;
    }

    /**
     * Gets the specification rejection fee.
     *
     * @return The specification rejection fee.
     */
    public BigDecimal getSpecificationRejectionFee() {

        return specificationRejectionFee;
    }

    /**
     * Gets the request collection fee.
     *
     * @return The request collection fee.
     */
    public BigDecimal getRequestCollectionFee() {

        return requestCollectionFee;
    }

    /**
     * Gets the request rejection fee.
     *
     * @return The request rejection fee.
     */
    public BigDecimal getRequestRejectionFee() {

        return requestRejectionFee;
    }

    public PaymentRequestState getPaymentRequestState() {

        return state;
    }

    public boolean isReversible() {

        return isReversible;
    }

    public String getType() {

        return type;
    }

    public String getText() {

        return text;
    }

    public String getReceivedInfo() {

        return receivedInfo;
    }

    public boolean isPrintable() {

        return isPrintable;
    }

    /**
     * Gets the transactions.
     *
     * @return The transactions.
     */
    public List<AccountReceivableTransactionDTO> getTransactions() {

        // This returns a new list on each call, so adding to or removing from it does not touch
        // includedTransactions. It throws a NullPointerException when the map is null, as in
        // getDefaultTestInstance.
        return Lists.newArrayList(includedTransactions.values());
    }

    /**
     * Gets the included transactions.
     *
     * @return The included transactions.
     */
    public Map<FederatedIntegerSubKey, AccountReceivableTransactionDTO> getIncludedTransactions() {

        // This is the live map. Changes made through it show up in getTransactions and
        // getTotalInvoiceVAT, but not in an invoice total that is already cached.
        return includedTransactions;
    }

    /**
     * Gets the excluded transactions.
     *
     * @return The excluded transactions.
     */
    public Set<FederatedIntegerSubKey> getExcludedTransactions() {

        return excludedTransactions;
    }

    /**
     * Gets the total invoice amount.
     *
     * @return The total invoice amount.
     */
    public BigDecimal getTotalInvoiceAmount() {

        // The total is computed once and cached in invoiceTotalAmount, so later changes to the
        // live map returned by getIncludedTransactions are not reflected after the first call. A
        // value passed to the second constructor is returned as is and never recomputed. With no
        // included transactions the cached result is Prices.ZERO.
        if (invoiceTotalAmount == null) {
            BigDecimal amount = Prices.ZERO;
            for (final AccountReceivableTransactionDTO t : includedTransactions.values()) {
                if (t.getInvoiceDTO() != null) {
                    // Invoices add to the total and credit notes subtract from it, so one invoice
                    // of 100.00 and one credit note of 30.00 give 70.00. A transaction that
                    // carries both an invoice and a credit note contributes both.
                    amount = amount.add(t.getInvoiceDTO().getTotalAmount());
                }
                if (t.getCreditNoteDTO() != null) {
                    amount = amount.subtract(t.getCreditNoteDTO().getTotalAmount());
                }
            }
            invoiceTotalAmount = amount;
            return amount;
        } else {
            return invoiceTotalAmount;
        }
    }

    /**
     * Gets the total invoice VAT.
     *
     * @return The total invoice VAT.
     */
    public BigDecimal getTotalInvoiceVAT() {

        // Unlike getTotalInvoiceAmount, the VAT is not cached and is recomputed from the current
        // map on every call. An invoice VAT of 25.00 and a credit note VAT of 5.00 give 20.00.
        BigDecimal amount = Prices.ZERO;
        for (final AccountReceivableTransactionDTO t : includedTransactions.values()) {
            if (t.getInvoiceDTO() != null) {
                amount = amount.add(t.getInvoiceDTO().getTotalVAT());
            }
            if (t.getCreditNoteDTO() != null) {
                // Credit notes are read through getVATAmount, while invoices use getTotalVAT
                // above. Keep that pairing when changing either side.
                amount = amount.subtract(t.getCreditNoteDTO().getVATAmount());
            }
        }

        return amount;
    }

    @Override
    public String toString() {

        // Reflection prints every field, including the whole included transaction map and both
        // match lists, so the output grows with the number of transactions.
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Test instance.
     *
     * @return The test instance.
     */
    public static PaymentRequestSpecificationDTO getTestDTO() {

        final Map<FederatedIntegerSubKey, AccountReceivableTransactionDTO> includedTransactions = Maps.newHashMap();
        // Transactions are keyed by getId_2(). Two transactions with the same id leave only the
        // later one in the map.
        for (final AccountReceivableTransactionDTO trans : AccountReceivableTransactionDTO.getTestAccountTransactions()) {
            includedTransactions.put(trans.getId_2(), trans);
        }

        // This test instance uses the same sub key for the specification and the payment request.
        // It passes null for the excluded transactions, the subscription product map, both match
        // lists and the customer key, so getCenter receives a null key.
        return new PaymentRequestSpecificationDTO(new FederatedIntegerSubKey(TestDataConstants.SUB_KEY), //
                new FederatedIntegerSubKey(TestDataConstants.SUB_KEY), //
                "45646a4654",//
                TestDataConstants.START_DATE, //
                TestDataConstants.END_DATE, //
                TestDataConstants.END_DATE, //
                TestDataConstants.START_TIME.getTime(), //
                "OK", //
                TestDataConstants.AMOUNT, //
                TestDataConstants.AMOUNT, //
                TestDataConstants.AMOUNT, //
                BigDecimal.ZERO, //
                false, //
                TestDataConstants.START_TIME.getTime(), //
                TestDataConstants.END_TIME.getTime(), //
                TestDataConstants.AMOUNT, //
                TestDataConstants.AMOUNT, //
                PaymentRequestState.PS_DONE, // state
                PaymentRequestType.PAYMENT, //
                true, //
                true, //
                "_eClub_EFT", //
                includedTransactions, //
                null, //
                null, //
                null, //
                null, //
                null, //
                null, //
                null, //
                new BigDecimal("10.00"), //
                new BigDecimal("10.00"), //
                "Invoice fee", //
                "This is an example text.", //
                new BigDecimal("2.00"), //
                new BigDecimal("2.00"), //
                "Rejection fee", //
                null, //customerKey
                Prices.ZERO, //open amount
                PaidState.CLOSED //paid state
                , UUID.randomUUID().toString() //
                , "DD" //rejected reason code
                , true // is manual payment allowed
                , Optional.of(SimplePersonDTO.getDefaultTestInstance()) // creator
                , PaymentAgreementDTO.getDefaultTestInstance().getID() // payment agreement key
                , TestDataConstants.START_DATE_OPTIONAL // issued date
                , null //fiscal reference
                , false //isDynamicTransactionFee
                , "AUTH-123" // authorisation code
                , "CH-REF-123" // clearing house payment reference
        );
    }

    /**
     * Checks if is manual payment allowed.
     *
     * @return true, if is manual payment allowed
     */
    public boolean isManualPaymentAllowed() {

        return isManualPaymentAllowed;
    }

    /**
     * @return the clearing in
     */
    public Integer getClearingIn() {

        return clearingIn;
    }

    /**
     * @return the clearing out
     */
    public Integer getClearingOut() {

        return clearingOut;
    }

    public String getPaymentRequestStateForDisplay() {

        // A missing state yields an empty string rather than null, so display code can use the
        // result directly.
        return state == null ? "" : state.getResourceKeyName();
    }

    public FederatedIntegerKey getCustomerKey() {

        return customerKey;
    }

    /**
     * Gets the account receivable key.
     *
     * @return the account receivable key
     */
    public FederatedIntegerKey getAccountReceivableKey() {

        return accountReceivableKey;
    }

    /**
     * Gets the paid date.
     *
     * @return the paid date
     */
    public SimpleDate getPaidDate() {

        return paidDate;
    }

    /**
     * personName is the only field with a setter. getCustomerName returns whatever was last set,
     * or the constructor value.
     */
    public void setPersonName(final String personName) {

        this.personName = personName;
    }

    /**
     * Gets the customer name.
     *
     * @return the customer name.
     */
    public String getCustomerName() {

        return personName;
    }

    /**
     * Gets the collection fee name.
     *
     * @return the collection fee name.
     */
    public String getCollectionFeeName() {

        return collectionFeeName;
    }

    /**
     * Gets the rejection fee name.
     *
     * @return the rejection fee name.
     */
    public String getRejectionFeeName() {

        return rejectionFeeName;
    }

    @Override
    public Scope getScope() {

        // The scope is the customer's center, so it follows getCenter.
        return getCenter();
    }

    public CenterInfo getCenter() {

        // The center comes from the customer key, not from the specification or payment request
        // key, and is looked up through the global ScopeProvider. The first constructor stores
        // whatever customer key it is given, including the null used in getTestDTO.
        return ScopeProvider.getGlobal().getCenter(getCustomerKey());
    }

    @Override
    public FederatedIntegerSubKey getPaymentRequestKey() {

        return paymentRequestKey;
    }

    /**
     * Gets the payer matches.
     *
     * @return the payer matches
     */
    public List<ARTransactionMatchDTO> getPayerMatches() {

        return payerMatches;
    }

    /**
     * Gets the payee matches.
     *
     * @return the payee matches
     */
    public List<ARTransactionMatchDTO> getPayeeMatches() {

        return payeeMatches;
    }

    /**
     * Gets the original due date.
     *
     * @return the originalDueDate
     */
    public SimpleDate getOriginalDueDate() {

        return originalDueDate;
    }

    /**
     * Gets the included overdue amount.
     *
     * @return the included overdue amount
     */
    public BigDecimal getIncludedOverdueAmount() {

        return includedOverdueAmount;
    }

    /**
     * Gets the paid state.
     *
     * @return the paid state
     */
    public PaidState getPaidState() {

        return paidState;
    }

    /**
     * Gets the original requested amount.
     *
     * @return the original requested amount
     */
    public BigDecimal getOriginalRequestedAmount() {

        // A null original requested amount is reported as zero, whereas getRequestedAmount returns
        // its field unchanged and may return null.
        return BigDecimals.nullToZero(originalRequestedAmount);
    }

    /**
     * Gets the received amount.
     *
     * @return the received amount
     */
    public BigDecimal getReceivedAmount() {

        // A null received amount is reported as zero. getDefaultTestInstance passes
        // BigDecimal.ZERO here.
        return BigDecimals.nullToZero(receivedAmount);
    }

    /**
     * Gets the requested amount.
     *
     * @return the requested amount
     */
    public BigDecimal getRequestedAmount() {

        // There is no null-to-zero conversion here, unlike the received and original requested
        // amounts.
        return requestedAmount;
    }

    /**
     * Gets the all specification fees.
     *
     * @return the all specification fees
     */
    public BigDecimal getAllSpecificationFees() {

        // With the default test instance this gives 78 + 88 = 166.
        return Prices.sum(specificationCollectionFee, specificationRejectionFee);
    }

    /**
     * Gets the all request fees.
     *
     * @return the all request fees
     */
    public BigDecimal getAllRequestFees() {

        // With the default test instance this gives 57 + 48 = 105.
        return Prices.sum(requestCollectionFee, requestRejectionFee);
    }

    /**
     * Gets the open amount.
     *
     * @return the open amount
     */
    public BigDecimal getOpenAmount() {

        return openAmount;
    }

    public String getUUID() {

        return uuid;
    }

    public String getRejectedReasonCode() {

        return rejectedReasonCode;
    }

    public PaymentRequestType getRequestType() {

        return requestType;
    }

    /**
     * Gets the subscription product information map.
     *
     * @return The subscription product information map.
     */
    public Map<FederatedIntegerKey, SubscriptionProductInformationDTO> getSubscriptionProductInformationMap() {

        return subscriptionProductInformationMap;
    }

    /**
     * This is never null. An unknown creator is Optional.absent().
     */
    public Optional<SimplePersonDTO> getCreator() {

        return creator;
    }

    public FederatedIntegerSubKey getPaymentAgreementKey() {

        return paymentAgreementKey;
    }

    /**
     * This is never null. A missing issued date is Optional.absent().
     */
    public Optional<SimpleDate> getIssuedDate() {

        return issuedDate;
    }

    public String getAuthorisationCode() {

        return authorisationCode;
    }

    public String getClearingHousePaymentRef() {

        return clearingHousePaymentRef;
    }

    @Override
    public Data toTemplateData() {

        final Data res = new Data();

        // Templates see only the request-level fees, under the plain names rejectionFee and
        // collectionFee, and never the specification fees. Renaming a node key changes what
        // templates can look up.
        res.addNode("deductionDate", getDeductionDate());
        res.addNode("dueDate", getDueDate());
        res.addNode("requestedAmount", getRequestedAmount());
        res.addNode("state", getPaymentRequestState());
        res.addNode("rejectionFee", getRequestRejectionFee());
        res.addNode("collectionFee", getRequestCollectionFee());
        res.addNode("invoiceReference", getInvoiceCollectionReference());
        res.addNode("authorisationCode", getAuthorisationCode());
        res.addNode("clearingHousePaymentRef", getClearingHousePaymentRef());

        return res;
    }

    /**
     * For tests.
     *
     * @return The default test instance.
     */
    public static PaymentRequestSpecificationDTO getDefaultTestInstance() {

        // The specification key is null, so getCreationDate throws on this instance. The included
        // transactions are null too, so getTransactions and both invoice totals throw. The
        // requested, original requested and open amounts are all 198 with nothing received.
        return new PaymentRequestSpecificationDTO(null, //
                TestDataConstants.SUB_KEY, //
                "Inv1234",//
                new SimpleDate("2017-10-1"), //deduction date
                new SimpleDate("2017-10-1"), //due date
                new SimpleDate("2017-10-1"), //original due date
                new SimpleDate("2017-10-1").getStartOfDay(new CenterKey(100)), //creation time
                null, //received info
                new BigDecimal(198), //requested amount
                new BigDecimal(198), //original requested amount
                BigDecimal.ZERO, //received amount
                null, //included overdue amount
                false, //cancelled
                new SimpleDate("2017-10-1").getStartOfDay(new CenterKey(100)), // from date
                new SimpleDate("2017-10-1").getEndOfDay(new CenterKey(100)), // to date
                null, // from balance
                null, //    toBalance
                PaymentRequestState.PS_SENT, // state
                PaymentRequestType.PAYMENT, //request type
                false, //reversible
                false, //printable
                null, //type
                null, //included transactions
                null, //excluded transactions
                null, //subscription product information map
                null, //payer matches
                null, //payee matches
                null, //clearingOut
                null, //clearingIn
                null, //deductionDateText
                new BigDecimal(78), //specification collection fee
                new BigDecimal(57), //request collection fee
                "collectionFee",
                null, //invoice text
                new BigDecimal(88), // specification rejection fee amount
                new BigDecimal(48), //request rejection fee
                "rejectionFee", //rejection fee
                TestDataConstants.PERSON_ID, //customer key
                new BigDecimal(198), //open amount
                null, //paid state
                null, //UUID
                null, //rejected reason code
                false, //is manual payment allowed
                Optional.absent(), // creator
                null, //payment agreement key
                Optional.absent(), // issued date
                null, //fiscal reference
                false, // isDynamicTransactionFee
                "AUTH-123", // authorisation code
                "CH-paymentRef-123" // clearing house payment reference
        );
    }

    /**
     * Get all test instances.
     *
     * @return The test data instances.
     */
    public static TestData[] getTestDataInstances() {

        // There is only one instance, built by getDefaultTestInstance, with an empty description.
        return new TestData[] {
                new TestData(getDefaultTestInstance(), "Default test instance", "")
        };
    }

    public String getFiscalReference() {

        return this.fiscalReference;
    }

    public boolean isDynamicTransactionFee() {

        return isDynamicTransactionFee;
    }
}
