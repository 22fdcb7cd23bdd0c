/*
 * Answers agreement handling requests for the Adyen token integration by reporting back through
 * the callback carried in the request. handle reads the optional recurrence information and the
 * optional completion method from the request. When recurrence data is present, callbackApproved
 * unpacks it and passes it to the callback as a completed agreement. Otherwise an agreement
 * message is sent only if the completion method asks for email. Stopping an agreement is not
 * supported and always throws.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.checkout.token;

import com.dorviren.clublead.pos.externalpayment.ExternalPaymentPlugin;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.AgreementHandleDO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import dk.talnotia.eclub.gl.payment.RecurrenceInformationDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.AgreementInvalidException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementCallBack;
import dk.talnotia.eclub.time.SimpleDate;

import org.apache.commons.lang.NotImplementedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdyenTokenAPIAgreementHandler implements ClearingHouseAPIAgreementHandler {

    private static final Logger log = LoggerFactory.getLogger(AdyenTokenAPIAgreementHandler.class);

    @Override
    public void handle(AgreementHandleDO agreementHandleDO) throws AgreementInvalidException {
        log.debug("Payment agreement handling {}.", agreementHandleDO);

        Optional<PaymentAgreementCompletionMethod> agreementCompletionMethod = agreementHandleDO.getAgreementCompletionMethod();
        IPaymentAgreementCallBack cb = agreementHandleDO.getCallback();

        // Recurrence information takes precedence: when it is present the email branch is never
        // reached, even if the completion method requests email. When neither applies, nothing is
        // sent to the callback.
        if (agreementHandleDO.getPaymentRecurrenceInformation().isPresent()) {
            RecurrenceInformationDO recurrenceInfo = agreementHandleDO.getPaymentRecurrenceInformation().get();
            callbackApproved(cb, recurrenceInfo);
        } else if (agreementCompletionMethod.isPresent() && agreementCompletionMethod.get().isSendEmail()) {
            cb.sendPaymentAgreementMessage();
        }
    }

    @Override
    public String stopAgreement(ExternalPaymentPlugin externalPaymentPlugin, String defaultEmail, PersonDO person) {
        throw new NotImplementedException();
    }

    /**
     * Copies the five recurrence fields into the callback in the order agreementCompleted expects;
     * the card summary is passed in the account number position.
     */
    private void callbackApproved(IPaymentAgreementCallBack cb, RecurrenceInformationDO recurrenceInfo) {
        SimpleDate expiryDate = recurrenceInfo.getExpiryDate();
        String clearingHouseRecurringReference = recurrenceInfo.getClearingReference();
        String clearingHouseInitialReference = recurrenceInfo.getInitialReference();
        String accountNumber = recurrenceInfo.getCardSummary();
        String paymentMethodVariant = recurrenceInfo.getPaymentMethodVariant();

        cb.agreementCompleted(expiryDate, clearingHouseRecurringReference, clearingHouseInitialReference, accountNumber, paymentMethodVariant);
    }

}
