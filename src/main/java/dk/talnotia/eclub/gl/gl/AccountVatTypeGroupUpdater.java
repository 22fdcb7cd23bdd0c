/*
 * Reassigns account VAT type groups to another account. It collects the group id of every link row
 * whose VAT type id and center both match the given key. Then one update sets the account id and
 * center on all of those groups.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;

import java.util.ArrayList;
import java.util.List;

public class AccountVatTypeGroupUpdater {

	// Moves every account VAT type group linked to the given VAT type over to the given account
	public static void updateAccount(FederatedIntegerKey vatTypeKey, FederatedIntegerKey accountKey) {
		SQLQuery query = new SQLQuery();
		query.select((ClubLeadColumn) ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK.ACCOUNT_VAT_TYPE_GROUP_ID);
		query.where(ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK.VAT_TYPE_ID, vatTypeKey.getId());
		query.where(ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK.VAT_TYPE_CENTER, vatTypeKey.getCenter());
		// A group linked through several rows appears more than once here, but the IN condition
		// still updates it once.
		final List<Integer> accountVatTypeGroupIds = new ArrayList<Integer>();
		query.execute(new SQLQueryCallbackAdapter() {
			@Override
			public boolean handleRow(SQLQueryRow row) {
				accountVatTypeGroupIds.add(row.get(ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK.ACCOUNT_VAT_TYPE_GROUP_ID));
				return true;
			}
		});
		// With no linked groups nothing is updated, and whereIn never receives an empty id list.
		if (!accountVatTypeGroupIds.isEmpty()) {
			SQLUpdate upodateQuery = new SQLUpdate(ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP);
			upodateQuery.add(ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP.ACCOUNT_ID, accountKey.getId());
			upodateQuery.add(ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP.ACCOUNT_CENTER, accountKey.getCenter());
			upodateQuery.whereIn(ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP.ID, accountVatTypeGroupIds);
			upodateQuery.execute();
		}
	}

}
