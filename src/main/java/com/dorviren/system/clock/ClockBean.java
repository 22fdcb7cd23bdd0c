/*
 * Stateless EJB implementing Clock by delegation: the millisecond time comes from
 * ServerTimeSource, now() wraps that same reading, and today() resolves the current date for a
 * center or time zone through SimpleDate.
 */
package com.dorviren.system.clock;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.Timestamp;

import java.util.TimeZone;

import javax.ejb.Stateless;

@Stateless
public class ClockBean implements Clock {

	@Override
	public long timeMillis() {
		return ServerTimeSource.getMillis();
	}

	@Override
	public Timestamp now() {
		// Goes through timeMillis() rather than the time source directly, so both methods report
		// the same clock.
		return Timestamp.fromMillis(timeMillis());
	}

	@Override
	public SimpleDate today(final CenterKey center) {
		return SimpleDate.getToday(center);
	}

	@Override
	public SimpleDate today(final TimeZone timeZone) {
		return SimpleDate.getToday(timeZone);
	}
}
