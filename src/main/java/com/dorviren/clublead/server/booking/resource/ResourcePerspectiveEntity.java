/*
 * JPA entity holding a perspective's center id, its name and an element collection of (resource
 * center, resource id) pairs, all mapped through protected Cmp accessors. ejbCreate and update
 * take DTOs and rebuild the pair list through setResourceKeys. getDTO turns the pairs back into
 * FederatedIntegerKeys in stored order. The primary key comes from IntegerKeyBaseEntity using the
 * RESOURCE_PERSPECTIVE_ID sequence type. ejbCreate must run before the entity is persisted.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OrderColumn;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A resource perspective of a center (RESOURCE_PERSPECTIVES): a name and the ordered resources
 * shown together in the booking calendar (RESOURCE_PERSPECTIVE_RESOURCES, in POSITION order).
 */
@NamedQueries({
	// ?1 is compared with cmpCenter, so callers bind the center as an int.
	@NamedQuery(name = ResourcePerspectiveEntity.FIND_BY_CENTER, query = "SELECT OBJECT(p) FROM ResourcePerspective AS p WHERE p.cmpCenter = ?1"),
})
@Entity(name = "ResourcePerspective")
@Table(name = "RESOURCE_PERSPECTIVES")
public class ResourcePerspectiveEntity extends IntegerKeyBaseEntity {

	// Package-private, so only code in this package, such as the service bean, can name the query.
	static final String FIND_BY_CENTER = "ResourcePerspective.findByCenter";

	private Integer center;
	private String name;
	// Starts empty so a new entity has a list before ejbCreate; JPA may replace it through
	// setCmpResources when loading.
	private List<PerspectiveResource> resources = new ArrayList<>();

	@Column(name = "CENTER")
	protected Integer getCmpCenter() {
		return center;
	}

	protected void setCmpCenter(Integer center) {
		this.center = center;
	}

	@Column(name = "NAME")
	protected String getCmpName() {
		return name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	@ElementCollection
	@CollectionTable(name = "RESOURCE_PERSPECTIVE_RESOURCES", joinColumns = @JoinColumn(name = "RESOURCE_PERSPECTIVE_ID"))
	@OrderColumn(name = "POSITION")
	protected List<PerspectiveResource> getCmpResources() {
		return resources;
	}

	protected void setCmpResources(List<PerspectiveResource> resources) {
		this.resources = resources;
	}

	public void ejbCreate(ResourcePerspectiveCreateDTO createDTO) {
		commonCreate();
		// Only ejbCreate sets the center; update never changes it, so a perspective stays in its
		// center.
		setCmpCenter(createDTO.getCenterKey().toInt());
		setCmpName(createDTO.getName());
		setResourceKeys(createDTO.getResourceKeys());
	}

	// The name and the whole resource list are replaced; the center and the key are kept.
	public void update(ResourcePerspectiveUpdateDTO updateDTO) {
		setCmpName(updateDTO.getName());
		setResourceKeys(updateDTO.getResourceKeys());
	}

	@Transient
	public ResourcePerspectiveDTO getDTO() {
		// Pre-sized to the element count; the keys are built in list order.
		List<FederatedIntegerKey> resourceKeys = new ArrayList<>(getCmpResources().size());
		for (PerspectiveResource resource : getCmpResources()) {
			resourceKeys.add(new FederatedIntegerKey(resource.getResourceCenter(), resource.getResourceId()));
		}
		return new ResourcePerspectiveDTO(getPk(), CenterKey.of(getCmpCenter()), getCmpName(), resourceKeys);
	}

	private void setResourceKeys(List<FederatedIntegerKey> resourceKeys) {
		// Clears and refills the held list in place; a null list leaves the perspective with no
		// resources, and a repeated key becomes a second position.
		getCmpResources().clear();
		if (resourceKeys != null) {
			for (FederatedIntegerKey resourceKey : resourceKeys) {
				getCmpResources().add(new PerspectiveResource(resourceKey.getCenter(), resourceKey.getId()));
			}
		}
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		// Chooses the sequence from which the base class draws this entity's primary key.
		return IntegerSequenceType.RESOURCE_PERSPECTIVE_ID;
	}

	/** Perspectives are deleted by the user, so the base refusal to remove is lifted. */
	@Override
	@PreRemove
	public void ejbRemove() {
	}

	/** One resource of a perspective. */
	@Embeddable
	public static class PerspectiveResource implements Serializable {
		private static final long serialVersionUID = 1L;

		private int resourceCenter;
		private int resourceId;

		/**
		 * JPA needs a no-argument constructor to build embeddables when loading.
		 */
		protected PerspectiveResource() {
		}

		PerspectiveResource(int resourceCenter, int resourceId) {
			this.resourceCenter = resourceCenter;
			this.resourceId = resourceId;
		}

		@Column(name = "RESOURCE_CENTER")
		public int getResourceCenter() {
			return resourceCenter;
		}

		protected void setResourceCenter(int resourceCenter) {
			this.resourceCenter = resourceCenter;
		}

		@Column(name = "RESOURCE_ID")
		public int getResourceId() {
			return resourceId;
		}

		protected void setResourceId(int resourceId) {
			this.resourceId = resourceId;
		}
	}
}
