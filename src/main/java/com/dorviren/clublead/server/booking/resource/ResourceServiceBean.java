/*
 * Answers resource lists from ResourceCache.getInstance() instead of querying the database. The
 * one exception is findResourcesByCenterAndAccessGroup, which finds matching entities through
 * ResourceEntityService and then takes each one from the cache. Scope methods expand each scope to
 * all its child centers. The state filter lives in addResources and the group filter in inGroups,
 * which matches on group root keys. Every list is sorted by ResourceDTO's natural ordering.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.activity.ActivityCacheService;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupEntityService;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Finds resources through the {@link ResourceCache}, each list ordered by name. getResources never lists deleted
 * resources, and without inactive ones it lists those in the state ACTIVE only.
 */
@Stateless
public class ResourceServiceBean implements ResourceService {

	@EJB
	private ResourceEntityService resourceEntityService;
	@EJB
	private AccessGroupEntityService accessGroupEntityService;
	@EJB
	private ActivityCacheService activityCacheService;

	@Override
	public List<ResourceDTO> getResources(CenterKey centerKey, boolean includeInactive) {
		List<ResourceDTO> resources = new ArrayList<>();
		addResources(resources, centerKey.toInt(), includeInactive);
		Collections.sort(resources);
		return resources;
	}

	@Override
	public List<ResourceDTO> getResources(Scope scope, boolean includeInactive) {
		List<ResourceDTO> resources = new ArrayList<>();
		// Each child center's resources are appended before the single sort at the end.
		for (CenterInfo center : scope.getAllChildCenters()) {
			addResources(resources, center.getId(), includeInactive);
		}
		Collections.sort(resources);
		return resources;
	}

	/**
	 * An activity with resource group configurations can use the active resources of the groups it uses; one without
	 * any is tied to no group, so it can use every active resource of the center.
	 */
	@Override
	public List<ResourceDTO> getActiveResourcesForActivity(CenterKey centerKey, int activityKey) {
		// Reads the activity from the activity cache, with the center info taken from the global
		// ScopeProvider.
		GeneralActivityDTO activity = activityCacheService.get(activityKey, ScopeProvider.getGlobal().getCenter(centerKey));
		if (!activity.hasAtLeastOneResourceGroupConfig()) {
			return getResources(centerKey, false);
		}
		Set<Integer> groupKeys = new HashSet<>();
		for (ActivityResourceConfigurationDTO configuration : activity.getActivityResourceConfigurations()) {
			// A configuration counts only when it names a group and its selection is used, e.g.
			// groups 5 (used) and 7 (not used) give {5}; if none counts, the set is empty and the
			// result is empty.
			if (configuration.getResourceGroupKey().isPresent() && !configuration.getResourceGroupSelection().isNotUsed()) {
				groupKeys.add(configuration.getResourceGroupKey().get());
			}
		}
		List<ResourceDTO> resources = new ArrayList<>();
		// The filtered list keeps the sorted order of getResources, so it needs no second sort.
		for (ResourceDTO resource : getResources(centerKey, false)) {
			if (inGroups(resource, groupKeys)) {
				resources.add(resource);
			}
		}
		return resources;
	}

	@Override
	public List<ResourceDTO> findResourcesByCenterAndAccessGroup(int centerId, int accessGroupId) {
		List<ResourceDTO> resources = new ArrayList<>();
		try {
			for (Resource resource : resourceEntityService.findByCenterAndAccessGroup(centerId,
					accessGroupEntityService.findByPrimaryKey(accessGroupId))) {
				resources.add(ResourceCache.getInstance().get(resource.getPrimaryKey()));
			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		Collections.sort(resources);
		return resources;
	}

	@Override
	public List<ResourceDTO> findFromScopesTypesAndGroupKeys(Set<Scope> scopes, Set<ResourceType> resourceTypes, Set<Integer> resourceGroupKeys) {
		// The LinkedHashSet drops centers reached through several scopes, so no resource is listed
		// twice, and it keeps first-seen order.
		Set<Integer> centers = new LinkedHashSet<>();
		for (Scope scope : scopes) {
			for (CenterInfo center : scope.getAllChildCenters()) {
				centers.add(center.getId());
			}
		}
		List<ResourceDTO> resources = new ArrayList<>();
		for (Integer center : centers) {
			for (ResourceDTO resource : ResourceCache.getInstance().getInCenter(center)) {
				// A null or empty filter matches everything; this method applies no state filter,
				// so resources in any state in the cache are listed.
				if ((resourceTypes == null || resourceTypes.isEmpty() || resourceTypes.contains(resource.getType()))
						&& (resourceGroupKeys == null || resourceGroupKeys.isEmpty() || inGroups(resource, resourceGroupKeys))) {
					resources.add(resource);
				}
			}
		}
		Collections.sort(resources);
		return resources;
	}

	private static void addResources(List<ResourceDTO> resources, int centerId, boolean includeInactive) {
		for (ResourceDTO resource : ResourceCache.getInstance().getInCenter(centerId)) {
			// ACTIVE always passes, CREATED and INACTIVE pass only with includeInactive, and
			// DELETED never passes; e.g. INACTIVE with includeInactive false gives false || false,
			// so it is left out.
			if (resource.getState() == ResourceState.ACTIVE || (includeInactive && resource.getState() != ResourceState.DELETED)) {
				resources.add(resource);
			}
		}
	}

	private static boolean inGroups(ResourceDTO resource, Set<Integer> groupKeys) {
		// Compares each configured group's root key against the set; the first hit returns true,
		// and a resource with no configurations gives false.
		for (BookingResourceGroupConfiguration configuration : resource.getResourceGroupConfigurations()) {
			if (groupKeys.contains(configuration.getResourceGroup().getRootKey())) {
				return true;
			}
		}
		return false;
	}
}
