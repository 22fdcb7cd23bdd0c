/*
 * Reads and changes system properties at a given scope, with nearly all values going through the
 * shared SystemPropertyCache. Every write first passes checkEditRole. Changes to the center
 * opening-hours or staffed-hours keys fire a CENTER_DATA_CHANGED event that lists every center
 * below the scope. Full property details come straight from BaseDAO, while client or kiosk
 * overrides below a scope are found with a SQL query and removed through the entity service.
 * flushSystemProperty must be called inside an existing transaction.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.CenterDataChangedEventData;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventTriggerService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.server.properties.SystemPropertyPersistencePostProcessService;
import com.dorviren.server.translation.TranslationService;
import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.BaseDAO;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({"STAFF", "SYSTEM"})
public class SystemPropertyFacadeBean extends FacadeBeanBase implements SystemPropertyFacade
{
	
	private static final Logger log = LoggerFactory.getLogger(SystemPropertyFacadeBean.class);

	@EJB
	private SystemPropertyEntityService systemPropertyEntityService;
	
	@EJB
	private EventTriggerService eventTriggerService;
	
	@EJB
	private TranslationService translationService;

	@EJB
	private SystemPropertyPersistencePostProcessService postProcessService;
	
	@RolesAllowed({"STAFF", "SYSTEM", "CLIENT"})
	@FlushControl
	@Override
	public FullSystemPropertyDTO getFullSystemProperty(SystemPropertyKey key)
	{
		BaseDAO baseDAO = new BaseDAO();
		Set<FullSystemPropertyDTO> fullSystemProperties = baseDAO.getFullSystemProperties(key);
		// Returns the first match from the set, or a new DTO built from the key alone when nothing
		// is stored, so callers never get null.
		if(!fullSystemProperties.isEmpty())
		{
			return fullSystemProperties.iterator().next();
		}
		else
		{
			return new FullSystemPropertyDTO(key);
		}
	} 
	
	@FlushControl
	@Override
	public <T> T getSystemProperty(SystemPropertyKey<T> key, Scope scope)
	{		
		// Working out the value for the scope is left entirely to the cache.
		return SystemPropertyCache.getInstance().getValue(key, scope);
	}
	
	@Override
	public void createSystemProperty(SystemPropertyKey key, Scope scope, Object value) throws SystemPropertyExistsException
	{
		checkEditRole(key, scope);
		
		// Refuses to overwrite: a value already defined at this scope raises
		// SystemPropertyExistsException, while setSystemProperty replaces values without this
		// check.
		if (SystemPropertyCache.getInstance().isDefined(key, scope))
		{
			throw new SystemPropertyExistsException(key, scope);
		}

		if(key.equals(SystemPropertyKey.CENTER_OPENING_HOURS) || key.equals(SystemPropertyKey.CENTER_STAFFED_HOURS))
		{
			// Only the two hours keys affect center data, so other keys fire no event.
			triggerCenterDataChangeEvent(scope);
		}
		
		SystemPropertyCache.getInstance().setValue(key, scope, value);
	}
	
	private void triggerCenterDataChangeEvent(Scope scope) 
	{
		// Collects the ids of every center below the scope; for a scope with child centers 4 and
		// 7, the event carries the scope key and [4, 7].
		List<Integer> affectedCenters = new ArrayList<>();
		for(CenterInfo centerChild : scope.getAllChildCenters())
		{
			affectedCenters.add(centerChild.getId());
		}
		
		final CenterDataChangedEventData eventData = new CenterDataChangedEventData(scope.getScopeKey(), affectedCenters);

		// The provider only hands back the data built above, so that data is computed once,
		// whenever the trigger service asks for it.
		eventTriggerService.trigger(EventType.CENTER_DATA_CHANGED, scope, null, new BaseEventDataProvider()
		{
			@Override
			public EventData getEventData() 
			{
				return eventData;
			}
		});
	}
	
	private void checkEditRole(SystemPropertyKey key, Scope scope)
	{
		SecurityChecker securityChecker = getSecurityChecker();
		securityChecker.checkCallerInScopedRole(Actions.EDIT_SYSTEM_PROPERTY, scope);
		// Keys flagged iseXerpOnly need a second, narrower caller check on top of the scoped edit
		// role.
		if (key.iseXerpOnly()) securityChecker.checkCallerIsDorviren();
	}
	
	/**
	 * Updates a system property
	 */
	public void updateSystemProperty(SystemPropertyKey key, Scope scope, Object value, @Nullable TranslationsDTO translations) 
	{		
		checkEditRole(key, scope);
		
		SystemPropertyCache.getInstance().setValue(key, scope, value);
		// Translations are optional; a null argument leaves the stored translations untouched.
		if (translations != null) {
			translationService.updateTranslations(translations);
		}

		if(key.equals(SystemPropertyKey.CENTER_OPENING_HOURS) || key.equals(SystemPropertyKey.CENTER_STAFFED_HOURS))
		{
			triggerCenterDataChangeEvent(scope);
		}
	}
	
	/**
	 * Creates and updates a system property
	 */
	public void setSystemProperty(SystemPropertyKey key, Scope scope, Object value)
	{
		checkEditRole(key, scope);
		
		// There is no existence check, unlike in createSystemProperty, so this call both creates
		// and replaces a value.
		SystemPropertyCache.getInstance().setValue(key, scope, value);
		// Reads the value back from the cache only for debug logging.
		log.debug("SysPropFacade.setSystemProperty setting velue successfully {}", SystemPropertyCache.getInstance().getValue(key, scope));

		if(key.equals(SystemPropertyKey.CENTER_OPENING_HOURS) || key.equals(SystemPropertyKey.CENTER_STAFFED_HOURS))
		{
			triggerCenterDataChangeEvent(scope);
		}
	}
	
	
	@Override
	public void deleteSystemProperty(SystemPropertyKey key, Scope scope)
	{
		checkEditRole(key, scope);

		// The post-process service is told about the removal before the cache entry is removed.
		postProcessService.removed(key, scope);
		
		SystemPropertyCache.getInstance().remove(key, scope);
	}
	
	/**
	 * Deletes all client overrides defined in the scope for the given KIOSK or CLIENT override property setting.
	 * 
	 * @return the number of overrides deleted
	 */
	@Override
	@SuppressWarnings("unused")
	public int deleteClientKioskOverrides(SystemPropertyKey key, Scope scope)
	{
		// Only keys that allow CLIENT or KIOSK scope can have client-level overrides, and the key
		// type is checked before the caller's role.
		if (!(key.getScopes().contains(SystemPropertyScope.CLIENT) || key.getScopes().contains(SystemPropertyScope.KIOSK)))
		{
			throw new IllegalArgumentException("Only system properties of type CLIENT or KIOSK can have client overrides deleted");
		}

		checkEditRole(key, scope);

		// Find all systemproperty overrides in clients below the scope
		List<Integer> centerIds = new ArrayList<>();
		for (CenterInfo centerInfo : scope.getAllChildCenters())
		{
			centerIds.add(centerInfo.getId());
		}
		
		// Selects the ids of property rows for this key that belong to a client whose center is
		// one of the child centers, so properties set at center scope or higher are not touched.
		SQLQuery query = new SQLQuery();
		query.join(ClubLeadDataModel.SYSTEMPROPERTIES.JOIN.CLIENT);
		query.select(ClubLeadDataModel.SYSTEMPROPERTIES.ID);
		query.whereNotNull(ClubLeadDataModel.SYSTEMPROPERTIES.CLIENT);
		query.where(ClubLeadDataModel.SYSTEMPROPERTIES.GLOBALID, key.getId());
		query.whereIn((IntegerColumn) ClubLeadDataModel.CLIENTS.CENTER, centerIds);
		// Each id is loaded as an entity; an id that disappears between the query and the load
		// ends the call with an EJBException.
		Collection<SystemProperty> overrides = query.executeList(row -> {
				try { return systemPropertyEntityService.findByPrimaryKey(row.get(ClubLeadDataModel.SYSTEMPROPERTIES.ID)); }
				catch (ObjectNotFoundException e) { throw new EJBException(e); }
			});
		
		// Delete them
		for (SystemProperty override : overrides)
		{
			// Overrides are removed through the entity service one at a time, and the returned
			// count equals the rows found; for example, two client overrides spread over three
			// centers return 2.
			systemPropertyEntityService.remove(override);
		}
		
		return overrides.size();
	}

	@SuppressWarnings("null")
	@RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API", "CLIENT", "KIOSK"})
	@FlushControl
	public MIMEDocument getImageForTemplate(CenterKey centerKey, SystemPropertyKey<MIMEDocument> systemPropertyKey)
	{
        // Resolves the center through the global scope provider. The call goes through this rather
        // than through the container, so the annotations on getSystemProperty are not applied to
        // it.
        return this.getSystemProperty(systemPropertyKey, ScopeProvider.getGlobal().getCenter(centerKey));
	}
	
	// MANDATORY makes the container reject any call made without an active transaction.
	@TransactionAttribute(TransactionAttributeType.MANDATORY)
	@FlushControl
	@Override
	public void flushSystemProperty(SystemPropertyKey key, Scope scope) 
	{
		SystemPropertyCache.getInstance().flush(key, scope);
	}

}
