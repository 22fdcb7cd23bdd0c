/*
 * Receiver group plugin registered under the id "SCOPE". It adds a scope list to the person target
 * property inherited from the base plugin. getTester reads both values from this plugin's
 * configuration section and builds a ScopeReceiverGroupPluginTester from them.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ScopeReceiverGroupPlugin extends BasePersonReceiverGroupPlugin
{
   /**
    * A single shared instance serves as the lookup key in getTester and as the entry returned by
    * getProperties.
    */
   public static final ScopeListProperty SCOPES_PROPERTY = new ScopeListProperty();

   @Override
   public String getId()
   {
      return "SCOPE";
   }

   @Override
   public String getResourceKeyName()
   {
      return "ReceiverGroupPlugin.Scope";
   }

   @Override
   public Collection<Property<?>> getProperties()
   {
      // The base properties are copied into a new list first, so adding the scope property leaves
      // the base class's collection unchanged.
      Collection<Property<?>> properties = new ArrayList<Property<?>>(super.getProperties());
      properties.add(SCOPES_PROPERTY);
      return properties;
   }

   @Override
   public ReceiverGroupPluginTester getTester(MultiplePropertyConfiguration configuration)
   {
      // The configuration section is looked up by this plugin's id, so it must match the value
      // returned by getId.
      PropertyConfiguration properties = configuration.getPropertyConfiguration(getId());
      // The raw Property cast lets the inherited person target property be read as a list of
      // ReceiverGroupPersonTarget.
      List<ReceiverGroupPersonTarget> personTarget = (List<ReceiverGroupPersonTarget>) properties.getValue((Property) PERSON_TARGET_PROPERTY);
      ScopeList validScopes = properties.getValue(SCOPES_PROPERTY);
      return new ScopeReceiverGroupPluginTester(personTarget, validScopes);
   }

   @Override
   public LicenseType getRequiredLicense()
   {
      return null;
   }
}
