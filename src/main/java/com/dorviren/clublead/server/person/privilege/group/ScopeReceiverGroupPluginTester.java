package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginException;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Tests if a receiver should be included in a receiver group for the {@link ScopeReceiverGroupPlugin}
 *
 */
public final class ScopeReceiverGroupPluginTester extends BasePersonReceiverGroupPluginTester
{
   /**
    * Centers a receiver must belong to. This is checked before any person target validity is
    * worked out.
    */
   private final ScopeList validScopes;

   public ScopeReceiverGroupPluginTester(List<ReceiverGroupPersonTarget> personTarget, ScopeList validScopes)
   {
      super(personTarget);
      this.validScopes = validScopes;
   }

   /**
    * Validates that the given privilege receiver belongs to a scope from the set of scopes
    * associated with the plugin tester. If so, it delegates to the super class to determine
    * the exact validity (based on the person target). 
    */
   @Override
   public Set<LimitedValidity> getValidity(PrivilegeReceiver receiver, TimeInterval timeInterval) throws ReceiverGroupPluginException
   {
      // A receiver outside the scope gets an empty set, meaning no validity at all. The person
      // target check is never reached for such a receiver.
      if(!validScopes.contains(receiver.getCenter()))
      {
         return Collections.emptySet();
      }
      return super.appliesToPersonTarget(receiver, timeInterval);
   }

}
