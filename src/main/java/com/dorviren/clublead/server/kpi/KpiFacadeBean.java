/*
 * Serves KPI field and KPI group operations to staff and system callers. Updates, moves and
 * deletes load the field through KpiFieldUtil's local home, check the caller's EDIT_KPI_FIELD role
 * on the field's scope, change the field, and then run checkField, which rejects a state, scope or
 * start date that conflicts with the fields it depends on. Group changes resolve the group by key
 * and delegate to kpiGroupService, which returns the resulting group list. When a lookup by key or
 * primary key finds nothing, the error is raised as an EJBException wrapping the
 * ObjectNotFoundException.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.jboss.ejb3.annotation.TransactionTimeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({"STAFF", "SYSTEM"})
public class KpiFacadeBean extends FacadeBeanBase implements KpiFacade {

	private static final Logger log = LoggerFactory.getLogger(KpiFacadeBean.class);

	@EJB
	private KpiDataService kpiDataService;

	@EJB
	private KPIGroupService kpiGroupService;

	@FlushControl
	@Override
	public Collection<KpiFieldDTO> getKpiFields(final ScopeKey scopeKey, final boolean includeDraft) {
		// The fields are converted to DTOs and sorted by the DTOs' natural order.
		List<KpiField> fields = kpiDataService.getFields(scopeKey.getScope(), includeDraft);
		final List<KpiFieldDTO> dtos = new ArrayList<>();
		for( KpiField field : fields ) {
			dtos.add(field.toDTO());
		}
		Collections.sort(dtos);
		return dtos;
	}

	@FlushControl
	@Override
	public Collection<KpiFieldDTO> getFieldList(final ScopeKey scope, final ScopeKey lowestScope, final Integer groupKey, final FieldType type, final Set<FieldState> states, final boolean onlyKPI) {
		List<KpiFieldDTO> fields = new ArrayList<>();
		// Walks the KPI tree up and down from the scope, passing null when no lowest scope is
		// given. Matching fields are gathered from each scope and sorted once at the end.
		ScopeList scopes = ScopeList.expandUpAndDown(scope.getScope(), TreeType.KPI, lowestScope != null ? lowestScope.getScope() : null);
		for( Scope subScope : scopes ) {
			fields.addAll(getSingleScopeFieldList(subScope, groupKey, type, states, onlyKPI));
		}
		Collections.sort(fields);
		return fields;
	}

	// A field is kept only if it passes every filter: its state is in states (which must be
	// non-null, and an empty set keeps nothing), it is a KPI when onlyKPI is set, and it matches
	// type and groupKey when each is non-null.
	private Collection<KpiFieldDTO> getSingleScopeFieldList(final Scope scope, final Integer groupKey, final FieldType type, final Set<FieldState> states, final boolean onlyKPI) {
		final Collection<KpiFieldDTO> fields = new ArrayList<>();
		final Collection<? extends KpiField> localFields = KpiFieldUtil.getLocalHome().findByScope(scope.getScopeType().getId(), scope.getScopeId());
		for( final KpiField field : localFields ) {
			final KpiFieldDTO dto = field.toDTO();
			if( states.contains(dto.getState()) == false ) {
				continue;
			}
			if( onlyKPI && dto.getKpi().isKpi() == false ) {
				continue;
			}
			if( type != null && type != dto.getType() ) {
				continue;
			}
			if( groupKey != null && dto.getKpi().getGroups().contains(groupKey) == false ) {
				continue;
			}
			fields.add(dto);
		}
		return fields;
	}

	@Override
	public int createField(final KpiFieldCreateDTO createDTO) {
		if( log.isDebugEnabled() ) {
			log.debug("Create KPI: {}", createDTO);
		}
		try {
			// A successful lookup means the key is already taken. The FieldKeyInUseException
			// thrown there is not an ObjectNotFoundException, so it escapes the catch; only the
			// not-found path creates a field.
			KpiFieldUtil.getLocalHome().findByKey(createDTO.getKey());
			// Field was found - the key is already in use
			throw new FieldKeyInUseException(createDTO.getKey());
		} catch( ObjectNotFoundException e ) {
			// Groups are set before checkField, so validation sees the complete field. The new
			// primary key is returned.
			final KpiField field = KpiFieldUtil.getLocalHome().create(createDTO);
			setFieldGroups(field, createDTO.getKpi().getGroups());
			checkField(field);
			return field.getPrimaryKey();
		}
	}

	@Override
	public void updateField(final KpiFieldUpdateDTO updateDTO) {
		if( log.isDebugEnabled() ) {
			log.debug("Update KPI: {}", updateDTO);
		}
		try {
			// The role is checked against the field's scope as stored, before the update is
			// applied.
			final KpiField field = KpiFieldUtil.getLocalHome().findByPrimaryKey(updateDTO.getId());
			getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_KPI_FIELD, field.getScope());
			field.update(updateDTO);
			setFieldGroups(field, updateDTO.getKpi().getGroups());
			checkField(field);
		} catch( ObjectNotFoundException e ) {
			throw new EJBException(e);
		}
	}

	// Every id is resolved before setGroups is called, so one unknown id aborts with EJBException
	// and setGroups is never reached. An empty id set passes an empty collection.
	private void setFieldGroups(final KpiField field, final Set<Integer> groupIds) {
		try {
			final Collection<KPIGroup> groups = new ArrayList<>();
			for( int groupId : groupIds ) {
				final KPIGroup group = KPIGroupUtil.getLocalHome().findByPrimaryKey(groupId);
				groups.add(group);
			}
			field.setGroups(groups);
		} catch( ObjectNotFoundException e ) {
			throw new EJBException(e);
		}
	}

	// Validates the calculator, then the dashboard target, then each dependency. The first broken
	// rule throws, so later rules are not checked.
	private void checkField(final KpiField field) {
		field.getCalculator().validate();
		final String fieldKey = field.getKeyValue();
		final FieldState fieldState = field.getState();
		final SimpleDate fieldStartDate = field.getStartDate();

		// A DELETED target blocks any field that is not deleted, and a DRAFT target blocks an
		// ACTIVE field. A DRAFT field with an ACTIVE target passes.
		final KpiField dashboardTarget = field.getDashboardTarget();
		if( dashboardTarget != null ) {
			final String dashboardTargetKey = dashboardTarget.getKeyValue();
			final FieldState dashboardTargetState = dashboardTarget.getState();
			if( fieldState != FieldState.DELETED && dashboardTargetState == FieldState.DELETED ) {
				// Field cannot be active/draft if dashboard target is DELETED
				throw new DependentFieldStateException(fieldKey, dashboardTargetKey, dashboardTargetState);
			}
			if( fieldState == FieldState.ACTIVE && dashboardTargetState == FieldState.DRAFT ) {
				// Field cannot be active if dashboard target is DRAFT
				throw new DependentFieldStateException(fieldKey, dashboardTargetKey, dashboardTargetState);
			}
		}

		final Scope fieldScope = field.getScope();

		// Each dependency must exist (otherwise EJBException), must sit in a scope that contains
		// this field's scope, must meet the same state rules as the dashboard target, and must
		// have started by the first date this field reads from it.
		final Set<? extends FieldDependency> dependencies = field.getCalculator().getDependencies();
		for( FieldDependency dependency : dependencies ) {
			final String dependencyKey = dependency.getKey();
			final KpiField otherField;
			try {
				otherField = KpiFieldUtil.getLocalHome().findByKey(dependencyKey);
			} catch( ObjectNotFoundException e ) {
				throw new EJBException(e);
			}
			final Scope otherScope = otherField.getScope();
			if( otherScope.contains(fieldScope) == false ) {
				// The scope of a needed field must contain the scope of this field
				throw new FieldScopeDependencyException(fieldKey, fieldScope, dependencyKey, otherScope);
			}
			final FieldState otherState = otherField.getState();
			if( otherState == FieldState.DELETED && fieldState != FieldState.DELETED ) {
				// Fields cannot be active/draft if a needed field is deleted
				throw new DependentFieldStateException(fieldKey, dependencyKey, otherState);
			}
			if( fieldState == FieldState.ACTIVE && otherState == FieldState.DRAFT ) {
				// Fields cannot be active if a needed field is draft
				throw new DependentFieldStateException(fieldKey, dependencyKey, otherState);
			}
			final SimpleDate otherStartDate = otherField.getStartDate();
			SimpleDateInterval interval = dependency.getInterval(fieldStartDate);
			// The loop moves the candidate start forward one day at a time until the dependency's
			// interval no longer begins before the other field's start, then reports that day. For
			// example, if the interval for a date begins six days before it and the other field
			// starts two days after that point, the candidate moves forward two days. The loop
			// relies on the interval's from date advancing as the date advances.
			if( otherStartDate.after(interval.getFromDate()) ) {
				// Other field start date cannot be after the first date that this field needs values from,
				// which is interval.getFromDate(). Find the first start date this field could have instead.
				SimpleDate firstStartDate = fieldStartDate;
				while( otherStartDate.after(interval.getFromDate()) ) {
					firstStartDate = firstStartDate.getNextDay();
					interval = dependency.getInterval(firstStartDate);
				}
				throw new FieldStartDateException(fieldKey, fieldStartDate, dependencyKey, otherStartDate, firstStartDate);
			}
		}
	}

	@Override
	public void moveUpScope(final int id) {
		try {
			final KpiField field = KpiFieldUtil.getLocalHome().findByPrimaryKey(id);
			getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_KPI_FIELD, field.getScope());
			// Only drafts can move. checkField runs afterwards because the new scope must still be
			// contained by each dependency's scope.
			if( field.getState() != FieldState.DRAFT ) {
				throw new IllegalStateException("Only fields in state DRAFT can be moved up");
			}
			field.moveUpScope();
			checkField(field);
		} catch( ObjectNotFoundException e ) {
			throw new EJBException(e);
		}
	}

	// Sets this call's transaction timeout to 1800 seconds for the recalculation done by
	// kpiDataService.
	@TransactionTimeout(1800)
	@Override
	public void recalculateField(final int id) {
		try {
			final KpiField field = KpiFieldUtil.getLocalHome().findByPrimaryKey(id);
			kpiDataService.recalculateField(field);
		} catch( ObjectNotFoundException e ) {
			throw new EJBException(e);
		}
	}

	@FlushControl
	@Override
	public List<KpiDataDTO> loadValues(final int fieldId, final ScopeKey scopeKey, final SimpleDateInterval dateInterval) {
		// The role is checked on the requested scope, not on the field's own scope. Only REAL
		// values are loaded.
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_KPI_FIELD, scopeKey.getScope());
		return new KpiDataDAO().loadValues(fieldId, scopeKey.getScope(), dateInterval, KpiDataKind.REAL);
	}

	@Override
	public void activateField(final int id) {
		try {
			final KpiField field = KpiFieldUtil.getLocalHome().findByPrimaryKey(id);
			getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_KPI_FIELD, field.getScope());
			final String fieldKey = field.getKeyValue();
			// The state is set before the dependencies are checked. Any dependency in DRAFT throws
			// DependentFieldStateException.
			field.setState(FieldState.ACTIVE);
			final Set<? extends FieldDependency> dependencies = field.getCalculator().getDependencies();
			for( FieldDependency dependency : dependencies ) {
				final String dependencyKey = dependency.getKey();
				final KpiField dependentField;
				try {
					dependentField = KpiFieldUtil.getLocalHome().findByKey(dependencyKey);
				} catch( ObjectNotFoundException e ) {
					throw new EJBException(e);
				}
				final FieldState dependentState = dependentField.getState();
				if( dependentState == FieldState.DRAFT ) {
					// Field cannot be activated if other field is draft
					throw new DependentFieldStateException(fieldKey, dependencyKey, dependentState);
				}
			}
		} catch( ObjectNotFoundException e ) {
			throw new EJBException(e);
		}
	}

	@Override
	public void deleteField(final int id) {
		try {
			final KpiField field = KpiFieldUtil.getLocalHome().findByPrimaryKey(id);
			getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_KPI_FIELD, field.getScope());
			final String fieldKey = field.getKeyValue();
			// Setting DELETED first makes checkField skip its state rules, which only apply to
			// fields that are not deleted, while its scope and start date rules still run.
			field.setState(FieldState.DELETED);
			checkField(field);
			// Any field that is not deleted and whose calculator depends on this key blocks the
			// deletion. The exception names the first such field found.
			final Collection<? extends KpiField> otherFields = KpiFieldUtil.getLocalHome().findAllNotDeleted();
			for( KpiField otherField : otherFields ) {
				final Set<? extends FieldDependency> dependencies = otherField.getCalculator().getDependencies();
				for( FieldDependency dependency : dependencies ) {
					if( dependency.getKey().equals(fieldKey) ) {
						// Field cannot be deleted if other field is dependent on this field
						final String otherFieldKey = otherField.getKeyValue();
						final FieldState otherFieldState = otherField.getState();
						throw new DependentFieldStateException(fieldKey, otherFieldKey, otherFieldState);
					}
				}
			}
		} catch( ObjectNotFoundException e ) {
			throw new EJBException(e);
		}
	}

	// KPI groups

	@FlushControl
	@Override
	public List<FullKPIGroupDTO> getFullKPIGroups(final ScopeKey scope) {
		return kpiGroupService.getFullKPIGroups(scope.getScope());
	}

	@FlushControl
	@Override
	public List<KPIGroupDTO> getAvailableKPIGroups(final int centerKey) {
		// Convenience overload: the center key becomes a CENTER scope key.
		return getAvailableKPIGroups(new ScopeKey(ScopeType.CENTER, centerKey));
	}

	@FlushControl
	public List<KPIGroupDTO> getAvailableKPIGroups(final ScopeKey scopeKey) {
		// The scope is converted to the KPI tree before groups are loaded, and
		// FullScopeStructureDTO keeps the structures available at that scope.
		Scope scope = ScopeUtil.autoConvert(scopeKey.getScope(), TreeType.KPI);
		return FullScopeStructureDTO.getAvailableScopeStructures(scope, getFullKPIGroups(scope.getScopeKey()));
	}

	@Override
	public int createKPIGroup(final KPIGroupCreateDTO kpiGroupCreateDTO) {
		KPIGroup group = KPIGroupUtil.getLocalHome().create(kpiGroupCreateDTO);
		return group.getPrimaryKey();
	}

	@Override
	public List<FullKPIGroupDTO> inactivateKPIGroup(final int kpiGroupKey, final ScopeKey scope) {
		return kpiGroupService.inactivateKPIGroup(getKPIGroup(kpiGroupKey), scope.getScope());
	}

	@Override
	public List<FullKPIGroupDTO> reactivateKPIGroup(final int kpiGroupKey, final ScopeKey scope) {
		return kpiGroupService.reactivateKPIGroup(getKPIGroup(kpiGroupKey), scope.getScope());
	}

	@Override
	public List<FullKPIGroupDTO> deleteKPIGroup(final int kpiGroupKey, final ScopeKey scope) {
		return kpiGroupService.deleteKPIGroup(getKPIGroup(kpiGroupKey), scope.getScope());
	}

	// Shared lookup for the group operations. An unknown key becomes an EJBException before
	// kpiGroupService is called.
	private KPIGroup getKPIGroup(final int kpiGroupKey) {
		try {
			return KPIGroupUtil.getLocalHome().findByPrimaryKey(kpiGroupKey);
		} catch( ObjectNotFoundException fx ) {
			throw new EJBException(fx);
		}
	}

	@Override
	public List<FullKPIGroupDTO> updateKPIGroup(final KPIGroupDTO oldKPIGroupDTO, final KPIGroupUpdateDTO kpiGroupUpdateDTO, final Scope scope) {
		// The stored group is resolved from the old DTO's key. The scope goes to the service as
		// given, without the KPI tree conversion that getAvailableKPIGroups applies.
		return kpiGroupService.updateKPIGroup(getKPIGroup(oldKPIGroupDTO.getKey()), oldKPIGroupDTO, kpiGroupUpdateDTO, scope);
	}

	@Override
	public List<FullKPIGroupDTO> deleteKPIGroupOverride(final int kpiGroupKey, final ScopeKey scope) {
		return kpiGroupService.deleteKPIGroupOverride(getKPIGroup(kpiGroupKey), scope.getScope());
	}

	@Override
	public List<FullKPIGroupDTO> moveKPIGroupUp(final int kpiGroupKey, final ScopeKey scope) {
		return kpiGroupService.moveKPIGroupUp(getKPIGroup(kpiGroupKey), scope.getScope());
	}

	@FlushControl
	@Override
	public List<KPIGroupDTO> getAccessableGroups(final ScopeKey scope) {
		// The scope is converted to the KPI tree first, and the returned list is sorted in place.
		List<KPIGroupDTO> groups = kpiGroupService.getAccesableKPIGroups(ScopeUtil.autoConvert(scope.getScope(), TreeType.KPI));
		Collections.sort(groups);
		return groups;
	}

	@FlushControl
	@Override
	public List<FieldDashboardDTO> getDashboard(final ScopeKey scope, final SimpleDate date, final Integer groupKey, final boolean includeDraft) throws KpiFieldNotCalculatedException {
		return kpiDataService.getDashboard(scope.getScope(), date, groupKey, includeDraft);
	}

	@FlushControl
	@Override
	public List<FieldBenchmarkDTO> getBenchmark(final int center, final SimpleDateInterval dateInterval, final Integer groupKey, final Scope benchmarkScope, final boolean includeDraft) {
		return kpiDataService.getBenchmark(center, dateInterval, groupKey, benchmarkScope, includeDraft);
	}

	@FlushControl
	@Override
	public KpiFieldDTO getFieldByKey(final String key) {
		try {
			// Looks up by the field's key value rather than its primary key. If nothing is found,
			// the error is raised as an EJBException.
			final KpiField fieldLocal = KpiFieldUtil.getLocalHome().findByKey(key);
			return fieldLocal.toDTO();
		} catch( ObjectNotFoundException e ) {
			throw new EJBException(e);
		}
	}

	@FlushControl
	@Override
	public FieldGraphDTO getGraph(final int fieldId, final ScopeKey scope, final SimpleDateInterval dateInterval, final GraphDisplayType displayType) {
		try {
			final KpiField field = KpiFieldUtil.getLocalHome().findByPrimaryKey(fieldId);
			return kpiDataService.getGraph(field, scope.getScope(), dateInterval, displayType);
		} catch( ObjectNotFoundException e ) {
			throw new EJBException(e);
		}
	}

	@FlushControl
	@Override
	public List<FieldDashboardDTO> getLiveDashboard(final ScopeKey scopeKey, final Integer groupKey) throws KpiFieldNotCalculatedException {
		return kpiDataService.getLiveDashboard(scopeKey.getScope(), groupKey);
	}

	@FlushControl
	@Override
	public KpiFieldDTO getFieldByPrimaryKey(final int kpiFieldKey) {
		try {
			final KpiField kpiField = KpiFieldUtil.getLocalHome().findByPrimaryKey(kpiFieldKey);
			return kpiField.toDTO();
		} catch( ObjectNotFoundException e ) {
			throw new EJBException(e);
		}
	}
}
