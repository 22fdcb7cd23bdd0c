/*
 * Mutable serializable bean for a retention campaign offered on a subscription: its campaign key,
 * name, description, two billing dates and the price assigned for the campaign period. It can be
 * built empty and filled through setters, or built at once through the full constructor. equals
 * and hashCode both use all six fields.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.common.campaign.SubscriptionCampaignKey;

import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Objects;

public class AvailableRetentionCampaignDTO implements Serializable{

	private static final long serialVersionUID = -5068175878101739173L;

	private SubscriptionCampaignKey campaignId;
	private String name;
	private String description;
	private SimpleDate billedToDate;
	private SimpleDate billFrom;
	private ProductPrice subscriptionPeriodPrice; // price assigned to the required campaign

	/**
	 * Leaves every field null; callers fill it through the setters.
	 */
	public AvailableRetentionCampaignDTO(){}

	public AvailableRetentionCampaignDTO(
		final SubscriptionCampaignKey campaignId,
		final String name,
		final String description,
		final SimpleDate billedToDate,
		final SimpleDate billFrom,
		final ProductPrice subscriptionPeriodPrice) {
		super();
		this.campaignId = campaignId;
		this.name = name;
		this.description = description;
		this.billedToDate = billedToDate;
		this.billFrom = billFrom;
		this.subscriptionPeriodPrice = subscriptionPeriodPrice;
	}

	public SubscriptionCampaignKey getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(final SubscriptionCampaignKey campaignId) {
		this.campaignId = campaignId;
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public SimpleDate getBilledToDate() {
		return billedToDate;
	}

	public void setBilledToDate(final SimpleDate billedToDate) {
		this.billedToDate = billedToDate;
	}

	public SimpleDate getBillFrom() {
		return billFrom;
	}

	public void setBillFrom(final SimpleDate billFrom) {
		this.billFrom = billFrom;
	}

	public ProductPrice getSubscriptionPeriodPrice() {
		return subscriptionPeriodPrice;
	}

	public void setSubscriptionPeriodPrice(
		final ProductPrice subscriptionPeriodPrice) {
		this.subscriptionPeriodPrice = subscriptionPeriodPrice;
	}

	/**
	 * Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
	 * of this class.
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		final AvailableRetentionCampaignDTO that = (AvailableRetentionCampaignDTO) o;
		return Objects.equals(campaignId, that.campaignId) &&
			Objects.equals(name, that.name) &&
			Objects.equals(description, that.description) &&
			Objects.equals(billedToDate, that.billedToDate) &&
			Objects.equals(billFrom, that.billFrom) &&
			Objects.equals(subscriptionPeriodPrice, that.subscriptionPeriodPrice);
	}

	/**
	 * The hash depends on mutable fields, so changing a field after the object is stored in a
	 * HashSet or used as a HashMap key leaves it under its old hash, where lookups will miss it.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(campaignId, name, description, billedToDate, billFrom, subscriptionPeriodPrice);
	}
}
