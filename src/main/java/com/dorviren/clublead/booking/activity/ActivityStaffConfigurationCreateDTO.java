/*
 * Serializable data for creating a staff function of an activity. The constructor fixes every
 * setting; only the staff group's display name can be filled in later.
 * ActivityStaffConfigurationDTO extends it with a stored key and key-based equality. This class
 * keeps Object's identity equality.
 */
package com.dorviren.clublead.booking.activity;

import java.io.Serializable;

/**
 * A staff function of an activity to create, such as "Instructor": the staff group it is filled
 * from, how many staff it needs at least and at most, and whether the staff are shown anonymously.
 * A staff function may belong to a parent activity (the staff availability a booking is made in).
 */
public class ActivityStaffConfigurationCreateDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final boolean exclusive;
	private final Integer staffGroupKey;
	/**
	 * The staff counts are primitive ints and so are always set, unlike the two nullable keys. The
	 * constructor stores them as given, without range checks.
	 */
	private final int minimumStaffs;
	private final int maximumStaffs;
	private final StaffAnonymity staffAnonymity;
	private final Integer parentActivityKey;
	/**
	 * The only mutable field. It is not a constructor argument, so it stays null until
	 * setStaffGroupName is called.
	 */
	private String staffGroupName;

	/**
	 * @param exclusive whether the staff booked for the function cannot be booked elsewhere at the
	 *        same time
	 * @param staffGroupKey the staff group the staff are chosen from, or null for any staff
	 * @param parentActivityKey the parent activity, or null
	 */
	public ActivityStaffConfigurationCreateDTO(final String name, final boolean exclusive, final Integer staffGroupKey,
			final int minimumStaffs, final int maximumStaffs, final StaffAnonymity staffAnonymity,
			final Integer parentActivityKey) {
		this.name = name;
		this.exclusive = exclusive;
		this.staffGroupKey = staffGroupKey;
		this.minimumStaffs = minimumStaffs;
		this.maximumStaffs = maximumStaffs;
		this.staffAnonymity = staffAnonymity;
		this.parentActivityKey = parentActivityKey;
	}

	public String getName() {
		return name;
	}

	public boolean getExclusive() {
		return exclusive;
	}

	public Integer getStaffGroupKey() {
		return staffGroupKey;
	}

	public int getMinimumStaffs() {
		return minimumStaffs;
	}

	public int getMaximumStaffs() {
		return maximumStaffs;
	}

	public StaffAnonymity getStaffAnonymity() {
		return staffAnonymity;
	}

	public Integer getParentActivityKey() {
		return parentActivityKey;
	}

	/**
	 * @return the name of the staff group, when it has been looked up for display
	 */
	public String getStaffGroupName() {
		return staffGroupName;
	}

	/**
	 * Any value is accepted; it is not checked against staffGroupKey.
	 */
	public void setStaffGroupName(final String staffGroupName) {
		this.staffGroupName = staffGroupName;
	}
}
