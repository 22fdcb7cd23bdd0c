/*
 * Persists card terminal transaction references as entities linked to a payment session id. It
 * reads them back for a session id, as strings, through a named query.
 */
package com.dorviren.clublead.server.paymentsession;

import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTransactionReference;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Stores the terminal references of credit card transactions per payment session, as JSON.
 */
@Stateless
public class CreditCardTransactionReferenceServiceBean implements CreditCardTransactionReferenceService
{
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public void create(CreditCardTransactionReference referenceDTO, @NonNull PaymentSession paymentSession)
    {
        // Only the session's id is kept on the entity, so the session should already have its id
        // for the reference to be found later by findByPaymentSession.
        em.persist(new CreditCardTransactionReferenceEntity(referenceDTO, paymentSession.getId()));
    }

    /** The stored references (JSON text) of the session's transactions. */
    @Override
    public List<String> findByPaymentSession(Integer paymentSessionId)
    {
        // The query parameter is named invoicePaymentSessionId and gets the given id; a session
        // without references yields an empty list.
        return em.createNamedQuery("CreditCardTransactionReferenceEntity.findByPaymentSession", CreditCardTransactionReferenceEntity.class)
                .setParameter("invoicePaymentSessionId", paymentSessionId)
                .getResultList()
                .stream()
                .map(reference -> reference.getTransactionReference().toString())
                .collect(Collectors.toList());
    }
}
