/*
 * Local EJB contract for creating, saving one or many, and looking up deferral records. Records
 * are scoped by center and split by revenue type.
 */
package com.dorviren.clublead.gl;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.core.entities.Deferral;

import java.util.List;

import javax.ejb.Local;

@Local
public interface DeferralService {

	Deferral create(CenterKey centerKey,
					EntryTime entryTime,
					DeferredAccountTransactionKey deferredAcoountTransactionKey,
					DeferredRevenueType type);

	void update(Deferral deferral);

	void update(List<Deferral> deferrals);

	List<Deferral> getNotReversed(CenterKey centerKey,
									 DeferredRevenueType type);
}
