/*
 * Multi-select parameter over subscription states. The base class supplies the executor, the
 * properties and the property type, and this class gives only the id, the resource key and the
 * choices.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.subscription.SubscriptionState;

import java.util.Arrays;
import java.util.List;

public class SubscriptionStateParameterType extends TypeMultipleParameterType<SubscriptionState> {
   public String getId() {
      return "SUBSCRIPTION_STATE";
   }

   public String getResourceKeyName() {
      return "_eClub_SUBSCRIPTION_STATE";
   }

   protected List<SubscriptionState> getPossibleValues() {
      return Arrays.asList(SubscriptionState.getSubscriptionStates());
   }
}
