/*
 * Adds the stored key to the create data and bases identity on that key alone.
 */
package com.dorviren.clublead.booking.activity;

/**
 * A stored staff function of an activity. Two are equal when they have the same key.
 */
public class ActivityStaffConfigurationDTO extends ActivityStaffConfigurationCreateDTO {

	private static final long serialVersionUID = 1L;

	private final Integer key;

	public ActivityStaffConfigurationDTO(final Integer key, final String name, final boolean exclusive,
			final Integer staffGroupKey, final int minimumStaffs, final int maximumStaffs,
			final StaffAnonymity staffAnonymity, final Integer parentActivityKey) {
		super(name, exclusive, staffGroupKey, minimumStaffs, maximumStaffs, staffAnonymity, parentActivityKey);
		this.key = key;
	}

	public Integer getKey() {
		return key;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// DTOs without a key equal only themselves, even with identical settings. No inherited
		// field takes part in equality.
		return obj instanceof ActivityStaffConfigurationDTO && key != null
				&& key.equals(((ActivityStaffConfigurationDTO) obj).key);
	}

	@Override
	public int hashCode() {
		// Every keyless DTO hashes to 0. This stays consistent with equals, because such DTOs
		// equal only themselves.
		return key == null ? 0 : key.hashCode();
	}
}
