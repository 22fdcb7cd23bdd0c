/*
 * A keyed accounting period that exposes its start and end times, an open flag, a close operation
 * taking a time, and its accounts.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;
import java.util.Date;

public interface AccountingPeriod extends KeyedEntity<FederatedIntegerKey> {
	public boolean isOpened();

	public void close(long closeTime);
	
	public Date getStartTime();

	public Date getEndTime();

	public Collection <? extends Account> getAccounts();
}
