/*
 * Lets callers validate account details without depending on the SOAP implementation;
 * BankValidationService is one implementation.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere;

public interface IBankValidationService {
  BankAccountValidationResponse validate(BankAccountValidationParameters bankAccountValidationParameters) throws BankAccountValidationException;
}
