/*
 * Local EJB contract for accounting periods. It can create a period from a CenterInfo, optionally
 * with an open flag and start and end times. Lookups by center, start time or key throw
 * ObjectNotFoundException; findAll lists every period.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface AccountingPeriodEntityService {
	AccountingPeriod create(CenterInfo info, boolean opened, long startTime, long endTime);
	
	AccountingPeriod create(CenterInfo info);
	
	AccountingPeriod findOpenPeriod(int centerId) throws ObjectNotFoundException;
	
	AccountingPeriod findByStart(int centerId, long startTime) throws ObjectNotFoundException;

	AccountingPeriod findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException;
	
	Collection <? extends AccountingPeriod> findAll();
}
