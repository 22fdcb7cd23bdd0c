/*
 * Adds an advanced agreement notice to the deduction change template data, fetched only when
 * toTemplateData is called. The receiver's person and the payment agreement are loaded from their
 * entity homes and passed, with the payment cycle, to PaymentAgreementService. The session id is
 * derived from the payment agreement key alone.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.gl.payment.DeductionChangeMessageData;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.subscription.AdvancedAgreementNotificationDTO;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementUtil;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.templates.Data;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class LazyLoadingDeductionChangeEventData extends DeductionChangeMessageData {

    public LazyLoadingDeductionChangeEventData(final PersonTO receiver, final FederatedIntegerSubKey paymentAgreementKey, final PaymentCycleConfigDTO paymentCycle) {
        super(receiver, paymentAgreementKey, paymentCycle);
    }

    @Override
    public Data toTemplateData() {
        final Data data = super.toTemplateData();
        // No result is kept, so the notice is rebuilt on every call, and its fields are merged
        // into the superclass data.
        data.merge(getAdvancedNotice());
        return data;
    }

    private AdvancedAgreementNotificationDTO getAdvancedNotice() {
        final Person person;
        final PaymentAgreement paymentAgreement;
        try {
            person = PersonUtil.getLocalHome().findByPrimaryKey(getReceiver().getPersonKey());
            paymentAgreement = PaymentAgreementUtil.getLocalHome().findByPrimaryKey(getPaymentAgreementKey());
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }

        final PaymentAgreementService paymentAgreementService = ServiceLookup.byType(PaymentAgreementService.class);
        return paymentAgreementService.getAdvancedNotice(person, paymentAgreement, getPaymentCycle());
    }

    @Override public String getSessionId() {
        return getPaymentAgreementKey().toLoginName(SubLoginNameType.PAYMENT_AGREEMENT);
    }

}
