/*
 * Exposes booking-tree time configurations as a stateless EJB facade open to the STAFF and SYSTEM
 * roles. Reads gather configurations from every scope that ScopeList.expandUpAndDown yields around
 * the requested scope, dropping inactive or deleted ones unless asked for. Each write first checks
 * that the caller holds EDIT_TIME_CONFIGURATION in the relevant scope. For an existing
 * configuration that scope is read from the stored entity, so the entity is looked up before the
 * check.
 */
package com.dorviren.clublead.server.booking.time;

import com.dorviren.clublead.server.booking.activity.TimeConfigurationKey;
import com.dorviren.clublead.server.booking.misuse.ParticipationMisuseServiceFactory;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class TimeConfigFacadeBean extends FacadeBeanBase implements TimeConfigFacade {

	private static final Logger log = LoggerFactory.getLogger(TimeConfigFacadeBean.class);

	@Override
	public void ejbCreate() {
		// noop
	}

	@FlushControl
	@Override
	public List<TimeConfigDTO> getConfigs(Scope scope, boolean showInactive, boolean showDeleted,
			Scope lowestScopeAllowed) {

		List<TimeConfigDTO> configs = new ArrayList<TimeConfigDTO>();

		// The expansion covers scopes above and below the given one in the booking tree, bounded
		// by lowestScopeAllowed; per-scope results are concatenated in the list's iteration order
		// without sorting.
		ScopeList scopes = ScopeList.expandUpAndDown(scope, TreeType.BOOKING, lowestScopeAllowed);
		for (Scope scope_ : scopes) {
			List<TimeConfigDTO> configs_ = this.getConfigsByScope(scope_, showInactive, showDeleted);
			configs.addAll(configs_);
		}

		return configs;
	}

	private List<TimeConfigDTO> getConfigsByScope(Scope scope, boolean showInactive, boolean showDeleted) {
		List<TimeConfigDTO> configs = new ArrayList<TimeConfigDTO>();

		// The finder is queried with the scope type's id and the scope id as two separate values.
		Collection<? extends TimeConfig> localhomes = TimeConfigUtil.getLocalHome().findByScope(scope.getScopeType()
				.getId(), scope.getScopeId());

		for (TimeConfig localhome : localhomes) {
			TimeConfigDTO config = localhome.getDTO();
			// Each flag is true when the state is allowed: an INACTIVE config passes only if
			// showInactive is set, a DELETED one only if showDeleted is set, and any other state
			// always passes. For example, an INACTIVE config with showInactive false and
			// showDeleted true gives false and true, so it is skipped.
			boolean showInactive_ = showInactive || !(config.getState() == TimeConfigState.INACTIVE);
			boolean showDeleted_ = showDeleted || !(config.getState() == TimeConfigState.DELETED);
			if (showDeleted_ && showInactive_)
				configs.add(config);
		}

		return configs;
	}

	@Override
	public TimeConfigurationKey createConfig(TimeConfigCreateDTO createDTO) {

		// A new config has no stored scope yet, so the permission check uses the scope carried in
		// the create request.
		this.getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_TIME_CONFIGURATION, createDTO.getScope());

		TimeConfig timeConfig = TimeConfigUtil.getLocalHome().create(createDTO);

		return new TimeConfigurationKey(timeConfig.getPrimaryKey());
	}

	@Override
	public void updateConfig(TimeConfigUpdateDTO updateDTO) {
		try {
			TimeConfig config = TimeConfigUtil.getLocalHome().findByPrimaryKey(updateDTO.getId());
			// The check uses the stored config's scope rather than anything in the DTO, so the
			// entity must be found before the caller can be authorised.
			this.getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_TIME_CONFIGURATION, config.getScope());
			config.update(updateDTO);
		} catch (ObjectNotFoundException e) {
			// An unknown id becomes an EJBException wrapping the checked exception; the activate,
			// inactivate, delete and single-read methods wrap it the same way.
			throw new EJBException(e);
		}
	}

	@Override
	public void inactivateConfig(int timeConfigurationId) {
		try {
			TimeConfig config = TimeConfigUtil.getLocalHome().findByPrimaryKey(timeConfigurationId);
			this.getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_TIME_CONFIGURATION, config.getScope());
			config.inactivate();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void activateConfig(int timeConfigurationId) {
		try {
			TimeConfig config = TimeConfigUtil.getLocalHome().findByPrimaryKey(timeConfigurationId);
			this.getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_TIME_CONFIGURATION, config.getScope());
			config.activate();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void deleteConfig(int timeConfigurationId) {
		try {
			TimeConfig config = TimeConfigUtil.getLocalHome().findByPrimaryKey(timeConfigurationId);
			this.getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_TIME_CONFIGURATION, config.getScope());
			config.delete();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@FlushControl
	@Override
	public ParticipationMisuseServicesDTO getMisuseServices() {
		// Wraps the factory's services keyed by list type; beyond the class-level roles, no scoped
		// permission check is made here.
		return new ParticipationMisuseServicesDTO(ParticipationMisuseServiceFactory.getAllMappedByListType());
	}

	@Override
	@FlushControl
	public TimeConfigDTO getConfig(int timeConfId) {
		try {
		// Only the class-level roles guard this read; unlike the write methods, no scoped EDIT
		// check is made.
		TimeConfig config = TimeConfigUtil.getLocalHome().findByPrimaryKey(timeConfId);
		return config.getDTO();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

}
