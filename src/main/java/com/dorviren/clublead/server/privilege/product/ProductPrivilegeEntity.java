package com.dorviren.clublead.server.privilege.product;

import com.dorviren.clublead.server.privilege.IPrivilegeSetEntity;
import com.dorviren.clublead.server.privilege.PrivilegeSetEntity;
import com.dorviren.privileges.CreateProductPrivilegeParameters;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang3.SerializationUtils;

/**
 * Entity bean for {@link IProductPrivilegeEntity}, table PRODUCT_PRIVILEGES (the reference in the REF_TYPE,
 * REF_GLOBALID, REF_CENTER, REF_ID columns the product privilege queries read), with the privilege set, the valid
 * period (milliseconds; open while VALID_TO is null), the flags and, as serialized bytes, the valid-for selection and
 * the price modification.
 */
@Entity(name = "ProductPrivilege")
@Table(name = "PRODUCT_PRIVILEGES")
public class ProductPrivilegeEntity extends IntegerKeyBaseEntity implements IProductPrivilegeEntity {

	private PrivilegeSetEntity privilegeSet;
	private Long validFrom;
	private Long validTo;
	private byte[] validFor;
	private String refType;
	private String refGlobalId;
	private Integer refCenter;
	private Integer refId;
	private byte[] priceModification;
	private boolean disableMinPrice;
	private boolean purchaseRight;

	@ManyToOne
	@JoinColumn(name = "PRIVILEGE_SET")
	public PrivilegeSetEntity getCmrPrivilegeSet() {
		return privilegeSet;
	}

	protected void setCmrPrivilegeSet(PrivilegeSetEntity privilegeSet) {
		this.privilegeSet = privilegeSet;
	}

	@Column(name = "VALID_FROM")
	protected Long getCmpValidFrom() {
		return validFrom;
	}

	protected void setCmpValidFrom(Long validFrom) {
		this.validFrom = validFrom;
	}

	@Column(name = "VALID_TO")
	protected Long getCmpValidTo() {
		return validTo;
	}

	protected void setCmpValidTo(Long validTo) {
		this.validTo = validTo;
	}

	@Column(name = "VALID_FOR")
	protected byte[] getCmpValidFor() {
		return validFor;
	}

	protected void setCmpValidFor(byte[] validFor) {
		this.validFor = validFor;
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
		commonCreate();
		setCmrPrivilegeSet(privilegeSet);
		setCmpValidFrom(validFrom);
		setCmpValidFor(write(params.getValidFor()));
		ProductPrivilegeRef ref = params.getRef();
		setCmpRefType(ref.getType().name());
		setCmpRefGlobalId(ref.getGlobalId());
		setCmpRefCenter(ref.getCenter());
		setCmpRefId(ref.getId());
		setCmpPriceModification(write(params.getPriceModification()));
		setCmpDisableMinPrice(params.isMinPriceDisabled());
		setCmpPurchaseRight(params.isPurchaseRight());
		privilegeSet.getCmrProductPrivileges().add(this);
		return null;
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		return IntegerSequenceType.PRODUCT_PRIVILEGE_ID;
	}

	@Override
	@Transient
	public ProductPrivilegeRef getRef() {
		return new ProductPrivilegeRef(ProductPrivilegeRefType.valueOf(getCmpRefType()), getCmpRefGlobalId(), getCmpRefCenter(), getCmpRefId());
	}

	@Override
	@Transient
	public ProductPrivilegeDTO getDTO() {
		return new ProductPrivilegeDTO(getPk(), getCmrPrivilegeSet().getId(), read(getCmpValidFor()), getCmpValidFrom(), getCmpValidTo(),
				read(getCmpPriceModification()), getRef(), getCmpDisableMinPrice(), getCmpPurchaseRight());
	}

	@Override
	@Transient
	public IPrivilegeSetEntity getPrivilegeSet() {
		return getCmrPrivilegeSet();
	}

	/** Ends the privilege now and returns that time. */
	@Override
	public long stop() {
		return stopAt(ServerTimeSource.getMillis());
	}

	/** Ends the privilege at the given time (milliseconds), e.g. where a changed privilege takes over; returns it. */
	public long stopAt(long time) {
		setCmpValidTo(time);
		return time;
	}

	/** Stopped once its end time has come. */
	@Override
	@Transient
	public boolean isStopped() {
		return getCmpValidTo() != null && getCmpValidTo() <= ServerTimeSource.getMillis();
	}

	private static byte[] write(Serializable value) {
		return value == null ? null : SerializationUtils.serialize(value);
	}

	private static <T> T read(byte[] bytes) {
		return bytes == null ? null : SerializationUtils.<T> deserialize(bytes);
	}
}
