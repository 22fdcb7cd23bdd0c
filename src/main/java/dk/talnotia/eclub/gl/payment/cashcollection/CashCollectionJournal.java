/*
 * Read view of one cash collection journal entry, keyed by a FederatedIntegerSubKey. The entity
 * class shows which fields each kind of entry fills.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;

public interface CashCollectionJournal extends KeyedEntity<FederatedIntegerSubKey> {

	public Integer getJournalEntryId();
	public FederatedIntegerKey getEmployeeId();
	public Integer getStep();
	public SimpleDate getCreationTime();	
}
