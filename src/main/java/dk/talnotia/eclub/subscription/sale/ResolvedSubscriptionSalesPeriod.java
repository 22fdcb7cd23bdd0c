/*
 * Holds the prices resolved for one subscription sales period, split into original, rebated,
 * customer and sponsor amounts for the subscription and its add-ons, together with the date
 * interval and an optional privilege. Totals are derived on request by adding add-on amounts to
 * subscription amounts, and a null add-on amount counts as no add-ons. toTemplateData turns
 * everything into a Data tree for templates. It adds campaign details only when the privilege
 * comes from a subscription campaign or receiver group source. Every field is final, so an
 * instance does not change once constructed.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeSource;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPrivilegeSource;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;

public class ResolvedSubscriptionSalesPeriod implements Formattable {

	private final SimpleDateInterval interval;

	// Prices Resolved for the current period
	private final BigDecimal subscriptionOriginalPrice;
	private final BigDecimal subscriptionRebatedPrice;
	private final BigDecimal subscriptionCustomerPrice;
	private final BigDecimal subscriptionSponsorPrice;
	private final BigDecimal subscriptionUnitPriceRebated;
	private final BigDecimal subscriptionUnitPriceSponsored;
	private final BigDecimal subscriptionUnitPriceCustomer;

	private final BigDecimal addOnsCustomerPrice;
	private final BigDecimal addOnsSponsorPrice;
	private final BigDecimal addOnsOriginalPrice;
	/**
	 * May be null, and toTemplateData then omits all campaign nodes.
	 */
	private final ResolvedPrivilege resolvedPrivilege;
	/**
	 * Carried only as a flag here; no price in this class is computed from it.
	 */
	private final boolean isRebatedPriceOverriden;

	public ResolvedSubscriptionSalesPeriod(
			SimpleDateInterval interval,
			BigDecimal subscriptionOriginalPrice,
			BigDecimal subscriptionRebatedPrice,
			BigDecimal subscriptionCustomerPrice,
			BigDecimal subscriptionSponsorPrice,
			BigDecimal subscriptionUnitPriceRebated,
			BigDecimal subscriptionUnitPriceSponsored,
			BigDecimal subscriptionUnitPriceCustomer,
			BigDecimal addOnsCustomerPrice,
			BigDecimal addOnsSponsorPrice,
			BigDecimal addOnsOriginalPrice,
			ResolvedPrivilege resolvedPrivilege,
			boolean isRebatedPriceOverriden) {
		this.interval = interval;
		this.subscriptionOriginalPrice = subscriptionOriginalPrice;
		this.subscriptionRebatedPrice = subscriptionRebatedPrice;
		this.addOnsSponsorPrice = addOnsSponsorPrice;
		this.addOnsCustomerPrice = addOnsCustomerPrice;
		this.addOnsOriginalPrice = addOnsOriginalPrice;
		this.subscriptionCustomerPrice = subscriptionCustomerPrice;
		this.subscriptionSponsorPrice = subscriptionSponsorPrice;
		this.subscriptionUnitPriceRebated = subscriptionUnitPriceRebated;
		this.subscriptionUnitPriceSponsored = subscriptionUnitPriceSponsored;
		this.subscriptionUnitPriceCustomer = subscriptionUnitPriceCustomer;
		this.resolvedPrivilege = resolvedPrivilege;
		this.isRebatedPriceOverriden = isRebatedPriceOverriden;
	}

	public SimpleDateInterval getInterval() {
		return interval;
	}

	public BigDecimal getSubscriptionOriginalPrice() {
		return subscriptionOriginalPrice;
	}

	public BigDecimal getSubscriptionRebatedPrice() {
		return subscriptionRebatedPrice;
	}

	/**
	 * Original minus rebated, for example 300.00 - 250.00 = 50.00; both prices must be non-null or
	 * this throws NullPointerException, which also makes toTemplateData fail.
	 */
	public BigDecimal getSubscriptionDiscount() {
		return subscriptionOriginalPrice.subtract(subscriptionRebatedPrice);
	}

	public BigDecimal getSubscriptionCustomerPrice() {
		return subscriptionCustomerPrice;
	}

	/**
	 * A null add-on customer price means no add-ons, so the subscription price is returned alone;
	 * otherwise, for example, 199 + 49 = 248. The subscription customer price must be non-null
	 * whenever add-ons are present.
	 */
	public BigDecimal getCustomerPrice() {
		if (addOnsCustomerPrice == null) {
			return subscriptionCustomerPrice;
		} else {
			return subscriptionCustomerPrice.add(addOnsCustomerPrice);
		}
	}

	/**
	 * Same rule as getCustomerPrice, but unlike getSponsored it needs a non-null subscription
	 * sponsor price whenever an add-on sponsor price is set.
	 */
	public BigDecimal getSponsorPrice() {
		if (addOnsSponsorPrice == null) {
			return subscriptionSponsorPrice;
		} else
			return subscriptionSponsorPrice.add(addOnsSponsorPrice);
	}

	/**
	 * Same null rule: the add-on original price is added only when present.
	 */
	public BigDecimal getOriginalPrice() {
		if (addOnsOriginalPrice == null) {
			return subscriptionOriginalPrice;
		} else {
			return subscriptionOriginalPrice.add(addOnsOriginalPrice);
		}
	}

	public BigDecimal getAddonsOriginalPrice() {
		return this.addOnsOriginalPrice;
	}

	public BigDecimal getAddOnsCustomerPrice() {
		return addOnsCustomerPrice;
	}

	public BigDecimal getSubscriptionSponsorPrice() {
		return subscriptionSponsorPrice;
	}

	public BigDecimal getSubscriptionUnitPriceCustomer() {
		return subscriptionUnitPriceCustomer;
	}

	public BigDecimal getSubscriptionUnitPriceRebated() {
		return subscriptionUnitPriceRebated;
	}

	public BigDecimal getSubscriptionUnitPriceSponsored() {
		return subscriptionUnitPriceSponsored;
	}

	public BigDecimal getAddOnsSponsorPrice() {
		return addOnsSponsorPrice;
	}

	public boolean isRebatedPriceOverriden() {
		return isRebatedPriceOverriden;
	}

	/**
	 * Price keys get the prefix, so prefix "next" gives "nextNormalPrice", while the campaign keys
	 * and campaignPeriods are always added without it. The interval must be non-null because both
	 * of its dates are read.
	 */
	public Data toTemplateData(String prefix) {
		Data data = new Data();
		data.addNode(prefix + "NormalPrice", subscriptionOriginalPrice);
		data.addNode(prefix + "UnitPriceRebated", subscriptionUnitPriceRebated);
		data.addNode(prefix + "unitPriceSponsored", subscriptionUnitPriceSponsored);
		data.addNode(prefix + "unitPriceCustomer", subscriptionUnitPriceCustomer);
		data.addNode(prefix + "Discount", getSubscriptionDiscount());
		data.addNode(prefix + "AddOnsCustomerPrice", addOnsCustomerPrice);
		data.addNode(prefix + "AddOnsSponsorPrice", addOnsSponsorPrice);
		data.addNode(prefix + "SubscriptionCustomerPrice", subscriptionCustomerPrice);
		data.addNode(prefix + "SubscriptionSponsorPrice", subscriptionSponsorPrice);
		data.addNode(prefix + "PeriodStart", interval.getFromDate());
		data.addNode(prefix + "PeriodEnd", interval.getToDate());
		data.addNode(prefix + "Sponsored", getSponsored());
		// AmountToPay is the combined customer price including add-ons, whereas
		// SubscriptionCustomerPrice above excludes them.
		data.addNode(prefix + "AmountToPay", getCustomerPrice());

		if (resolvedPrivilege != null) {
			PrivilegeSource<?, ?> source = resolvedPrivilege.getSource();
			// Only these two source types contribute campaign data; a privilege from any other
			// source adds nothing here.
			if (source instanceof SubscriptionCampaignPrivilegeSource || source instanceof ReceiverGroupPrivilegeSource) {
				String campaignName = source.getGranter().getName();
				String campaignDescription = source.getGranter().getWebText();
				String campaignCode = resolvedPrivilege.getReceiver().getCampaignCode();
				data.addNode("CampaignName", campaignName);
				data.addNode("CampaignDescription", campaignDescription);
				data.addNode("CampaignCode", campaignCode);
				// A null or empty list of valid periods leaves out the campaignPeriods node
				// entirely rather than adding an empty one.
				if (source.getValidPeriods() != null && !source.getValidPeriods().isEmpty()) {
					Data periods = new Data();
					// Numbering starts at 1, so three periods become period_1, period_2 and
					// period_3, each also carrying its own index value.
					int index = 1;
					for (LimitedValidity period : source.getValidPeriods()) {
						Data periodData = new Data();
						periodData.addNode("index", index);
						periodData.addNode("periodStartDate", period.getValidFrom());
						periodData.addNode("periodEndDate", period.getValidTo());
						periods.addNode("period_" + index, periodData);
						index++;
					}
					data.addNode("campaignPeriods", periods);
				}
			}
		}
		return data;
	}

	public ResolvedPrivilege getResolvedPrivilege() {
		return this.resolvedPrivilege;
	}

	/**
	 * Sums the sponsor amounts while accepting a null on either side. A null add-on part returns
	 * the subscription part, a null subscription part returns the add-on part, and 100 + 20 gives
	 * 120; when both are null it returns null.
	 */
	private BigDecimal getSponsored() {
		if (addOnsSponsorPrice == null) {
			return subscriptionSponsorPrice;
		} else if (subscriptionSponsorPrice == null) {
			return addOnsSponsorPrice;
		} else
			return subscriptionSponsorPrice.add(addOnsSponsorPrice);
	}

	/**
	 * Uses an empty prefix, so keys appear as NormalPrice, Discount, AmountToPay and so on.
	 */
	@Override
	public Data toTemplateData() {
		return toTemplateData("");
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("interval", interval).add("subscriptionOriginalPrice", subscriptionOriginalPrice)
				.add("subscriptionRebatedPrice", subscriptionRebatedPrice).add("subscriptionCustomerPrice", subscriptionCustomerPrice)
				.add("subscriptionSponsorPrice", subscriptionSponsorPrice).add("subscriptionUnitPriceRebated", subscriptionUnitPriceRebated)
				.add("subscriptionUnitPriceSponsored", subscriptionUnitPriceSponsored).add("subscriptionUnitPriceCustomer", subscriptionUnitPriceCustomer)
				.add("addOnsCustomerPrice", addOnsCustomerPrice).add("addOnsSponsorPrice", addOnsSponsorPrice).add("addOnsOriginalPrice", addOnsOriginalPrice)
				.add("resolvedPrivilege", resolvedPrivilege).add("isRebatedPriceOverriden", isRebatedPriceOverriden).toString();
	}
}
