/*
 * A local EJB interface for privilege sanction entities: create a new one from its scope, name,
 * state, restriction, service and configuration, or look them up by scope, by primary key, or all
 * together.
 */
package com.dorviren.clublead.server.privilege.sanction;

import com.dorviren.clublead.server.privilege.PrivilegeFrequencyRestriction;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface PrivilegeSanctionEntityService
{
	PrivilegeSanction create(Scope scope, String name, PrivilegeSanctionState state,
		PrivilegeFrequencyRestriction restriction, PrivilegeSanctionService punishmentService,
		PropertyConfiguration configuration);
	
	/**
	 * The scope is passed as its type string and numeric id rather than as a Scope object.
	 */
	Collection<? extends PrivilegeSanction> findByScope(String scopetype, int scopeid);
	
	/**
	 * Declares ObjectNotFoundException for a key that has no sanction.
	 */
	PrivilegeSanction findByPrimaryKey(Integer id) throws ObjectNotFoundException;

	Collection<? extends PrivilegeSanction> findAll();
}
