/*
 * Remote EJB contract returning the colour groups that are active for a given Scope.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface ColourGroupFacade
{
	List<ColourGroupDTO> getActiveColourGroups( Scope scope );
}
