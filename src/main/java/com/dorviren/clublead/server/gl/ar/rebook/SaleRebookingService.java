/*
 * Local EJB contract that lists add-on subscription sales of a center within a date interval as
 * SaleToRebook values, then rebooks them as a collection or singly under one timestamp.
 */
package com.dorviren.clublead.server.gl.ar.rebook;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;

import javax.ejb.Local;

@Local
public interface SaleRebookingService {

	Collection<SaleToRebook> getAddOnSubscriptionSalesToRebook(CenterKey key, SimpleDateInterval dateInterval);

	void rebookSales(Collection<SaleToRebook> salesToReebok, long rebookTimestamp);
	
	void rebookSale(SaleToRebook salesToReebok, long rebookTimestamp);
	
}
