/*
 * Wraps the entity manager for licence periods. Each finder runs one JPQL query over the License
 * entity, ordered by id, and returns managed entities. Licences are matched on their stored
 * columns, so a licence type is given as its external name and compared with the FEATURE column as
 * text.
 */
package com.dorviren.clublead.server.license;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Creates and finds the stored licence periods ({@link LicenseEntity} rows).
 */
@Stateless
public class LicenseEntityServiceBean implements LicenseEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public License create(CreateLicenseDTO dto) {
		LicenseEntity license = new LicenseEntity(dto);
		em.persist(license);
		return license;
	}

	@Override
	public Collection<? extends License> findByContractAndCenter(int contract, int center) {
		// Licences whose contract id is null never match, because contract and center are both
		// compared for equality.
		return em.createQuery("SELECT l FROM License l WHERE l.contractId = ?1 AND l.centerId = ?2 ORDER BY l.id", LicenseEntity.class)
				.setParameter(1, contract).setParameter(2, center).getResultList();
	}

	@Override
	public Collection<? extends License> findByLicenseType(String licensetype) {
		// The type is matched as an exact string, so a name that no longer maps to a LicenseType
		// still finds its rows here.
		return em.createQuery("SELECT l FROM License l WHERE l.feature = ?1 ORDER BY l.id", LicenseEntity.class)
				.setParameter(1, licensetype).getResultList();
	}

	@Override
	public Collection<? extends License> findByLicenseTypeAndCenter(String licensetype, int center) {
		return em.createQuery("SELECT l FROM License l WHERE l.feature = ?1 AND l.centerId = ?2 ORDER BY l.id", LicenseEntity.class)
				.setParameter(1, licensetype).setParameter(2, center).getResultList();
	}

	@Override
	public Collection<? extends License> findByCenter(int center) {
		return em.createQuery("SELECT l FROM License l WHERE l.centerId = ?1 ORDER BY l.id", LicenseEntity.class)
				.setParameter(1, center).getResultList();
	}

	@Override
	public Collection<? extends License> findByContract(int contract) {
		return em.createQuery("SELECT l FROM License l WHERE l.contractId = ?1 ORDER BY l.id", LicenseEntity.class)
				.setParameter(1, contract).getResultList();
	}

	@Override
	public License findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// A null key is reported as not found without calling em.find, which rejects a null
		// primary key.
		LicenseEntity license = key == null ? null : em.find(LicenseEntity.class, key);
		if (license == null) {
			throw new ObjectNotFoundException("No license with id " + key);
		}
		return license;
	}

	@Override
	public Collection<? extends License> findAll() {
		return em.createQuery("SELECT l FROM License l ORDER BY l.id", LicenseEntity.class).getResultList();
	}

	@Override
	public Collection<License> findByCenterIds(List<Integer> centerIds) {
		List<License> licenses = new ArrayList<>();
		// The query runs only when there is at least one center id, because an IN list with no
		// values is not valid SQL; an empty list of ids gives an empty result. A null list fails
		// at this line.
		if (!centerIds.isEmpty()) {
			licenses.addAll(em.createQuery("SELECT l FROM License l WHERE l.centerId IN ?1 ORDER BY l.id", LicenseEntity.class)
					.setParameter(1, centerIds).getResultList());
		}
		return licenses;
	}
}
