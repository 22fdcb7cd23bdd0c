/*
 * Adds a span to a point in time in a given zone and rounds the result by its round;
 * transform(long, TimeZone) does the work, and the other forms only pick the zone from a center,
 * drop the rounding, or pair start and end as an interval. The role fields only affect getRoleName
 * and equality.
 */
package dk.talnotia.eclub.util;

import java.io.Serializable;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Objects;
import java.util.TimeZone;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.TimeUtil;

/**
 * A length of time with a rounding of its end, and the role that may override the setting.
 */
public class TimeSetting implements Serializable {

	private static final long serialVersionUID = 1L;

	private final TimeSpan span;
	private final TimeSettingRound round;
	private final boolean roleOverridenEnabled;
	private final RoleDTO role;

	public TimeSetting(TimeSpan span, TimeSettingRound round) {
		this(span, round, false, null);
	}

	public TimeSetting(TimeSpan span, TimeSettingRound round, boolean roleOverridenEnabled, RoleDTO role) {
		this.span = span;
		// A null round becomes a fresh NONE round, so round is never null and transform needs no
		// check for it.
		this.round = round == null ? TimeSettingRoundType.NONE.createTimeSettingRound() : round;
		this.roleOverridenEnabled = roleOverridenEnabled;
		this.role = role;
	}

	public TimeSpan getSpan() {
		return span;
	}

	public TimeSettingRound getRound() {
		return round;
	}

	public boolean isRoleOverridenEnabled() {
		return roleOverridenEnabled;
	}

	public RoleDTO getRole() {
		return role;
	}

	/**
	 * @return the name of the role that may override the setting, null when none may
	 */
	public String getRoleName() {
		// Both the flag and a role are needed; a role with the flag off gives null.
		return roleOverridenEnabled && role != null ? role.getName() : null;
	}

	/**
	 * @return the point in time the span after the given time, as the clock in the time zone runs, rounded: DOWN to
	 *         the start of that day, SPECIFIC to the given time of that day
	 */
	public long transform(long time, TimeZone timeZone) {
		// In a ZonedDateTime, day, week, month and year steps follow the local calendar across
		// daylight-saving changes, while second, minute and hour steps move along the instant
		// timeline.
		ZonedDateTime t = Instant.ofEpochMilli(time).atZone(timeZone.toZoneId());
		int v = span.getValue();
		TimeUnit unit = span.getUnit();
		if (unit == TimeUnit.SECOND) {
			t = t.plusSeconds(v);
		} else if (unit == TimeUnit.MINUTE) {
			t = t.plusMinutes(v);
		} else if (unit == TimeUnit.HOUR) {
			t = t.plusHours(v);
		} else if (unit == TimeUnit.DAY) {
			t = t.plusDays(v);
		} else if (unit == TimeUnit.WEEK) {
			t = t.plusWeeks(v);
		} else if (unit == TimeUnit.MONTH) {
			// A month step keeps the day of month where it can and clamps it otherwise: the 31st
			// plus one month in a 30-day month ends on the 30th.
			t = t.plusMonths(v);
		} else if (unit == TimeUnit.YEAR) {
			t = t.plusYears(v);
		} else {
			throw new IllegalArgumentException("Unknown time unit " + unit);
		}
		// Example: span 2 DAY from 15:40 gives 15:40 two days later; DOWN moves that to 00:00 of
		// the same day, and SPECIFIC 08:00 to 08:00, which may lie before the unrounded time.
		if (round.getType() == TimeSettingRoundType.DOWN) {
			t = t.toLocalDate().atStartOfDay(t.getZone());
		} else if (round.getType() == TimeSettingRoundType.SPECIFIC && round.getSpecificTime() != null) {
			t = t.toLocalDate().atTime(round.getSpecificTime().getHour(), round.getSpecificTime().getMinute())
					.atZone(t.getZone());
		}
		return t.toInstant().toEpochMilli();
	}

	/**
	 * @param round false to leave the rounding out
	 * @return as {@link #transform(long, TimeZone)}, without the rounding when asked
	 */
	public long transform(long time, boolean round, TimeZone timeZone) {
		// Leaving the rounding out builds a copy with a null round, which the constructor turns
		// into NONE.
		return round ? transform(time, timeZone) : new TimeSetting(span, null).transform(time, timeZone);
	}

	public long transform(long time, int centerId) {
		return transform(time, TimeUtil.getTimeZone(centerId));
	}

	public long transform(long time, CenterKey centerKey) {
		return transform(time, TimeUtil.getTimeZone(centerKey));
	}

	/**
	 * @return from the time to its {@link #transform(long, TimeZone) transform} in the time zone of the center
	 */
	public TimeInterval transformToTimeInterval(long time, int centerId) {
		return new TimeInterval(time, transform(time, TimeUtil.getTimeZone(centerId)));
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof TimeSetting)) {
			return false;
		}
		TimeSetting other = (TimeSetting) obj;
		// Roles are compared through getRoleName, so settings whose flag is off are equal whatever
		// role they hold; hashCode leaves the role out and stays consistent with this.
		return Objects.equals(span, other.span) && Objects.equals(round, other.round)
				&& roleOverridenEnabled == other.roleOverridenEnabled && Objects.equals(getRoleName(), other.getRoleName());
	}

	@Override
	public int hashCode() {
		return Objects.hash(span, round, roleOverridenEnabled);
	}

	@Override
	public String toString() {
		return span + " " + round;
	}
}
