/*
 * Replaces an access privilege in a single call: both entities are looked up first, then the old
 * one is stopped and the replacement is persisted into the set at one shared instant.
 */
package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.privilege.PrivilegeKey;
import com.dorviren.clublead.server.privilege.PrivilegeSetEntity;
import com.dorviren.clublead.server.privilege.PrivilegeSetEntityService;
import com.dorviren.clublead.server.privilege.PrivilegeSetKey;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeEntity;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeEntityService;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeUpdateDTO;

import dk.talnotia.eclub.time.ServerTimeSource;

import java.time.Instant;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stops the old access privilege at the DTO's valid-from time (now when the DTO gives none, as adding a privilege
 * does) and adds the changed privilege to the set from that time.
 */
@Stateless
public class AccessPrivilegeUpdateServiceBean implements AccessPrivilegeUpdateService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private AccessPrivilegeEntityService accessPrivilegeEntityService;

	@EJB
	private PrivilegeSetEntityService privilegeSetEntityService;

	@Override
	public void updateAccessPrivilege(PrivilegeKey privilegeKey, PrivilegeSetKey privilegeSetKey, AccessPrivilegeUpdateDTO dto) {
		try {
			// Both lookups come before any change, so a missing privilege or set leaves everything
			// untouched.
			AccessPrivilegeEntity old = (AccessPrivilegeEntity) accessPrivilegeEntityService.findByPrimaryKey(privilegeKey.get());
			PrivilegeSetEntity privilegeSet = (PrivilegeSetEntity) privilegeSetEntityService.findByPrimaryKey(privilegeSetKey);
			Instant from = dto.getValidFromInstant();
			// One validFrom is computed and used for both steps, so the old privilege ends at the
			// instant the new one starts.
			long validFrom = from == null ? ServerTimeSource.getMillis() : from.toEpochMilli();
			old.stopAt(validFrom);
			AccessPrivilegeEntity changed = new AccessPrivilegeEntity();
			// The new entity takes its values from the DTO and is tied to the looked-up set.
			changed.ejbCreate(privilegeSet, dto, validFrom);
			em.persist(changed);
		} catch (ObjectNotFoundException e) {
			// Not found becomes an unchecked EJBException, which makes the container roll back the
			// transaction.
			throw new EJBException(e);
		}
	}
}
