package com.dorviren.clublead.client.privilege.time;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;

import org.apache.commons.lang.StringUtils;

/**
 * Holds the raw from/to strings. Every check parses them again instead of caching a parsed time.
 */
public class TimeIntervalModel extends BaseModel {

	// time from 'from' to 'to' provided as strings on the format hh:mm
	final StringField fromTime = new StringField();
	final StringField toTime = new StringField();

	/**
	 * @return true if {@link #fromTime} is not blank and in the format hh:mm
	 */
	public boolean isFromTimeValid() {
		if (StringUtils.isBlank(fromTime.get())) {
			return false;
		}
		// Only IllegalArgumentException from SimpleTime counts as a bad format; any other
		// exception propagates to the caller.
		try {
			new SimpleTime(fromTime.get());
			return true;
		} catch (IllegalArgumentException ex) {
			return false;
		}
	}

	/**
	 * @return true if {@link #toTime} is not blank and in the format hh:mm
	 */
	public boolean isToTimeValid() {
		if (StringUtils.isBlank(toTime.get())) {
			return false;
		}
		try {
			new SimpleTime(toTime.get());
			return true;
		} catch (IllegalArgumentException ex) {
			return false;
		}
	}

	/**
	 * @return true if {@link #fromTime} and {@link #toTime} are valid and all other requirements of creating a {@link SimpleTimeInterval} from
	 *         from and to are fulfilled.
	 */
	public boolean isTimeValid() {
		// The fields are checked first, so the catch below only covers rules that
		// SimpleTimeInterval itself enforces on the pair.
		if (!isFromTimeValid() || !isToTimeValid()) {
			return false;
		}
		try {
			getTimeInterval();
			return true;
		} catch (IllegalArgumentException ex) {
			return false;
		}
	}

	/**
	 * Assumes data is valid, i.e. according to {@link #isTimeValid()}.
	 * 
	 * @return a {@link SimpleTimeInterval}
	 */
	public SimpleTimeInterval getTimeInterval() {
		// Throws IllegalArgumentException when the pair is not valid; callers should check
		// isTimeValid first.
		return new SimpleTimeInterval(new SimpleTime(fromTime.get()), new SimpleTime(toTime.get()));
	}

}
