/*
 * Contract for country-specific builders that turn a bank account into typed validation and
 * verification requests; ValidateRequestFactory picks the implementation by country code.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian;

import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.GetCountryInputResponse;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.ValidateRequest;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.VerifyRequest;

import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.zip.PersonalAddressDetails;

/**
 * Interface to create country specific {@link ValidateRequest} object
 */
public interface ValidateRequestBuilder
{
    /**
     * Implementations may return null when the country input offers no suitable checking level, as
     * the GB builder does.
     */
    public ValidateRequest getValidateRequest(GetCountryInputResponse countryInput, BankAccount bankAccount);

    public VerifyRequest getVerifyRequest(BankAccount bankAccount, PersonalAddressDetails personAddressDetails);
}
