/*
 * Receiver group plugin registered under the id "Subscriptions" that selects persons by
 * subscription type, subscription states, person types, person states and an optional product
 * group. The five properties are shared static definitions. getProperties exposes them in a fixed
 * order. getTester reads their configured values from the section keyed by this plugin's id and
 * passes them to a SubscriptionReceiverGroupPluginTester, which does the matching. Every instance
 * is equal to every other instance, so the plugin works as a stateless singleton in hashed
 * collections.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.kpi.system.impl.ProductGroupProperty;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Plugin for a {@link ReceiverGroup} that is parameterized with a {@link SubscriptionTypeType}, a set of {@link SubscriptionState} and a set of {@link PersonType}
 * to set up a receiver group targeting all members with a specific subscription type in a specific state.
 *
 */
public class SubscriptionReceiverGroupPlugin implements ReceiverGroupPlugin
{
   /**
    * A single choice from all subscription types, with EFT as the default.
    */
   private static final Property<SubscriptionTypeType> SUBSCRIPTION_TYPE = new SimpleProperty<SubscriptionTypeType>(
         "subscriptionType", 
         new SelectTypeSinglePropertyType<SubscriptionTypeType>(
               Arrays.asList(SubscriptionTypeType.getAll()), SubscriptionTypeType.EFT, true, false), 
         false);

   /**
    * A multiple choice from all subscription states, with CREATED, ACTIVE, FROZEN and WINDOW as
    * the default selection.
    */
   private static final Property<List<SubscriptionState>> SUBSCRIPTION_STATES = new SimpleProperty<List<SubscriptionState>>(
         "subscriptionStates", 
         new SelectTypeMultiplePropertyType<SubscriptionState>(Arrays.asList(SubscriptionState.getSubscriptionStates()), 
               SubscriptionState.CREATED, SubscriptionState.ACTIVE, SubscriptionState.FROZEN, SubscriptionState.WINDOW),
         false);

   /**
    * A multiple choice from all person types with no default selection; the tester treats an empty
    * selection as no restriction on type.
    */
   private static final Property<List<PersonType>> PERSON_TYPES = new SimpleProperty<List<PersonType>>(
         "personTypes",
         new SelectTypeMultiplePropertyType<PersonType>(Arrays.asList(PersonType.getAll())),
         false);

   /**
    * A multiple choice from all person statuses; as with person types, an empty selection places
    * no restriction.
    */
   private static final Property<List<PersonStatus>> PERSON_STATES = new SimpleProperty<List<PersonStatus>>(
         "personStates",
         new SelectTypeMultiplePropertyType<PersonStatus>(Arrays.asList(PersonStatus.getAll())),
         false);

   /**
    * The raw cast exposes the product group property, limited to subscription period products, as
    * a Property<Integer> that holds a product group key.
    */
   private static final Property<Integer> PRODUCT_GROUP = (Property) new ProductGroupProperty(ProductType.SUBSCRIPTION_PERIOD);
   
   @Override
   public int hashCode()
   {
      // The hash depends only on the class, which keeps it consistent with equals treating any two
      // instances as equal.
      return getClass().hashCode();
   }

   @Override
   public boolean equals(Object obj)
   {
      if(this == obj)
      {
         return true;
      }
      if(obj == null)
      {
         return false;
      }
      if(getClass() != obj.getClass())
      {
         return false;
      }
      // Instances carry no state, so any two objects of exactly this class are equal.
      return true;
   }

   @Override
   public String getId()
   {
      return "Subscriptions";
   }

   @Override
   public String getResourceKeyName()
   {
      return "ReceiverGroupPlugin.Subscriptions";
   }

   @Override
   public Collection<? extends Property<?>> getProperties()
   {
      return Arrays.asList(
            SUBSCRIPTION_TYPE, 
            SUBSCRIPTION_STATES, 
            PERSON_TYPES, 
            PERSON_STATES,
            PRODUCT_GROUP);
   }

   @Override
   public LicenseType getRequiredLicense()
   {
      return LicenseType.TARGET_GROUPS;
   }

   @Override
   public ReceiverGroupPluginTester getTester(MultiplePropertyConfiguration config)
   {
      // The section key comes from getId, so changing the id also changes where stored
      // configurations are read.
      PropertyConfiguration properties = config.getPropertyConfiguration(getId());
      SubscriptionTypeType subscriptionType = properties.getValue(SUBSCRIPTION_TYPE);
      List<SubscriptionState> subscriptionStates = properties.getValue(SUBSCRIPTION_STATES);
      List<PersonStatus> personStates = properties.getValue(PERSON_STATES);
      List<PersonType> personTypes = properties.getValue(PERSON_TYPES);
      // The key may be null, in which case the tester adds no product group filter.
      Integer productGroupKey = properties.getValue(PRODUCT_GROUP);
      // The constructor takes person types before person states, which is the reverse of the order
      // in which they are read above.
      return new SubscriptionReceiverGroupPluginTester(subscriptionType, subscriptionStates, personTypes, personStates, productGroupKey);
   }


}
