/*
 * createTimeSettingRound gives a new round of this kind with no time of day, as TimeSetting uses
 * for NONE.
 */
package dk.talnotia.eclub.util;

/**
 * How the end of a time setting is rounded: not at all, down to the start of the day, or to a given time of day.
 */
public enum TimeSettingRoundType {
	NONE, DOWN, SPECIFIC;

	public TimeSettingRound createTimeSettingRound() {
		return new TimeSettingRound(this, null);
	}

	public boolean isSpecific() {
		return this == SPECIFIC;
	}
}
