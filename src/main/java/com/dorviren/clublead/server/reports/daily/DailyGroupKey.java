/*
 * Carries the group, daily key and optional sub-id of one side of a posting; DailyReport reads all
 * three through the getters and appends a non-blank sub-id to the posting's external id.
 */
package com.dorviren.clublead.server.reports.daily;

public final class DailyGroupKey {
	private final DailyGroup group;
	private final DailyKey key;
	private final String externalSubId;

	public DailyGroupKey(DailyGroup group, DailyKey key) {
		this(group, key, null);
	}

	public DailyGroupKey(DailyGroup group, DailyKey key, String externalSubId) {
		this.group = group;
		this.key = key;
		this.externalSubId = externalSubId;
	}

	@Override
	public String toString() {
		return "DailyGroupKey [group=" + group + ", key=" + key + ", externalSubId=" + externalSubId + "]";
	}

	public DailyGroup getGroup() {
		return group;
	}

	public DailyKey getKey() {
		return key;
	}

	public String getExternalSubId() {
		return externalSubId;
	}
}
