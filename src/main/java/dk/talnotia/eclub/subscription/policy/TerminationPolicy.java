/*
 * Declares the termination operations a subscription policy offers, on top of the general
 * subscription and addon policy contracts. Callers look up termination rules for a subscription or
 * an addon, validate a requested end date, query the last deduction date and amount and saved free
 * days, and then call perform to carry out the termination.
 */
package dk.talnotia.eclub.subscription.policy;

import com.dorviren.clublead.server.product.addon.SubscriptionAddon;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionChangePriceDTO;
import dk.talnotia.eclub.subscription.policy.termination.TerminationRule;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

public interface TerminationPolicy extends SubscriptionPolicy, SubscriptionAddonPolicy {
  int getDateListSize(int id);

  /**
   * The two getRules overloads differ in their target: a limited subscription view with an upgrade
   * flag, or an addon with an addon-migration flag.
   */
  List<TerminationRule> getRules(LimitedSubscriptionIntf subscription, boolean atTerminationDate, boolean isUpgrade);

  List<TerminationRule> getRules(SubscriptionAddon subscriptionAddon, boolean atTerminationDate, boolean fromAddonMigration);

  /**
   * Returns nothing, so the outcome of a validation can only be signalled by throwing.
   */
  void validateRequestedDate(Subscription subscriptionEntity, SimpleDate requestedDate, boolean userInput, boolean upgrade, boolean allowNoEndDate, boolean bypassRules);

  SimpleDate getLastDeductionDate(Subscription subscriptionEntity, SimpleDate terminationDate);

  SubscriptionChangePriceDTO getLastDeductionAmount(Subscription subscriptionEntity, SimpleDate terminationDate);

  int getSavedFreeDays(LimitedSubscriptionIntf subscriptionIntf, SimpleDate changeDate);

  int getSavedFreeDaysUsableBeforeTerminationDate(LimitedSubscriptionIntf subscriptionIntf, SimpleDate changeDate);

  void perform(CenterInfo centerInfo, CashRegister cashRegister, Subscription subscriptionEntity, SimpleDate finalTerminationDate, UserInterfaceType userInterfaceType, boolean doDropClipcards) throws ClientException;

  Integer getSavedFreeMonths(Subscription subscriptionEntity);
}
