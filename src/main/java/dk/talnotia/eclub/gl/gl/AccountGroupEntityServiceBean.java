/*
 * Creates and finds account groups for callers of AccountGroupEntityService. Each create builds
 * the entity, runs its ejbCreate, persists it and then runs ejbPostCreate, in that order. The
 * finders turn "no row" into ObjectNotFoundException rather than returning null.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Account groups, created through the ejbCreate methods of {@link AccountGroupEntity}.
 */
@Stateless
public class AccountGroupEntityServiceBean implements AccountGroupEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public AccountGroup findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException {
		// A null key is treated as not found instead of being passed to em.find, which rejects a
		// null primary key.
		AccountGroupEntity entity = key == null ? null : em.find(AccountGroupEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No account group with key " + key);
		}
		return entity;
	}

	@Override
	public AccountGroup create(CenterInfo info, String name, String globalId) {
		// ejbCreate must run before em.persist so that the key and columns are already set when
		// the entity becomes managed. ejbPostCreate runs afterwards.
		AccountGroupEntity entity = new AccountGroupEntity();
		entity.ejbCreate(info, name, globalId);
		em.persist(entity);
		entity.ejbPostCreate(info, name, globalId);
		return entity;
	}

	@Override
	public AccountGroup create(CenterInfo info, String name, Account[] members) {
		AccountGroupEntity entity = new AccountGroupEntity();
		entity.ejbCreate(info, name, members);
		em.persist(entity);
		entity.ejbPostCreate(info, name, members);
		return entity;
	}

	@Override
	public AccountGroup findByCenterAndGlobalId(int center, String globalId) throws ObjectNotFoundException {
		// Center and global id are bound positionally, matching ?1 and ?2 in the named query.
		List<AccountGroupEntity> groups = em.createNamedQuery(AccountGroupEntity.FIND_BY_CENTER_AND_GLOBAL_ID, AccountGroupEntity.class)
				.setParameter(1, center)
				.setParameter(2, globalId)
				.getResultList();
		if (groups.isEmpty()) {
			throw new ObjectNotFoundException("No account group with global id " + globalId + " in center " + center);
		}
		// If several groups share the center and global id, the first row the query returns wins.
		// The query has no ordering.
		return groups.get(0);
	}

	@Override
	public Collection<? extends AccountGroup> findAll() {
		// Returns every group of every center, in no defined order.
		return em.createNamedQuery(AccountGroupEntity.FIND_ALL, AccountGroupEntity.class).getResultList();
	}
}
