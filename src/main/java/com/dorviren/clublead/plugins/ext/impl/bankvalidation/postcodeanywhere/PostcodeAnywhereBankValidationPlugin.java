/*
 * Validates bank accounts for direct-debit use by calling external services, gated by
 * configuration flags fixed at construction. validate checks its arguments and then asks
 * isVerificationEnabled whether the calling interface type is switched on; if it is not, the
 * account comes back unchanged as a positive result. An account carrying an IBAN goes to the IBAN
 * service, while a United Kingdom account number and sort code go to the account service. The
 * account service's results are mapped into a ValidationResult with corrected details and a branch
 * text built by buildBranchInfoText. Both verifyAccountOwner overloads accept every request.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere;

import com.dorviren.clublead.plugins.ext.core.bankvalidation.BankIdentityFraudException;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.BankValidationPlugin;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.ErrorWarningCodes;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.ValidationResult;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.VerificationSeverity;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.zip.PersonalAddressDetails;
import dk.talnotia.eclub.util.CountryCode;

import org.apache.commons.lang.StringUtils;

/**
 * Bank validation service using Postcode Anywhere
 */
public class PostcodeAnywhereBankValidationPlugin implements BankValidationPlugin {

    /**
     * Sent with every request to both the account service and the IBAN service.
     */
    private final String licenseKey;
    /**
     * Master switch checked first in isVerificationEnabled; when false, no interface type is
     * validated.
     */
    private final boolean enableValidation;
    private final boolean enableVerificationClient;
    private final boolean enableVerificationWeb;
    private final boolean enableValidationInAPI;
    private final IBankValidationService validationService;
    private final LoqateIbanValidationService ibanValidationService;

    // package visibility for the plugin descriptor
    PostcodeAnywhereBankValidationPlugin(IBankValidationService validationService, String licenseKey,
                                         boolean enableValidation, boolean enableVerificationClient,
                                         boolean enableVerificationWeb, boolean enableValidationInAPI,
                                         LoqateIbanValidationService ibanValidationService) {
        // Only stores the collaborators and flags without checking them; the descriptor rejects a
        // blank license key before calling this constructor.
        this.validationService = validationService;
        this.licenseKey = licenseKey;
        this.enableValidation = enableValidation;
        this.enableVerificationClient = enableVerificationClient;
        this.enableVerificationWeb = enableVerificationWeb;
        this.enableValidationInAPI = enableValidationInAPI;
        this.ibanValidationService = ibanValidationService;
    }

    @Override
    public boolean isCompanyAccountsSupported() {
        // Reports true unconditionally, so company accounts are never rejected on account type
        // alone.
        return true;
    }

    @Override
    public ValidationResult validate(String country, BankAccount bankAccount) throws BankIdentityFraudException {
        // Treats the caller as the CLIENT interface, so the client verification flag governs this
        // form.
        return validate(UserInterfaceType.CLIENT, country, bankAccount);
    }

    @Override
    public ValidationResult validate(UserInterfaceType userInterface, String country, BankAccount bankAccount) throws BankIdentityFraudException {
        // Argument checks run before the enabled check, so a missing country or account fails even
        // when validation is switched off.
        if (StringUtils.isEmpty(country)) {
            throw new IllegalArgumentException("Country must be defined");
        }
        if (bankAccount == null) {
            throw new IllegalArgumentException("Bank account must be defined");
        }
        if (!isVerificationEnabled(userInterface)) {
            // When disabled, the input account is passed back as a positive result and no external
            // call is made.
            return ValidationResult.getPositiveResult(bankAccount, "", VerificationSeverity.INFORMATION);
        }
        // Default outcome kept when the service returns no results; each result in the loop
        // overwrites it.
        ValidationResult result = ValidationResult.getNegativeResult(VerificationSeverity.WARNING, "Bank information not correct");
        try {
            final boolean ibanValidationRequired = bankAccount.getIban() != null && !bankAccount.getIban().isEmpty();
            final boolean accountNumberValidationRequired = bankAccount.getAccountNumber() != null && !bankAccount.getAccountNumber().isEmpty();
            // Exactly one identifier may be set; this IllegalArgumentException is not caught below
            // and reaches the caller.
            if (ibanValidationRequired && accountNumberValidationRequired) {
                throw new IllegalArgumentException("Only IBAN or accountNumber can be validated, not both");
            }
            if (ibanValidationRequired) {
                // The IBAN path returns the service's result directly and skips the United Kingdom
                // country check that follows.
                return ibanValidationService.validate(licenseKey, bankAccount);
            }
            // The country name is resolved through CountryCode.getByExternalName; any country
            // other than the United Kingdom is rejected for account-number validation.
            if (!CountryCode.UNITED_KINGDOM.equals(CountryCode.getByExternalName(country))) {
                throw new IllegalArgumentException("Only United Kingdom bank accounts is supported by this service");
            }
            final BankAccountValidationResponse response = validationService.validate(new BankAccountValidationParameters(bankAccount.getAccountNumber()
                    , bankAccount.getRegistrationNumber(), licenseKey));
            // Results are scanned in order: the first correct, direct-debit capable one yields a
            // positive result and stops the loop; otherwise the last result seen decides. For
            // example, the results [incorrect, correct but not capable] end as the direct-debit
            // warning.
            for (final BankAccountValidationResult serviceResult : response.getResults()) {
                if (serviceResult.isCorrect()) {
                    if (serviceResult.isDirectDebitCapable()) {
                        // Create a new bank account with information supplied by the response
                        final BankAccount responseBankAccount = new BankAccount(bankAccount.getAccountHolder(),
                                serviceResult.getCorrectedSortCode(),
                                "",
                                serviceResult.getBank(),
                                serviceResult.getCorrectedAccountNumber(),
                                bankAccount.getControlDigits(),
                                buildBranchInfoText(serviceResult).toString(),
                                serviceResult.getIban(),
                                serviceResult.getBankBIC(), null);
                        // The positive result carries the service's corrected sort code and
                        // account number, while the holder and control digits come from the input
                        // account.
                        result = ValidationResult.getPositiveResult(responseBankAccount, "", VerificationSeverity.INFORMATION);
                        break;
                    }
                    result = ValidationResult.getNegativeResult(VerificationSeverity.WARNING, "Account not capable of Direct Debit", ErrorWarningCodes.DIRECT_DEBIT_NOT_SUPPORTED);
                } else {
                    result = ValidationResult.getNegativeResult(VerificationSeverity.WARNING, serviceResult.getStatusInformation());
                }
            }
        } catch (BankAccountValidationException ex) {
            // Service failures become an ERROR-severity negative result with the exception message
            // instead of propagating.
            result = ValidationResult.getNegativeResult(VerificationSeverity.ERROR, ex.getMessage());
        }
        return result;
    }

    @Override
    public boolean verifyAccountOwner(UserInterfaceType userInterface, String country, final BankAccount bankAccount,
                                      final PersonalAddressDetails personAddressDetails) {
        // Returns true whatever the input, so owner verification never rejects a mandate.
        return true;
    }

    @Override
    public boolean verifyAccountOwner(UserInterfaceType userInterface, String country,
                                      final ValidationResult validationResult, final PersonalAddressDetails personAddressDetails) {
        // Behaves like the overload above, for callers that already hold a ValidationResult.
        return true;
    }

    /**
     * A null interface type, or any type not tested below, counts as enabled whenever the master
     * flag is on.
     */
    private boolean isVerificationEnabled(UserInterfaceType userInterface) {
        if (!enableValidation) {
            return false;
        }
        if (userInterface == UserInterfaceType.WEB && !enableVerificationWeb) {
            return false;
        }
        if (userInterface == UserInterfaceType.CLIENT && !enableVerificationClient) {
            return false;
        }
        if (userInterface == UserInterfaceType.API && !enableValidationInAPI) {
            return false;
        }
        return true;
    }

    /**
     * Builds a newline-separated block that starts with the bank name, followed by each non-empty
     * branch and contact field in a fixed order. For bank "A", branch "B", empty address lines and
     * postcode "C", the text is "A\nB\nC".
     */
    private StringBuffer buildBranchInfoText(final BankAccountValidationResult result) {
        final StringBuffer sb = new StringBuffer();
        sb.append(result.getBank());
        if (!StringUtils.isEmpty(result.getBranch())) {
            sb.append("\n").append(result.getBranch());
        }
        if (!StringUtils.isEmpty(result.getContactAddressLine1())) {
            sb.append("\n").append(result.getContactAddressLine1());
        }
        if (!StringUtils.isEmpty(result.getContactAddressLine2())) {
            sb.append("\n").append(result.getContactAddressLine2());
        }
        if (!StringUtils.isEmpty(result.getContactPostcode())) {
            sb.append("\n").append(result.getContactPostcode());
        }
        if (!StringUtils.isEmpty(result.getContactPostTown())) {
            sb.append("\n").append(result.getContactPostTown());
        }
        if (!StringUtils.isEmpty(result.getContactPhone())) {
            sb.append("\n").append(result.getContactPhone());
        }
        if (!StringUtils.isEmpty(result.getContactFax())) {
            sb.append("\n").append(result.getContactFax());
        }
        return sb;
    }
}
