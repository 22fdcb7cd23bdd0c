/*
 * The lifecycle states of a privilege sanction, each localized through a resource key.
 */
package com.dorviren.clublead.server.privilege.sanction;

import dk.talnotia.eclub.base.Localizable;

public enum PrivilegeSanctionState implements Localizable
{
   INACTIVE,
   ACTIVE,
   DELETED;
    
   @Override
   public String getResourceKeyName()
   {
	   // The key is the enum's simple name, a dot and the constant, for example
	   // "PrivilegeSanctionState.ACTIVE".
	   return getClass().getSimpleName() + "." + name();
   }
}
