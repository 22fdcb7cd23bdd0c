/*
 * Stateless EJB facade, open to the STAFF and SYSTEM roles, that answers resource queries by
 * reading DTOs from ResourceCache by key and changes resource entities through
 * ResourceEntityService. The lifecycle methods activate, inactivate and delete all follow one
 * order: look up the entity, check the caller's EDIT_RESOURCE role in the key's center, validate
 * the current state, set the new state, then trigger a RESOURCE_CHANGE event that carries the old
 * state. Usage guards mark the container transaction rollback-only before throwing, so nothing
 * done in that transaction commits. attendResource checks a person in, records whether access was
 * granted or denied, and on success notifies the first API usage point source found on the
 * resource.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.attend.AttendService;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.base.usage.UsagePoint;
import com.dorviren.clublead.server.base.usage.UsagePointAction;
import com.dorviren.clublead.server.base.usage.UsagePointService;
import com.dorviren.clublead.server.base.usage.UsagePointSource;
import com.dorviren.clublead.server.base.usage.UsagePointSourceType;
import com.dorviren.clublead.server.booking.Change;
import com.dorviren.clublead.server.booking.activity.ActivityCacheService;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ActivityService;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.audit.ResourceActivityAvailabilityDTO;
import com.dorviren.clublead.server.booking.exceptions.AttendeeBlockedException;
import com.dorviren.clublead.server.checkin.CheckInResult;
import com.dorviren.clublead.server.checkin.CheckInService;
import com.dorviren.clublead.server.events.EventTriggerService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps the resource service in an EJB
 */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class ResourceFacadeBean extends FacadeBeanBase implements ResourceFacade {

    private static final Logger log = LoggerFactory.getLogger(ResourceFacadeBean.class);

    @EJB
    private ResourceService resourceService;
    // Used only by the time-interval availability filter in getAvailableResourcesForActivity.
    @EJB
    private ResourceUsageService resourceUsageService;
    // Used only by getAvailableActivities to find activities that match access groups and resource
    // groups.
    @EJB
    private ActivityService activityService;
    @EJB
    private SeatConfigurationService seatService;
    @EJB
    private CheckInService checkInService;
    // Supplies the activity, with its resource configurations and type, for the availability
    // lookup.
    @EJB
    private ActivityCacheService activityCacheService;
    @EJB
    private EventTriggerService eventTriggerService;
    @EJB
    private ScopeProviderService scopeProviderService;
    // Used only to push attendance notifications to an API usage point source.
    @EJB
    private UsagePointService usagePointService;
    @EJB
    private ResourceEntityService resourceEntityService;
    @EJB
    private PersonEntityService personEntityService;
    // Consulted only to reject persons whose personal interface is blocked before they can attend.
    @EJB
    private MessageFacade messageFacade;

    // Returns one cached DTO per key in the same order as the keys, so duplicate keys give
    // duplicate entries.
    @Override
    @FlushControl
    public List<ResourceDTO> getResources(List<FederatedIntegerKey> resourceKeys) {
        List<ResourceDTO> r = new ArrayList<ResourceDTO>();
        for (FederatedIntegerKey key : resourceKeys) {
            r.add(ResourceCache.getInstance().get(key));
        }

        return r;
    }

    // The role is checked against the DTO's center before anything is created; the result is read
    // back through ResourceCache by the new primary key rather than built from the entity.
    @Override
    public ResourceDTO createResource(ResourceCreateDTO dto) {
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_RESOURCE, dto.getCenterKey());
        Resource entity = resourceEntityService.create(dto);
        return ResourceCache.getInstance().get(entity.getPrimaryKey());
    }

    // Same as the includeInactive variant called with false, so only non-inactive resources come
    // back.
    @FlushControl
    @Override
    public List<ResourceDTO> getResources(CenterKey centerKey) {
        return resourceService.getResources(centerKey, false);
    }
    
    // Candidates come from the activity's resource groups when it has any resource group
    // configuration, otherwise from the resources linked directly to the activity. With a time
    // interval, a candidate is kept only when resourceUsageService reports it unused in that
    // interval. bookingKeyToIgnore is handed to that check so a booking being edited does not
    // count against its own resources.
    @Override
    public List<ResourceDTO> getAvailableResourcesForActivity(CenterKey centerKey, int activityKey,
    		Optional<FederatedIntegerKey> bookingKeyToIgnore,
    		Optional<TimeInterval> timeInterval) {
    	
    	Scope centerScope = scopeProviderService.getCenter(centerKey);
    	GeneralActivityDTO generalActivityDTO = activityCacheService.get(activityKey, centerScope);
    	List<ResourceDTO> activeResourcesForActivity = new ArrayList<>();
    	
    	// Look up active resources, including resource group
    	if (generalActivityDTO.hasAtLeastOneResourceGroupConfig()) {
    		activeResourcesForActivity.addAll(getActiveResourcesByResourceGroup(centerKey, generalActivityDTO));
        } else {
        	activeResourcesForActivity.addAll(resourceService.getActiveResourcesForActivity(centerKey, activityKey));
        }
    	
    	// Without a time interval, return all active resources
    	if(!timeInterval.isPresent()) {
    		return activeResourcesForActivity;
    	}
    	
        // If time is present, filter the list for availability
        List<ResourceDTO> availableResourcesWithinTheTimeInterval = new ArrayList<>();

        TimeInterval filterTime = timeInterval.get();
        // True only for RESOURCE_AVAILABILITY activities; the flag is passed to isUsed so usage is
        // judged in that mode for them.
        boolean onlyFindAvailabilities = generalActivityDTO.getActivityType() == ActivityType.RESOURCE_AVAILABILITY;

        // One isUsed call per candidate; candidates listed twice by the group lookup are checked
        // twice and can appear twice in the result.
        for (ResourceDTO activeResource : activeResourcesForActivity) {
            if (!resourceUsageService.isUsed(activeResource.getKey(), filterTime, bookingKeyToIgnore,
            		onlyFindAvailabilities)) {
                availableResourcesWithinTheTimeInterval.add(activeResource);
            } 
        }

        return availableResourcesWithinTheTimeInterval;
    }


    // Each group's part is sorted by getResourceByCenterAndGroup, but the parts are simply
    // appended, so the whole list is not sorted and a resource in two used groups appears twice.
    private List<ResourceDTO> getActiveResourcesByResourceGroup(CenterKey centerKey, GeneralActivityDTO activity) {
        List<ResourceDTO> results = new ArrayList<ResourceDTO>();
        List<ActivityResourceConfigurationDTO> activityResourceConfigurationDTOs =
        		activity.getActivityResourceConfigurations();

        for (ActivityResourceConfigurationDTO activityResourceConfigurationDTO : activityResourceConfigurationDTOs) {
        	Optional<Integer> activityResourceConfigKey =
        			activityResourceConfigurationDTO.getResourceGroupKey();
        	
        	// Configurations with no group key, or whose group selection is marked not used,
        	// contribute no resources.
        	if (activityResourceConfigKey.isPresent()
        			&& !activityResourceConfigurationDTO.getResourceGroupSelection().isNotUsed()) {
        		results.addAll(getResourceByCenterAndGroup(
        				centerKey.toInt(), activityResourceConfigKey.get()));
            }
        }

       return results;
    }

    // Delegates straight to the service; the flag decides whether inactive resources are included.
    @FlushControl
    @Override
    public List<ResourceDTO> getResources(CenterKey centerKey, boolean includeInactive) {
        return resourceService.getResources(centerKey, includeInactive);
    }

    @FlushControl
    @Override
    public ResourceDTO getResource(FederatedIntegerKey resourceKey) {
        return ResourceCache.getInstance().get(resourceKey);
    }

    @FlushControl
    @Override
    public List<ResourceDTO> getResources(Scope scope, boolean includeInactive) {
        return resourceService.getResources(scope, includeInactive);
    }

    // The role is checked against the center in the DTO key before the entity is loaded.
    @Override
    public ResourceDTO updateResource(ResourceUpdateDTO dto) {
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_RESOURCE, dto.getKey().getCenter());
        try {
        	
        	// Find and update the resource
            Resource r = resourceEntityService.findByPrimaryKey(dto.getKey());
            
            // Store data to compare old and new resource entities
            ResourceData oldData = new ResourceData(r);
            // oldData must be built before update, otherwise it would already hold the new values.
            // newData is built from the DTO, so the event compares the previous entity values with
            // the requested ones.
            r.update(dto);
            ResourceData newData = new ResourceData(dto);

            triggerResourceDetailsChangeEvent(oldData, newData, r.getState());
            
            return ResourceCache.getInstance().get(r.getPrimaryKey());

        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    // Publishes a ResourceDetailsChange for the resource's center only when the resource is
    // neither created nor inactive. The event is keyed by the resource id, and its data is handed
    // over as a supplier returning the already built object.
    private void triggerResourceDetailsChangeEvent(ResourceData oldData, ResourceData newData, ResourceState state) {

        FederatedIntegerKey resourceKey = newData.getKey();
    	
        // If resource is not created or inactive, publish a change event
        if (state.isCreated() || state.isInactive()) {
        	log.debug("The resource with id {} is in state {}, will not synchronise", resourceKey, state);
        	return;
        }
        
        Scope centerScope = scopeProviderService.getCenter(resourceKey.getCenter());
        ResourceChange details = new ResourceDetailsChange(centerScope, oldData, newData, resourceKey);
        ResourceChangedEventData data = new ResourceChangedEventData(details);

        log.debug("Triggering a resource changed event {}", details);
        
        eventTriggerService.trigger(EventType.RESOURCE_CHANGE, centerScope, resourceKey.getId(), () -> data);        
    }

	// Always publishes except when a resource is deleted while still in the created state. That
	// matches the details event, which is also never sent for created resources, so receivers
	// never hear of a resource they were never told about. The old state is carried along, so for
	// example an inactivate sends ACTIVE as the old state.
	private void triggerResourceStateChangedEvent(Change.ChangeType changeType, ResourceData resourceData,
			ResourceState oldState) {

		if (oldState.isCreated() && changeType == Change.ChangeType.RESOURCE_DELETED) {
			// No change event was triggered while the resource was in the created state
			return;
		}
        FederatedIntegerKey resourceKey = resourceData.getKey();
        Scope resourceCenter = ScopeProvider.getGlobal().getCenter(resourceKey.getCenter());
        ResourceChange details = new ResourceStateChange(changeType, oldState, resourceData, resourceCenter);
        ResourceChangedEventData data = new ResourceChangedEventData(details);

        log.debug("Triggering a resource state changed event {}", details);

        eventTriggerService.trigger(EventType.RESOURCE_CHANGE, resourceCenter, resourceKey.getId(), () -> data);
	}
	
    // Loads only ACTIVE entities of the center, with the state passed by its enum name. A null
    // group key keeps them all; otherwise, through the iterator, it drops every entity that has no
    // configuration for that group. The survivors are mapped to cached DTOs and sorted by the
    // natural order of ResourceDTO.
    @FlushControl
    @Override
    public List<ResourceDTO> getResourceByCenterAndGroup(int centerKey, Integer resourceGroupKey) {
        Collection<? extends Resource> resourceEntities = resourceEntityService.findByCenterAndState(centerKey,
                ResourceState.ACTIVE.name());
        if (resourceGroupKey != null) {
	        for (Iterator<? extends Resource> i = resourceEntities.iterator(); i.hasNext();) {
	            BookingResourceGroupConfiguration resourceGroupConfiguration =
	            			i.next().getResourceGroupConfiguration(resourceGroupKey);
	            if (resourceGroupConfiguration == null) {
	                i.remove();
	            }
	        }
        }

        List<ResourceDTO> resourceList = new ArrayList<ResourceDTO>();
        for (Resource resourceEntity : resourceEntities) {
            resourceList.add(ResourceCache.getInstance().get(resourceEntity.getPrimaryKey()));
        }
        Collections.sort(resourceList);

        return resourceList;
    }

    // Starts from every entity of the center, whatever its state, and applies the same group
    // filter as getResourceByCenterAndGroup.
    @FlushControl
    @Override
    public List<ResourceDTO> getResources(CenterKey centerKey, Integer resourceGroupKey, boolean includeDeleted) {
        Collection<? extends Resource> resourceEntities = resourceEntityService.findByCenter(centerKey.toInt());
        if (resourceGroupKey != null) {
	        for (Iterator<? extends Resource> i = resourceEntities.iterator(); i.hasNext();) {
	            BookingResourceGroupConfiguration resourceGroupConfiguration =
	            		i.next().getResourceGroupConfiguration(resourceGroupKey);
	            if (resourceGroupConfiguration == null) {
	                i.remove();
	            }
	        }
        }

        List<ResourceDTO> resourceList = new ArrayList<ResourceDTO>();
        for (Resource resourceEntity : resourceEntities) {

            // Only DELETED resources are dropped, and only when includeDeleted is false; inactive
            // and created resources are always kept.
            if (!includeDeleted && resourceEntity.getState() == ResourceState.DELETED) {
                continue;
            }
            resourceList.add(ResourceCache.getInstance().get(resourceEntity.getPrimaryKey()));
        }
        Collections.sort(resourceList);

        return resourceList;
    }

    // The entity is looked up before the role check, so a missing key fails with EJBException even
    // for a caller without the role. Any state other than ACTIVE or DELETED, such as CREATED or
    // INACTIVE, can be activated.
    @Override
    public void activate(FederatedIntegerKey resourceKey) {
        try {
            Resource r = resourceEntityService.findByPrimaryKey(resourceKey);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_RESOURCE, resourceKey.getCenter());
            
            ResourceState oldState = r.getState();
            if (oldState == ResourceState.ACTIVE) {
                throw new IllegalStateException("The booking resource is already active");
            }
            if (oldState == ResourceState.DELETED) {
                throw new IllegalStateException("Deleted booking resources can no be deleted");
            }
            r.setState(ResourceState.ACTIVE);
            triggerResourceStateChangedEvent(Change.ChangeType.RESOURCE_ACTIVATED, new ResourceData(r), oldState);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    // Only an ACTIVE resource passes. It is refused while any usage point action refers to it, but
    // future bookings are not checked here, unlike delete.
    @Override
    public void inactivate(FederatedIntegerKey resourceKey) throws ResourceInUseException {
        try {
            Resource resource = resourceEntityService.findByPrimaryKey(resourceKey);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_RESOURCE, resourceKey.getCenter());
            ResourceState oldState = resource.getState();
            if (oldState != ResourceState.ACTIVE) {
                throw new IllegalStateException("Only active bookings can be inactivated");
            }

            checkResourceAccessUsage(resource);
            resource.setState(ResourceState.INACTIVE);
            triggerResourceStateChangedEvent(Change.ChangeType.RESOURCE_INACTIVATED, new ResourceData(resource), oldState);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    /**
     * Check use of the resource in future bookings
     * 
     * @param resource
     * @throws ResourceFutureBookingUseException
     */
    private void checkResourceBookingUsage(Resource resource) throws ResourceFutureBookingUseException {
        // Uses a fresh ResourceUsageDAO rather than an injected service. When the resource is
        // used, it marks the transaction rollback-only before throwing, because a checked
        // exception does not by itself roll back the container transaction.
        FederatedIntegerKey resourceKey = resource.getPrimaryKey();
        ResourceUsageDAO dao = new ResourceUsageDAO();
        boolean used = dao.isResourceUsedInFuture(resourceKey);
        if (used) {
            String resourceName = resource.getName();
            ctx.setRollbackOnly();
            throw new ResourceFutureBookingUseException(resourceKey, resourceName);
        }
    }

    /**
     * Fails if any usage point action still refers to the resource
     * 
     * @param resource
     * @throws ResourceInUseException
     */
    private void checkResourceAccessUsage(Resource resource) throws ResourceInUseException {
        // When several actions refer to the resource, only the first one the collection yields is
        // named in the exception, so which one is reported depends on its iteration order.
        FederatedIntegerKey resourceKey = resource.getPrimaryKey();
        Collection<? extends UsagePointAction> actions = resource.getUsagePointActions();
        if (actions.isEmpty()) {
            return;
        }
        UsagePointAction action = actions.iterator().next();
        String resourceName = resource.getName();
        UsagePoint usagePoint = action.getUsagePoint();
        FederatedIntegerKey usagePointKey = usagePoint.getPrimaryKey();
        String usagePointName = usagePoint.getName();
        FederatedIntegerKey actionKey = action.getPrimaryKey();
        String actionName = action.getName();
        ctx.setRollbackOnly();
        throw new ResourceInUseException(resourceKey, resourceName, usagePointKey, usagePointName, actionKey, actionName);
    }

    // Deletion only changes the state to DELETED and does not remove the entity; it is allowed
    // from every state except DELETED.
    @Override
    public void delete(FederatedIntegerKey resourceKey) throws ResourceInUseException, ResourceFutureBookingUseException {
        try {
            Resource r = resourceEntityService.findByPrimaryKey(resourceKey);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_RESOURCE, resourceKey.getCenter());
            ResourceState oldState = r.getState();
            if (oldState == ResourceState.DELETED) {
                throw new IllegalStateException("The booking resource is already deleted");
            }

            // The future-booking check runs first, so a resource that is both booked and
            // referenced by an action reports the booking exception.
            checkResourceBookingUsage(r);
            checkResourceAccessUsage(r);
            r.setState(ResourceState.DELETED);
            triggerResourceStateChangedEvent(Change.ChangeType.RESOURCE_DELETED, new ResourceData(r), oldState);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    // The entity service picks the center's resources flagged for the calendar; no state filter or
    // sort is applied here.
    @FlushControl
    @Override
    public List<ResourceDTO> getResourcesForCalendar(CenterKey centerKey) {
        List<ResourceDTO> resources = new ArrayList<ResourceDTO>();
        Collection<? extends Resource> resourceEntities = resourceEntityService.findByCenterAndShowCalendar(centerKey.toInt());
        for (Resource resourceEntity : resourceEntities) {
            resources.add(ResourceCache.getInstance().get(resourceEntity.getPrimaryKey()));
        }
        return resources;
    }

    // Collects the root keys of the resource's group configurations, then fetches the activities
    // of the resource's center that match those roots and the access group filters. For each
    // activity configuration whose group key the resource has its own configuration for, it emits
    // one row carrying that configuration's availability. One activity can therefore yield several
    // rows, and activities with no matching configuration yield none.
    @FlushControl
    @Override
    public List<ResourceActivityAvailabilityDTO> getAvailableActivities(
    		FederatedIntegerKey resourceKey, Set<Integer> accessGroupFilters) {

        ResourceDTO resource = ResourceCache.getInstance().get(resourceKey);
        Set<Integer> resourceGroups = new HashSet<>();
        if(log.isDebugEnabled()){
        	log.debug("resourceKey={}", resourceKey);
        	log.debug("accessGroupFilters={}", accessGroupFilters);
        }

        // A null configuration list leaves resourceGroups empty, which is then passed on unchanged
        // to the activity query.
        if(resource.getResourceGroupConfigurations() != null){
	        for (BookingResourceGroupConfiguration resourceConfig : resource.getResourceGroupConfigurations()) {
	        	resourceGroups.add(resourceConfig.getResourceGroup().getRootKey());
	        }	        
        }
        
        if(log.isDebugEnabled()){
        	log.debug("resourceGroups={}", resourceGroups);
        }

        List<GeneralActivityDTO> activities =
        		activityService.getAvailableActivitiesByAccessGroupsAndResourceGroup(
        			ScopeProvider.getGlobal().getCenter(
        				resourceKey).getScopeKey(), accessGroupFilters, resourceGroups);

        List<ResourceActivityAvailabilityDTO> res = new ArrayList<>();
        for (GeneralActivityDTO activity : activities) {
        	if(activity.getActivityResourceConfigurations() != null){
	            for (ActivityResourceConfigurationDTO resourceConfig :
	            	activity.getActivityResourceConfigurations()) {

	            	if (resourceConfig.getResourceGroupKey().isPresent()) {
	                    BookingResourceGroupConfiguration conf = resource.getResourceGroupConfiguration(
	                    		resourceConfig.getResourceGroupKey());
	                    if (conf != null) {
	                        ResourceActivityAvailabilityDTO resActivity =
	                        	new ResourceActivityAvailabilityDTO(activity.getTopNodeID(),
	                        		activity.getActivityType(), activity.getName(),
	                        		conf.getAvailability(), resourceConfig.getResourceGroupKey());
	                        res.add(resActivity);
	                    }
	                }
	            }
        	}
        }

        return res;
    }

    // The seat overlap check runs only when both coordinates are given; with either one null the
    // pair is stored as it is without a check. The check also runs before the entity lookup, so a
    // missing resource can still fail with the overlap exception first.
    @Override
    public void setInstructorPosition(final ResourceDTO resourceDTO, Float instructorX, Float instructorY) 
    		throws InstructorAndSeatOverlapException {
        try {
            if (instructorX != null && instructorY != null
                    && seatService.getSeatAt(instructorX, instructorY, resourceDTO.getKey()) != null) {
                throw new InstructorAndSeatOverlapException();
            }

            Resource resourceEntity = resourceEntityService.findByPrimaryKey(resourceDTO.getKey());
            resourceEntity.setInstructorPosition(instructorX, instructorY);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

	/**
	 * Attend - check in - a person into a resource in a club center
	 * @param resourceKey
	 * @param usageOrigin
	 * @param personKey
	 */
	@Override
	public void attendResource(FederatedIntegerKey resourceKey, FederatedIntegerKey personKey, UsageOrigin usageOrigin)
			throws ClientException {
		
		// A blocked person is rejected before anything is recorded. One timestamp is taken and
		// passed to checkIn, setCheckInResult and the notification, so all three refer to the same
		// instant. The center comes from the resource key, not from the person.
		try {
			Resource resourceEntity = resourceEntityService.findByPrimaryKey(resourceKey);
			Person person = personEntityService.findByPrimaryKey(personKey);
			AttendService attendService = FacadeFactory.getService(AttendService.class);

			if (messageFacade.isPersonalInterfaceBlocked(personKey)) {
				throw new AttendeeBlockedException(SimplePersonDTOFactory.get(person
						.getPrimaryKey()));
			}

			long time = ServerTimeSource.getMillis();
			
			CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(resourceKey);
			 
			attendService.checkIn(time, person, null, centerInfo, false, null, usageOrigin);
			
			/*
			 * Notice that attendance is checked in even though the attend
			 * operation is not successful (in case of no access).
			 */
			attendServiceAndUpdateCheckInWithResult(
					personKey,
					usageOrigin,
					resourceEntity, 
					person, 
					attendService, 
					time, 
					centerInfo);

			// Reached only when attend succeeded, because a ClientException from the attend step
			// propagates past this call.
			sendAttendNotification(resourceEntity, person, time);
			
		} catch (ObjectNotFoundException e) {
			// Either a missing person or a missing resource ends up here; the message does not say
			// which.
			throw new EJBException("Person or Resource not found", e);
		}
	}

	/**
	 * sendAttendNotification invokes sendAttendNotification in the UsagePointService in order to notify external systems
	 * about the attendance, using the first usage point source of type API found on the resource's actions.
	 */
	private void sendAttendNotification(Resource resourceEntity, Person person, long time) {
		// Actions are searched in collection order and their sources in turn; the first API source
		// found gets the notification and the search stops. If none is found, only a warning is
		// logged and the attendance still stands.
		Collection<? extends UsagePointAction> ppas = resourceEntity.getUsagePointActions();
		
		log.debug("searching for an usage point source with type API. Resource {} has {} actions", 
				resourceEntity.getName(),
				ppas.size());
		for (UsagePointAction upa : ppas) {
			Collection<? extends UsagePointSource> sources = upa.getUsagePoint().getSources();
			log.debug("looking at action {} and usage point {}", 
					upa.getName(),
					upa.getUsagePoint().getName());
			for (UsagePointSource ups : sources) {
				if (ups.getDTO().getType() == UsagePointSourceType.API) {
					usagePointService.sendAttendNotification(person, ups, upa, time);
					return;
				}
			}
		}
		log.warn("could not find an action with type API");
	}

	// On a ClientException the check-in is marked ACCESS_DENIED and the same exception is
	// rethrown, so the caller still sees the failure; only a completed attend records
	// ACCESS_GRANTED.
	private void attendServiceAndUpdateCheckInWithResult(FederatedIntegerKey personKey, UsageOrigin usageOrigin,
			Resource resourceEntity, Person person, AttendService attendService, long time, CenterInfo centerInfo)
			throws ClientException {
		try {
			attendService.attend(null, person, new PersonPrivilegeReceiver(personKey, null, null),
					resourceEntity, time, false, null, usageOrigin);
		}
		catch (ClientException ce) {
			
			checkInService.setCheckInResult(centerInfo, person, time, CheckInResult.ACCESS_DENIED, null);
			
			throw ce;
		}

		checkInService.setCheckInResult(centerInfo, person, time, CheckInResult.ACCESS_GRANTED, null);
	}

	// The external id is looked up within the given center; an unknown id becomes an EJBException.
	@FlushControl
	@Override
	public ResourceDTO getResourceByCenterAndExternalId(int centerKey, String externalId) {
		try {
			Resource resourceEntity = this.resourceEntityService.findByExternalId(centerKey, externalId);
			return ResourceCache.getInstance().get(resourceEntity.getPrimaryKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Unlike getResource, this goes through the entity service first, so a missing key fails with
	// EJBException before the cache is consulted.
	@Override
	public ResourceDTO findByPrimaryKey(final FederatedIntegerKey pk) {
		try {
			Resource resourceEntity = this.resourceEntityService.findByPrimaryKey(pk);
			return ResourceCache.getInstance().get(resourceEntity.getPrimaryKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
