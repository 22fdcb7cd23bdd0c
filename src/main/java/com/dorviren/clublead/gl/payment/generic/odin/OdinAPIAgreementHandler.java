/*
 * Handles Odin payment agreements by asking the agreement's callback to send the agreement message
 * when the completion method requests email; it makes no API call of its own. Stopping an
 * agreement is not supported.
 */
package com.dorviren.clublead.gl.payment.generic.odin;

import com.dorviren.clublead.pos.externalpayment.ExternalPaymentPlugin;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.AgreementHandleDO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.AgreementInvalidException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementCallBack;

import org.apache.commons.lang.NotImplementedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OdinAPIAgreementHandler implements ClearingHouseAPIAgreementHandler {

  private static final Logger log = LoggerFactory.getLogger(OdinAPIAgreementHandler.class);

  public void handle(AgreementHandleDO agreementHandleDO) throws AgreementInvalidException {
    // Logs the whole AgreementHandleDO at debug level through its toString.
    log.debug("Odin - Payment agreement handling {}", agreementHandleDO);

    // With no completion method present, or one that does not request email, the method only logs
    // and returns without touching the callback.
    final Optional<PaymentAgreementCompletionMethod> agreementCompletionMethod = agreementHandleDO
        .getAgreementCompletionMethod();
    final IPaymentAgreementCallBack callback = agreementHandleDO.getCallback();

    if(agreementCompletionMethod.isPresent()) {
      final PaymentAgreementCompletionMethod completionMethod = agreementCompletionMethod.get();
      if(completionMethod.isSendEmail()) {
        callback.sendPaymentAgreementMessage();
      }
    }
  }

  /**
   * Always throws NotImplementedException, so any caller that reaches this for an Odin agreement
   * fails at runtime.
   */
  public String stopAgreement(ExternalPaymentPlugin externalPaymentPlugin,
                              String defaultEmail,
                              PersonDO person) {
    // not used by Odin
    throw new NotImplementedException();
  }

}
