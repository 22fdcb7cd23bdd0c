/*
 * Stateless facade that forwards coupon lookup and redemption requests unchanged to the injected
 * CouponService and returns the CouponDTO it produces. It keeps no state of its own, so
 * validation, persistence and error handling all happen in that service.
 */
package com.dorviren.clublead.server.externalpaymentprovider;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.hook.coupon.service.CouponService;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.CouponDTO;

import java.math.BigDecimal;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class CouponFacadeBean implements CouponFacade {
	
	@EJB
	private CouponService couponService;

	@Override
	public CouponDTO lookupCoupon(CenterKey centerKey,
			int configurablePaymentMethodId, String redemptionCode) {
		return this.couponService.lookupCoupon(centerKey, configurablePaymentMethodId, redemptionCode);
	}

	@Override
	public CouponDTO redeemCoupon(CenterKey centerKey,
			int configurablePaymentMethodId, String locationId,
			String redemptionCode, BigDecimal amountToRedeem,
			PaymentSessionKey paymentSessionKey) {
		// The arguments are passed through in the same order as they are received, so the centre,
		// payment method id, location and redemption code must keep their positions.
		return this.couponService.redeemCoupon(centerKey, configurablePaymentMethodId, locationId,
				redemptionCode, amountToRedeem, paymentSessionKey);
	}
	
	

}
