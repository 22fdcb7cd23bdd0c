/*
 * Exposes day boundaries and today's date for a center as a stateless bean; each method hands the
 * center key straight to the matching SimpleDate method and returns its result.
 */
package com.dorviren.clublead.server.time;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.time.SimpleDate;

import javax.ejb.Stateless;

/**
 * Day boundaries and today, reckoned in the time zone of the center.
 */
@Stateless
public class SimpleDateServiceBean implements SimpleDateService {

	@Override
	public long getStartOfDay(SimpleDate simpleDate, CenterKey centerKey) {
		return simpleDate.getStartOfDay(centerKey);
	}

	@Override
	public long getEndOfDay(SimpleDate simpleDate, CenterKey centerKey) {
		return simpleDate.getEndOfDay(centerKey);
	}

	@Override
	public SimpleDate getToday(CenterKey centerKey) {
		return SimpleDate.getToday(centerKey);
	}
}
