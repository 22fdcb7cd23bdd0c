/*
 * Holds how a time setting rounds its end and converts it to and from text: getRound parses the
 * text that getRoundValue writes, splitting it at the first colon into the type name and a time of
 * day.
 */
package dk.talnotia.eclub.util;

import java.io.Serializable;
import java.util.Objects;

import dk.talnotia.eclub.time.SimpleTime;

/**
 * The rounding of a time setting, written "NONE", "DOWN" or "SPECIFIC:HH:mm".
 */
public class TimeSettingRound implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String SEPARATOR = ":";

	private final TimeSettingRoundType type;
	private SimpleTime specificTime;

	public TimeSettingRound(TimeSettingRoundType type, SimpleTime specificTime) {
		this.type = type;
		this.specificTime = specificTime;
	}

	/**
	 * @return the rounding written as {@link #toString()} writes it; no rounding for null
	 */
	public static TimeSettingRound getRound(String text) {
		// Null or empty text means no rounding, not an error; an unknown type name makes valueOf
		// throw IllegalArgumentException.
		if (text == null || text.isEmpty()) {
			return TimeSettingRoundType.NONE.createTimeSettingRound();
		}
		// Only the first colon splits, so "SPECIFIC:08:00" gives the type SPECIFIC and the time
		// text "08:00".
		int separator = text.indexOf(SEPARATOR);
		if (separator < 0) {
			return new TimeSettingRound(TimeSettingRoundType.valueOf(text), null);
		}
		return new TimeSettingRound(TimeSettingRoundType.valueOf(text.substring(0, separator)),
				new SimpleTime(text.substring(separator + 1)));
	}

	public TimeSettingRoundType getType() {
		return type;
	}

	/**
	 * @return the time of day of a SPECIFIC rounding
	 */
	public SimpleTime getSpecificTime() {
		return specificTime;
	}

	public void setSpecificTime(SimpleTime specificTime) {
		// The time is the only field that can change, and changing it changes what equals and
		// hashCode give.
		this.specificTime = specificTime;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof TimeSettingRound)) {
			return false;
		}
		TimeSettingRound other = (TimeSettingRound) obj;
		return type == other.type && Objects.equals(specificTime, other.specificTime);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, specificTime);
	}

	/**
	 * @return the rounding written as {@link #getRound(String)} reads it
	 */
	public String getRoundValue() {
		return specificTime == null ? type.name() : type.name() + SEPARATOR + specificTime;
	}

	@Override
	public String toString() {
		return getRoundValue();
	}
}
