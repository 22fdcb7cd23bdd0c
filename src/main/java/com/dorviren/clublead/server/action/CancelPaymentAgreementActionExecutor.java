/*
 * Cancels the payment agreement an event refers to, but only after two checks, and records the
 * outcome as a journal note on the event's receiver. execute first rejects events whose plugin
 * reference table is not the payment agreements table. It then loads the agreement and refuses to
 * cancel when the agreement's state does not allow it or when its receivable has requests in the
 * new state. Otherwise it cancels through the agreement service and runs a missing-agreement check
 * for the customer. Both refusals still return true; only a wrong reference table or a
 * ClientException returns false.
 */
package com.dorviren.clublead.server.action;

import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementUtil;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestUtil;
import dk.talnotia.eclub.gl.payment.cashcollection.MissingAgreementCheckCommand;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CancelPaymentAgreementActionExecutor implements ActionExecutor {
    
    private static final Logger log = LoggerFactory.getLogger(CancelPaymentAgreementActionExecutor.class);

    /**
     * Bundle key suffixes: createJournalNote prefixes each with
     * "CancelPaymentAgreementActionExecutor.", so TOO_MANY_FAILED_REQUESTS is looked up as
     * "CancelPaymentAgreementActionExecutor.tooManyFailedRequests".
     */
    private static final String TOO_MANY_FAILED_REQUESTS = "tooManyFailedRequests";
    private static final String AGREEMENT_CANCELLED_BY = "agreementCancelledBy";
    
    private static final String CANCEL_AGREEMENT_FAILED = "cancelAgreementFailed";
    private static final String NEW_PAYMENT_REQUEST = "newPaymentRequest";
    private static final String AGREEMENT_WRONG_STATE = "agreementWrongState";
    
    @Override
    public boolean execute(Event event, EventConfigurationDTO configuration) {
        
        ClubLeadTable clubLeadTable = configuration.getEventplugin().getRefenceTable();
        // Only events whose plugin references the payment agreements table carry an agreement key,
        // and the cast below relies on this guard.
        if (!ClubLeadDataModel.PAYMENT_AGREEMENTS.equals(clubLeadTable)) {
            log.warn("Did not get any payment agreement reference to cancel. Event type {} does not support this", event.getType());
            return false;
        }
        
        // The reference must be a FederatedIntegerSubKey; its center key selects the bundle, so
        // note texts come from the agreement's center.
        FederatedIntegerSubKey agreementKey = (FederatedIntegerSubKey) event.getReference();
        PersonKey personKey = event.getData().getReceiver().getPersonKey();
        BundleHandle bundleHandle = ServerBundleHandleFactory.getCustom(getClass(), agreementKey.getCenterKey());
        try {
            PaymentAgreement paymentAgreement = PaymentAgreementUtil.getLocalHome().findByPrimaryKey(agreementKey);
            // Refusal paths note the reason and return true, so the event counts as handled
            // although nothing was cancelled.
            if (!paymentAgreement.getState().canAgreementBeCancelled()) {
                createJournalNote(personKey, bundleHandle, CANCEL_AGREEMENT_FAILED, AGREEMENT_WRONG_STATE, configuration.getSubject());
                return true;
            }
            // Any request still in the new state on the agreement's receivable blocks
            // cancellation; only an empty collection lets it proceed.
            Collection<PaymentRequest> newPaymentRequests = 
                    PaymentRequestUtil.getLocalHome().findByAccountReceivableAndState(paymentAgreement.getPaymentAccount().getAccountReceivable(), 
                            PaymentRequestState.PS_NEW.getId());
            if (!newPaymentRequests.isEmpty()) {
                createJournalNote(personKey, bundleHandle, CANCEL_AGREEMENT_FAILED, NEW_PAYMENT_REQUEST, configuration.getSubject());
                return true;
            }
            // Cancellation comes before the missing-agreement check and the success note, so
            // neither runs if cancelAgreement throws.
            ServiceLookup.byType(PaymentAgreementService.class).cancelAgreement(paymentAgreement, configuration.getSubject(), false);
            //Run the missing agreement check for the customer after cancelling
            new MissingAgreementCheckCommand(paymentAgreement.getPaymentAccount().getAccountReceivable().getCustomerLocal(), true).execute();
            // The success note uses the tooManyFailedRequests subject, and its text gets the event
            // subject through the agreementCancelledBy template.
            createJournalNote(personKey, bundleHandle, TOO_MANY_FAILED_REQUESTS, AGREEMENT_CANCELLED_BY, configuration.getSubject());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        } catch (ClientException e) {
            log.error("Could not cancel agreement {}", agreementKey, e);
            return false;
        }

        return true;
    }

    /**
     * Only the text template receives an argument (the event subject); the note subject is looked
     * up without arguments.
     */
    private void createJournalNote(PersonKey personKey, BundleHandle bundleHandle, String subjectKey, String textKey, String eventSubject) {
        String prefix = CancelPaymentAgreementActionExecutor.class.getSimpleName() + ".";
        String subject = bundleHandle.getText(prefix + subjectKey);
        String text = bundleHandle.getText(prefix + textKey, eventSubject);
        JournalEntryCreateDTO dto = JournalEntryCreateDTO.getNoteSimple(personKey, subject, text);
        ServiceLookup.byType(JournalService.class).createJournalEntry(dto, false);
    }

    /**
     * No properties are read; this executor needs no setup before execute.
     */
    @Override
    public void init(PropertyConfiguration properties) {
        
        
    }

}
