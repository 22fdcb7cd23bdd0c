/*
 * Holds a saved resource perspective and computes how its resources and their enclosing parent
 * resources stack into display rows. getAllResourcesInPerspective puts the perspective's own
 * resources in the first row. It then admits each other center resource whose perspective children
 * form one unbroken run and which overlaps nothing outside the perspective. It sorts those by run
 * length and start, then packs them greedily into further rows of non-colliding runs.
 * getStartIndex and getStopIndex give each run's first and last position in the perspective key
 * list.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResourcePerspectiveDTO implements Serializable, Comparable<ResourcePerspectiveDTO> {
	private static final Logger log = LoggerFactory.getLogger(ResourcePerspectiveDTO.class);
	private final int key;
	private final CenterKey centerKey;
	private final String name;
	private final List<FederatedIntegerKey> resourceKeys;
	
	public ResourcePerspectiveDTO(int key, CenterKey centerKey, String name, List<FederatedIntegerKey> resourceKeys) {
		super();
		this.key = key;
		this.centerKey = centerKey;
		this.name = name;
		this.resourceKeys = resourceKeys;
	}
	public int getKey() {
		return key;
	}
	public CenterKey getCenterKey() {
		return centerKey;
	}
	public String getName() {
		return name;
	}
	public List<FederatedIntegerKey> getResourceKeys() {
		return resourceKeys;
	}
	/**
	 * Orders by name alone, ignoring case, so two perspectives with different keys but names
	 * "Hall" and "hall" compare as 0 while not being equal.
	 */
	@Override
	public int compareTo(ResourcePerspectiveDTO other) {
		return name.compareToIgnoreCase(other.name);
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + key;
		result = prime * result + ((centerKey == null) ? 0 : centerKey.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((resourceKeys == null) ? 0 : resourceKeys.hashCode());
		return result;
	}
	/**
	 * Compares all four fields. Unlike hashCode, it calls equals on centerKey, name and
	 * resourceKeys directly, so it expects them non-null.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (getClass() != o.getClass())
			return false;
		ResourcePerspectiveDTO other = (ResourcePerspectiveDTO) o;
		if (key != other.key)
			return false;
		if (!centerKey.equals(other.centerKey))
			return false;
		if (!name.equals(other.name))
			return false;
		if (!resourceKeys.equals(other.resourceKeys))
			return false;
		return true;
	}
	
	/**
	 * Returns a list of rows. Row 0 holds the perspective resources in key-list order, and each
	 * later row holds parents whose child runs do not collide. The key list's order defines the
	 * positions used for runs.
	 */
	public static List<List<ResourceDTO>> getAllResourcesInPerspective(List<ResourceDTO> resourcesInCenter, final List<FederatedIntegerKey> resourcesInPerspectiveKeys) {

		List<List<ResourceDTO>> allResourcesInPerspective = new ArrayList<>();
		// Indexes center resources by key so each perspective key resolves in constant time.
		Map<FederatedIntegerKey, ResourceDTO> resourcesMap = new HashMap<>();
		for(ResourceDTO resourceInCenter : resourcesInCenter) {
			resourcesMap.put(resourceInCenter.getKey(), resourceInCenter);
		}
		
		List<ResourceDTO> firstLevelResources = new ArrayList<>();
		Set<FederatedIntegerKey> overlappedResourceKeys = new HashSet<>();
		for(FederatedIntegerKey resourceInPerspectiveKey : resourcesInPerspectiveKeys) {
			 // Every perspective key must belong to a resource in resourcesInCenter; otherwise get
			 // returns null and the next lookup throws NullPointerException.
			 firstLevelResources.add(resourcesMap.get(resourceInPerspectiveKey));
			 overlappedResourceKeys.add(resourceInPerspectiveKey);
			 // Builds the set of keys a candidate parent may overlap: the perspective keys plus
			 // everything they overlap.
			 overlappedResourceKeys.addAll(resourcesMap.get(resourceInPerspectiveKey).getOverlappingResourceKeys());
		}
		allResourcesInPerspective.add(firstLevelResources);
		List<ResourceDTO> parentResources = new ArrayList<>();
		outer: for(ResourceDTO resourceInCenter : resourcesInCenter) {
			if(resourcesInPerspectiveKeys.contains(resourceInCenter.getKey())) {
				continue;
			}
			
			// A candidate that overlaps any key outside that set is dropped. For example, a parent
			// overlapping a resource not covered by the perspective never gets a row.
			Set<FederatedIntegerKey> overlappedKeys = new HashSet<>(resourceInCenter.getOverlappingResourceKeys());
			overlappedKeys.removeAll(overlappedResourceKeys);
			if(!overlappedKeys.isEmpty()) {
				continue outer;
			}
			boolean started = false;
			boolean ended = false;
			// Walks the perspective keys in order and requires the candidate's children to form
			// one contiguous run. With keys [A,B,C] and children {A,C}, A starts, B ends the run,
			// and C after the end clears started, so the candidate is rejected. A non-child key
			// that the candidate overlaps also rejects it.
			for(FederatedIntegerKey resourceInPerspectiveKey : resourcesInPerspectiveKeys) {
				if(resourceInCenter.getChildResourceKeys().contains(resourceInPerspectiveKey)) {
					if(!started) {
						started = true;
						continue;
					}
					if(!ended) {
						continue;
					}
					started = false;
					break;
				} else {
					if(resourceInCenter.getOverlappingResourceKeys().contains(resourceInPerspectiveKey)) {
						started = false;
						break;
					} else {
						if(started) {
							ended = true;
						}
					}
				}
			}
			
			// Only candidates with at least one child in the perspective and an unbroken run reach
			// here with started still true.
			if(started) {
				parentResources.add(resourceInCenter);
			}
		}
		
		// Sorts by the number of children inside the perspective, fewest first, then by earliest
		// start position, so narrower parents land in lower rows.
		Collections.sort(parentResources, new Comparator<ResourceDTO>() {
			@Override
			public int compare(ResourceDTO resource0, ResourceDTO resource1) {
				Set<FederatedIntegerKey> childResourceKeys0 = new HashSet<>(resource0.getChildResourceKeys());
				childResourceKeys0.retainAll(resourcesInPerspectiveKeys);
				Set<FederatedIntegerKey> childResourceKeys1 = new HashSet<>(resource1.getChildResourceKeys());
				childResourceKeys1.retainAll(resourcesInPerspectiveKeys);
				int compare = childResourceKeys0.size() - childResourceKeys1.size();
				if(compare == 0) {
					return getStartIndex(childResourceKeys0, resourcesInPerspectiveKeys) - getStartIndex(childResourceKeys1, resourcesInPerspectiveKeys);
				}
				return compare;
			}
		});
		// Each pass builds one row greedily. The first remaining parent always fits an empty row,
		// so every pass removes at least one parent and the loop ends. For example, with keys
		// [A,B,C,D] and parents P{A,B}, Q{C,D} and R{A,B,C,D}, pass 1 gives [P,Q] and pass 2 gives
		// [R].
		while(!parentResources.isEmpty()) {
			// We have resources in parentResources that needs to be sorted into each list of non overlapping
			// resources in allResourcesInPerspective

			List<ResourceDTO> resources = new ArrayList<>();
			for(ResourceDTO parentResource : parentResources) {
				
				int parentStartIndex = getStartIndex(parentResource.getChildResourceKeys(), resourcesInPerspectiveKeys);
				int parentStopIndex = getStopIndex(parentResource.getChildResourceKeys(), resourcesInPerspectiveKeys);
				
				boolean conflict = false;
				for(ResourceDTO resource : resources) {
					int startIndex = getStartIndex(resource.getChildResourceKeys(), resourcesInPerspectiveKeys);
					int stopIndex = getStopIndex(resource.getChildResourceKeys(), resourcesInPerspectiveKeys);
					// Closed-interval test: runs [0,1] and [1,2] share position 1 and collide.
					if(startIndex <= parentStopIndex && stopIndex >= parentStartIndex) {
						conflict = true;
					}
				}
				if(!conflict) {
					resources.add(parentResource);
				}
			}
			
			parentResources.removeAll(resources);
			allResourcesInPerspective.add(resources);
		}
		
		return allResourcesInPerspective;
		
	}
	
	/**
	 * Returns the lowest position of any child in the list, or the list size when none is present.
	 */
	public static int getStartIndex(Set<FederatedIntegerKey> childResourceKeys, List<FederatedIntegerKey> resourcesInPerspectiveKeys) {
		int startIndex = resourcesInPerspectiveKeys.size();
		for(FederatedIntegerKey childResourceKey : childResourceKeys) {
			int index = resourcesInPerspectiveKeys.indexOf(childResourceKey);
			if(index >= 0) {
				startIndex = Math.min(startIndex, index);
			}
		}
		return startIndex;
	}
	/**
	 * Returns the highest position of any child in the list, or 0 when none is present.
	 */
	public static int getStopIndex(Set<FederatedIntegerKey> childResourceKeys, List<FederatedIntegerKey> resourcesInPerspectiveKeys) {
		int stopIndex = 0;
		for(FederatedIntegerKey childResourceKey : childResourceKeys) {
			int index = resourcesInPerspectiveKeys.indexOf(childResourceKey);
			if(index >= 0) {
				stopIndex = Math.max(stopIndex, index);
			}
		}
		return stopIndex;
	}
}
