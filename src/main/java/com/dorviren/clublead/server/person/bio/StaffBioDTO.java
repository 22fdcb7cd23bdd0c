/*
 * Serializable carrier for one staff bio: the staff person and the author as person keys, the
 * description, the selling points and an optional id. Every field is final and is set only through
 * a constructor.
 */
package com.dorviren.clublead.server.person.bio;

import com.dorviren.clublead.server.product.SellingPoint;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class StaffBioDTO implements Serializable {
	private final Integer id;
	private final PersonKey staffKey;
	private final PersonKey creatorKey;
	private final String description;
	private final List<SellingPoint> sellingPoints;

	public StaffBioDTO(Integer id, PersonKey staffKey, PersonKey creatorKey, String description, List<SellingPoint> sellingPoints) {
		this.id = id;
		this.staffKey = staffKey;
		this.creatorKey = creatorKey;
		this.description = description;
		this.sellingPoints = sellingPoints;
	}

	/**
	 * Leaves the id null. StaffBioEntity.createFromDTO never reads the id, so this form is enough
	 * for creating a bio.
	 */
	public StaffBioDTO(PersonKey staffKey, PersonKey creatorKey, String description, List<SellingPoint> sellingPoints) {
		this(null, staffKey, creatorKey, description, sellingPoints);
	}

	public Integer getId() {
		return id;
	}

	public PersonKey getStaffKey() {
		return staffKey;
	}

	public PersonKey getCreatorKey() {
		return creatorKey;
	}

	public String getDescription() {
		return description;
	}

	public List<SellingPoint> getSellingPoints() {
		return sellingPoints;
	}

	@Override
	public String toString() {
		// The id is printed only when it is set, so a DTO built with the four-argument constructor
		// prints without it.
		if (Objects.nonNull(id)) {
			return "StaffBioDTO{id=" + id + ", staffKey=" + staffKey +
					", creatorKey=" + creatorKey + ", description='" + description +
					"', sellingPoints=" + sellingPoints + '}';
		}
		return "StaffBioDTO{staffKey=" + staffKey + ", creatorKey="
				+ creatorKey + ", description='" + description +
				"', sellingPoints=" + sellingPoints + '}';
	}
}
