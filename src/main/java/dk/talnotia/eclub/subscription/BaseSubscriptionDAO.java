/*
 * Base class for subscription data-access objects, with two stateless helpers. One derives a
 * campaign's validity interval from the privilege source of a campaign price. The other builds a
 * SimpleProductDTO from a product query row. For product groups it reads the ProductGroupIDCache
 * singleton instead of the row.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeSource;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.google.common.base.Optional;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.tables.Products;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductGroupIDCache;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;

public class BaseSubscriptionDAO {
	
	/**
	 * Returns null when campaignPrice is null or its source lists no valid periods. The cast
	 * throws ClassCastException if the privilege source is not a
	 * SubscriptionCampaignPrivilegeSource.
	 */
	protected @Nullable SimpleDateInterval getCampaignPeriod(ProductPrice campaignPrice) {
		if (campaignPrice != null) {
			SubscriptionCampaignPrivilegeSource campaignPrivilegeSource = (SubscriptionCampaignPrivilegeSource) campaignPrice.getPrivilege().getSource();
			if (!campaignPrivilegeSource.getValidPeriods().isEmpty()) {
				// get the TimeSource key from the person privilege holder
				int centerId = campaignPrice.getPrivilege().getReceiver().getCenter().getId();
				// Only the first period the iterator yields is used; the cast assumes each valid
				// period is a LimitedValidity.
				LimitedValidity validity = (LimitedValidity) campaignPrivilegeSource.getValidPeriods().iterator().next();
				Long validFrom = validity.getValidFrom();
				// Each bound is turned into a date using the receiver's center id; a null bound is
				// passed on as null to SimpleDateInterval.
				SimpleDate validFromDate = (validFrom != null) ? new SimpleDate(validFrom, centerId) : null;
				Long validTo = validity.getValidTo();
				SimpleDate validToDate = (validTo != null) ? new SimpleDate(validTo, centerId) : null;
				return new SimpleDateInterval(validFromDate, validToDate);
			}
		}
		return null;
	}

	/*
	 * Builds a SimpleProductDTO from a product row; the product group keys are taken
	 * from the ProductGroupIDCache instead of being read from the row.
	 */
	protected SimpleProductDTO getSimpleProductDTO(final Products PRODUCT, SQLQueryRow row, FederatedIntegerKey subscriptionProductKey) {
		// PRODUCT supplies the column handles; each must be castable to ClubLeadColumn for row
		// lookup.
		String name = (String) row.get((ClubLeadColumn) PRODUCT.NAME);
		String globalId = (String) row.get((ClubLeadColumn) PRODUCT.GLOBALID);

		BigDecimal price = (BigDecimal) row.get((ClubLeadColumn) PRODUCT.PRICE);
		BigDecimal minPrice = (BigDecimal) row.get((ClubLeadColumn) PRODUCT.MIN_PRICE);
		BigDecimal costPrice = (BigDecimal) row.get((ClubLeadColumn) PRODUCT.COST_PRICE);
		BigDecimal flatRateCommission = (BigDecimal) row.get((ClubLeadColumn) PRODUCT.FLAT_RATE_COMMISSION);

		// Unboxing throws NullPointerException if the NEEDS_PRIVILEGE column is null.
		boolean requiresPrivileges = (Boolean) row.get((ClubLeadColumn) PRODUCT.NEEDS_PRIVILEGE);

		String externalId = (String) row.get((ClubLeadColumn) PRODUCT.EXTERNAL_ID);

		// PTYPE must be a non-null Integer, and ProductType.get maps its int value.
		ProductType productType = ProductType.get(((Integer) row.get((ClubLeadColumn) PRODUCT.PTYPE)).intValue());

		// Nullable commission columns become Optional.absent() instead of null.
		Optional<Integer> salesCommission = Optional.fromNullable((Integer) row.get((ClubLeadColumn) PRODUCT.SALES_COMMISSION));
		Optional<Integer> salesUnits = Optional.fromNullable((Integer) row.get((ClubLeadColumn) PRODUCT.SALES_UNITS));
		Optional<Integer> periodCommission = Optional.fromNullable((Integer) row.get((ClubLeadColumn) PRODUCT.PERIOD_COMMISSION));

		// A non-null COMMISSIONABLE string must exactly match a constant name, or Enum.valueOf
		// throws IllegalArgumentException; null leaves commissionable null.
		Commissionable commissionable = (row.get((ClubLeadColumn) PRODUCT.COMMISSIONABLE) != null) ? Commissionable.valueOf(Commissionable.class, (String) row.get((ClubLeadColumn) PRODUCT.COMMISSIONABLE)) : null;

		// Copied into a new HashSet, so the DTO's set is separate from the collection the cache
		// returned.
		Set<Integer> productGroupKeys = new HashSet<>(ProductGroupIDCache.getInstance().getProductGroupKeysFromLocalProductKey(subscriptionProductKey));

		return new SimpleProductDTO(subscriptionProductKey, name, globalId, productGroupKeys, price, minPrice, costPrice, requiresPrivileges, productType, externalId, salesCommission, salesUnits, periodCommission, flatRateCommission, commissionable);
	}
}
