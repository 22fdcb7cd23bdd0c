/*
 * Describes the configurable SQL where clause, with id "where", that is edited as a large string.
 * Validation rejects a null value and then hands the text to SQLSelectUtil.validate for any
 * further checks.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class SQLSelectWhereProperty implements Property<String>
{
   @Override
   public String getId()
   {
      return "where";
   }

   @Override
   public String getName(BundleHandle bundleHandle)
   {
      return "Where clause";
   }

   @Override
   public String getDescription(BundleHandle bundleHandle)
   {
      return null;
   }

   @Override
   public PropertyType<String> getType()
   {
      // A new type instance is built on every call, and the raw cast adapts
      // LargeStringPropertyType to the PropertyType<String> return type.
      return (PropertyType) new LargeStringPropertyType();
   }

   @Override
   public void validateValue(String value, BundleHandle bundleHandle) throws PropertyValidationException
   {
      if(value == null)
      {
         throw new PropertyValidationException("The where clause can not be empty");
      }
      SQLSelectUtil.validate(value);
   }

   /**
    * Calls to change the required flag have no effect here.
    */
   @Override
   public void setRequired(boolean required)
   {
   }

   @Override
   public boolean isInitialRequired()
   {
      return false;
   }
}
