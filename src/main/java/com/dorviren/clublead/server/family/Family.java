/*
 * JPA entity for one FAMILIES row with generated id, center and name; the mapping is read through
 * its getters.
 */
package com.dorviren.clublead.server.family;

import com.dorviren.family.FamilyKey;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

/**
 * A family: its name and the center it belongs to. Its members are the persons holding a family relation
 * (FAMILY_PRIMARY, FAMILY_SPOUSE, FAMILY) to it.
 */
@Entity(name = "Family")
@TableGenerator(
		name = "FAMILY_SEQ",
		table = "TABLE_SEQUENCES",
		pkColumnName = "NAME",
		valueColumnName = "VALUE",
		pkColumnValue = "FamilyId",
		allocationSize = 1
)
@Table(name = "FAMILIES")
public class Family implements FamilyEntity {

	/**
	 * Null until persisted; the TABLE generator takes the next value from the FamilyId row of
	 * TABLE_SEQUENCES, one value per insert since allocationSize is 1.
	 */
	private Integer id;

	private int center;

	private String name;

	/**
	 * No-argument constructor for JPA only.
	 */
	protected Family() {
	}

	public Family(int center, String name) {
		this.center = center;
		this.name = name;
	}

	/**
	 * Annotations on getters give property access, so JPA reads and writes through these
	 * accessors, protected ones included.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "FAMILY_SEQ")
	@Column(name = "ID")
	protected Integer getId() {
		return id;
	}

	protected void setId(Integer id) {
		this.id = id;
	}

	@Column(name = "CENTER")
	public int getCenter() {
		return center;
	}

	protected void setCenter(int center) {
		this.center = center;
	}

	@Column(name = "NAME")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	@Transient
	public FamilyKey getKey() {
		// Wraps the current id, so a key taken before persist holds null; FamilyServiceBean.create
		// asks for it only after persist.
		return new FamilyKey(id);
	}
}
