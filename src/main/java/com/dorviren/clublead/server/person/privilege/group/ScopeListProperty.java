/*
 * Describes the "scopes" property, a list of scopes taken from the member tree. A value is
 * accepted only when it is non-null and names at least one center.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.ScopeListPropertyType;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class ScopeListProperty implements Property<ScopeList>
{
   public ScopeListProperty()
   {
   }

   @Override
   public String getId()
   {
      return "scopes";
   }

   @Override
   public String getName(BundleHandle bundleHandle)
   {
      return "Scopes";
   }

   @Override
   public String getDescription(BundleHandle bundleHandle)
   {
      return null;
   }

   @Override
   public PropertyType<ScopeList> getType()
   {
      // A new type bound to TreeType.MEMBERS is built on each call, so the selectable scopes come
      // from the member tree.
      return new ScopeListPropertyType(TreeType.MEMBERS);
   }

   @Override
   public void validateValue(ScopeList value, BundleHandle bundleHandle) throws PropertyValidationException
   {
      // The null check comes first, so getCenters is never called on a missing list; a list that
      // names no center fails the same way as null.
      if(value==null || value.getCenters().isEmpty())
      {
         throw new PropertyValidationException("The list does not contain any centers");
      }
   }

   /**
    * Calls to change the required flag have no effect.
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
