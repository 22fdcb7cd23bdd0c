/*
 * Mutable, serializable holder of coupon data that CouponEntityService.saveCoupon turns into a
 * stored Coupon. Unlike Coupon, it also carries a location id, a remaining balance and the payment
 * provider plugin, and its state is a CouponState rather than an Integer. Neither constructor sets
 * the payer or staff key, so both stay null until their setters run.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.ExternalPaymentProviderPlugin;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class CouponDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private Integer center;

	private ExternalPaymentProviderPlugin externalPaymentProviderPlugin;

	private Integer configurablePaymentMethodId;

	/**
	 * locationId and remainingBalance have no matching getter on Coupon; they exist only on this
	 * DTO.
	 */
	private String locationId;

	private String redemptionCode;

	private String transactionReference;

	private BigDecimal redeemedAmount;

	private BigDecimal remainingBalance;

	private FederatedIntegerKey payerKey;

	private FederatedIntegerKey staffKey;

	/**
	 * Held as a CouponState enum, whereas Coupon.getState returns an Integer.
	 */
	private CouponState state;

	private Integer paymentSessionId;

	private Integer shoppingBasketId;
	
	/**
	 * Short form for the core fields only. It delegates to the full constructor and passes null
	 * for transaction reference, redeemed amount, payment session, shopping basket and state.
	 */
	public CouponDTO(Integer center, ExternalPaymentProviderPlugin externalPaymentProviderPlugin,
			Integer configurablePaymentMethodId, String locationId, String redemptionCode, BigDecimal remainingBalance) {
		
		this(center, externalPaymentProviderPlugin, configurablePaymentMethodId, locationId, redemptionCode,
				null /* transactionReference */, null /* redeemedAmount */, remainingBalance, null /* paymentSession */, null /* shoppingBasket */, null /* state */);
	}

	/**
	 * Assigns every field except payerKey and staffKey, which only setPayerKey and setStaffKey
	 * fill.
	 */
	public CouponDTO(Integer center, ExternalPaymentProviderPlugin externalPaymentProviderPlugin,
			Integer configurablePaymentMethodId, String locationId, String redemptionCode, String transactionReference,
			BigDecimal redeemedAmount, BigDecimal remainingBalance, Integer paymentSessionId, Integer shoppingBasketId, CouponState state) {

		this.center = center;
		this.externalPaymentProviderPlugin = externalPaymentProviderPlugin;
		this.configurablePaymentMethodId = configurablePaymentMethodId;
		this.locationId = locationId;
		this.redemptionCode = redemptionCode;
		this.transactionReference = transactionReference;
		this.redeemedAmount = redeemedAmount;
		this.remainingBalance = remainingBalance;
		this.paymentSessionId = paymentSessionId;
		this.shoppingBasketId = shoppingBasketId;
		this.state = state;
	}
	
	public Integer getCenter() {
		return center;
	}

	public void setCenter(Integer center) {
		this.center = center;
	}

	public ExternalPaymentProviderPlugin getExternalPaymentProviderPlugin() {
		return externalPaymentProviderPlugin;
	}

	public void setExternalPaymentProviderPlugin(ExternalPaymentProviderPlugin externalPaymentProviderPlugin) {
		this.externalPaymentProviderPlugin = externalPaymentProviderPlugin;
	}

	public Integer getConfigurablePaymentMethodId() {
		return configurablePaymentMethodId;
	}

	public void setConfigurablePaymentMethodId(Integer configurablePaymentMethodId) {
		this.configurablePaymentMethodId = configurablePaymentMethodId;
	}

	public String getLocationId() {
		return locationId;
	}

	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public String getRedemptionCode() {
		return redemptionCode;
	}

	public void setRedemptionCode(String redemptionCode) {
		this.redemptionCode = redemptionCode;
	}

	public String getTransactionReference() {
		return transactionReference;
	}

	public void setTransactionReference(String transactionReference) {
		this.transactionReference = transactionReference;
	}

	public BigDecimal getRedeemedAmount() {
		return redeemedAmount;
	}

	public void setRedeemedAmount(BigDecimal redeemedAmount) {
		this.redeemedAmount = redeemedAmount;
	}

	public BigDecimal getRemainingBalance() {
		return remainingBalance;
	}

	public void setRemainingBalance(BigDecimal remainingBalance) {
		this.remainingBalance = remainingBalance;
	}

	/**
	 * Returns null unless setPayerKey has been called, which the nullable annotation allows.
	 */
	public @Nullable FederatedIntegerKey getPayerKey() {
		return payerKey;
	}

	public void setPayerKey(FederatedIntegerKey payerKey) {
		this.payerKey = payerKey;
	}

	/**
	 * No constructor sets staffKey, so setStaffKey must run before this getter for its non-null
	 * promise to hold.
	 */
	public @NonNull FederatedIntegerKey getStaffKey() {
		return staffKey;
	}

	public void setStaffKey(FederatedIntegerKey staffKey) {
		this.staffKey = staffKey;
	}

	public CouponState getState() {
		return state;
	}

	public void setState(CouponState state) {
		this.state = state;
	}

	/**
	 * Both ids are nullable Integers, and CouponEntityService can look coupons up by either one.
	 */
	public Integer getPaymentSessionId() {
		return paymentSessionId;
	}

	public void setPaymentSessionId(Integer paymentSessionId) {
		this.paymentSessionId = paymentSessionId;
	}

	public Integer getShoppingBasketId() {
		return shoppingBasketId;
	}

	public void setShoppingBasketId(Integer shoppingBasketId) {
		this.shoppingBasketId = shoppingBasketId;
	}

}
