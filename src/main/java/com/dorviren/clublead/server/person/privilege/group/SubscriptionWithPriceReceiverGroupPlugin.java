/*
 * Receiver group plugin registered under the id "SubscriptionWithPrice". It takes the same
 * subscription type, subscription state, person type, person state and product group settings as
 * the plain subscription plugin, plus two percentage bounds. getTester reads all seven values from
 * the configuration section keyed by this plugin's id and passes them to
 * SubscriptionWithPriceReceiverGroupPluginTester. Equality and hashing depend only on the class,
 * so any two instances compare equal.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.kpi.system.impl.ProductGroupProperty;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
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
 * Plugin for a {@link ReceiverGroup} that is parameterized with a {@link SubscriptionTypeType}, a set of {@link SubscriptionState}, a set of {@link PersonType} and a price range in percentage
 * to set up a receiver group targeting all members with a specific subscription type in a specific state and paying a price within the defined range.
 *
 */
public class SubscriptionWithPriceReceiverGroupPlugin implements ReceiverGroupPlugin
{

   private static final long serialVersionUID = 1L;

   /**
    * A single choice from all subscription types, with EFT as the default.
    */
   private static final Property<SubscriptionTypeType> SUBSCRIPTION_TYPE = new SimpleProperty<SubscriptionTypeType>(
         "subscriptionType", 
         new SelectTypeSinglePropertyType<>(
               Arrays.asList(SubscriptionTypeType.getAll()), 
               SubscriptionTypeType.EFT, 
               true, false), 
         false);
   
   /**
    * A multiple choice from all subscription states, with CREATED, ACTIVE, FROZEN and WINDOW
    * selected by default.
    */
   private static final Property<List<SubscriptionState>> SUBSCRIPTION_STATES = new SimpleProperty<List<SubscriptionState>>(
         "subscriptionStates", 
         new SelectTypeMultiplePropertyType<SubscriptionState>(
               Arrays.asList(SubscriptionState.getSubscriptionStates()), 
               SubscriptionState.CREATED, 
               SubscriptionState.ACTIVE, 
               SubscriptionState.FROZEN, 
               SubscriptionState.WINDOW), 
         false);

   /**
    * A multiple choice from all person types with no default selection.
    */
   private static final Property<List<PersonType>> PERSON_TYPES = new SimpleProperty<>(
         "personTypes",
         new SelectTypeMultiplePropertyType<>(Arrays.asList(PersonType.getAll())), 
         false);

   /**
    * A multiple choice from all person statuses with no default selection.
    */
   private static final Property<List<PersonStatus>> PERSON_STATES = new SimpleProperty<>(
         "personStates",
         new SelectTypeMultiplePropertyType<>(Arrays.asList(PersonStatus.getAll())), 
         false);

   /**
    * The raw cast exposes the product group property, limited to subscription period products, as
    * a Property<Integer> that holds a group key.
    */
   private static final Property<Integer> PRODUCT_GROUP = (Property) new ProductGroupProperty(ProductType.SUBSCRIPTION_PERIOD);
   
   /**
    * An integer from 0 to 100 that defaults to 50; it is the lower percentage bound passed to the
    * tester.
    */
   private static final Property<Integer> FROM_PERCENTAGE = new SimpleProperty<Integer>("fromPercentage", 
         new IntegerPropertyType(0,100,50), true);

   /**
    * An integer from 0 to 100 that defaults to 75; it is the upper percentage bound passed to the
    * tester.
    */
   private static final Property<Integer> TO_PERCENTAGE = new SimpleProperty<Integer>("toPercentage", 
         new IntegerPropertyType(0,100,75), true);

   @Override
   public int hashCode()
   {
      // The hash depends only on the class, which keeps it consistent with equals.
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
      // The plugin holds no instance state, so any two objects of exactly this class are equal.
      return true;
   }

   @Override
   public String getId()
   {
      return "SubscriptionWithPrice";
   }

   @Override
   public String getResourceKeyName()
   {
      return "ReceiverGroupPlugin.SubscriptionWithPrice";
   }

   @Override
   public Collection<? extends Property<?>> getProperties()
   {
      // The order here is the order in which the seven properties are listed for configuration.
      return Arrays.asList(
            SUBSCRIPTION_TYPE, 
            SUBSCRIPTION_STATES, 
            PERSON_TYPES, 
            PERSON_STATES,
            PRODUCT_GROUP,
            FROM_PERCENTAGE,
            TO_PERCENTAGE);
   }

   @Override
   public ReceiverGroupPluginTester getTester(MultiplePropertyConfiguration configuration)
   {
      // The section is looked up by getId, so renaming the id changes which stored configuration
      // is read.
      PropertyConfiguration properties = configuration.getPropertyConfiguration(getId());
      SubscriptionTypeType subscriptionType = properties.getValue(SUBSCRIPTION_TYPE);
      List<SubscriptionState> subscriptionStates = properties.getValue(SUBSCRIPTION_STATES);
      List<PersonStatus> personStates = properties.getValue(PERSON_STATES);
      List<PersonType> personTypes = properties.getValue(PERSON_TYPES);
      Integer productGroupKey = properties.getValue(PRODUCT_GROUP);
      // Both percentages are unboxed into int, so a null value in the configuration would throw
      // NullPointerException here.
      int fromPercentage = properties.getValue(FROM_PERCENTAGE);
      int toPercentage = properties.getValue(TO_PERCENTAGE);
      // As in the plain subscription plugin, the constructor takes person types before person
      // states.
      return new SubscriptionWithPriceReceiverGroupPluginTester(subscriptionType, subscriptionStates, personTypes, personStates, productGroupKey, fromPercentage, toPercentage);
   }

   @Override
   public LicenseType getRequiredLicense()
   {
      return LicenseType.TARGET_GROUPS;
   }


}
