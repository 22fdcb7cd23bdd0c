/*
 * Defines a property type that holds a single string, paired with a product type and a
 * SubscriptionTypeType fixed at construction. The string is stored and read back unchanged as the
 * property's text value. Null means no value throughout: it is the default, parse returns it for a
 * missing value, and display shows a localized none text for it.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.util.general.BundleHandle;

public class GlobalSubscriptionPropertyType implements PropertyType<String> {

   private SubscriptionTypeType subType;
   private final ProductType productType;

   public GlobalSubscriptionPropertyType(ProductType productType, SubscriptionTypeType subType) {
      this.productType = productType;
      this.subType = subType;
   }

   public ProductType getProductType() {
      return productType;
   }

   public SubscriptionTypeType getSubscriptionTypeType() {
      return subType;
   }

   @Override
   public boolean useDocument() {
      return false;
   }

   @Override
   public String getDefaultValue() {
      return null;
   }

   @Override
   public String toDisplayString(String value, BundleHandle bundle) {
      // Only null is replaced by the _eClub_NONE bundle text; an empty string is shown as it is.
      return value == null ? bundle.getText("_eClub_NONE") : value;
   }

   @Override
   public PropertyValue format(String value) {
      return new PropertyValue(value);
   }

   @Override
   public String parse(PropertyValue value) throws PropertyParseException {
      // A missing property value parses to null, the same as getDefaultValue.
      if (value != null) {
         return value.getTextValue();
      }
      return null;
   }

}
