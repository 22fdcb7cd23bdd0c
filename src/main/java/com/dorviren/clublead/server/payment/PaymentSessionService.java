package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.paymentsession.PaymentSession;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasket;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.CommitPaymentResultDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Pays a shopping basket sold through the API through a payment session: the items are sold to
 * the payer, the paid amount is registered with the payment method and the session is committed.
 */
@Local
public interface PaymentSessionService {

    /**
     * Sells the basket and registers the payment in a new payment session, then commits it.
     *
     * @param paymentAgreementKey the agreement the amount was drawn from (card on file), or null
     */
    CommitPaymentResultDTO registerPaymentViaPaymentSession(PersonKey payerKey, BigDecimal amountPaid, ShoppingBasket shoppingBasket,
            @Nullable ConfigurablePaymentMethodDTO method, @Nullable String paymentReference,
            @Nullable PaymentAgreementKey paymentAgreementKey) throws ClientException;

    /**
     * Registers the amount against the open payment requests of the existing session (a basket
     * holding only a pay-into-account product), then commits the session.
     */
    CommitPaymentResultDTO registerPaymentForOpenRequests(ShoppingBasket shoppingBasket, PersonKey payerKey, BigDecimal amountPaid,
            @Nullable ConfigurablePaymentMethodDTO method, @Nullable String paymentReference, PaymentSession paymentSession)
            throws ClientException;

    /**
     * Pays the amount into the payer's account of the given type, through a new payment session.
     *
     * @throws javax.ejb.ObjectNotFoundException when the payer has no account of the type
     */
    CommitPaymentResultDTO registerPaymentIntoAccount(ShoppingBasket shoppingBasket, PersonKey payerKey, BigDecimal amountPaid,
            @Nullable ConfigurablePaymentMethodDTO method, @Nullable String paymentReference, AccountReceivableType accountReceivableType)
            throws ClientException, javax.ejb.ObjectNotFoundException;

    /** Sells the basket and books the amount on the payer's account of the given type instead of a payment method. */
    CommitPaymentResultDTO registerPaymentByAccount(ShoppingBasket shoppingBasket, PersonKey payerKey, BigDecimal amountPaid,
            AccountReceivableType accountReceivableType) throws ClientException, javax.ejb.ObjectNotFoundException;
}
