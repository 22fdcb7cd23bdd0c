/*
 * Local EJB contract for storing coupons from a CouponDTO, finding them by payment session,
 * shopping basket or transaction reference, and changing their state.
 */
package dk.talnotia.eclub.gl.ic;

import java.util.List;

import javax.ejb.Local;

@Local
public interface CouponEntityService {

	Coupon saveCoupon(CouponDTO couponDto);

	List<Coupon> getCouponByPaymentSessionId(Integer paymentSessionId);
	
	List<Coupon> getCouponByShoppingBasketId(Integer shoppingBasketId);

	Coupon getCouponByTransactionReference(String transactionReference);

	void updateCouponState(Long id, CouponState newState);

}
