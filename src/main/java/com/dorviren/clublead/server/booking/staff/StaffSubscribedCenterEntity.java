/*
 * Maps one STAFF_SUBSCRIBED_CENTERS row, which joins a person, stored as two columns (center and
 * id), to the id of the center they subscribe to. Ids are handed out in blocks of 20 from the
 * TABLE_SEQUENCES row named by SEQUENCE_NAME. StaffServiceBean creates these rows, reads them with
 * the named query and compares only their center.
 */
package com.dorviren.clublead.server.booking.staff;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A center a staff person has subscribed to (STAFF_SUBSCRIBED_CENTERS): one row a staff person and center.
 */
@Entity(name = "StaffSubscribedCenter")
@Table(name = "STAFF_SUBSCRIBED_CENTERS")
@TableGenerator(name = "STAFF_SUBSCRIBED_CENTERS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME",
		valueColumnName = "VALUE", pkColumnValue = StaffSubscribedCenterEntity.SEQUENCE_NAME, allocationSize = 20)
@NamedQueries({
	@NamedQuery(name = StaffSubscribedCenterEntity.FIND_BY_PERSON, query = "SELECT OBJECT(s) FROM StaffSubscribedCenter AS s WHERE s.personCenter = ?1 AND s.personId = ?2"),
})
public class StaffSubscribedCenterEntity
{
	// Package-private, so only code in this package runs the query by this name.
	static final String FIND_BY_PERSON = "StaffSubscribedCenter.findByPerson";

	/** The TABLE_SEQUENCES row the ids are taken from. */
	public static final String SEQUENCE_NAME = "StaffSubscribedCenterId";

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "STAFF_SUBSCRIBED_CENTERS_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Column(name = "PERSON_CENTER", nullable = false)
	private int personCenter;

	@Column(name = "PERSON_ID", nullable = false)
	private int personId;

	@Column(name = "CENTER", nullable = false)
	private int center;

	/**
	 * JPA requires a no-argument constructor.
	 */
	protected StaffSubscribedCenterEntity()
	{
	}

	// Splits the person key into its two columns and reduces the scope to a center id; the id
	// stays null until persisting assigns one.
	StaffSubscribedCenterEntity(StaffSubscribedCenterCreateDTO create)
	{
		this.personCenter = create.getPersonKey().getCenter();
		this.personId = create.getPersonKey().getId();
		this.center = create.getScope().getCenterKey().toInt();
	}

	int getCenter()
	{
		return center;
	}
}
