/*
 * Read view of a stored coupon redemption, as returned by CouponEntityService: ids, codes,
 * redeemed amount, payer and staff keys and an Integer state. Its one setter sets the external
 * payment provider state from a CouponState.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public interface Coupon {

	Long getId();

	Integer getCenter();

	Integer getExternalPaymentProviderId();

	Integer getConfigurablePaymentMethodId();

	String getRedemptionCode();

	String getTransactionReference();

	BigDecimal getRedeemedAmount();

	@Nullable
	FederatedIntegerKey getPayerKey();

	@NonNull
	FederatedIntegerKey getStaffKey();

	Integer getState();

	void setExternalPaymentProviderState(CouponState couponState);

	Integer getPaymentSessionId();
	
	Integer getShoppingBasketId();

}
