/*
 * Reads and writes subscription period-part rows through the SQLQuery and SQLInsert helpers. It
 * offers a sync-date lookup on the period-part table and both directions of a link table that ties
 * a period part to an invoice line. Each key is matched or written as three columns (center, id,
 * subid) that are passed together with one key object. insertInvoiceLink creates the link, and the
 * service-fee sales interface calls it when a line is sold. getInvoiceLines and getPeriodPartKey
 * read the link back from either side.
 */
package dk.talnotia.eclub.subscription;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SPP_INVOICELINES_LINK;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS;

import com.dorviren.common.subscription.SubscriptionPeriodPartKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerSubKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public class SubscriptionPeriodPartDAO {
	public @Nullable SimpleDate getSyncDateFor(@Nullable SubscriptionKey subscriptionKey) {
		// A null key returns null at once, without building or running a query.
		if (subscriptionKey == null) {
			return null;
		}
		final SQLQuery query = new SQLQuery();
		query.select(SUBSCRIPTIONPERIODPARTS.SYNC_DATE);
		// Matches on center and id only, so every period part of the subscription qualifies,
		// whatever its subid.
		query.where(SUBSCRIPTIONPERIODPARTS.CENTER, SUBSCRIPTIONPERIODPARTS.ID, subscriptionKey.toFederatedIntegerKey());
		// With the limit of 1, only the row that comes first in SUBID order under this flag is
		// read, so the result is that one part's sync date.
		query.orderBy(SUBSCRIPTIONPERIODPARTS.SUBID, true);
		query.setLimit(1);
		// executeAtMostOne gives an Optional, and orNull turns "no period part" into a null
		// return.
		final Optional<SimpleDate> optionalSyncDate = query.executeAtMostOne(row -> row.get(SUBSCRIPTIONPERIODPARTS.SYNC_DATE));
		return optionalSyncDate.orNull();
	}

	public void insertInvoiceLink(FederatedIntegerSubKey subscriptionPeriodPartKey, FederatedIntegerSubKey invoiceLineKey) {
		// Writes one link row whose period side and invoice-line side each take the three columns
		// of their key.
		final SQLInsert insert = new SQLInsert(ClubLeadDataModel.SPP_INVOICELINES_LINK);
		insert.add(ClubLeadDataModel.SPP_INVOICELINES_LINK.PERIOD_CENTER, ClubLeadDataModel.SPP_INVOICELINES_LINK.PERIOD_ID,
				ClubLeadDataModel.SPP_INVOICELINES_LINK.PERIOD_SUBID, subscriptionPeriodPartKey);
		insert.add(ClubLeadDataModel.SPP_INVOICELINES_LINK.INVOICELINE_CENTER, ClubLeadDataModel.SPP_INVOICELINES_LINK.INVOICELINE_ID,
				ClubLeadDataModel.SPP_INVOICELINES_LINK.INVOICELINE_SUBID, invoiceLineKey);
		insert.execute();
	}

	public List<FederatedIntegerSubKey> getInvoiceLines(FederatedIntegerSubKey subscriptionPeriodPartKey) {
		final SQLQuery query = new SQLQuery();
		query.select(SPP_INVOICELINES_LINK.INVOICELINE_CENTER);
		query.select(SPP_INVOICELINES_LINK.INVOICELINE_ID);
		query.select(SPP_INVOICELINES_LINK.INVOICELINE_SUBID);
		// Finds every invoice line linked to the given period part; each result row is turned back
		// into a FederatedIntegerSubKey by the extractor.
		query.where(SPP_INVOICELINES_LINK.PERIOD_CENTER, SPP_INVOICELINES_LINK.PERIOD_ID, SPP_INVOICELINES_LINK.PERIOD_SUBID, subscriptionPeriodPartKey);
		query.orderBy(SPP_INVOICELINES_LINK.INVOICELINE_CENTER, false);
		query.orderBy(SPP_INVOICELINES_LINK.INVOICELINE_ID, false);
		query.orderBy(SPP_INVOICELINES_LINK.INVOICELINE_SUBID, false);
		return query.executeList(new SQLFederatedIntegerSubKeyExtractor(SPP_INVOICELINES_LINK.INVOICELINE_CENTER,
                SPP_INVOICELINES_LINK.INVOICELINE_ID, SPP_INVOICELINES_LINK.INVOICELINE_SUBID));
	}

	public SubscriptionPeriodPartKey getPeriodPartKey(FederatedIntegerSubKey invoiceLineId) {
	    final SQLQuery query = new SQLQuery();
	    query.select(SPP_INVOICELINES_LINK.PERIOD_CENTER);
	    query.select(SPP_INVOICELINES_LINK.PERIOD_ID);
	    query.select(SPP_INVOICELINES_LINK.PERIOD_SUBID);
	    // Reverse lookup: matches the invoice-line side of the link and rebuilds the period-part
	    // key from the period columns.
	    query.where(SPP_INVOICELINES_LINK.INVOICELINE_CENTER, SPP_INVOICELINES_LINK.INVOICELINE_ID, SPP_INVOICELINES_LINK.INVOICELINE_SUBID,
	            invoiceLineId);

	    // Uses executeSingle, not the Optional-returning executeAtMostOne used in getSyncDateFor,
	    // and wraps the row in a SubscriptionPeriodPartKey rather than a FederatedIntegerSubKey.
	    final SubscriptionPeriodPartKey subscriptionPeriodPartKey = query.executeSingle(row ->
	             new SubscriptionPeriodPartKey(row.get(SPP_INVOICELINES_LINK.PERIOD_CENTER), row.get(SPP_INVOICELINES_LINK.PERIOD_ID),
	                 row.get(SPP_INVOICELINES_LINK.PERIOD_SUBID))
	    );

	    return subscriptionPeriodPartKey;
	}
}
