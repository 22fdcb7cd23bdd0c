/*
 * Base cancellation policy. For an invoice line, it finds the subscription period part linked to
 * that line and cancels it. Cancelling a whole subscription does nothing here, so the other
 * policies can call it first and then add their own steps.
 */
package dk.talnotia.eclub.subscription.policy.cancellation;

import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.subscription.SubscriptionPeriodPartKey;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPart;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartDAO;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartEntityService;
import dk.talnotia.eclub.subscription.SubsequentPeriodsCancelationException;
import dk.talnotia.eclub.subscription.policy.CancelationPolicy;

import javax.ejb.EJBException;

public class DefaultCancelationPolicy implements CancelationPolicy {

  @Override
  public String getResourceKeyName() {
    return DefaultCancelationPolicy.class.getName();
  }

  @Override
  public void cancelContentIn(InvoiceLineKey invoiceLineKey) {
    SubscriptionPeriodPartDAO subscriptionPeriodPartDAO = new SubscriptionPeriodPartDAO();
    // The invoice line key is turned into its federated sub-key and mapped to the period part key
    // stored for that line.
    SubscriptionPeriodPartKey periodPartKey = subscriptionPeriodPartDAO.getPeriodPartKey(invoiceLineKey.toFederatedIntegerSubKey());

    SubscriptionPeriodPart subscriptionPeriodPart = ServiceLookup.byType(SubscriptionPeriodPartEntityService.class).get(periodPartKey);
    try {
      subscriptionPeriodPart.cancel();
    } catch (SubsequentPeriodsCancelationException e) {
      // The checked exception is wrapped in an unchecked EJBException because this method declares
      // no checked exceptions.
      throw new EJBException(e);
    }
  }

  /**
   * Left empty, so subscription-level cancellation has no default effect.
   */
  @Override
  public void cancelContentIn(Subscription subscription) {

  }
}
