/*
 * Local EJB contract that lists credit note lines of one center within a date interval as
 * CreditToRebook values, then rebooks them in bulk or singly under a given timestamp.
 */
package com.dorviren.clublead.server.gl.ar.rebook;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;

import javax.ejb.Local;

@Local
public interface CreditRebookingService {

	Collection<CreditToRebook> getCreditsToReebok(CenterKey key, SimpleDateInterval dateInterval);

	void rebookCredits(Collection<CreditToRebook> creditsToReebok, long rebookTimestamp);
	
	void rebookCredit(CreditToRebook creditsToReebok, long rebookTimestamp);
}
