/*
 * Runs an event-triggered collection of a payment agreement's transactions. init sets three flags
 * that collect passes on unchanged, so it should run before execute; otherwise the flags stay
 * false. execute rejects events whose plugin reference table is not payment agreements. collect
 * then builds the agreement key from the event reference and reads the deduction and due dates
 * from SQL event data when present. It fills any missing date from the owner's payment request
 * defaults and calls PaymentRequestService.collectTransactions. Subclasses supply only the
 * PaymentRequestCreationType.
 */
package com.dorviren.clublead.server.action;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.actions.CreatePaymentRequestByPaymentAgreementAction;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.events.SQLEventData;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.PaymentRequestCreateDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestCreationType;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.time.SimpleDate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects the transactions of the payment agreement referenced by the event,
 * using deduction and due dates from the event's SQL data or the agreement's defaults.
 */
public abstract class AbstractCreateRequestByPaymentAgreementActionExecutor implements ActionExecutor {

    private static final Logger log = LoggerFactory.getLogger(AbstractCreateRequestByPaymentAgreementActionExecutor.class);

    /**
     * These three below will tell the flow the collection way
     */
    private boolean collectCashDebt;
    private boolean recollectAccountBalance;
    private boolean collectInstallmentPlanDebt;
    /**
     * Keys looked up in the SQLEventData map; their string values are handed to new
     * SimpleDate(String).
     */
    private static final String SQL_DEDCUTION_DATE = "DEDUCTION_DATE";
    private static final String SQL_DUE_DATE = "DUE_DATE";


    /**
     * Returns false without letting any Exception escape, both for a table other than payment
     * agreements and for any failure in collect, which is logged with its stack trace.
     */
    @Override
    public boolean execute(Event event, EventConfigurationDTO eventConfig) {
        final ClubLeadTable table = eventConfig.getEventplugin().getRefenceTable();
        // The constant is the receiver of equals, so a null reference table compares unequal and
        // takes the warning path.
        if (!ClubLeadDataModel.PAYMENT_AGREEMENTS.equals(table)) {
            log.warn("Did not get any payment agreement reference. Event type {} does not support this", event.getType());
            return false;
        }
        try {
            collect(event);
            return true;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return false;
        }
    }

    private void collect(Event event) throws Exception {
        final PaymentRequestService paymentRequestService = ServiceLookup.byType(PaymentRequestService.class);
        // The event reference must be a FederatedIntegerSubKey; anything else throws
        // ClassCastException, which execute turns into false.
        final PaymentAgreementKey agreementKey = PaymentAgreementKey.of((FederatedIntegerSubKey) event.getReference());
        Optional<SimpleDate> deductionDate = getDeductionDateFromSQL(event);
        Optional<SimpleDate> dueDate = getDueDateFromSQL(event);

        // The owner lookup runs only when at least one date is missing. For example, SQL data
        // holding only DUE_DATE keeps that date and takes the deduction date from the agreement
        // defaults.
        if (!deductionDate.isPresent() || !dueDate.isPresent()) {
            // Call this only if needed.
            final PaymentAgreementService paymentAgreementService = ServiceLookup.byType(PaymentAgreementService.class);
            final Person owner = paymentAgreementService.getPaymentAgreementPerson(agreementKey);
            final PaymentRequestCreateDTO creationDTO = paymentRequestService.getPaymentRequestCreationDTO(owner.getKey());
            // The defaults are picked out of the owner's creation DTO by this agreement's
            // FederatedIntegerSubKey.
            final PaymentRequestCreateDTO.RequestData requestData = creationDTO.getRequestDataForAgreement(agreementKey.toFederatedIntegerSubKey());
            // Optional.of throws NullPointerException if a needed default is null. A present SQL
            // date is kept without reading its default.
            deductionDate = deductionDate.isPresent() ? deductionDate : Optional.of(requestData.getDefaultDeductionDate());
            dueDate = dueDate.isPresent() ? dueDate : Optional.of(requestData.getDefaultDueDate());
        }
        // The arguments go in this order: installment-plan flag, creation type, recollect flag,
        // cash flag, then due date before deduction date. Both dates are present at this point.
        paymentRequestService.collectTransactions(agreementKey, collectInstallmentPlanDebt, getPaymentRequestType(), recollectAccountBalance, collectCashDebt, dueDate, deductionDate);
    }

    @Override
    public void init(PropertyConfiguration props) {
        // Each executor instance keeps its own flags; ActionExecutorFactory calls init before it
        // returns the executor.
        collectCashDebt = props.getValue(CreatePaymentRequestByPaymentAgreementAction.COLLECT_CASH_DEBT);
        recollectAccountBalance = props.getValue(CreatePaymentRequestByPaymentAgreementAction.RECOLLECT_ACCOUNT_BALANCE);
        collectInstallmentPlanDebt = props.getValue(CreatePaymentRequestByPaymentAgreementAction.COLLECT_INSTALLMENT_PLAN_DEBT);
    }

    /**
     * Subclasses return the creation type, which collect passes unchanged to collectTransactions.
     */
    protected abstract PaymentRequestCreationType getPaymentRequestType();

    /**
     * Absent when the event data is not SQLEventData or lacks the DEDUCTION_DATE key. A present
     * key's value goes straight to new SimpleDate, and any exception from that ends execute with
     * false.
     */
    private Optional<SimpleDate> getDeductionDateFromSQL(Event event) {
        if (!(event.getData() instanceof SQLEventData)) {
            return Optional.absent();
        }
        final SQLEventData sql = (SQLEventData) event.getData();
        if (!sql.getMapData().containsKey(SQL_DEDCUTION_DATE)) {
            return Optional.absent();
        }
        final String date = sql.getMapData().get(SQL_DEDCUTION_DATE);
        return Optional.of(new SimpleDate(date));
    }

    /**
     * Same steps as getDeductionDateFromSQL, applied to the DUE_DATE key.
     */
    private Optional<SimpleDate> getDueDateFromSQL(Event event) {
        if (!(event.getData() instanceof SQLEventData)) {
            return Optional.absent();
        }
        final SQLEventData sql = (SQLEventData) event.getData();
        if (!sql.getMapData().containsKey(SQL_DUE_DATE)) {
            return Optional.absent();
        }
        final String date = sql.getMapData().get(SQL_DUE_DATE);
        return Optional.of(new SimpleDate(date));
    }

}
