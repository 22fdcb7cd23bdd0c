/*
 * Stateless JPA bean that creates grant rows and finds them by set, by granter, by key, or all of
 * them. Granter lookups build JPQL at run time with one condition per reference column. The time
 * and service filters of the other finders run in memory over the rows the queries return.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.privilege.IPrivilegeSetEntity;
import com.dorviren.clublead.server.privilege.PrivilegeSetEntity;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanction;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Grant entity service over {@link PrivilegeGrantEntity}. A granter is found by its service name and the four
 * reference columns, a null column matching only a null value.
 */
@Stateless
public class PrivilegeGrantEntityServiceBean implements PrivilegeGrantEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public IPrivilegeGrantEntity create(PrivilegeGranterService granterService, Object granterReference, IPrivilegeSetEntity privilegeSet,
			FrequencyRestrictionTarget frequencyRestrictionTarget, PrivilegeSanction sanction, long validFrom, Long validTo,
			Sponsorship sponsorship, PrivilegeGrantUsageDeduction usageDeduction, Boolean extension) {
		PrivilegeGrantEntity entity = new PrivilegeGrantEntity();
		// The cast requires a PrivilegeSetEntity, the class the entity's relation expects.
		entity.ejbCreate(granterService, granterReference, (PrivilegeSetEntity) privilegeSet, frequencyRestrictionTarget, sanction, validFrom,
				validTo, sponsorship, usageDeduction, extension);
		em.persist(entity);
		return entity;
	}

	/** The set's grants of the service that are not stopped. */
	@Override
	public List<? extends IPrivilegeGrantEntity> findActiveByPrivilegeSetAndService(IPrivilegeSetEntity privilegeSet, String granterServiceName) {
		List<PrivilegeGrantEntity> found = new ArrayList<>();
		// Loads all grants of the set and filters them in memory, dropping stopped grants and
		// grants of other services.
		for (PrivilegeGrantEntity grant : em.createNamedQuery(PrivilegeGrantEntity.FIND_BY_PRIVILEGE_SET, PrivilegeGrantEntity.class)
				.setParameter(1, privilegeSet.getId())
				.getResultList()) {
			if (!grant.isStopped() && Objects.equals(granterServiceName, grant.getGranterService().getName())) {
				found.add(grant);
			}
		}
		return found;
	}

	/** The granter's grants valid at the time: started by then and not ended. */
	@Override
	public List<? extends IPrivilegeGrantEntity> findByGranter(String granterService, String granterReference, Integer centerId, Integer personId,
			Integer subscriptionId, long asOf) {
		List<PrivilegeGrantEntity> found = new ArrayList<>();
		// Delegates to the five-argument finder, so the reference columns match exactly, with
		// nulls matched by IS NULL.
		for (PrivilegeGrantEntity grant : findByGranter(granterService, granterReference, centerId, personId, subscriptionId)) {
			Long from = grant.getValidityPeriod().getValidFrom();
			Long to = grant.getValidityPeriod().getValidTo();
			// Half-open check: from <= asOf < to, with null ends unbounded. Example: from 1000 and
			// to 2000 keeps asOf 1000 and 1999 but not 2000.
			if ((from == null || from.longValue() <= asOf) && (to == null || to.longValue() > asOf)) {
				found.add(grant);
			}
		}
		return found;
	}

	/** The reference is in the global id, center, id and sub id columns. */
	@Override
	public List<PrivilegeGrantEntity> findByGranter(String granterService, String granterReference, Integer centerId, Integer personId,
			Integer subscriptionId) {
		// The named parameters wait in a LinkedHashMap and are bound after the query text is
		// complete, because which conditions exist depends on which arguments are null.
		StringBuilder jpql = new StringBuilder("SELECT OBJECT(g) FROM PrivilegeGrant AS g WHERE g.cmpGranterService = :service");
		Map<String, Object> parameters = new LinkedHashMap<>();
		parameters.put("service", granterService);
		addRefCondition(jpql, parameters, "cmpGranterGlobalId", granterReference);
		addRefCondition(jpql, parameters, "cmpGranterCenter", centerId);
		addRefCondition(jpql, parameters, "cmpGranterId", personId);
		addRefCondition(jpql, parameters, "cmpGranterSubId", subscriptionId);
		TypedQuery<PrivilegeGrantEntity> query = em.createQuery(jpql.toString(), PrivilegeGrantEntity.class);
		for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
			query.setParameter(parameter.getKey(), parameter.getValue());
		}
		return query.getResultList();
	}

	private static void addRefCondition(StringBuilder jpql, Map<String, Object> parameters, String field, Object value) {
		// A null value adds IS NULL instead of a parameter, because = null matches no row in SQL.
		// So a null argument finds only rows whose column is null and never acts as a wildcard.
		if (value == null) {
			jpql.append(" AND g.").append(field).append(" IS NULL");
		} else {
			// The field name doubles as the parameter name, which stays unique because each column
			// is added once.
			jpql.append(" AND g.").append(field).append(" = :").append(field);
			parameters.put(field, value);
		}
	}

	@Override
	public List<? extends IPrivilegeGrantEntity> findFlush() {
		return em.createNamedQuery(PrivilegeGrantEntity.FIND_FLUSH, PrivilegeGrantEntity.class).getResultList();
	}

	@Override
	public IPrivilegeGrantEntity findByPrimaryKey(Integer id) throws ObjectNotFoundException {
		// em.find returns null for an unknown key; this turns it into the checked
		// ObjectNotFoundException.
		PrivilegeGrantEntity entity = em.find(PrivilegeGrantEntity.class, id);
		if (entity == null) {
			throw new ObjectNotFoundException("No privilege grant " + id);
		}
		return entity;
	}

	@Override
	public List<? extends IPrivilegeGrantEntity> findAll() {
		// Loads every grant row, stopped ones included.
		return em.createNamedQuery(PrivilegeGrantEntity.FIND_ALL, PrivilegeGrantEntity.class).getResultList();
	}
}
