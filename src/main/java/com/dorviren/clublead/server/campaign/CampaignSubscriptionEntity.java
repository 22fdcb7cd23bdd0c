/*
 * Maps one subscription reference of a subscription campaign to a row. The reference is split into
 * four columns on write and rebuilt into a ProductPrivilegeRef on read. The many-to-one link to
 * the campaign is the owning side of the relation, so the value set through attach is what fills
 * the STARTUP_CAMPAIGN column. The campaign entity calls attach when it adds or removes the row.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A subscription (product reference) of a subscription campaign, table STARTUP_CAMPAIGN_SUBSCRIPTION: the reference in
 * REF_TYPE (by name, as {@link SubscriptionCampaignSQLUtil} reads it), REF_GLOBALID, REF_CENTER, REF_ID; the campaign in
 * STARTUP_CAMPAIGN.
 */
@Entity(name = "CampaignSubscription")
@Table(name = "STARTUP_CAMPAIGN_SUBSCRIPTION")
public class CampaignSubscriptionEntity extends IntegerKeyBaseEntity implements CampaignSubscription {

	/**
	 * Null while the subscription belongs to no campaign.
	 */
	private SubscriptionCampaignEntity campaign;
	/**
	 * The reference type's enum name, or null.
	 */
	private String refType;
	private String refGlobalId;
	private Integer refCenter;
	private Integer refId;

	@ManyToOne
	@JoinColumn(name = "STARTUP_CAMPAIGN")
	protected SubscriptionCampaignEntity getCmpCampaign() {
		return campaign;
	}

	protected void setCmpCampaign(SubscriptionCampaignEntity campaign) {
		this.campaign = campaign;
	}

	@Column(name = "REF_TYPE")
	protected String getCmpRefType() {
		return refType;
	}

	protected void setCmpRefType(String refType) {
		this.refType = refType;
	}

	@Column(name = "REF_GLOBALID")
	protected String getCmpRefGlobalId() {
		return refGlobalId;
	}

	protected void setCmpRefGlobalId(String refGlobalId) {
		this.refGlobalId = refGlobalId;
	}

	@Column(name = "REF_CENTER")
	protected Integer getCmpRefCenter() {
		return refCenter;
	}

	protected void setCmpRefCenter(Integer refCenter) {
		this.refCenter = refCenter;
	}

	@Column(name = "REF_ID")
	protected Integer getCmpRefId() {
		return refId;
	}

	protected void setCmpRefId(Integer refId) {
		this.refId = refId;
	}

	/** A new subscription of no campaign yet; {@link SubscriptionCampaign#addSubscription} attaches it. */
	public Integer ejbCreate(ProductPrivilegeRef ref) {
		// The key is set up by the base entity's commonCreate before the reference columns are
		// filled.
		commonCreate();
		update(ref);
		return null;
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		return IntegerSequenceType.SUBSCRIPTION_CAMPAIGN_SUBSCRIPTION_ID;
	}

	void attach(SubscriptionCampaignEntity owner) {
		// The owning-side write that the campaign relies on. Passing null unlinks the row without
		// deleting it.
		setCmpCampaign(owner);
	}

	@Override
	@Transient
	public SubscriptionCampaignSubscriptionDTO getDTO() {
		// A new DTO holding this row's key and a freshly rebuilt reference.
		return new SubscriptionCampaignSubscriptionDTO(getPk(), getRef());
	}

	@Override
	@Transient
	public ProductPrivilegeRef getRef() {
		// A null stored type gives a null type. A stored name that no longer matches a constant
		// makes valueOf throw IllegalArgumentException.
		return new ProductPrivilegeRef(getCmpRefType() == null ? null : ProductPrivilegeRefType.valueOf(getCmpRefType()), getCmpRefGlobalId(),
				getCmpRefCenter(), getCmpRefId());
	}

	@Override
	public void update(ProductPrivilegeRef ref) {
		// Only the type's name is stored, so renaming a constant makes existing rows unreadable
		// through getRef.
		setCmpRefType(ref.getType() == null ? null : ref.getType().name());
		setCmpRefGlobalId(ref.getGlobalId());
		setCmpRefCenter(ref.getCenter());
		setCmpRefId(ref.getId());
	}
}
