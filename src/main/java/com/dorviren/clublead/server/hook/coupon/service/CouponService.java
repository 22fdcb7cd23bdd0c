package com.dorviren.clublead.server.hook.coupon.service;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.CouponDTO;

import java.math.BigDecimal;

import javax.ejb.Local;

/**
 * Looks up, redeems and refunds coupons at the coupon provider of a configurable payment method.
 */
@Local
public interface CouponService {

	/** The coupon with the redemption code, as the provider of the payment method knows it. */
	CouponDTO lookupCoupon(CenterKey centerKey, int configurablePaymentMethodId, String redemptionCode);

	/** Redeems the amount of the coupon for the payment session; returns the coupon after redemption. */
	CouponDTO redeemCoupon(CenterKey centerKey, int configurablePaymentMethodId, String locationId,
			String redemptionCode, BigDecimal amountToRedeem, PaymentSessionKey paymentSessionKey);

	/** Gives back what was redeemed from coupons for the payment session. */
	void refundCouponsByPaymentSessionKey(PaymentSessionKey paymentSessionKey);
}
