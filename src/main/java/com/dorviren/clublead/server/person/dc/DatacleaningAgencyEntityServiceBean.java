/*
 * Stateless EJB that reads and writes agencies through the container's EntityManager. create sends
 * its arguments through a DatacleaningAgencyCreateDTO so that the entity constructor applies the
 * same defaults as everywhere else, which means every new agency starts ACTIVE. Every finder
 * returns managed entities typed as DatacleaningAgency, so changes callers make to them inside the
 * transaction are written to the database.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Data cleaning agencies ({@link DatacleaningAgencyEntity}): created active, found by state, by scope (the deleted ones
 * left out) and by key.
 */
@Stateless
public class DatacleaningAgencyEntityServiceBean implements DatacleaningAgencyEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	EntityManager em;

	@Override
	public DatacleaningAgency create(Scope clubOrHeadquarter, String name, DatacleaningAgencyPlugin plugin, PropertyConfiguration configuration) {
		DatacleaningAgencyEntity agency = new DatacleaningAgencyEntity(new DatacleaningAgencyCreateDTO(clubOrHeadquarter, name, plugin, configuration));
		// After persist the entity is managed. It is returned as it is, and its id is set once the
		// provider generates it.
		em.persist(agency);
		return agency;
	}

	/**
	 * @param state the name of a {@link DatacleaningAgencyState}
	 */
	@Override
	public Collection< ? extends DatacleaningAgency > findByState(String state) {
		// Enum.valueOf needs the exact, case-sensitive constant name, such as "ACTIVE". It throws
		// IllegalArgumentException for an unknown name and NullPointerException for null.
		return em.createQuery("SELECT a FROM DatacleaningAgency a WHERE a.state = :state", DatacleaningAgencyEntity.class)
				.setParameter("state", DatacleaningAgencyState.valueOf(state)).getResultList();
	}

	@Override
	public Collection< ? extends DatacleaningAgency > findNotDeletedByScope(String scopeIdType, int scopeId) {
		// Every state except DELETED is returned, and the scope is matched on both its type and
		// its id.
		return em.createQuery("SELECT a FROM DatacleaningAgency a WHERE a.scopeType = :type AND a.scopeId = :id AND a.state <> :deleted",
				DatacleaningAgencyEntity.class).setParameter("type", scopeIdType).setParameter("id", scopeId)
				.setParameter("deleted", DatacleaningAgencyState.DELETED).getResultList();
	}

	@Override
	public DatacleaningAgency findByPrimaryKey(Integer pk) throws ObjectNotFoundException {
		// em.find returns null when no row matches. That null is turned into the checked
		// ObjectNotFoundException, so callers never get null back.
		DatacleaningAgencyEntity agency = em.find(DatacleaningAgencyEntity.class, pk);
		if (agency == null) {
			throw new ObjectNotFoundException("No data cleaning agency " + pk);
		}
		return agency;
	}

	@Override
	public Collection<? extends DatacleaningAgency> findAll() {
		// Returns agencies in every state, including DELETED ones.
		return em.createQuery("SELECT a FROM DatacleaningAgency a", DatacleaningAgencyEntity.class).getResultList();
	}
}
