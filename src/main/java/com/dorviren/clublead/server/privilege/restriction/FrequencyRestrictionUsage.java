package com.dorviren.clublead.server.privilege.restriction;

import com.google.common.base.Optional;

import dk.talnotia.eclub.time.TimeSpan;

/**
 * <p>
 * DTO class to exchange/encapsulate {@link FrequencyRestriction} data, across business layers.
 * </p>
 * <p>
 * Usually to communicate the {@link #isRestrictedByFrequency()} and {@link #isUsageAllowed()}
 * information of a when a new usage of a {@link Privilege} is made.
 * </p>
 * 
 * @see FrequencyRestrictionUsageResponseImpl
 * @see Privilege
 * @see FrequencyRestriction 
 * @see PrivilegeUsageCalculator
 * @see UsageTimeProvider
 * @see TimeSpan
 * @see TimeInterval
 * @see FrequencyRestrictionType
 * 
 */
public interface FrequencyRestrictionUsage {

	/**
	 * @return is FrequencyRestrictionUsage of count per {@link TimeSpan} applicable; true if applicable, false if NOT applicable (then it is unlimited
	 *         usage)
	 * 
	 */
	public boolean isRestrictedByFrequency();

	/**
	 * @return local state variable - FrequencyRestrictionUsage of count per {@link TimeSpan}
	 */
	public boolean isUsageAllowed();

	/**
	 * @return NOTE - NOT ALWAYS - equal to {@link #getAllowedUsages()} {@link #getQuantityOfPreviousUsages()}, e.g. when a new allowance occurs
	 */
	public int getAmountOfRemainingUsages();

	/**
	 * When built by the calculators, this count includes the new usages being requested.
	 */
	public int getQuantityOfPreviousUsages();

	/**
	 * Absent when no usage other than the checked timestamp was counted.
	 */
	public Optional<Long> getLastUsage();

	/**
	 * Epoch millis. It equals the requested timestamp when the usage is allowed.
	 */
	public long getNextAvailableTime();

	/**
	 * @return given allowance within a single {@link TimeSpan} interval
	 */
	public int getAllowedUsages();

	/**
	 * @return usages with the frequency restriction in effect
	 */
	public Long[] getUages();

	/**
	 * The restriction span the result was computed for.
	 */
	public TimeSpan getTimeSpan();

}
