/*
 * Persists extract-and-apply automations and reads them back, pairing each automation row with a
 * schedule row that points at it by the automation's generated id and the type string
 * AUTOMATION_TYPE. create writes both rows, update and findByPrimaryKey go through the private
 * find, and the two list queries join automation to schedule. As a result, the status these lists
 * filter on is the schedule's status, and an automation without a schedule of this type is never
 * listed.
 */
package com.dorviren.server.automation;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.reports.exap.ApplyStepKey;
import com.dorviren.common.applystep.StepColumnMappingConfiguration;
import com.dorviren.scheduling.AutomationScheduleEntity;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.person.exap.ExtractKey;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores the extract-and-apply automations ({@link ExtractAndApplyAutomationEntity} rows), each with
 * its schedule (an {@link AutomationScheduleEntity} of the type "ExtractAndApplyAutomation", a draft
 * when made).
 */
@Stateless
public class ExtractAndApplyAutomationEntityServiceBean implements ExtractAndApplyAutomationEntityService {

	/**
	 * Written into every schedule made here and required by both list queries, so schedules of
	 * other automation kinds that happen to carry the same key number are never joined to these
	 * automations.
	 */
	static final String AUTOMATION_TYPE = "ExtractAndApplyAutomation";

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ExtractAndApplyAutomation create(Scope scope, String name, String description, ExtractKey extractKey, ApplyStepKey applyStepKey,
			PropertyConfiguration applyStepStaticPropertiesConfiguration, StepColumnMappingConfiguration applyStepColumnMappingConfiguration,
			String scheduleType, PropertyConfiguration scheduleConfiguration) {
		ExtractAndApplyAutomationEntity automation = new ExtractAndApplyAutomationEntity(scope, name, description, extractKey, applyStepKey,
				applyStepStaticPropertiesConfiguration, applyStepColumnMappingConfiguration);
		em.persist(automation);
		// Forces the insert so the automation's generated id is known before the schedule row
		// refers to it; without the flush getId() may not yet hold the id.
		em.flush();
		// The schedule is tied to the automation only by id and type string, not by a JPA
		// relation, so both values must match the join conditions used in findByStatus and
		// findByScope.
		em.persist(new AutomationScheduleEntity(automation.getId(), AUTOMATION_TYPE, scheduleType, scheduleConfiguration));
		return automation;
	}

	/**
	 * @throws EJBException when there is no automation with the key
	 */
	@Override
	public ExtractAndApplyAutomation update(ExtractAndApplyAutomationKey key, String name, String description) {
		try {
			ExtractAndApplyAutomationEntity automation = find(key);
			// The entity came from em.find and is managed, so the new name and description are
			// written when the transaction commits, with no merge.
			automation.update(name, description);
			return automation;
		} catch (ObjectNotFoundException e) {
			// The checked lookup failure is wrapped in the unchecked EJBException, which the
			// container treats as a system exception and rolls the transaction back.
			throw new EJBException(e);
		}
	}

	@Override
	public ExtractAndApplyAutomation findByPrimaryKey(ExtractAndApplyAutomationKey key) throws ObjectNotFoundException {
		return find(key);
	}

	private ExtractAndApplyAutomationEntity find(ExtractAndApplyAutomationKey key) throws ObjectNotFoundException {
		// em.find returns null rather than throwing when no row has the id, hence the explicit
		// check below.
		ExtractAndApplyAutomationEntity automation = em.find(ExtractAndApplyAutomationEntity.class, key.getKey());
		if (automation == null) {
			throw new ObjectNotFoundException("No extract and apply automation with key " + key.getKey());
		}
		return automation;
	}

	@Override
	public List<ExtractAndApplyAutomation> findByStatus(DefinitionState status) {
		// The query result is copied into a new list because a list of entities is not a list of
		// the interface type; results come ordered by automation id.
		return new ArrayList<>(em.createQuery("SELECT a FROM ExtractAndApplyAutomation a, AutomationSchedule s WHERE s.automationKey = a.id"
				+ " AND s.automationType = ?1 AND s.status = ?2 ORDER BY a.id", ExtractAndApplyAutomationEntity.class)
				.setParameter(1, AUTOMATION_TYPE).setParameter(2, status).getResultList());
	}

	/**
	 * The automations of exactly the scope that are active (and inactive or draft when asked); deleted
	 * ones are left out.
	 */
	@Override
	public List<ExtractAndApplyAutomation> findByScope(ScopeKey scopeKey, boolean includeInactive) {
		// Example: includeInactive false gives [ACTIVE]; true gives [ACTIVE, INACTIVE, DRAFT];
		// DELETED is never added, so deleted automations never appear.
		List<DefinitionState> states = new ArrayList<>();
		states.add(DefinitionState.ACTIVE);
		if (includeInactive) {
			states.add(DefinitionState.INACTIVE);
			states.add(DefinitionState.DRAFT);
		}
		// The scope parameter is the key's full id string, compared for equality with the
		// automation's stored scope.
		return new ArrayList<>(em.createQuery("SELECT a FROM ExtractAndApplyAutomation a, AutomationSchedule s WHERE s.automationKey = a.id"
				+ " AND s.automationType = ?1 AND s.status IN ?2 AND a.scope = ?3 ORDER BY a.id", ExtractAndApplyAutomationEntity.class)
				.setParameter(1, AUTOMATION_TYPE).setParameter(2, states).setParameter(3, scopeKey.toFullId()).getResultList());
	}
}
