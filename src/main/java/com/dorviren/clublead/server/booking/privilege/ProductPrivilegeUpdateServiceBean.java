/*
 * Replaces a product privilege: the old entity and the target set are found, the old one is
 * stopped, and the replacement is persisted, all from one instant.
 */
package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.privilege.PrivilegeKey;
import com.dorviren.clublead.server.privilege.PrivilegeSetEntity;
import com.dorviren.clublead.server.privilege.PrivilegeSetEntityService;
import com.dorviren.clublead.server.privilege.PrivilegeSetKey;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeEntity;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeEntityService;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeUpdateDTO;

import dk.talnotia.eclub.time.ServerTimeSource;

import java.time.Instant;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stops the old product privilege at the DTO's valid-from time (now when the DTO gives none, as adding a privilege
 * does) and adds the changed privilege to the set from that time, so grants already made keep the old values.
 */
@Stateless
public class ProductPrivilegeUpdateServiceBean implements ProductPrivilegeUpdateService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private ProductPrivilegeEntityService productPrivilegeEntityService;

	@EJB
	private PrivilegeSetEntityService privilegeSetEntityService;

	@Override
	public void updateProductPrivilege(PrivilegeKey privilegeKey, PrivilegeSetKey privilegeSetKey, ProductPrivilegeUpdateDTO dto) {
		try {
			// Finding both entities before touching either means a bad key changes nothing.
			ProductPrivilegeEntity old = (ProductPrivilegeEntity) productPrivilegeEntityService.findByPrimaryKey(privilegeKey.get());
			PrivilegeSetEntity privilegeSet = (PrivilegeSetEntity) privilegeSetEntityService.findByPrimaryKey(privilegeSetKey);
			Instant from = dto.getValidFromInstant();
			// The same millisecond is passed to stopAt and to ejbCreate, tying the old privilege's
			// end to the new one's start; without a DTO time, that millisecond is now.
			long validFrom = from == null ? ServerTimeSource.getMillis() : from.toEpochMilli();
			old.stopAt(validFrom);
			ProductPrivilegeEntity changed = new ProductPrivilegeEntity();
			// The replacement's values come from the DTO and it belongs to the looked-up set;
			// persist is what stores it.
			changed.ejbCreate(privilegeSet, dto, validFrom);
			em.persist(changed);
		} catch (ObjectNotFoundException e) {
			// ObjectNotFoundException is wrapped in an unchecked EJBException, so the container
			// rolls back the transaction and the caller sees no checked exception.
			throw new EJBException(e);
		}
	}
}
