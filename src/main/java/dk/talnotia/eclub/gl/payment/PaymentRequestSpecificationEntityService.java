package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardPaymentInfoDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * The Interface PaymentRequestSpecificationEntityService.
 */
@Local
public interface PaymentRequestSpecificationEntityService {

    /**
     * Creates a payment request specification.
     *
     * @param ar                      the account receivable
     * @param specificationPeriod     the specification period
     * @param amount                  the amount
     * @param specificationCollectionFee
     *                                the specification collection fee
     * @param dueDate                 the due date
     * @param specificationRejectionFee
     *                                the specification rejection fee
     * @return The payment request specification.
     */
    PaymentRequestSpecification create(AccountReceivable ar, TimeInterval specificationPeriod, BigDecimal amount, BigDecimal specificationCollectionFee, SimpleDate dueDate, BigDecimal specificationRejectionFee);

    /**
     * Find by payment account.
     *
     * @param cmpCenter    the cmp center
     * @param paymentAgree the payment agree
     * @param fromDate     the from date
     * @param toDate       the to date
     * @return The specifications found.
     */
    Collection<? extends PaymentRequestSpecification> findByPaymentAccount(int cmpCenter, int paymentAgree, long fromDate, long toDate);

    /**
     * Find by payment account.
     *
     * @param cmpCenter    the cmp center
     * @param paymentAgree the payment agree
     * @return The specifications found.
     */
    Collection<? extends PaymentRequestSpecification> findByPaymentAccount(int cmpCenter, int paymentAgree);

    /**
     * Find by payment account not closed and not cancelled.
     *
     * @param cmpCenter    the cmp center
     * @param paymentAgree the payment agree
     * @return The specifications found.
     */
    Collection<? extends PaymentRequestSpecification> findByPaymentAccountNotClosedAndNotCancelled(int cmpCenter, int paymentAgree);

    /**
     * Find by center.
     *
     * @param cmp_center the cmp center
     * @return The specifications found.
     */
    Collection<? extends PaymentRequestSpecification> findByCenter(int cmp_center);

    /**
     * Find by reference.
     *
     * @param reference the reference
     * @return The specification found.
     */
    PaymentRequestSpecification findByReference(String reference) throws ObjectNotFoundException;

    /**
     * Find by PK.
     *
     * @param specificationKey the specification key
     * @return The specification found.
     */
    PaymentRequestSpecification findByPrimaryKey(FederatedIntegerSubKey specificationKey) throws ObjectNotFoundException;

    /**
     * Find all.
     *
     * @return The specifications found.
     */
    Collection<? extends PaymentRequestSpecification> findAll();

    /**
     * Find credit card info of prs.
     *
     * @param pRKeySet the payment request key set
     *
     * @return The map of payment request keys and credit card payment info found.
     */
    HashMap<FederatedIntegerSubKey, CreditCardPaymentInfoDTO> findCreditCardInfoOfPRs(final Set<FederatedIntegerSubKey> pRKeySet);
}
