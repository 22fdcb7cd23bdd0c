/*
 * Persists one staff function of an activity and maps it to and from the booking DTOs. The service
 * bean builds it from an ActivityStaffConfigurationCreateDTO and persists it; later edits go
 * through update, and reads go through getDTO. The activity and staff group are held only as
 * integer ids, so getActivity and getStaffGroup look them up through their local homes on every
 * call and turn a missing row into an unchecked EJBException.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.activity.StaffAnonymity;
import com.dorviren.clublead.server.booking.group.StaffGroup;
import com.dorviren.clublead.server.booking.group.StaffGroupUtil;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A staff function of an activity: how many staff of which staff group (any staff when none) the
 * activity's bookings take. The activity and the staff group are kept by their ids.
 */
@Entity(name = "ActivityStaffConfiguration")
@Table(name = "ACTIVITY_STAFF_CONFIGURATIONS")
@TableGenerator(name = "ACTIVITY_STAFF_CONFIGURATIONS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "ActivityStaffConfigurationsId", allocationSize = 200)
@NamedQueries({
		// Matches only rows whose STAFF_GROUP_ID equals the parameter; functions stored with no
		// staff group never match, since SQL equality with null is never true.
		@NamedQuery(name = ActivityStaffConfigurationEntity.QUERY_FIND_BY_STAFF_GROUP,
				query = "SELECT c FROM ActivityStaffConfiguration c WHERE c.staffGroupId = :staffGroupId"),
		@NamedQuery(name = ActivityStaffConfigurationEntity.QUERY_FIND_ALL, query = "SELECT c FROM ActivityStaffConfiguration c")
})
public class ActivityStaffConfigurationEntity implements ActivityStaffConfiguration {

	// Package-visible so ActivityStaffConfigurationEntityServiceBean can run the queries by these
	// names, which must equal the names in @NamedQueries above.
	static final String QUERY_FIND_BY_STAFF_GROUP = "ActivityStaffConfiguration.findByStaffGroup";
	static final String QUERY_FIND_ALL = "ActivityStaffConfiguration.findAll";

	// Drawn from the TABLE_SEQUENCES row ActivityStaffConfigurationsId in blocks of 200, so ids
	// are unique but need not be consecutive.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ACTIVITY_STAFF_CONFIGURATIONS_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Column(name = "ACTIVITY_ID", nullable = false)
	private int activityId;

	@Column(name = "NAME")
	private String name;

	@Column(name = "EXCLUSIVE")
	private boolean exclusive;

	// Null means the function accepts any staff; getStaffGroup and getDTO both test for it before
	// any lookup.
	@Column(name = "STAFF_GROUP_ID")
	private Integer staffGroupId;

	@Column(name = "MINIMUM_STAFFS")
	private int minimumStaffs;

	@Column(name = "MAXIMUM_STAFFS")
	private int maximumStaffs;

	@Column(name = "STAFF_ANONYMITY")
	@Enumerated(EnumType.STRING)
	private StaffAnonymity staffAnonymity;

	@Column(name = "PARENT_ACTIVITY_ID")
	private Integer parentActivityId;

	/** For JPA. */
	protected ActivityStaffConfigurationEntity() {
	}

	// The activity is read only once, for its key; every other value comes from dto.
	ActivityStaffConfigurationEntity(Activity activity, ActivityStaffConfigurationCreateDTO dto) {
		this.activityId = activity.getKey();
		copy(dto);
	}

	// Shared by the constructor and update, so a field added here reaches both; the activity id
	// and the generated id are never touched.
	private void copy(ActivityStaffConfigurationCreateDTO dto) {
		this.name = dto.getName();
		this.exclusive = dto.getExclusive();
		this.staffGroupId = dto.getStaffGroupKey();
		this.minimumStaffs = dto.getMinimumStaffs();
		this.maximumStaffs = dto.getMaximumStaffs();
		this.staffAnonymity = dto.getStaffAnonymity();
		this.parentActivityId = dto.getParentActivityKey();
	}

	@Override
	public Integer getKey() {
		return this.id;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public boolean getExclusive() {
		return this.exclusive;
	}

	@Override
	public Activity getActivity() {
		try {
			// Wrapped as EJBException so a vanished activity surfaces as an unchecked failure
			// rather than a checked one.
			return ActivityUtil.getLocalHome().findByPrimaryKey(this.activityId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/** Null when the function takes any staff. */
	@Override
	public StaffGroup getStaffGroup() {
		if (this.staffGroupId == null) {
			return null;
		}
		try {
			return StaffGroupUtil.getLocalHome().findByPrimaryKey(this.staffGroupId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public Integer getParentActivityKey() {
		return this.parentActivityId;
	}

	/** With the name of the staff group, when there is one. */
	@Override
	public ActivityStaffConfigurationDTO getDTO() {
		// Built from the stored ids first; the staff group name is then filled by a lookup, which
		// throws EJBException when the stored staff group no longer exists.
		ActivityStaffConfigurationDTO dto = new ActivityStaffConfigurationDTO(this.id, this.name, this.exclusive, this.staffGroupId,
				this.minimumStaffs, this.maximumStaffs, this.staffAnonymity, this.parentActivityId);
		StaffGroup staffGroup = getStaffGroup();
		if (staffGroup != null) {
			dto.setStaffGroupName(staffGroup.getName());
		}
		return dto;
	}

	@Override
	public void update(ActivityStaffConfigurationDTO dto) {
		// Compiles because copy's create DTO parameter accepts this DTO; every copied field, staff
		// group and parent activity included, is overwritten, nulls too.
		copy(dto);
	}
}
