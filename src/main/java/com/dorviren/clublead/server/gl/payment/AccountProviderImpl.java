/*
 * Resolves ledger accounts for a payment registered through the API, using the center of the
 * paying person. An account global id comes either from center system properties or, when the
 * request names a custom payment method, from that verified method. getAccount then loads the
 * account by center and global id. A missing id and an unknown account both surface internally as
 * IllegalStateException, which each public method turns into an AccountNotFoundException naming
 * the properties it consulted.
 */
package com.dorviren.clublead.server.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.addon.ConfigurablePaymentMethodException;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.RoleNotFoundException;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.cr.ConfigurablePaymentMethodService;
import dk.talnotia.eclub.gl.cr.payment.PaymentMethodBlockedException;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.ic.AccountNotFoundException;
import dk.talnotia.eclub.gl.payment.PayWithCreditCardOnPaymentRequestDetails;
import dk.talnotia.eclub.gl.payment.RegisterAPIPaymentRequest;

import javax.ejb.ObjectNotFoundException;

public final class AccountProviderImpl implements RegisterPaymentIntoPaymentRequestAPI.AccountProvider {

    private final SystemPropertyProvider systemPropertyProvider;
    private final AccountEntityService accountEntityService;
    private final RegisterAPIPaymentRequest apiPaymentRequest;
    private final ConfigurablePaymentMethodService configurablePaymentMethodService;

    public AccountProviderImpl(SystemPropertyProvider systemPropertyProvider,
                               AccountEntityService accountEntityService,
                               ConfigurablePaymentMethodService configurablePaymentMethodService,
                               RegisterAPIPaymentRequest apiPaymentRequest) {
        this.systemPropertyProvider = Preconditions.checkNotNull(systemPropertyProvider);
        this.accountEntityService = Preconditions.checkNotNull(accountEntityService);
        this.apiPaymentRequest = Preconditions.checkNotNull(apiPaymentRequest);
        // This dependency is used only when the request carries a custom payment method id.
        this.configurablePaymentMethodService = configurablePaymentMethodService;
    }

    @Override
    public Account getInterimAccount() throws AccountNotFoundException {
        // The center is taken from the person on the request, so property lookups are made for
        // that person's center.
        final CenterKey centerKey = apiPaymentRequest.getPersonKey().getCenterKey();
        final Optional<String> interimAccountGlobalId = systemPropertyProvider.getOptionalValue(SystemPropertyKey.CASH_REGISTER_INTERIM_ACCOUNT, centerKey);
        try {
            return getAccount(centerKey, interimAccountGlobalId);
        } catch (IllegalStateException e) {
            // Passing an empty string through or("") gives the exception an empty id when the
            // property was never set.
            throw new AccountNotFoundException("(CASH_REGISTER_INTERIM_ACCOUNT)", interimAccountGlobalId.or(""), "");
        }
    }

    @Override
    public Account getAccountToRegisterManualPaymentRequestFromAPIMapi() throws AccountNotFoundException, RoleNotFoundException, PaymentMethodBlockedException, ConfigurablePaymentMethodException {
        final CenterKey centerKey = apiPaymentRequest.getPersonKey().getCenterKey();
        // The id may come from a custom payment method rather than from the properties named in
        // the exception text below.
        final Optional<String> apiSalesAccountGlobalId = getApiSalesAccountGlobalId(centerKey);
        try {
            return getAccount(centerKey, apiSalesAccountGlobalId);
        } catch (IllegalStateException e) {
            throw new AccountNotFoundException("(ADYEN_API_PAYMENT_ACCOUNT, API_PAYMENT_ACCOUNT)", apiSalesAccountGlobalId.or(""), "");
        }
    }

    private Optional<String> getApiSalesAccountGlobalId(final CenterKey centerKey)
            throws PaymentMethodBlockedException, RoleNotFoundException, ConfigurablePaymentMethodException {
        // A custom payment method id takes precedence over both properties. The method is verified
        // for this center and payment text, and its global account id is used.
        if (apiPaymentRequest.getCustomPaymentMethodId() != null) {
            final Integer customPaymentMethodId = apiPaymentRequest.getCustomPaymentMethodId();
            final ConfigurablePaymentMethodDTO configurablePaymentMethodDTO =
                    configurablePaymentMethodService.getVerifiedMethod(customPaymentMethodId, centerKey, apiPaymentRequest.getPaymentText());
            return Optional.of(configurablePaymentMethodDTO.getGlobalAccountId());
        }
        // For Adyen card payments the Adyen-specific property wins and falls back to the general
        // API property when unset; for example, with only API_PAYMENT_ACCOUNT set, that id is
        // returned. Any other card type uses the general property alone.
        if (apiPaymentRequest.getCreditCardPaymentRequestDetails().getType() == PayWithCreditCardOnPaymentRequestDetails.Type.ADYEN) {
            return systemPropertyProvider.getOptionalValue(SystemPropertyKey.ADYEN_API_PAYMENT_ACCOUNT, centerKey)
                    .or(systemPropertyProvider.getOptionalValue(SystemPropertyKey.API_PAYMENT_ACCOUNT, centerKey));
        } else {
            return systemPropertyProvider.getOptionalValue(SystemPropertyKey.API_PAYMENT_ACCOUNT, centerKey);
        }
    }

    private Account getAccount(final CenterKey centerKey, final Optional<String> accountGlobalId) {
        // An absent id is reported the same way as a missing account, so the callers catch one
        // exception type.
        if (!accountGlobalId.isPresent()) {
            throw new IllegalStateException("No payment account has been set");
        }
        try {
            return accountEntityService.findByCenterAndGlobalId(centerKey.toInt(), accountGlobalId.get());
        } catch (ObjectNotFoundException e) {
            // Converts the checked ObjectNotFoundException into the unchecked form the public
            // methods catch. The message concatenates the Optional, so its toString form appears
            // rather than the bare id.
            throw new IllegalStateException("Unable to find account with globalid '" + accountGlobalId + "' in center " + centerKey);
        }
    }

}
