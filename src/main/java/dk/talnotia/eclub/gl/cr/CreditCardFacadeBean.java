/*
 * Keeps credit card transaction records keyed by order id and returns each one as payment
 * information. A lookup returns absent when the order has no record. One method creates a new
 * record from a full DTO, while the other finds an existing record and overwrites only the fields
 * the DTO supplies. Every path ends by reading the record's payment information DTO after any
 * changes are applied.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.pos.PaymentState;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.google.common.base.Optional;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cards.creditcard.ExpirationDate;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

@RolesAllowed({"WEB", "SYSTEM"})
@Stateless
public class CreditCardFacadeBean implements CreditCardFacade {


    @EJB
    private CreditCardTransactionEntityService creditCardTransactionEntityService;


    @Override
    @FlushControl
    public Optional<CardPaymentInformationDTO> getCreditCardPaymentInformation(String orderId) {
        try {

            // A missing record for the order surfaces as ObjectNotFoundException and is turned
            // into an absent Optional rather than an error.
            return Optional.of(creditCardTransactionEntityService.findByOrderId(orderId).getCardPaymentInformationDTO());
        } catch (ObjectNotFoundException e) {
            return Optional.absent();
        }
    }

    @Override
    public CardPaymentInformationDTO createCreditCardPaymentInformation(String orderId, CreateCreditCardTransactionDTO info) {
        CreditCardTransaction creditCardTransaction = CreditCardTransactionUtil.getLocalHome().create(info.getCenter(), info.getAccountNumber(), info.getCcType(), info.getGlTransactionId(), info.getAmount(),
                info.getTransactionID(), info.getExpirationDate(), info.getAuthorisationCode(),  info.isCardSwiped(), info.getMethod(), orderId, null,null,null,null,null);
        // The create call does not take payment state or capture type, so both are set on the new
        // record right after it is built.
        creditCardTransaction.setTransactionState(info.getPaymentState());
        creditCardTransaction.setCaptureType(info.getCaptureType());
        return creditCardTransaction.getCardPaymentInformationDTO();

    }

    @Override
    public CardPaymentInformationDTO createCreditCardPaymentInformation(String orderId, UpdateCreditCardTransactionDTO info) {
        final CreditCardTransaction creditCardTransaction;
        // Unlike the lookup above, an order with no record here is an error and is wrapped in an
        // EJBException.
        try {
            creditCardTransaction = creditCardTransactionEntityService.findByOrderId(orderId);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
        // Each field is written only when present; an absent Optional leaves the stored value
        // unchanged. Center, amount and capture type cannot be changed through this method.
        if (info.getTransactionId().isPresent()) {
            creditCardTransaction.setTransactionID(info.getTransactionId().get());
        }
        if (info.getAccountNumber().isPresent()) {
            creditCardTransaction.setAccountNumber(info.getAccountNumber().get());
        }
        if (info.getCardType().isPresent()) {
            creditCardTransaction.setType(info.getCardType().get());
        }
        if (info.getExpirationDate().isPresent()) {
            creditCardTransaction.setExpirationDate(info.getExpirationDate().get());
        }
        if (info.getAuthorizationCode().isPresent()) {
            creditCardTransaction.setAuthorisationCode(info.getAuthorizationCode().get());
        }

        if (info.getRecurringAgreementRef().isPresent()) {
            creditCardTransaction.setRecurringAgreementRef(info.getRecurringAgreementRef().get());
        }
        if (info.getPaymentState().isPresent()) {
            creditCardTransaction.setTransactionState(info.getPaymentState().get());
        }

        return creditCardTransaction.getCardPaymentInformationDTO();
    }
}
