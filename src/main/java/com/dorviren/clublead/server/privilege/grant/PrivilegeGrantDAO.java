/*
 * Maps rows of the PRIVILEGE_GRANTS table to grant objects. select adds the columns that extract
 * later reads back, so a query must go through select before its rows reach extract, and a column
 * added to one method needs adding to the other. extract builds the optional usage deduction and
 * sponsorship only when their key column is set. findActiveByPrivilegeSet fetches only ids, lets
 * each registered granter service narrow the query, and then loads each grant entity through the
 * EJB home.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.base.RefData;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;
import com.dorviren.clublead.server.privilege.sponsor.SponsorshipType;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.TimeSettingRound;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public final class PrivilegeGrantDAO {
	
	private PrivilegeGrantDAO() {}
	
	public static void select(SQLQuery query) {
		
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.ID);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.FREQUENCY_RESTRICTION_TARGET);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.PUNISHMENT);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.VALID_FROM);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.VALID_TO);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.USAGE_QUANTITY);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.USAGE_PRODUCT);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.USAGE_DURATION_VALUE);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.USAGE_DURATION_UNIT);
        query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.USAGE_DURATION_ROUND);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.USAGE_USE_AT_PLANNING);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.SPONSORSHIP_NAME);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.SPONSORSHIP_AMOUNT);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.SPONSORSHIP_ROUNDING);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.EXTENSION);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.PRIVILEGE_SET);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.GRANTER_SERVICE);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.GRANTER_GLOBALID);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.GRANTER_CENTER);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.GRANTER_ID);
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.GRANTER_SUBID);
		
	}
	
	public static PrivilegeGrantTO extract(SQLQueryRow row) {
		
		// Stored into an int, so a null ID would fail on unboxing; the same holds for
		// PRIVILEGE_SET below.
		int grantId = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.ID);
		FrequencyRestrictionTarget frequencyRestrictionTarget = FrequencyRestrictionTarget.valueOf(row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.FREQUENCY_RESTRICTION_TARGET));
		Long validFrom = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.VALID_FROM);
		Long validTo = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.VALID_TO);
		Integer sanctionId = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.PUNISHMENT);

		// A null usage quantity means the grant has no usage deduction: the product, duration and
		// planning columns are not read, and usage stays null. Otherwise the duration value and
		// unit become a TimeSpan, which is paired with its rounding rule.
		PrivilegeGrantUsageDeduction usage = null;
		Integer usageQuantity = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.USAGE_QUANTITY);
		if (usageQuantity != null) {
			String usageProduct = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.USAGE_PRODUCT);
			TimeUnit usageDurationUnit = TimeUnit.get(row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.USAGE_DURATION_UNIT));
			Integer usageDurationValue = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.USAGE_DURATION_VALUE);
			TimeSettingRound usageDurationRound = TimeSettingRound.getRound(row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.USAGE_DURATION_ROUND));
			TimeSetting usageDuration = new TimeSetting(new TimeSpan(usageDurationValue, usageDurationUnit), usageDurationRound);
			// Assigned to a primitive boolean, so this column must be non-null whenever a usage
			// quantity is present.
			boolean usageUseAtPlanning = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.USAGE_USE_AT_PLANNING);
			usage = new PrivilegeGrantUsageDeduction(usageQuantity, usageProduct, usageDuration, usageUseAtPlanning);
		}
		
		// The sponsorship name decides both whether a sponsorship exists and which type builds it.
		// That type then creates the instance from the stored amount and rounding.
		Sponsorship sponsorship = null;
		String sponsorshipName = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.SPONSORSHIP_NAME);
		if (sponsorshipName != null) {
			SponsorshipType sponsorshipType = SponsorshipType.valueOf(sponsorshipName);
			BigDecimal sponsorshipAmount = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.SPONSORSHIP_AMOUNT);
			String sponsorshipRounding = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.SPONSORSHIP_ROUNDING);
			sponsorship = sponsorshipType.getInstance(sponsorshipAmount, sponsorshipRounding);
		}
		
		// Kept as a Boolean, so a null extension column reaches the transfer object as null.
		Boolean extension = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.EXTENSION);
		int privilegeSetId = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.PRIVILEGE_SET);

		String granterServiceName = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.GRANTER_SERVICE);
		String granterGlobalId = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.GRANTER_GLOBALID);
		Integer granterCenter = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.GRANTER_CENTER);
		Integer granterId = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.GRANTER_ID);
		Integer granterSubId = row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.GRANTER_SUBID);
		// The granter reference is built even when all four granter columns are null.
		RefData granterRefData = new RefData(granterGlobalId, granterCenter, granterId, granterSubId);
		
		// The constructor takes privilegeSetId second, ahead of the frequency restriction target,
		// although it is read later.
		return new PrivilegeGrantTO(grantId, privilegeSetId, frequencyRestrictionTarget, sanctionId, validFrom, validTo, usage, sponsorship, extension, granterServiceName, granterRefData);
		
	}

	/**
	 * A grant counts as active here only when VALID_TO is null and it passes every condition the
	 * granter services add.
	 */
	public static Collection<IPrivilegeGrantEntity> findActiveByPrivilegeSet(Integer privilegeSetId) {

		try {

			SQLQuery query = new SQLQuery();
			query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.ID);
			query.where(ClubLeadDataModel.PRIVILEGE_GRANTS.PRIVILEGE_SET, privilegeSetId);
	    	query.whereNull(ClubLeadDataModel.PRIVILEGE_GRANTS.VALID_TO);

	    	// Each granter service found by the ServiceLoader may add its own condition, so the
	    	// result depends on which services are registered.
	    	for (PrivilegeGranterService service: PrivilegeGranterServiceFactory.getAll()) {
				service.addValidUsageSQL(query);
			}

			// Only ids are read here; each grant is then loaded separately, with one
			// findByPrimaryKey call per id.
			Collection<Integer> ids = query.executeList(new SQLQueryValueExtractor<Integer>() {
				
				@Override
				public Integer extract(SQLQueryRow row) {
					return row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.ID);
				}
				
			});
	    	
	    	Collection<IPrivilegeGrantEntity> grants = new ArrayList<IPrivilegeGrantEntity>();
	    	for (Integer id: ids) {
	    		grants.add(PrivilegeGrantUtil.getLocalHome().findByPrimaryKey(id));
	    	}
	    	
	    	return grants;

		} catch(ObjectNotFoundException e) {

			// If findByPrimaryKey fails for an id the query returned, the ObjectNotFoundException
			// is wrapped in the unchecked EJBException so callers need not declare it.
			throw new EJBException(e);

		}
		
	}
	
}
