/*
 * Drives the access-privileges audit screen, filling its model from server facades and refreshing
 * dependent fields when selections change. The constructor takes an optional center, access group,
 * activity id or resource, loads the access groups that apply and runs an audit before it builds
 * the view. After that, field listeners form a chain. A center change reloads the groups, which
 * may change the selected group and so rerun the audit. The audit result may auto-select a target,
 * which refreshes the availability lists and their label. Every server call goes through
 * FacadeCaller or an explicit facade acquire and release.
 */
package com.dorviren.clublead.client.privilege.audit;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.FullGeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.audit.ActivityResourceAvailabilityDTO;
import com.dorviren.clublead.server.booking.audit.ResourceActivityAvailabilityDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.resource.BookingResourceGroupConfiguration;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;
import com.dorviren.clublead.server.privilege.PrivilegeFacade;
import com.dorviren.clublead.server.privilege.audit.AccessPrivilegesAuditFilterDTO;
import com.dorviren.clublead.server.privilege.audit.AccessPrivilegesAuditResultDTO;
import com.dorviren.clublead.server.privilege.audit.AccessPrivilegesAuditTargetDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessPrivilegesAuditController extends BaseController<AccessPrivilegesAuditModel> {

	private static final Logger log = LoggerFactory.getLogger(AccessPrivilegesAuditController.class);

	/**
	 * The shared empty result carries empty lists, so refreshResults can read its grants and
	 * targets without null checks.
	 */
	public final static AccessPrivilegesAuditResultDTO EMPTY_RESULT = new AccessPrivilegesAuditResultDTO();
	static {
		EMPTY_RESULT.setAccessPrivilegeTargets(new ArrayList<AccessPrivilegesAuditTargetDTO>());
		EMPTY_RESULT.setGrants(new ArrayList<PrivilegeGrantDTO>());
	}

	private final AccessPrivilegesAuditView view;

	private AccessPrivilegesAuditResultDTO noResults = new AccessPrivilegesAuditResultDTO();

	public AccessPrivilegesAuditController(Composite parent, CenterInfo center, AccessGroupDTO accessGroup, Integer activityId, ResourceDTO resource) {
		super(new AccessPrivilegesAuditModel());

		// Falls back to DataCache.getCenter() when no center is passed, so the audit always has a
		// center to start from.
		getModel().center.set(center != null ? center : DataCache.getCenter());
		
		// An activity id takes precedence; the resource is stored only when no activity id is
		// given, so at most one of the two is set.
		if(activityId != null) {
			getModel().selectedActivity.set(loadActivity(activityId));
		} else if(resource != null){
			getModel().selectedResource.set(resource);
		}
		
		refreshAccessGroups();
		
		// An explicit group wins. Otherwise a single candidate is auto-selected, for example an
		// activity whose only access group id resolves to one group.
		if(accessGroup != null) {
			getModel().selectedAccessGroup.set(accessGroup);
		} else if(getModel().accessGroups.get().size() == 1) {
			getModel().selectedAccessGroup.set(getModel().accessGroups.get().iterator().next());						
		}

		// The model is fully populated by these direct refresh calls before the view is created
		// from it.
		refreshResults();
		refreshAvailableActivitiesLabel();
		refreshTargetAvailabilityDetails();

		this.view = new AccessPrivilegesAuditView(parent, this);

		initController();
	}

	@Override
	public AccessPrivilegesAuditView getView() {
		return view;
	}

	/**
	 * Picks the group source in order: the activity's groups as resolved for the current center,
	 * then the resource's usage-configuration group, then every group available in the center. A
	 * resource without a usage configuration yields an empty list.
	 */
	private void refreshAccessGroups() {
		List<AccessGroupDTO> groups = new ArrayList<>();
		if(getModel().selectedActivity.get() != null) {
			//get access groups from selected general activity
			GeneralActivityDTO activityDTO = getModel().selectedActivity.get().getResolvedNode(getModel().center.get());			
			groups.addAll(DataCache.getAccessGroups(activityDTO.getAccessGroupIds(), getModel().center.get()));			
				
		} else if(getModel().selectedResource.get() != null) {
			//get access group from selected resource
			if(getModel().selectedResource.get().getUsageConfiguration() != null) {					
				groups.add(getModel().selectedResource.get().getUsageConfiguration().getAccessGroup());
			}			
		} else {
			GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
			try {
				groups.addAll(groups = facade.getAvailableAccessGroups(getModel().center.get()));
			} catch (EJBException e) {
				// Facade failures go to the global handler, and the finally block always releases
				// the facade.
				SystemExceptionHandler.getSingleton().handle(e);
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
		}		

		getModel().accessGroups.set(groups);
		// Keeps the previous selection if a group with the same root key is in the new list, and
		// clears it otherwise.
		getModel().selectedAccessGroup.set(findMatchingAccessGroup(getModel().selectedAccessGroup.get(), groups));
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().center.addListener(new IFieldListener<CenterInfo>() {
			@Override
			public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
				// A cleared center is ignored, so the previous group list stays in place.
				if(newValue == null) {
					return;
				}
				
				refreshAccessGroups();
			}
		});

		getModel().selectedAccessGroup.addListener(new IFieldListener<AccessGroupDTO>() {
			@Override
			public void valueChanged(AccessGroupDTO oldValue, AccessGroupDTO newValue) {
				// A new group selection reruns the audit. This also happens when
				// refreshAccessGroups replaces or clears the selection.
				refreshResults();
			}
		});
		
		getModel().selectedTarget.addListener(new IFieldListener<AccessPrivilegesAuditTargetDTO>() {
			@Override
			public void valueChanged(AccessPrivilegesAuditTargetDTO oldValue, AccessPrivilegesAuditTargetDTO newValue) {				
				refreshAvailableActivitiesLabel();
				refreshTargetAvailabilityDetails();
			}
		});
	}

	/**
	 * Clears results, sources and targets first so they never show stale data while the facade
	 * call runs. It then fills them from one result, with sources taken from its grants and
	 * targets from its access-privilege targets.
	 */
	private void refreshResults() {
		getModel().results.set(null);
		getModel().sources.set(null);
		getModel().targets.set(null);		

		AccessPrivilegesAuditResultDTO results = getResults();
		getModel().results.set(results);		
		getModel().sources.set(results.getGrants());
		getModel().targets.set(results.getAccessPrivilegeTargets());
		
		// Exactly one target is auto-selected, for example a list of size 1. Lists of 0 or 3 leave
		// no selection, and setting selectedTarget fires its listener either way.
		if(getModel().targets.get() != null && getModel().targets.get().size() == 1) {
			getModel().selectedTarget.set(getModel().targets.get().get(0));
		} else {
			getModel().selectedTarget.set(null);
		}		
	}

	/**
	 * Fetches the full activity through FacadeCaller, which wraps the call to
	 * getFullGeneralActivity.
	 */
	private FullGeneralActivityDTO loadActivity(final Integer activityId) {
		FullGeneralActivityDTO activity = FacadeCaller.callFacade(
				ActivityFacade.class, 
				"Getting privileges",
				new IFacadeCallerProvider<ActivityFacade, FullGeneralActivityDTO>() {
					@Override
					public FullGeneralActivityDTO callFacade(ActivityFacade facade) throws EJBException {
						return facade.getFullGeneralActivity(activityId);
					}
				});
		
		return activity;
	}

	/**
	 * Returns EMPTY_RESULT with no call when there is no center or when no group, activity or
	 * resource is selected.
	 */
	private AccessPrivilegesAuditResultDTO getResults() {
		if (getModel().center.get() == null) {
			return EMPTY_RESULT;
		}

		if (getModel().selectedAccessGroup.get() == null && getModel().selectedActivity.get() == null && getModel().selectedResource.get() == null) {
			return EMPTY_RESULT;
		}

		final AccessPrivilegesAuditFilterDTO filter = new AccessPrivilegesAuditFilterDTO();
		filter.setCenter(getModel().center.get());
		
		if(getModel().selectedActivity.get() != null) {
			// The filter uses the activity's top node id rather than a resolved node, and a
			// resource key is sent only when no activity is selected. The access group id is added
			// whenever one is selected.
			filter.setActivityId(getModel().selectedActivity.get().getTopNodeID());
		} else if(getModel().selectedResource.get() != null) {
			filter.setResourceKey(getModel().selectedResource.get().getKey());
		} 
		
		if (getModel().selectedAccessGroup.get() != null) {
			filter.setAccessGroupId(getModel().selectedAccessGroup.get().getKey());
		}

		return FacadeCaller.callFacade(
				PrivilegeFacade.class, 
				"Getting privileges",
				new IFacadeCallerProvider<PrivilegeFacade, AccessPrivilegesAuditResultDTO>() {
					@Override
					public AccessPrivilegesAuditResultDTO callFacade(PrivilegeFacade facade) throws EJBException {
						return facade.getAccessPrivilegeAudit(filter);
					}
				});
	}
	
	/**
	 * Builds both availability lists from scratch and always stores both, so a target that fits
	 * neither branch leaves both lists empty in the model.
	 */
	private void refreshTargetAvailabilityDetails() {
		final List<ActivityResourceAvailabilityDTO> availableResourcesList = new ArrayList<>();
		final List<ResourceActivityAvailabilityDTO> availableActivitiesList = new ArrayList<>();
		
		if(getModel().selectedTarget.get() != null && getModel().selectedTarget.get().isActivity()) {
			final Optional<Integer> resourceGroupId = getModel().selectedTarget.get().getResourceGroupId();
			
			// For an activity target, loads the resources in its resource group for the current
			// center. Each one is wrapped with that group's availability from the resource's
			// configuration, or null when the resource has no configuration for the group.
			if(resourceGroupId.isPresent()) {
				List<ResourceDTO> resources = FacadeCaller.callFacade(ResourceFacade.class, 
						"Loading available resources", 
						new IFacadeCallerProvider<ResourceFacade, List<ResourceDTO>>() {
							@Override
							public List<ResourceDTO> callFacade(ResourceFacade facade) throws EJBException {
								return facade.getResourceByCenterAndGroup(getModel().center.get().getId(), resourceGroupId.orNull());
							}
						});
				
				for(ResourceDTO resource : resources) {
					BookingResourceGroupConfiguration config = resource.getResourceGroupConfiguration(resourceGroupId);
					ActivityResourceAvailabilityDTO avResource = new ActivityResourceAvailabilityDTO(
							resource.getKey(),
							resource.getType(),
							resource.getName(),							
							config != null ? config.getAvailability() : null,
									resourceGroupId						
							);
					
					availableResourcesList.add(avResource);					
				}
			}
		} else if(getModel().selectedResource.get() != null && getModel().selectedTarget.get() != null){
			final FederatedIntegerKey resourceKey = getModel().selectedTarget.get().getResource();
			final Set<Integer> accessGroupsFilter = new HashSet<Integer>();
			if(getModel().selectedAccessGroup.get() != null) {
				accessGroupsFilter.add(getModel().selectedAccessGroup.get().getRootKey());
			}
			
			availableActivitiesList.addAll(FacadeCaller.callFacade(ResourceFacade.class, 
					"Loading available resources", 
					new IFacadeCallerProvider<ResourceFacade, List<ResourceActivityAvailabilityDTO>>() {
						@Override
						public List<ResourceActivityAvailabilityDTO> callFacade(ResourceFacade facade) throws EJBException {
							return facade.getAvailableActivities(resourceKey, accessGroupsFilter);
						}
					}));
			
		}
		
		getModel().availableResources.set(availableResourcesList);
		getModel().availableActivities.set(availableActivitiesList);
	}

	/**
	 * Returns null when there was no previous selection, or when no group in the new list matches
	 * its root key.
	 */
	private AccessGroupDTO findMatchingAccessGroup(AccessGroupDTO oldAccessGroup, List<AccessGroupDTO> groups) {
		if(oldAccessGroup == null) {
			return null;
		}
		
		for (AccessGroupDTO group : groups) {
			if(oldAccessGroup.getRootKey() == group.getRootKey()) {
				return group;
			}
		}
		return null;
	}

	/**
	 * For an activity target the label includes the activity name through
	 * activityResourceForActivity; otherwise it shows the generic activityResource text.
	 */
	private void refreshAvailableActivitiesLabel() {
		if(getModel().selectedTarget.get() != null && getModel().selectedTarget.get().isActivity()) {
			getModel().availableResourcesLabel.set(
					ClientBundleHandleFactory.getCustom(AccessPrivilegesAuditController.class).
					getText("activityResourceForActivity", getModel().selectedTarget.get().getActivityName())
					);			
		} else {
			getModel().availableResourcesLabel.set(
					ClientBundleHandleFactory.getCustom(AccessPrivilegesAuditController.class).
					getText("activityResource"));
		}
	}

}
