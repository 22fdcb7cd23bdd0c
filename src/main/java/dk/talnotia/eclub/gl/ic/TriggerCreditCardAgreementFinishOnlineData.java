/*
 * Payment-completion task data naming the person and the payment agreement that a credit card
 * agreement finish step needs.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKey;

/**
 * Task data for finishing a credit card payment agreement online for a person.
 */
public final class TriggerCreditCardAgreementFinishOnlineData
    implements ShoppingBasketPaymentCompletionTaskData {
  private static final long serialVersionUID = 1L;
  private final PersonKey personKey;
  private final PaymentAgreementKey agreementKey;

  public TriggerCreditCardAgreementFinishOnlineData(final PersonKey personKey,
      final PaymentAgreementKey agreementKey) {
    // Each null check names the missing field and the class, e.g. a null person key throws
    // NullPointerException with message "Missing person for
    // TriggerCreditCardAgreementFinishOnlineData".
    this.personKey = Preconditions.checkNotNull(personKey,
        "Missing person for " + getClass().getSimpleName());
    this.agreementKey = Preconditions.checkNotNull(agreementKey,
        "Missing agreement for " + getClass().getSimpleName());
  }

  public PaymentAgreementKey getAgreementKey() {
    return agreementKey;
  }

  public PersonKey getPersonKey() {
    return personKey;
  }
}
