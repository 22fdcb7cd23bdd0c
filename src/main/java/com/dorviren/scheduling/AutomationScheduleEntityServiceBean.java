/*
 * A container-managed stateless bean that looks up a schedule through the entity's named query.
 */
package com.dorviren.scheduling;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Finds the schedules of automations ({@link AutomationScheduleEntity} rows).
 */
@Stateless
public class AutomationScheduleEntityServiceBean implements AutomationScheduleEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public AutomationSchedule getScheduleForAutomation(int automationKey, String automationType) {
		// Binds key and type to ?1 and ?2; the query has no ordering.
		List<AutomationScheduleEntity> schedules = em.createNamedQuery(AutomationScheduleEntity.FIND_BY_AUTOMATION, AutomationScheduleEntity.class)
				.setParameter(1, automationKey).setParameter(2, automationType).getResultList();
		if (schedules.isEmpty()) {
			// For example, the message reads "The ExtractAndApplyAutomation 7 has no schedule".
			throw new EJBException("The " + automationType + " " + automationKey + " has no schedule");
		}
		// When several rows match, the first one in the returned list is used.
		return schedules.get(0);
	}
}
