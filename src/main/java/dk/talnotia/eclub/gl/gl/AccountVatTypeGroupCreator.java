/*
 * Keeps one account's VAT type group for one sales-tax configuration global id in step with the
 * VAT types that configuration lists. createAccountVatTypeGroup runs the whole flow. It finds or
 * inserts the group row, then resolves the configuration id from the supplied map. It reads the
 * configuration's master VAT type global ids and maps each to the VAT type of the account's own
 * center. Finally it inserts missing links and deletes links that are no longer required. Problems
 * are logged and added, without repeats, to a message list the caller supplies.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.base.props.IntegerTableSequenceType;

import dk.talnotia.eclub.base.IntegerTableSequenceCache;
import dk.talnotia.eclub.base.SalesTaxConfigurationDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.jdbc.SQLDelete;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AccountVatTypeGroupCreator {
	private final Logger log = LoggerFactory.getLogger(AccountVatTypeGroupCreator.class);

	private final String salesTaxConfigurationGlobalId;

	private final Integer accountId;

	private final Integer accountCenter;

	/**
	 * The caller's own list, received as the errors argument and stored by reference, so messages
	 * added here are visible to the caller.
	 */
	private final List<String> warnings;

	/**
	 * Only the entry for salesTaxConfigurationGlobalId is ever read from this map.
	 */
	private final Map<String, SalesTaxConfigurationDTO> globalIdToConfigurations;

	public AccountVatTypeGroupCreator(String salesTaxConfigurationGlobalId, Integer accountId, Integer accountCenter, List<String> errors, Map<String, SalesTaxConfigurationDTO> globalIdToConfigurations) {
		this.salesTaxConfigurationGlobalId = salesTaxConfigurationGlobalId;
		this.accountId = accountId;
		this.accountCenter = accountCenter;
		this.warnings = errors;
		this.globalIdToConfigurations = globalIdToConfigurations;
	}

	/**
	 * Returns the group id, or null when no configuration id resolves. The group row is inserted
	 * before that check, so a null return can still leave a newly inserted group without links.
	 */
	public Integer createAccountVatTypeGroup() {
		Integer accountVatTypeGroupId = insertAccountVatTypeGroupIfMissing();

		Integer salesTaxConfigurationId = findClosestConfigurationId();
		log.debug("salesTaxConfigurationId: " + salesTaxConfigurationId);
		if (salesTaxConfigurationId == null) {
			return null;
		}

		// Both diff steps below compare against this one snapshot, read before any insert. For
		// example, existing (1,5),(1,6) and required (1,6),(1,7) give one insert of (1,7) and one
		// delete of (1,5).
		List<FederatedIntegerKey> existingLinkKeys = fetchExistingLinkKeys(accountVatTypeGroupId);
		List<FederatedIntegerKey> requiredLinkKeys = fetchRequiredLinkKeys(salesTaxConfigurationId);
		insertNewLinkKeys(accountVatTypeGroupId, existingLinkKeys, requiredLinkKeys);
		deleteUnnecessaryExistingLinkKeys(accountVatTypeGroupId, existingLinkKeys, requiredLinkKeys);
		return accountVatTypeGroupId;
	}

	/**
	 * Builds a (center, id) key from each link row of the group.
	 */
	private List<FederatedIntegerKey> fetchExistingLinkKeys(final Integer accountVatTypeGroupId) {
		SQLQuery query = new SQLQuery();
		query.select((ClubLeadColumn) ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK.VAT_TYPE_CENTER);
		query.select((ClubLeadColumn) ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK.VAT_TYPE_ID);
		query.from(ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK);
		query.where(ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK.ACCOUNT_VAT_TYPE_GROUP_ID, accountVatTypeGroupId);
		final List<FederatedIntegerKey> existingLinkKeys = new ArrayList<FederatedIntegerKey>();
		query.execute(new SQLQueryCallbackAdapter() {
			@Override
			public boolean handleRow(SQLQueryRow row) {
				FederatedIntegerKey key = new FederatedIntegerKey(((Integer) row.get((ClubLeadColumn) ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK.VAT_TYPE_CENTER)).intValue(), ((Integer) row.get((ClubLeadColumn) ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK.VAT_TYPE_ID)).intValue());
				existingLinkKeys.add(key);
				return true;
			}
		});
		return existingLinkKeys;
	}

	/**
	 * Resolves each master VAT type global id to the VAT type in the account's center. If any one
	 * is not found, the error is recorded and an empty list is returned. The caller then inserts
	 * nothing and deletes every existing link of the group.
	 */
	private List<FederatedIntegerKey> fetchRequiredLinkKeys(final Integer salesTaxConfigurationId) {
		List<String> masterVatTypeGroupIds = findLinkedMasterVatTypeGlobalIds(salesTaxConfigurationId);
		List<FederatedIntegerKey> requiredLinkKeys = new ArrayList<FederatedIntegerKey>();
		for (String masterVatTypeGroupId : masterVatTypeGroupIds) {
			try {
				VATType vatType = VATTypeUtil.getLocalHome().findByCenterAndGlobalId(accountCenter, masterVatTypeGroupId);
				FederatedIntegerKey vatTypeKey = vatType.getPrimaryKey();
				requiredLinkKeys.add(vatTypeKey);
			} catch (ObjectNotFoundException e) {
				communicateError("cannot find a Vat Type for center: " + accountCenter + " and globalId: " + masterVatTypeGroupId);
				return Collections.emptyList();
			}
		}
		return requiredLinkKeys;
	}

	/**
	 * Adds the message only if an equal string is not already present, but logs it on every call.
	 */
	private void communicateError(final String warning) {
		if (!warnings.contains(warning)) {
			warnings.add(warning);
		}
		log.error(warning);
	}

	/**
	 * Membership is checked with List.contains, which relies on FederatedIntegerKey.equals.
	 * existingLinkKeys is not updated inside the loop, so a key listed twice in requiredLinkKeys
	 * and absent from existing is inserted twice.
	 */
	private void insertNewLinkKeys(final Integer accountVatTypeGroupId, final List<FederatedIntegerKey> existingLinkKeys, final List<FederatedIntegerKey> requiredLinkKeys) {
		for (FederatedIntegerKey requiredLinkKey : requiredLinkKeys) {
			if (!existingLinkKeys.contains(requiredLinkKey)) {
				insertLinkToVatType(accountVatTypeGroupId, requiredLinkKey.getCenter(), requiredLinkKey.getId());
			}
		}
	}

	/**
	 * Runs one delete per stale key, matching group id, VAT type center and VAT type id together.
	 * Links of other groups to the same VAT type stay untouched.
	 */
	private void deleteUnnecessaryExistingLinkKeys(final Integer accountVatTypeGroupId, final List<FederatedIntegerKey> existingLinkKeys, final List<FederatedIntegerKey> requiredLinkKeys) {
		for (FederatedIntegerKey existingLinkKey : existingLinkKeys) {
			if (!requiredLinkKeys.contains(existingLinkKey)) {
				log.debug("Removing link for accountVatTypeGroupId: " + accountVatTypeGroupId + " and vat: " + existingLinkKey);
				SQLDelete delete = new SQLDelete(ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK);
				delete.where(ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK.ACCOUNT_VAT_TYPE_GROUP_ID, accountVatTypeGroupId);
				delete.where(ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK.VAT_TYPE_CENTER, existingLinkKey.getCenter());
				delete.where(ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK.VAT_TYPE_ID, existingLinkKey.getId());
				delete.execute();
			}
		}
	}

	/**
	 * Returns an id only when the account center has a scope and the map holds the global id. The
	 * map lookup ignores the center. In every other case it records an error and returns null.
	 */
	private Integer findClosestConfigurationId() {
		Scope centerScope = ScopeProvider.getGlobal().getCenter(accountCenter.intValue());
		if (centerScope != null) {
			// TODO take scoping into account
			SalesTaxConfigurationDTO salesTaxConfigurationDTO = globalIdToConfigurations.get(salesTaxConfigurationGlobalId);
			if(salesTaxConfigurationDTO != null) {
				return salesTaxConfigurationDTO.getId();
			}
		}
		communicateError("no tax confguration with global id: " + salesTaxConfigurationGlobalId + " for center: " + accountCenter);
		return null;
	}

	/**
	 * Takes an int, so the configuration id must be non-null here; createAccountVatTypeGroup
	 * returns before this point when it is null.
	 */
	private List<String> findLinkedMasterVatTypeGlobalIds(final int salesTaxConfigurationId) {
		SQLQuery query = new SQLQuery();
		query.select((ClubLeadColumn) ClubLeadDataModel.SALES_TAX_CONF_VAT_TYPE_LINK.MASTER_VAT_TYPE_GLOBAL_ID);
		query.from(ClubLeadDataModel.SALES_TAX_CONF_VAT_TYPE_LINK);
		query.where(ClubLeadDataModel.SALES_TAX_CONF_VAT_TYPE_LINK.SALES_TAX_CONFIGURATION_ID, salesTaxConfigurationId);
		final List<String> masterVatTypeGroupIds = new ArrayList<String>();
		query.execute(new SQLQueryCallbackAdapter() {
			@Override
			public boolean handleRow(SQLQueryRow row) {
				masterVatTypeGroupIds.add(row.get(ClubLeadDataModel.SALES_TAX_CONF_VAT_TYPE_LINK.MASTER_VAT_TYPE_GLOBAL_ID));
				return true;
			}
		});
		return masterVatTypeGroupIds;
	}

	/**
	 * Matches on global id, account id and account center. With no match, it takes a new id from
	 * ACCOUNT_VAT_TYPE_GROUP_SEQ and inserts the row. With several matches, it logs a warning and
	 * uses the first id the query returned.
	 */
	private Integer insertAccountVatTypeGroupIfMissing() {
		List<Integer> ids = fetchAccountVatTypeGroupIdsForAccount();
		Integer accountVatTypeGroupId = null;
		if (ids.isEmpty()) {
			accountVatTypeGroupId = IntegerTableSequenceCache.getInstance().getKey(IntegerTableSequenceType.ACCOUNT_VAT_TYPE_GROUP_SEQ);
			insertAccountVatTypeGroup(accountVatTypeGroupId);
		} else {
			if (ids.size() > 1) {
				log.warn("More than one configuration (" + ids.size() + ") found for globalId:" + salesTaxConfigurationGlobalId + " for account: " + accountId + ", " + accountCenter);
			}
			accountVatTypeGroupId = ids.get(0);
		}
		return accountVatTypeGroupId;
	}

	private List<Integer> fetchAccountVatTypeGroupIdsForAccount() {
		SQLQuery query = new SQLQuery();
		query.select((ClubLeadColumn) ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP.ID);
		query.where(ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP.GLOBAL_ID, salesTaxConfigurationGlobalId);
		query.where(ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP.ACCOUNT_ID, accountId);
		query.where(ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP.ACCOUNT_CENTER, accountCenter);
		final List<Integer> ids = new ArrayList<Integer>();
		query.execute(new SQLQueryCallbackAdapter() {
			@Override
			public boolean handleRow(SQLQueryRow row) {
				ids.add(row.get(ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP.ID));
				return true;
			}
		});
		log.debug("Existing AccountVatTypeGroup ids for salesTaxConfigurationGlobalId: " + salesTaxConfigurationGlobalId + ", accountCenter: " + accountCenter + ", accountId: " + accountId + " are: " + ids);
		return ids;
	}

	private void insertAccountVatTypeGroup(final Integer accountVatTypeGroupId) {
		SQLInsert insert = new SQLInsert(ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP);
		insert.add(ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP.ID, accountVatTypeGroupId);
		insert.add(ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP.GLOBAL_ID, salesTaxConfigurationGlobalId);
		insert.add(ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP.ACCOUNT_ID, accountId);
		insert.add(ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP.ACCOUNT_CENTER, accountCenter);
		insert.execute();
	}

	/**
	 * The configurationId argument receives the account VAT type group id. Each link row gets its
	 * own id from ACCOUNT_VAT_TYPE_LINK_SEQ.
	 */
	private void insertLinkToVatType(final Integer configurationId, final Integer vatTypeCenter, final Integer vatTypeId) {
		log.debug("Linking configurationId: " + configurationId + " with vat: center: " + vatTypeCenter + ", id: " + vatTypeId);
		SQLInsert insert = new SQLInsert(ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK);
		insert.add(ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK.ID, (Integer) IntegerTableSequenceCache.getInstance().getKey(IntegerTableSequenceType.ACCOUNT_VAT_TYPE_LINK_SEQ));
		insert.add(ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK.ACCOUNT_VAT_TYPE_GROUP_ID, configurationId);
		insert.add(ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK.VAT_TYPE_CENTER, vatTypeCenter);
		insert.add(ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK.VAT_TYPE_ID, vatTypeId);
		insert.execute();
	}
}
