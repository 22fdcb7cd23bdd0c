/*
 * Contract for booking payments that arrive through an API. It moves an amount from an interim
 * account to the API account by API id, credits a person's payment account with a comment, and
 * records a credit card transaction against an already registered transaction.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.cr.CreditCardTransaction;
import dk.talnotia.eclub.gl.gl.TransactionDetailsDTO;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.ic.AccountNotFoundException;
import dk.talnotia.eclub.person.PersonKey;

import java.math.BigDecimal;

public interface TransactionRegisterWhenPaymentFromAPIHandler {
    TransactionDetailsDTO registerAmountFromInterimAccountToAPIAccount(String apiId) throws AccountNotFoundException;

    TransactionsDTO registerAmountIntoPaymentAccount(PersonKey personKey, BigDecimal amount, String comment);

    CreditCardTransaction registerCreditCardTransaction(TransactionDetailsDTO involvedTransation, String paymentData);
}
