/*
 * Local EJB contract for reading and changing the set of centers a person prefers; add and remove
 * each return the whole resulting list, so callers need no second read.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.person.PersonKey;

import java.util.List;

import javax.ejb.Local;

/**
 * The centers a person has marked as preferred.
 */
@Local
public interface PreferredCenterService
{
	List<CenterKey> findPersonPreferredCenters(PersonKey personKey);

	/**
	 * @return the person's preferred centers after the center was added
	 */
	List<CenterKey> add(PersonKey personKey, CenterKey centerKey);

	/**
	 * @return the person's preferred centers after the center was removed
	 */
	List<CenterKey> remove(PersonKey personKey, CenterKey centerKey);
}
