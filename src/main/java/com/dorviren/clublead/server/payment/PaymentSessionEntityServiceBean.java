/*
 * Looks up a stored PaymentSession entity by the numeric id taken from its key, using the entity
 * manager of the clublead persistence unit that the container injects.
 */
package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.server.paymentsession.PaymentSession;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Reads stored payment sessions by their id.
 */
@Stateless
public class PaymentSessionEntityServiceBean implements PaymentSessionEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    @Nullable
    public PaymentSession getPaymentSession(PaymentSessionKey paymentSessionKey) {
        // EntityManager.find returns null when no row has that id, hence the nullable result; a
        // null key fails here with a NullPointerException.
        return em.find(PaymentSession.class, paymentSessionKey.getPaymentSessionId());
    }
}
