/*
 * Maps a product privilege to one PRODUCT_PRIVILEGES row through protected column getters and
 * setters: four reference columns, the serialized price modification and two flags. ejbCreate
 * fills a new instance from the create parameters and links it into its privilege set; the service
 * bean calls it before persisting. getRef and getDTO go the other way, rebuilding the reference
 * from the columns and deserializing the stored bytes into a detached ProductPrivilegeDTO.
 */
package com.dorviren.clublead.server.privilege.product;

import com.dorviren.clublead.server.privilege.BasePrivilegeEntity;
import com.dorviren.clublead.server.privilege.PrivilegeSetEntity;
import com.dorviren.privileges.CreateProductPrivilegeParameters;

import dk.talnotia.eclub.base.IntegerSequenceType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity bean for {@link IProductPrivilegeEntity}, table PRODUCT_PRIVILEGES (the reference in the REF_TYPE,
 * REF_GLOBALID, REF_CENTER, REF_ID columns the product privilege queries read), with the privilege set, the valid
 * period (milliseconds; open while VALID_TO is null), the flags and, as serialized bytes, the valid-for selection and
 * the price modification.
 */
@Entity(name = "ProductPrivilege")
@Table(name = "PRODUCT_PRIVILEGES")
public class ProductPrivilegeEntity extends BasePrivilegeEntity implements IProductPrivilegeEntity {

	/**
	 * Mapped through the annotated getters, not on the fields; which reference columns hold values
	 * depends on the reference type, e.g. a global product fills REF_GLOBALID.
	 */
	private String refType;
	private String refGlobalId;
	private Integer refCenter;
	private Integer refId;
	/**
	 * Serialized bytes of the PriceModification, produced by write in ejbCreate and turned back by
	 * read in getDTO.
	 */
	private byte[] priceModification;
	private boolean disableMinPrice;
	private boolean purchaseRight;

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

	@Column(name = "PRICE_MODIFICATION")
	protected byte[] getCmpPriceModification() {
		return priceModification;
	}

	protected void setCmpPriceModification(byte[] priceModification) {
		this.priceModification = priceModification;
	}

	@Column(name = "DISABLE_MIN_PRICE")
	protected boolean getCmpDisableMinPrice() {
		return disableMinPrice;
	}

	protected void setCmpDisableMinPrice(boolean disableMinPrice) {
		this.disableMinPrice = disableMinPrice;
	}

	@Column(name = "PURCHASE_RIGHT")
	protected boolean getCmpPurchaseRight() {
		return purchaseRight;
	}

	protected void setCmpPurchaseRight(boolean purchaseRight) {
		this.purchaseRight = purchaseRight;
	}

	/** A new product privilege of the set with the parameters' values, valid from the given time (milliseconds). */
	public Integer ejbCreate(PrivilegeSetEntity privilegeSet, CreateProductPrivilegeParameters params, long validFrom) {
		// The base part (set, valid-for selection, start time) is set up first; the four reference
		// columns follow, with the type stored by its enum name.
		createPrivilege(privilegeSet, params.getValidFor(), validFrom);
		ProductPrivilegeRef ref = params.getRef();
		setCmpRefType(ref.getType().name());
		setCmpRefGlobalId(ref.getGlobalId());
		setCmpRefCenter(ref.getCenter());
		setCmpRefId(ref.getId());
		// Stored as serialized bytes: the PriceModification classes fix serialVersionUID, and
		// changes to their fields must stay serialization-compatible for existing rows to read
		// back.
		setCmpPriceModification(write(params.getPriceModification()));
		setCmpDisableMinPrice(params.isMinPriceDisabled());
		setCmpPurchaseRight(params.isPurchaseRight());
		// Keeps the set's in-memory collection of product privileges in step with the new row.
		privilegeSet.getCmrProductPrivileges().add(this);
		return null;
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		// PRODUCT_PRIVILEGE_ID is the sequence type this entity reports to its base class.
		return IntegerSequenceType.PRODUCT_PRIVILEGE_ID;
	}

	@Override
	@Transient
	public ProductPrivilegeRef getRef() {
		// valueOf needs REF_TYPE to hold an exact constant name; an unknown name throws
		// IllegalArgumentException and null a NullPointerException. The display name is not
		// stored, so the rebuilt reference has none.
		return new ProductPrivilegeRef(ProductPrivilegeRefType.valueOf(getCmpRefType()), getCmpRefGlobalId(), getCmpRefCenter(), getCmpRefId());
	}

	@Override
	@Transient
	public ProductPrivilegeDTO getDTO() {
		// Each call builds a new DTO and deserializes the valid-for selection and price
		// modification anew, so the DTO shares no objects with the entity's columns.
		return new ProductPrivilegeDTO(getPk(), getCmrPrivilegeSet().getId(), read(getCmpValidFor()), getCmpValidFrom(), getCmpValidTo(),
				read(getCmpPriceModification()), getRef(), getCmpDisableMinPrice(), getCmpPurchaseRight());
	}
}
