package com.dorviren.clublead.server.externalpaymentprovider;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.CouponDTO;

import java.math.BigDecimal;

import javax.ejb.Remote;

/**
 * Remote EJB interface, so all parameter and return types must be serializable. Only redeemCoupon
 * takes the payment id, amount and session key needed to change a balance.
 */
@Remote
public interface CouponFacade
{
    /**
     * Retrieves a coupon from code for a given center
     *
     * @param centerKey the center from which the coupon is supposed to be used
     * @param paymentProviderId
     * @param couponCode
     * @return cloned coupon object if it exists
     */
    public CouponDTO lookupCoupon(
            CenterKey centerKey,
            int paymentProviderId,
            String couponCode);

    /**
     * Redeem an amount from a coupon balance.
     *
     * @param centerKey the center from which the coupon is used
     * @param paymentProviderId
     * @param paymentId
     * @param couponCode
     * @param amount
     * @param paymentSessionKey
     * @return coupon with updated balance if it exists
     */
    CouponDTO redeemCoupon(
            CenterKey centerKey,
            int paymentProviderId,
            String paymentId,
            String couponCode,
            BigDecimal amount,
            PaymentSessionKey paymentSessionKey);

}
