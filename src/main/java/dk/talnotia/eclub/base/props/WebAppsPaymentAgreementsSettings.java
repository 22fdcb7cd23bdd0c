/*
 * Holds four on/off settings for payment agreements behind a single shared instance. It implements
 * PropertyHolder directly and overrides getProperties rather than getSpecificProperties, so it
 * does not extend the gateway settings type.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsPaymentAgreementsSettings implements PropertyHolder
{
	private static final long serialVersionUID = 1L;
	private static final WebAppsPaymentAgreementsSettings INSTANCE = new WebAppsPaymentAgreementsSettings();
	
	public static final WebAppsPaymentAgreementsSettings getInstance(){ return INSTANCE; }
	
	private WebAppsPaymentAgreementsSettings(){}
	
	public static final Property<Boolean> RESET_DEDUCTION_DATE_FOR_INACTIVE_MEMBERS = new BooleanProperty("ResetDeductionDateForInactiveMembers");
	
	public static final Property<Boolean> SHOW_NOT_VALID_PAYMENT_AGREEMENTS_IN_PROFILE = new BooleanProperty("ShowNotValidPaymentAgreementsInProfile");
	public static final Property<Boolean> USE_SUBSCRIPTION_PERIOD_TO_SELECT_PAYMENT_CYCLE_IN_STAFF_CLIPCARD_SALES = new BooleanProperty("UseSubscriptionPeriodToSelectPaymentCycleInStaffClipcardSales");
	public static final Property<Boolean> HIDE_CREATE_PAYMENT_AGREEMENT_WHEN_A_VALID_AGREEMENT_EXISTS = new BooleanProperty("HideCreatePaymentAgreementWhenAValidAgreementExists");
	
	@Override
	public Collection<? extends Property<?>> getProperties()
	{		
		// Lists every constant declared above in declaration order. A flag added to the class is
		// not returned until it is added here, and the list is fixed-size, so callers can't extend
		// it.
		return Arrays.asList(RESET_DEDUCTION_DATE_FOR_INACTIVE_MEMBERS, SHOW_NOT_VALID_PAYMENT_AGREEMENTS_IN_PROFILE, USE_SUBSCRIPTION_PERIOD_TO_SELECT_PAYMENT_CYCLE_IN_STAFF_CLIPCARD_SALES, HIDE_CREATE_PAYMENT_AGREEMENT_WHEN_A_VALID_AGREEMENT_EXISTS);
	}
}
