/*
 * Matches one incoming payment, given by its references, date and amount, to a single payment
 * request of one clearing-house creditor. resolvePayment first looks requests up directly from the
 * payment references. If nothing survives the state, type and date filter, it finds the creditor's
 * agreements by the agreement reference and gathers recent requests from their accounts
 * receivable. Every candidate passes the same filter, whose date rule comes from the
 * deduction-date mode read from the plugin at construction. When several candidates remain, a
 * comparator picks one; without an amount the result is null.
 */
package dk.talnotia.eclub.gl.payment.eft;

import com.google.common.base.Strings;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementUtil;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestUtil;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentDeductionDateMode;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileMessageResolver    {
    private static final Logger log = LoggerFactory.getLogger(FileMessageResolver.class);

    /**
     * Its key, the clearing house id and creditor id, scopes every agreement and request lookup in
     * this class.
     */
    private final ClearingHouseCreditorDTO creditor;

    /**
     * Read once in the constructor and fixed for the resolver's lifetime; isDateMatch throws for
     * any mode other than the three it handles.
     */
    private final PaymentDeductionDateMode paymentDeductionDateMode;

    public FileMessageResolver(ClearingHouseCreditorDTO creditor, IClearingHousePlugin plugin) {
        this.creditor=creditor;
        paymentDeductionDateMode = plugin.getClearingHouseConfiguration().getReceivePaymentDeductionDateMode();
    }

    public PaymentRequest resolvePayment(FullPaymentReference ref, SimpleDate paymentDate, BigDecimal amountReceived, List<PaymentRequestType> paymentRequestTypes,
                                         PaymentRequestState... states) {
        Collection<PaymentRequest> requests = new ArrayList<>();
        // The list created on the line above is replaced at once. The filtered result is always a
        // fresh ArrayList, which matters because resolvePaymentByAgreements adds to it when it is
        // empty.
        requests = findPaymentRequests(ref, paymentDate, paymentRequestTypes, states);

        log.debug("findPaymentRequests: {}", requests.size());

        if (!requests.isEmpty()) {
            return findBestPaymentRequestForPayment(requests, ref, paymentDate, amountReceived, paymentRequestTypes);
        }
        // Reached only when the direct lookups left nothing after filtering; the empty collection
        // is passed on so that requests found through agreements are collected into it.
        return resolvePaymentByAgreements(ref, paymentDate, amountReceived, paymentRequestTypes, requests, states);
    }

    /**
     * Resolves payment requests through the payment agreements found by:
     * 1) the agreement reference
     * 2) the agreement reference followed by the payment reference, if 1) found none
     */
    private PaymentRequest resolvePaymentByAgreements(FullPaymentReference ref, SimpleDate paymentDate, BigDecimal amountReceived, List<PaymentRequestType> searchRequestTypes, Collection<PaymentRequest> requests, PaymentRequestState... states) {
        String clubLeadReference = ref.getAgreementRef();
        String paymentReference = ref.getPaymentRef();
        //resolve agreement by given agreement reference in ref
        FullAgreementReference fullAgreementReference = new FullAgreementReference(clubLeadReference);

        Collection<PaymentAgreement> agreements = resolveAgreement(fullAgreementReference);

        log.debug("resolvePaymentByAgreements: "+agreements.size());

        //If no result was found, search again with the clubLeadReference + paymentReference
        if(agreements.isEmpty() && clubLeadReference!=null && paymentReference !=null) {
            fullAgreementReference = new FullAgreementReference(clubLeadReference + paymentReference);
            agreements = resolveAgreement(fullAgreementReference);
            log.debug("resolveAgreementOverride: "+agreements.size());
        }

        if (!agreements.isEmpty()) {
            //Resolve payment requests from these agreements
            for (PaymentAgreement agreement : agreements) {
                // Each agreement's account receivable is searched back six months from the payment
                // date and filtered exactly like the direct lookups, and the results of all
                // agreements are merged into one collection.
                Collection<PaymentRequest> foundRequests = findPaymentRequestsByAccountReceivable(agreement.getPaymentAccount().getAccountReceivable(), searchRequestTypes, paymentDate,
                        states);
                log.debug("findPaymentRequestsByAccountReceivable: "+foundRequests.size());
                requests.addAll(foundRequests);
            }
        }
        // With no agreements, requests is still empty and this returns null.
        return findBestPaymentRequestForPayment(requests, ref, paymentDate, amountReceived, searchRequestTypes);
    }

    public Collection<PaymentAgreement> resolveAgreement(FullAgreementReference ref)
    {
        Collection<PaymentAgreement> agreements = new ArrayList<PaymentAgreement>();

        String clubLeadReference = ref.getClubLeadReference();

        // A null reference skips the query, so callers get an empty list rather than null.
        if (clubLeadReference != null) {
            agreements = findAgreementByReferenceAndCreditor(clubLeadReference);
        }

        return agreements;
    }

    private PaymentRequest findBestPaymentRequestForPayment(Collection<PaymentRequest> requests, FullPaymentReference ref
            , final SimpleDate paymentDate, final BigDecimal amountReceived, final List<PaymentRequestType> paymentRequestTypes) {
        log.debug("findBestPaymentRequestForPayment: {}", requests.size());
        // Empty gives null. A single candidate is returned without looking at the amount. Several
        // candidates with no amount also give null instead of a sorted pick.
        if (requests.isEmpty()) {
            return null;
        }

        if (requests.size() == 1) {
            return requests.iterator().next();
        }

        if (amountReceived == null) {
            return null;
        }

        // Sorting a copy leaves the caller's collection untouched. The first element after sorting
        // with the comparator, which is built from the payment date, amount and requested types,
        // is the chosen request.
        ArrayList<PaymentRequest> sortedList = new ArrayList<PaymentRequest>(requests);
        Collections.sort(sortedList, new BestPaymentRequestComparator(paymentDate, amountReceived, paymentRequestTypes));
        return sortedList.iterator().next();
    }

    private Collection<PaymentAgreement> findAgreementByReferenceAndCreditor(String clubLeadReference) {
        Collection<? extends PaymentAgreement> agreements;
        // References shorter than 14 characters use the exact finder and longer ones the
        // minimum-length finder. For example, a 10-character reference goes to
        // findByRefAndCreditorNotTransferred.
        if (clubLeadReference.length() < 14) {
            agreements = PaymentAgreementUtil.getLocalHome().findByRefAndCreditorNotTransferred(clubLeadReference, creditor.getKey().cmpClearingHouseId,
                                                                                                creditor.getKey().cmpCreditorId);
        } else {
            agreements = PaymentAgreementUtil.getLocalHome().findByRefMinimumLengthAndCreditorNotTransferred(clubLeadReference, creditor.getKey().cmpClearingHouseId,
                                                                                                             creditor.getKey().cmpCreditorId);
        }
        log.debug("findAgreementByReferenceAndCreditor {}", agreements.size());
        // Several matches only raise a warning; all of them are still returned and searched for
        // requests.
        if (agreements.size()>1) {
            log.warn("Found {} PaymentAgreements for debitor {}. Only expecting 1!" ,agreements.size() , clubLeadReference);
        }

        return (Collection<PaymentAgreement>) agreements;
    }

    /**
     * Finds the payment requests of the account receivable and filters them by type, state and date.
     *
     * @param paymentDate current paydate
     */
    protected Collection<PaymentRequest> findPaymentRequestsByAccountReceivable(AccountReceivable ar, List<PaymentRequestType> requestTypes, SimpleDate paymentDate ,PaymentRequestState... states) {
        Collection<? extends PaymentRequest> allPaymentRequests = new ArrayList<PaymentRequest>();
        // A null account receivable leaves the empty base list, which filtering keeps empty.
        if (ar != null) {
            // This method will never find payment requests older than 6 months back
            allPaymentRequests = PaymentRequestUtil.getLocalHome().findByAccountReceivableAndDateAfter(ar, paymentDate.remove(TimeUnit.MONTH, 6).getDateForSQL());
        }
        return filterPaymentRequests(requestTypes, allPaymentRequests, paymentDate, states);
    }

    protected Collection<PaymentRequest> findPaymentRequests(FullPaymentReference ref, SimpleDate paymentDate, List<PaymentRequestType> requestTypes, PaymentRequestState... states) {

        ClearingHouseCreditorPK pk = creditor.getKey();

        int clearingHouseId = pk.getClearingHouseId();

        String paymentRef = ref.getPaymentRef();
        String agreementRef = ref.getAgreementRef();
        String invoiceRef = ref.getInvoiceRef();

        // Payment and invoice references count only when non-null and non-empty, but the agreement
        // reference counts whenever it is non-null. An empty agreement reference therefore takes
        // the combined branch and skips the payment-reference-only branch.
        boolean hasPaymentRef = !Strings.isNullOrEmpty(paymentRef);
        boolean hasAgreementRef = agreementRef != null;
        boolean hasInvoiceRef = !Strings.isNullOrEmpty(invoiceRef);

        Collection<? extends PaymentRequest> allPaymentRequests = new ArrayList<PaymentRequest>();

        // The lookups run in this order: full request reference, agreement plus payment reference,
        // payment reference alone, then invoice reference. Each later lookup runs only if the
        // earlier ones found nothing before filtering. So an unfiltered hit stops the fallbacks
        // even when the filter then removes every request.
        if (ref.getFullPaymentRequestRef().isPresent()) {
            allPaymentRequests = PaymentRequestUtil.getLocalHome().findByFullRequestRef(
                    clearingHouseId, pk.cmpCreditorId, ref.getFullPaymentRequestRef().get());
        }

        if (allPaymentRequests.isEmpty() && hasAgreementRef && hasPaymentRef) {
            allPaymentRequests = PaymentRequestUtil.getLocalHome().findByCreditorRef(
                    clearingHouseId, pk.cmpCreditorId, agreementRef, paymentRef);
        }

        if (allPaymentRequests.isEmpty() && !hasAgreementRef && hasPaymentRef) {
            allPaymentRequests = PaymentRequestUtil.getLocalHome().findByPaymentRef(
                    clearingHouseId, pk.cmpCreditorId, paymentRef);
        }

        if (allPaymentRequests.isEmpty() && hasInvoiceRef) {
            allPaymentRequests = PaymentRequestUtil.getLocalHome().findByInvoiceRef(
                    clearingHouseId, pk.cmpCreditorId, invoiceRef);
        }
        return filterPaymentRequests(requestTypes, allPaymentRequests, paymentDate, states);
    }

    private List<PaymentRequest> filterPaymentRequests(List<PaymentRequestType> requestTypes, Collection<? extends PaymentRequest> allPaymentRequests, SimpleDate paymentDate, PaymentRequestState... states) {
        // The varargs array is wrapped for contains checks; when no states are passed, no request
        // can match.
        Collection<PaymentRequestState> statesList = Arrays.asList(states);
        return getMatchingPaymentRequests(requestTypes, allPaymentRequests, paymentDate, statesList);
    }

    /**
     * Matches states, type and date
     */
    private List<PaymentRequest> getMatchingPaymentRequests(List<PaymentRequestType> requestTypes, Collection<? extends PaymentRequest> allPaymentRequests, SimpleDate paymentDate, Collection<PaymentRequestState> statesList) {
        List<PaymentRequest> paymentRequests = new ArrayList<PaymentRequest>();
        for (PaymentRequest paymentRequest : allPaymentRequests) {
            // A request must be in one of the given states and of one of the given types before
            // its date is checked.
            if (statesList.contains(paymentRequest.getState()) && requestTypes.contains(paymentRequest.getRequestType()))
                    if (isDateMatch(paymentDate, paymentRequest)) {
                        // Inserting at index 0 reverses the lookup order. Collections.sort is
                        // stable, so requests the comparator ranks equal keep this reversed order.
                        paymentRequests.add(0, paymentRequest);
                }
        }
        return paymentRequests;
    }

    private boolean isDateMatch(SimpleDate paymentDate, PaymentRequest paymentRequest) {
        // ANY_TIME accepts every request. ONLY_AFTER needs the payment strictly after the
        // requested date, while ON_DATE_AND_AFTER also accepts the same day. A payment made on the
        // requested date therefore fails only ONLY_AFTER.
        if (paymentDeductionDateMode == PaymentDeductionDateMode.RECEIVE_ANY_TIME) return true;
        else if (paymentDeductionDateMode == PaymentDeductionDateMode.RECEIVE_ONLY_AFTER)
            return paymentDate.after(paymentRequest.getRequestedDate());
        else if (paymentDeductionDateMode == PaymentDeductionDateMode.RECEIVE_ON_DATE_AND_AFTER)
            return !paymentDate.before(paymentRequest.getRequestedDate());
        else throw new IllegalArgumentException("Unkown paymentDeductionDateMode: " + paymentDeductionDateMode);
    }

    /**
     * This always uses the exact-reference finder whatever the reference length, unlike
     * resolveAgreement. Results are grouped by the order of the states given: all agreements in
     * the first state come before those in the second. A state listed twice adds its agreements
     * twice.
     */
    public Collection<PaymentAgreement> resolveAgreementByStates(FullAgreementReference fullAgreementReference, PaymentAgreementState... states) {
        ClearingHouseCreditorPK creditorPK = creditor.getKey();
        Collection<? extends PaymentAgreement> agreements = PaymentAgreementUtil.getLocalHome().findByRefAndCreditorNotTransferred(fullAgreementReference.getClubLeadReference(), creditorPK.cmpClearingHouseId,
                                                                                                                                  creditorPK.cmpCreditorId);

        ArrayList<PaymentAgreement> matches = new ArrayList<PaymentAgreement>();
        for (PaymentAgreementState paymentAgreementState : states) {
            for (PaymentAgreement agr : agreements) {
                if (agr.getState() == paymentAgreementState) {
                    matches.add(agr);
                }
            }
        }
        return matches;
    }
}
