/*
 * Resolves the person behind a target key on the server, for a subscription or for a payment
 * agreement.
 */
package dk.talnotia.eclub.person.exap;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.exap.TargetTypePersonKeyConverter;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;

/**
 * Server side implementation of the TargetTypePersonKeyConverter.
 * 
 */

public final class ServerTargetTypePersonKeyConverter implements TargetTypePersonKeyConverter {

    /**
     * {@inheritDoc}
     */
    @Override
    public PersonKey fromSubscription(SubscriptionKey key) {
        // Loads the subscription through the entity service and returns its owner as the person.
        return ServiceLookup.byType(SubscriptionEntityService.class).get(key).getOwnerKey();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PersonKey fromPaymentAgreement(PaymentAgreementKey key) {
        // Asks the payment agreement service for the agreement's person record and returns its
        // key.
        return FacadeFactory.getService(PaymentAgreementService.class).getPaymentAgreementPerson(key).getPersonKey();
    }

}
