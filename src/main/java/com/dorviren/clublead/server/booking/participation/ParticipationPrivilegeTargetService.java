/*
 * Describes the participation target type to the privilege service: its display name, its resource
 * key, a federated integer reference type, loading a target by key, and the SQL service that
 * shapes queries. Both misuse handling and planning are reported as supported.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetSQLService;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetService;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class ParticipationPrivilegeTargetService
		implements PrivilegeTargetService<FederatedIntegerKey, ParticipationDTO>
{

	@Override
	public String getName()
	{
		return "Participation";
	}

	@Override
	public String getResourceKeyName()
	{
		return "PrivilegeTarget.Participation";
	}

	@Override
	public RefType<FederatedIntegerKey> getRefType()
	{
		return RefType.FIK;
	}

	@Override
	public ParticipationPrivilegeTarget load(final FederatedIntegerKey reference)
	{
		try
		{
			// Loading goes through the entity so the target reflects current data; a missing
			// participation becomes EJBException.
			Participation participation = ParticipationUtil.getLocalHome().findByPrimaryKey(reference);
			return participation.getPrivilegeTarget();
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	@Override
	public boolean canBeMisused()
	{
		return true;
	}

	@Override
	public PrivilegeTargetSQLService getSQLService()
	{
		// The SQL service holds no state, so a fresh instance per call is enough.
		return new ParticipationPrivilegeTargetSQLService();
	}

	@Override
	public boolean canBePlanned()
	{
		return true;
	}
}
