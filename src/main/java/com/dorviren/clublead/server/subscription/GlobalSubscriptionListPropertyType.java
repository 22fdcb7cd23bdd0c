/*
 * Defines a property type whose value is a list of strings, stored as one CSV text value and bound
 * to the SubscriptionTypeType given at construction. format and toDisplayString both write the
 * list with CSVUtil and a StringConverter, and parse reads it back the same way. A missing stored
 * value and the default both give an empty list, never null.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.base.CSVUtil;
import com.dorviren.clublead.server.base.StringConverter;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Collections;
import java.util.List;

public class GlobalSubscriptionListPropertyType implements PropertyType<List<String>> {

   private static final long serialVersionUID = -4430398032878233158L;
   private final SubscriptionTypeType subscriptionTypeType;

   public GlobalSubscriptionListPropertyType(SubscriptionTypeType subscriptionTypeType) {
      this.subscriptionTypeType = subscriptionTypeType;
   }

   public SubscriptionTypeType getSubscriptionTypeType() {
      return subscriptionTypeType;
   }

   @Override
   public List<String> getDefaultValue() {
      // The default is the immutable empty list, so a caller that wants to add entries must copy
      // it first.
      return Collections.<String> emptyList();
   }

   @Override
   public boolean useDocument() {
      return false;
   }

   @Override
   public String toDisplayString(List<String> value, BundleHandle bundle) {
      // The display text is the same CSV string that format stores, and the bundle argument is not
      // used.
      return CSVUtil.toCSV(value, new StringConverter());
   }

   @Override
   public PropertyValue format(List<String> value) {
      return new PropertyValue(CSVUtil.toCSV(value, new StringConverter()));
   }

   @Override
   public List<String> parse(PropertyValue value) throws PropertyParseException {
      // A null property value parses to an empty list rather than null, the same as
      // getDefaultValue.
      if (value != null) {
         return CSVUtil.fromCSV(value.getTextValue(), new StringConverter());
      }
      return Collections.<String> emptyList();
   }
}
