/*
 * Sends card-on-file payments for Odin credit-card agreements on top of the generic Odin handler.
 * Both the regular payment request and the shop checkout parse the agreement's clearing house
 * identifier with the inherited formatter to get the network transaction id for the card-on-file
 * configuration. Shop checkout calls the inherited client directly and turns the pay result, or
 * any exception inside the pay block, into a payment message.
 */
package com.dorviren.clublead.gl.payment.creditcard.odin;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.generic.odin.OdinClearinghouseReferenceFormatter;
import com.dorviren.clublead.gl.payment.generic.odin.OdinMessageBuilder;
import com.dorviren.clublead.gl.payment.generic.odin.OdinPaymentHandler;
import com.dorviren.clublead.gl.payment.generic.odin.client.CardOnFileConfiguration;
import com.dorviren.clublead.gl.payment.generic.odin.client.Metadata;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinClient;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinClientConfig;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinClientException;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinPayContractRequest;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinPayContractResponse;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ShopCheckoutRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;

import java.math.BigDecimal;

public class OdinCcPaymentHandler extends OdinPaymentHandler {
    /**
     * The two constructors let the parent either build the client from a config or take a ready
     * client.
     */
    protected OdinCcPaymentHandler(OdinClientConfig config, AgreementCancellationChecker agreementCancellationChecker) {
        super(config, agreementCancellationChecker);
    }

    protected OdinCcPaymentHandler(OdinClient client, AgreementCancellationChecker agreementCancellationChecker) {
        super(client, agreementCancellationChecker);
    }

    /**
     * Overrides the parent hook: it pays the contract named by the payment's clearing house
     * reference and tags the call with the full payment request reference as metadata.
     */
    @Override
    protected OdinPayContractRequest buildPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO payment) {
        CardOnFileConfiguration cardOnFileConfiguration = createCardOnFileConfiguration(agreement);
        return new OdinPayContractRequest(
            payment.getClearinghousePaymentReference(),
            new Metadata(payment.getPaymentRequestFullReference()),
            cardOnFileConfiguration);
    }

    public Optional<BaseMessageDO> sendShopCheckoutRequest(
        PaymentAgreementDO agreement,
        ShopCheckoutRequestDO payment,
        PersonDO person) throws PaymentRequestNotSentException {

        String odinContractId = payment.getClearingHousePaymentReference();
        // Without a contract id there is nothing to charge, so the request fails and is marked as
        // not retryable.
        if (odinContractId == null) {
            throw new PaymentRequestNotSentException("Missing Odin contract id", PaymentRequestNotSentException.Retry.NOT_POSSIBLE);
        }

        OdinMessageBuilder msg = getMessageBuilder(agreement, payment);

        BigDecimal requestedAmount = payment.getRequestedAmount();


        try {
            CardOnFileConfiguration cardOnFileConfiguration = createCardOnFileConfiguration(agreement);
            // Unlike the regular payment request, no metadata is sent here.
            OdinPayContractRequest odinPayContractRequest = new OdinPayContractRequest(
                odinContractId,
                null,
                cardOnFileConfiguration);
            OdinPayContractResponse response = client.payContract(odinPayContractRequest);

            // Combines the agreement's identifier with this response's network transaction id; the
            // formatter's parse method reads that id back in createCardOnFileConfiguration.
            String clearinghouseIdentifier = odinClearinghouseReferenceFormatter.format(
                agreement.getClearingHouseIdentifier(),
                response.getNetworkTransactionId());

            // The cast lets the auth code be set on the confirmed message, and that code is taken
            // from the response id.
            PaymentMessageDO success = (PaymentMessageDO) handlePaymentConfirmed(msg, response.getTransactionId(), response.getAmount(), clearinghouseIdentifier);
            success.setAuthCode(response.getId());
            return Optional.of(success);
        } catch (OdinClientException e) {
            // Odin client errors go to handlePaymentRejection along with the exception itself,
            // while any other exception is rejected with only its message; both pass the requested
            // amount and false.
            return Optional.of(handlePaymentRejection(e, msg, requestedAmount, false));
        } catch (Exception e) {
            return Optional.of(handlePaymentRejected(msg, e.getMessage(), requestedAmount, false));
        }
    }

    private OdinClearinghouseReferenceFormatter.ReferenceData parseReferenceData(PaymentAgreementDO agreement) {
        return odinClearinghouseReferenceFormatter.parse(agreement.getClearingHouseIdentifier());
    }

    /**
     * The agreement's clearing house identifier is parsed on every call, and its network
     * transaction id becomes the card-on-file reference.
     */
    private CardOnFileConfiguration createCardOnFileConfiguration(PaymentAgreementDO agreement) {
        OdinClearinghouseReferenceFormatter.ReferenceData referenceData = parseReferenceData(agreement);
        return new CardOnFileConfiguration(referenceData.getNetworkTransactionId());
    }
}
