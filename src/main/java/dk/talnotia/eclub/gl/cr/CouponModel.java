/*
 * Holds the coupon dialog's state in package-private fields that CouponController fills and reads
 * and CouponView binds to its widgets.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.StringField;

/**
 * Model for the {@link CouponView}.
 */
public final class CouponModel extends BaseModel {

	/**
	 * Editing this clears the three coupon amounts, so a lookup's figures never stay beside a
	 * different code.
	 */
	final StringField redemptionCode = new StringField();
	final StringField locationId = new StringField();
	final BigDecimalField requestedAmount = new BigDecimalField();
	final BigDecimalField couponBalanceBeforeRedemption = new BigDecimalField();
	final BigDecimalField amountToRedeem = new BigDecimalField();
	final BigDecimalField couponBalanceAfterRedemption = new BigDecimalField();

}
