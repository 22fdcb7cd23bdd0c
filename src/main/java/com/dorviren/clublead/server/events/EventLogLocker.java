/*
 * Locks the database row that a reference points to by selecting its table's primary key with FOR
 * UPDATE. Other transactions that lock the same row then wait until this one ends.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.datamodel.CenterColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.identifier.ReferenceKey;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EventLogLocker {

	private static final Logger log = LoggerFactory.getLogger(EventLogLocker.class);

	
	private EventLogLocker() {}
	
	
	public static void lockEventLog(ReferenceKey reference) {
		// Lock the reference row by using FOR UPDATE
		SQLQuery lockReferenceSQL = new SQLQuery();
		lockReferenceSQL.setForUpdate(true);
		
		ClubLeadColumn[] primaryKey = reference.getTable().getPrimaryKey();
		int length = primaryKey.length;
		lockReferenceSQL.select(primaryKey);
		// Key columns are matched by count: one is an integer id, two are a center plus id, and
		// three are a center, id and sub id. Any other count adds no where clause.
		if(length==1) {
			Integer key = reference.getId();
			IntegerColumn id = (IntegerColumn)primaryKey[0];
			lockReferenceSQL.where(id, key);
		} else if (length==2) {
			FederatedIntegerKey key = new FederatedIntegerKey(reference.getCenter(), reference.getId());
			CenterColumn center = (CenterColumn)primaryKey[0];
			IntegerColumn id = (IntegerColumn)primaryKey[1];
			lockReferenceSQL.where(center, id, key);			
		} else if (length==3) {
			FederatedIntegerSubKey key = new FederatedIntegerSubKey(reference.getCenter(), reference.getId(), reference.getSubId());
			CenterColumn center = (CenterColumn)primaryKey[0];
			IntegerColumn id = (IntegerColumn)primaryKey[1];
			IntegerColumn subId = (IntegerColumn)primaryKey[2];
			lockReferenceSQL.where(center, id, subId, key);			
		}
		
		// Rows are read only so that the lock takes effect; the callback ignores their content.
		lockReferenceSQL.execute(new SQLQueryCallbackAdapter() {
			@Override
			public boolean handleRow(SQLQueryRow row) {
				return true;
			}
		});
	}
	
}
