package com.dorviren.clublead.server.privilege.sanction;

import com.dorviren.clublead.server.privilege.PrivilegeFrequencyRestriction;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.privilege.PrivilegeSanctionKey;

/**
 * A privilege sanction defines the number of times that a certain 
 * privilege can be used, and how the system will react to an 
 * over-use of the privilege
 */
public interface PrivilegeSanction extends KeyedEntity<Integer>, Scoped
{
	/**
	 * Returns the service that will be used to punish over-uses of the
	 * privilege
	 * 
	 * @return the service that will be used to punish over-uses of the
	 *         privilege
	 */
	PrivilegeSanctionService getService();

	/**
	 * Returns configuration for the service.
	 * 
	 * @return configuration for the service, may be <code>null</code>.
	 */
	PropertyConfiguration getConfiguration();

	/**
	 * Returns the state of the privilege sanction.
	 *
	 * @return the state of the privilege sanction
	 */
	PrivilegeSanctionState getState();

	/**
	 * Updates the state of the privilege sanction.
	 *
	 * @param state a new state
	 */
	void updateState(PrivilegeSanctionState state);

	/**
	 * Returns the frequency restriction, if any.
	 * 
	 * @return the frequency restriction, or <code>null</code>
	 */
	PrivilegeFrequencyRestriction getRestriction();

	/**
	 * Returns a DTO that provides this privilege sanction for
	 * client-server transfer
	 *
	 * @return a DTO that provides this privilege sanction
	 */
	PrivilegeSanctionDTO getDTO();

	/**
	 * Replaces name, restriction and configuration; state changes go through updateState instead.
	 * The configuration may be null, as getConfiguration allows.
	 */
	void update(String name, PrivilegeFrequencyRestriction privilegeFrequencyRestriction,
			PropertyConfiguration configuration);
	
	/**
	 * Returns the punisher that applies this sanction's warnings and punishments.
	 */
	PrivilegePunisher getConfiguredPunisher();

	String getName();
	
	/**
	 * Key form of this sanction's identity.
	 */
	PrivilegeSanctionKey getPrivilegeSanctionKey();
}
