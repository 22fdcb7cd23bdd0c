package com.dorviren.clublead.client.base.viewers.cal;

import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourcePerspectiveDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generates sub columns content for a columns with any number of sub columns in a resource
 * perspective.
 *
 */
public class ResourcePerspectiveHandler implements IColumnPerspectiveHandler {
	
	private static final Logger log = LoggerFactory.getLogger(ResourcePerspectiveHandler.class);
	/** Available resources in the center for the given column */
	private final List<ResourceDTO> resourcesInCenter;
	/** Available center wide perspectives */
	private final List<ResourcePerspectiveDTO> resourcePerspectivesInCenter;
	/** Selected resource perspective */
	private ResourcePerspectiveDTO selectedResourcePerspective;
	/** resources bundled in sub columns of the selected perspective; each inner list is a column */
	private List<List<ResourceDTO>> allResourcesInPerspective;
	
	/**
	 * Constructor
	 * 
	 * @param resourcesInCenter resources in the center for the column
	 * @param resourcePerspectivesInCenter resource perspectives in the center
	 */
	public ResourcePerspectiveHandler(final List<ResourceDTO> resourcesInCenter,
			final List<ResourcePerspectiveDTO> resourcePerspectivesInCenter) {
		this.resourcesInCenter = resourcesInCenter;
		this.resourcePerspectivesInCenter = resourcePerspectivesInCenter;
		
		// The handler starts on the first perspective, so the perspective list must not be empty.
		setSelectedResourcePerspective(resourcePerspectivesInCenter.get(0));
	}
	
	private void setSelectedResourcePerspective(
			final ResourcePerspectiveDTO resourcePerspective) {
		this.selectedResourcePerspective = resourcePerspective;
		// Column bundles are rebuilt on every perspective change. The first inner list is the
		// baseline of sub columns that span indexes point into.
		this.allResourcesInPerspective =
				ResourcePerspectiveDTO.getAllResourcesInPerspective(resourcesInCenter,
						selectedResourcePerspective.getResourceKeys());
	}
	
	/**
	 * Wraps each resource in a new ResourceEntity and keeps the column grouping of the
	 * perspective.
	 */
	@Override
	public List<List<ISubColumnEntity>> getAllSubColumnEntities() {
		final List<List<ISubColumnEntity>> allResourceEntities = new ArrayList<>();
		for (final List<ResourceDTO> resources : allResourcesInPerspective) {
			final List<ISubColumnEntity> resourceEntities = new ArrayList<>();
			for (final ResourceDTO resource : resources) {
				resourceEntities.add(new ResourceEntity(resource));
			}
			allResourceEntities.add(resourceEntities);
		}
		return allResourceEntities;
	}
	
	@Override
	public List<SubColumnSpan> getSubColumnSpans(final ISubColumnEntity subColumnEntity) {
		
		for (final List<ResourceDTO> resources : allResourcesInPerspective) {
			for (final ResourceDTO resource : resources) {
				if (resource.getKey().equals(subColumnEntity.getKey())) {
					// the requested sub column entity is part of the perspective, span it over
					// the matching baseline columns
					Integer startIndex = null;
					Integer stopIndex = null;
					// Indexes are positions in the baseline (first) column. Example: a baseline of
					// A, B1, B2, C, where B1 and B2 are children of B, gives B the span 1 to 3.
					for (int i = 0; i < allResourcesInPerspective.get(0).size(); i++) {
						if (allResourcesInPerspective.get(0).get(i).getKey().equals(subColumnEntity.getKey())) {
							startIndex = i;
							stopIndex = i + 1;
						}
						if (new ResourceEntity(allResourcesInPerspective.get(0).get(i)).isChild(subColumnEntity)) {
							// children of the requested entity are assumed to be in
							// sequential order within the baseline
							if (startIndex == null) {
								startIndex = i;
							}
							stopIndex = i + 1;
						}
					}
					return Arrays.asList(new SubColumnSpan(startIndex, stopIndex, false));
				}
			}
		}
		// sub column entity specified does not exist in perspective, then we check overlapping
		// resourcekeys in all columns of the perspective
		final List<SubColumnSpan> subColumnSpans = new ArrayList<>();
		// Each baseline sub column whose overlapping keys include the entity gets its own one-wide
		// partial span. The list is empty if none match.
		for (int i = 0; i < allResourcesInPerspective.get(0).size(); i++) {
			if (allResourcesInPerspective.get(0).get(i).getOverlappingResourceKeys()
					.contains(subColumnEntity.getKey())) {
				subColumnSpans.add(new SubColumnSpan(i, i + 1, true));
			}
		}
		return subColumnSpans;
	}
	
	@Override
	public boolean hasMultiplePerspectives() {
		return resourcePerspectivesInCenter.size() > 1;
	}
	
	@Override
	public void nextPerspective() {
		// Cycles to the next perspective and wraps after the last. With 3 perspectives, index 2
		// goes to 0.
		final int currentIndex = resourcePerspectivesInCenter.indexOf(selectedResourcePerspective);
		setSelectedResourcePerspective(
				resourcePerspectivesInCenter.get((currentIndex + 1) % resourcePerspectivesInCenter.size()));
	}
}
