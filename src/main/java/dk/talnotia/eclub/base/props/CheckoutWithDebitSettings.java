/*
 * Declares the settings for checking out with a debit on a cash account. The settings are one
 * boolean switch plus dependent properties for a maximum balance, an opt-in attribute, whether to
 * look for another payer, and the allowed payment-agreement state. Every dependent property shares
 * one binding configurator, which makes it visible according to the switch's current value.
 */
package dk.talnotia.eclub.base.props;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

public class CheckoutWithDebitSettings implements PropertyHolder {
	
	private static final long serialVersionUID = -6535149223965017554L;
	
	/**
	 * The switch that the visibility of the other properties depends on.
	 */
	public final static Property<Boolean> CAN_CHECK_OUT_WITH_DEBIT_ON_CASH_ACCOUNT = new BooleanProperty("CanCheckOutWithDebitOnCashAccount");
	public final static Property<BigDecimal> MAX_BALANCE_ALLOWED = new SimpleProperty<BigDecimal>("MaxBalanceAllowed", new BigDecimalPropertyType(), false, new VisibleWhenCheckoutWithDebitEnabled());
	public final static Property<String> OPT_IN_ATTRIBUTE = new SimpleProperty<String>("OptInAttribute", new StringPropertyType(), false, new VisibleWhenCheckoutWithDebitEnabled());
	
	public final static Property<Boolean> LOOK_FOR_OTHER_PAYER = new SimpleProperty<Boolean>("LookForOtherPayer", BooleanPropertyType.NO, false, new VisibleWhenCheckoutWithDebitEnabled());
	
	
	public static final String ALL = "All";
	public static final String OK = "OK";
	
	/**
	 * The allowed state is a single selection built from ALL, ALL and OK.
	 */
	public static final Property<String> PAYMENT_AGREEMENT_STATE = new SimpleProperty<>("AllowedPaymentAgreementState", new SelectStringSinglePropertyType(ALL, ALL, OK), true, new VisibleWhenCheckoutWithDebitEnabled());


	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(
				CAN_CHECK_OUT_WITH_DEBIT_ON_CASH_ACCOUNT,
				MAX_BALANCE_ALLOWED,
				PAYMENT_AGREEMENT_STATE,
				OPT_IN_ATTRIBUTE,
				LOOK_FOR_OTHER_PAYER);
	}
	
	/**
	 * Decides visibility only from the switch property's value.
	 */
	private static class VisibleWhenCheckoutWithDebitEnabled<V> extends DefaultPropertyBindingConfigurator<V> {
		
		private static final long serialVersionUID = 1L;

		/**
		 * Returns TRUE only when the switch's value is Boolean.TRUE. FALSE or null for the switch
		 * gives FALSE, and any other property id gives null, so no answer is given for it.
		 */
		public Boolean isVisibleOnValue(final String propertyId, final Object value) {
			if (CAN_CHECK_OUT_WITH_DEBIT_ON_CASH_ACCOUNT.getId().equals(propertyId)) {
				return Boolean.TRUE.equals(value);
			}
			return null;
		}
		
	}
}
