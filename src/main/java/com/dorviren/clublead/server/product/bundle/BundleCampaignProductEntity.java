/*
 * Maps one product row of a bundle campaign. create records the owning campaign id and delegates
 * the rest to update, and getDTO rebuilds the DTO by deserializing the product reference. The
 * campaign link is this entity's own CAMPAIGN_ID column, because BundleCampaignEntity's product
 * list neither inserts nor updates it.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.google.common.base.Optional;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.apache.commons.lang3.SerializationUtils;

/**
 * A product (or product group) of a bundle campaign, table BUNDLE_CAMPAIGN_PRODUCTS: the reference
 * to it (serialized), whether it is required in the bundle and how many units the bundle may hold.
 * Ids come from the TABLE_SEQUENCES row 'BundleCampaignProductId'.
 */
@Entity(name = "BundleCampaignProduct")
@Table(name = "BUNDLE_CAMPAIGN_PRODUCTS")
@TableGenerator(name = "BUNDLE_CAMPAIGN_PRODUCT_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "BundleCampaignProductId", allocationSize = 1)
public class BundleCampaignProductEntity implements BundleCampaignProduct
{
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "BUNDLE_CAMPAIGN_PRODUCT_SEQ")
	@Column(name = "ID")
	private int id;

	/**
	 * Set only in create; it must be the id of an already persisted campaign, since nothing else
	 * links the row to it.
	 */
	@Column(name = "CAMPAIGN_ID")
	private int campaignId;

	@Column(name = "REQUIRED")
	private boolean required;

	@Column(name = "PRODUCT_REF")
	private byte[] productRef;

	@Column(name = "UNITS")
	private Integer units;

	void create(int campaignId, BundleCampaignProductDTO dto)
	{
		this.campaignId = campaignId;
		// The DTO's rebated flag is what gets stored in the REQUIRED column, and getDTO hands it
		// back as rebated.
		update(dto.isRebated(), dto.getRef(), dto.getUnits());
	}

	int getCampaignId()
	{
		return campaignId;
	}

	@Override
	public Integer getKey()
	{
		return id;
	}

	@Override
	public BundleCampaignProductDTO getDTO()
	{
		return new BundleCampaignProductDTO(id, required, SerializationUtils.<ProductPrivilegeRef>deserialize(productRef), Optional.fromNullable(units));
	}

	@Override
	public void update(boolean required, ProductPrivilegeRef privilege, Optional<Integer> limit)
	{
		this.required = required;
		this.productRef = SerializationUtils.serialize(privilege);
		// An absent limit is stored as a null UNITS column.
		this.units = limit.orNull();
	}
}
