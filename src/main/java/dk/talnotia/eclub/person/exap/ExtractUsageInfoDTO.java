/*
 * Immutable usage figures of an extract. They are held as primitives and returned boxed, so the
 * getters never return null.
 */
package dk.talnotia.eclub.person.exap;

import java.io.Serializable;

/**
 * How an extract has been used: the average run time, how many times it has run and when it last
 * ran (all times in milliseconds).
 */
public class ExtractUsageInfoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long averageTimeUsed;

	private final int usageCount;

	private final long lastUsed;

	/**
	 * Stores the values as given; nothing checks that the count and the times agree.
	 */
	public ExtractUsageInfoDTO(final long averageTimeUsed, final int usageCount, final long lastUsed) {
		this.averageTimeUsed = averageTimeUsed;
		this.usageCount = usageCount;
		this.lastUsed = lastUsed;
	}

	public Long getAverageTimeUsed() {
		return averageTimeUsed;
	}

	public Integer getUsageCount() {
		return usageCount;
	}

	/**
	 * @return the time of the last run
	 */
	public Long getLastUsed() {
		return lastUsed;
	}
}
