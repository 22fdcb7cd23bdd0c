/*
 * Builds the two request objects used for GB bank checks. One is a validation request that carries
 * the sort code and account number as ordered BBAN parts. The other is a verification request that
 * pairs the same account details with the holder's name and address. getValidateRequest only
 * builds its request when the country input offers an account-level check, and otherwise returns
 * null, which callers must handle. getVerifyRequest first rejects addresses that lack either a
 * postal part or a delivery part, then copies each non-empty address field into its own typed
 * element. The builder holds no fields, so one instance can serve any number of calls.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian;

import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.Address;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.BBANBaseType;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.BankWizardCheckType;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.CheckContextType;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.CheckingLevel;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.DeliveryPoint;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.DeliveryPointType;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.GetCountryInputResponse;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.PersonalDetails;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.PostalPoint;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.PostalPointType;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.ValidateRequest;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.VerifyAccountRequestType;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.VerifyPersonalRequestType;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.VerifyRequest;

import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.zip.PersonalAddressDetails;

import org.apache.commons.lang.StringUtils;

/**
 * Class to create {@link ValidateRequest} object for the country GB
 */
public class GBValidateRequestBuilder implements ValidateRequestBuilder
{
    /**
     * Protected, so instances come from ValidateRequestFactory in the same package or from
     * subclasses.
     */
    protected GBValidateRequestBuilder()
    {
    }

    /**
     * The result is null unless at least one entry in the country input's validation checks has
     * CheckingLevel.ACCOUNT, so an empty check list also gives null. The loop stops at the first
     * match because one account-level entry is enough.
     */
    @Override
    public ValidateRequest getValidateRequest(GetCountryInputResponse countryInput, BankAccount bankAccount)
    {
        boolean isValid = false;
        for (BankWizardCheckType checkType : countryInput.getValidationCheck())
        {
            if (checkType.getCheckingLevel().equals(CheckingLevel.ACCOUNT))
            {
                isValid = true;
                // break out of the for loop
                break;
            }
        }
        ValidateRequest validateR = null;
        if (isValid)
        {
            validateR = new ValidateRequest();
            // The country is fixed to "GB" and is not read from the country input, because the
            // factory only hands out this builder for that code.
            validateR.setISOCountry("GB");
            // create the sort code type with index 1
            BBANBaseType sortCodeType = new BBANBaseType();
            // Index 1 carries the bank account's registration number as the sort code, and index 2
            // carries the account number; the index is what tells the two BBAN parts apart.
            sortCodeType.setIndex(1);
            sortCodeType.setValue(bankAccount.getRegistrationNumber());
            // create the account type with index 2
            BBANBaseType accountNumberType = new BBANBaseType();
            accountNumberType.setIndex(2);
            accountNumberType.setValue(bankAccount.getAccountNumber());
            // The checking level matches the account-level check that made isValid true.
            validateR.setCheckingLevel(CheckingLevel.ACCOUNT);
            // Both parts are appended to the list returned by getBBAN(), sort code first and
            // account number second.
            validateR.getBBAN().add(sortCodeType);
            validateR.getBBAN().add(accountNumberType);
        }
        return validateR;
    }

    /**
     * Throws IllegalArgumentException when both postcode and street are empty, or when flat
     * number, house number and house name are all empty. As a result, the built address always has
     * at least one postal point and at least one delivery point. For example, a postcode with only
     * a house name passes, while a street with no house or flat fields fails the second check.
     */
    @Override
    public VerifyRequest getVerifyRequest(BankAccount bankAccount, PersonalAddressDetails personAddressDetails)
    {
        if (StringUtils.isEmpty(personAddressDetails.getPostalCode()) && StringUtils.isEmpty(personAddressDetails.getStreetName()))
        {
            throw new IllegalArgumentException("Postal point must not be empty");
        }
        if (StringUtils.isEmpty(personAddressDetails.getFlatNumber()) && StringUtils.isEmpty(personAddressDetails.getHouseNumber())
                && StringUtils.isEmpty(personAddressDetails.getHouseName()))
        {
            throw new IllegalArgumentException("Delivery point details must not be empty");
        }
        VerifyAccountRequestType accountRequest = new VerifyAccountRequestType();
        // The account part reuses the registration number as the sort code, just as
        // getValidateRequest does, and fixes the check context to DIRECT_CREDIT.
        accountRequest.setSortCode(bankAccount.getRegistrationNumber());
        accountRequest.setAccountNumber(bankAccount.getAccountNumber());
        accountRequest.setCheckContext(CheckContextType.DIRECT_CREDIT);

        VerifyPersonalRequestType personalRequest = new VerifyPersonalRequestType();
        PersonalDetails personalDetails = new PersonalDetails();
        // The first name and surname are copied as they stand, with no emptiness check, unlike the
        // address fields.
        personalDetails.setFirstName(personAddressDetails.getFirstName());
        personalDetails.setSurname(personAddressDetails.getLastName());
        Address addressValue = new Address();
        // Delivery points are added in the order house number, house name, flat, and only for
        // non-empty fields, so the list holds one to three entries.
        if (!StringUtils.isEmpty(personAddressDetails.getHouseNumber()))
        {
            DeliveryPoint houseNumberPoint = new DeliveryPoint();
            houseNumberPoint.setDeliveryType(DeliveryPointType.HOUSE_NUMBER);
            houseNumberPoint.setValue(personAddressDetails.getHouseNumber());
            addressValue.getDeliveryPoint().add(houseNumberPoint);
        }
        if (!StringUtils.isEmpty(personAddressDetails.getHouseName()))
        {
            DeliveryPoint houseNumberPoint = new DeliveryPoint();
            houseNumberPoint.setDeliveryType(DeliveryPointType.HOUSE_NAME);
            houseNumberPoint.setValue(personAddressDetails.getHouseName());
            addressValue.getDeliveryPoint().add(houseNumberPoint);
        }
        if (!StringUtils.isEmpty(personAddressDetails.getFlatNumber()))
        {
            DeliveryPoint flatNumberPoint = new DeliveryPoint();
            flatNumberPoint.setDeliveryType(DeliveryPointType.FLAT);
            flatNumberPoint.setValue(personAddressDetails.getFlatNumber());
            addressValue.getDeliveryPoint().add(flatNumberPoint);
        }
        // Postal points are added postcode first, then street; the first argument check guarantees
        // one or two entries here.
        if (!StringUtils.isEmpty(personAddressDetails.getPostalCode()))
        {
            PostalPoint postCodePoint = new PostalPoint();
            postCodePoint.setPostalType(PostalPointType.POSTCODE);
            postCodePoint.setValue(personAddressDetails.getPostalCode());
            addressValue.getPostalPoint().add(postCodePoint);
        }
        if (!StringUtils.isEmpty(personAddressDetails.getStreetName()))
        {
            PostalPoint streetPoint = new PostalPoint();
            streetPoint.setPostalType(PostalPointType.STREET);
            streetPoint.setValue(personAddressDetails.getStreetName());
            addressValue.getPostalPoint().add(streetPoint);
        }
        personalRequest.setPersonal(personalDetails);
        personalRequest.setAddress(addressValue);

        VerifyRequest verifyRequest = new VerifyRequest();
        verifyRequest.setPersonalInformation(personalRequest);
        verifyRequest.setAccountInformation(accountRequest);
        // Both fields get the same fixed literal, and nothing from the inputs flows into them.
        verifyRequest.setReportString("?");
        verifyRequest.setItemisationID("?");
        return verifyRequest;
    }
}
