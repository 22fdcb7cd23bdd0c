package dk.talnotia.eclub.gl.cr;

import com.google.common.base.Optional;

import javax.ejb.Remote;

/**
 * Remote EJB interface, so arguments and results are passed by value. Both create methods share
 * one name, and the DTO's static type picks create or update. A bare null second argument does not
 * compile, because it matches both.
 */
@Remote
public interface CreditCardFacade {
    /**
     * Retrieves the credit card payment information for the corresponding transaction id
     *
     * @param transactionID the transaction id for which the credit card payment information is to be retrieved
     * @return absent if no credit card payment information exists for the transaction id
     */
    Optional<CardPaymentInformationDTO> getCreditCardPaymentInformation(String transactionID);

    /**
     * Creates the credit card payment information used for future reference
     *
     * @param transactionID                  the transaction id for which the credit card payment information is to be created
     * @param createCreditCardTransactionDTO the credit card payment information DTO which is to be created
     * @return the created credit card payment information
     */
    CardPaymentInformationDTO createCreditCardPaymentInformation(String transactionID, CreateCreditCardTransactionDTO createCreditCardTransactionDTO);

    /**
     * Updates the credit card payment information used for future reference
     *
     * @param transactionID                  the transaction id for which the credit card payment information is to be updated
     * @param createCreditCardTransactionDTO the credit card payment information DTO with the updated values
     * @return the resulting credit card payment information
     */
    CardPaymentInformationDTO createCreditCardPaymentInformation(String transactionID, UpdateCreditCardTransactionDTO createCreditCardTransactionDTO);
}
