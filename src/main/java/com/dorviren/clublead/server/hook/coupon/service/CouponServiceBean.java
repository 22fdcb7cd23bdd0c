/*
 * Stateless bean answering coupon requests for configurable payment methods. Lookup and redemption
 * only ever raise an error built from the payment method, and refund does nothing.
 */
package com.dorviren.clublead.server.hook.coupon.service;

import com.dorviren.clublead.common.base.scope.CenterKey;
import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.gl.cr.ConfigurablePaymentMethodService;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.CouponDTO;
import java.math.BigDecimal;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Coupons of external payment providers, paid with at the front desk and on the web. The lookup and
 * the redemption go to the provider's coupon integration service, which no module of this server
 * holds: they end with an EJBException naming the provider. With no coupon ever redeemed through
 * this server, a payment session has no coupon to refund.
 */
@Stateless
public class CouponServiceBean implements CouponService {

	@EJB
	private ConfigurablePaymentMethodService configurablePaymentMethodService;

	@Override
	public CouponDTO lookupCoupon(CenterKey centerKey, int configurablePaymentMethodId, String redemptionCode) {
		// Throws before any provider is contacted. The centre and method id serve only to name the
		// provider in the message.
		throw noIntegration(centerKey, configurablePaymentMethodId);
	}

	@Override
	public CouponDTO redeemCoupon(CenterKey centerKey, int configurablePaymentMethodId, String locationId, String redemptionCode, BigDecimal amountToRedeem, PaymentSessionKey paymentSessionKey) {
		throw noIntegration(centerKey, configurablePaymentMethodId);
	}

	/**
	 * Returns without doing anything for any session key, null included.
	 */
	@Override
	public void refundCouponsByPaymentSessionKey(PaymentSessionKey paymentSessionKey) {
	}

	/**
	 * Returns the exception instead of throwing it, so callers can write throw noIntegration(...)
	 * and end the method without a return value.
	 */
	private EJBException noIntegration(CenterKey centerKey, int configurablePaymentMethodId) {
		// The method is loaded only to name its provider plugin in the message.
		ConfigurablePaymentMethodDTO method = configurablePaymentMethodService.getMethod(configurablePaymentMethodId, centerKey);
		return new EJBException("No coupon integration service for " + method.getExternalPaymentProviderPlugin() + " is deployed");
	}
}
