/*
 * Override layer for program type settings. Each of three values, age group key, single-days
 * booking configuration and web availability, is paired with a flag saying whether that layer
 * overrides it. The class is mutable and filled through setters. overrideWith merges a later layer
 * into this one field by field after the superclass merge.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.server.scope.OverrideData;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import org.eclipse.jdt.annotation.Nullable;

public class ProgramTypeOverrideDTO extends OverrideData<ProgramTypeOverrideDTO>
{
	private static final long serialVersionUID = 1L;

	private AgeGroupKey ageGroupKey;
	private boolean overrideAgeGroupKey;
	private SingleDaysBookingConfigurationDTO singleDaysBookingConfiguration;
	private boolean overrideSingleDaysBookingConfiguration;
	/**
	 * This is primitive, so it is false until set, and only the paired flag decides whether it
	 * takes part in a merge.
	 */
	private boolean availableOnWeb;
	private boolean overrideAvailableOnWeb;

	/**
	 * A null key reads as Optional.absent().
	 */
	public Optional<AgeGroupKey> getAgeGroupKey()
	{
		return Optional.fromNullable(ageGroupKey);
	}

	public void setAgeGroupKey(@Nullable AgeGroupKey ageGroupKey)
	{
		this.ageGroupKey = ageGroupKey;
	}

	public boolean isOverrideAgeGroupKey()
	{
		return overrideAgeGroupKey;
	}

	public void setOverrideAgeGroupKey(boolean overrideAgeGroupKey)
	{
		this.overrideAgeGroupKey = overrideAgeGroupKey;
	}

	public Optional<SingleDaysBookingConfigurationDTO> getSingleDaysBookingConfiguration()
	{
		return Optional.fromNullable(singleDaysBookingConfiguration);
	}

	public void setSingleDaysBookingConfiguration(@Nullable SingleDaysBookingConfigurationDTO singleDaysBookingConfiguration)
	{
		this.singleDaysBookingConfiguration = singleDaysBookingConfiguration;
	}

	public boolean isOverrideSingleDaysBookingConfiguration()
	{
		return overrideSingleDaysBookingConfiguration;
	}

	public void setOverrideSingleDaysBookingConfiguration(boolean overrideSingleDaysBookingConfiguration)
	{
		this.overrideSingleDaysBookingConfiguration = overrideSingleDaysBookingConfiguration;
	}

	public boolean getAvailableOnWeb()
	{
		return availableOnWeb;
	}

	public void setAvailableOnWeb(boolean availableOnWeb)
	{
		this.availableOnWeb = availableOnWeb;
	}

	public boolean isOverrideAvailableOnWeb()
	{
		return overrideAvailableOnWeb;
	}

	public void setOverrideAvailableOnWeb(boolean overrideAvailableOnWeb)
	{
		this.overrideAvailableOnWeb = overrideAvailableOnWeb;
	}

	@Override
	public void overrideWith(ProgramTypeOverrideDTO overridingData)
	{
		// The superclass merge runs first, so its fields are settled before the three pairs below.
		super.overrideWith(overridingData);
		
		// The value is copied only when the incoming layer's flag is set. With that flag set and a
		// null value, orNull copies null and clears the key.
		if (overridingData.isOverrideAgeGroupKey())
		{
			this.ageGroupKey = overridingData.getAgeGroupKey().orNull();
		}
		// The flag is copied whether or not the value was. For example, if this holds key A with
		// flag true and the incoming layer has flag false, the key stays A but the flag becomes
		// false.
		this.overrideAgeGroupKey = overridingData.isOverrideAgeGroupKey();

		if (overridingData.isOverrideSingleDaysBookingConfiguration())
		{
			this.singleDaysBookingConfiguration = overridingData.getSingleDaysBookingConfiguration().orNull();
		}
		this.overrideSingleDaysBookingConfiguration = overridingData.isOverrideSingleDaysBookingConfiguration();

		// A value set without its flag is never copied, so setting availableOnWeb alone has no
		// effect on a merge.
		if (overridingData.isOverrideAvailableOnWeb())
		{
			this.availableOnWeb = overridingData.getAvailableOnWeb();
		}
		this.overrideAvailableOnWeb = overridingData.isOverrideAvailableOnWeb();

	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper(this)
				.add("super", super.toString())
				.add("ageGroupKey", ageGroupKey)
				.add("overrideAgeGroupKey", overrideAgeGroupKey)
				.add("singleDaysBookingConfiguration", singleDaysBookingConfiguration)
				.add("overrideSingleDaysBookingConfiguration", overrideSingleDaysBookingConfiguration)
				.add("availableOnWeb", availableOnWeb)
				.add("overrideAvailableOnWeb", overrideAvailableOnWeb)
				.toString();
	}
}
