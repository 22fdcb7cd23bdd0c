/*
 * Singleton holder for two feature settings: a select property limited to three DorvirenGoInfos
 * choices for card payment, and a boolean used for the external card payment case.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.DorvirenGoInfos;

import java.util.Arrays;
import java.util.Collection;

public class DorvirenGoFeaturesSettings implements PropertyHolder {

	private static final long serialVersionUID = 1L;
	private static final DorvirenGoFeaturesSettings INSTANCE = new DorvirenGoFeaturesSettings();
	
	public static DorvirenGoFeaturesSettings getInstance() {
		return INSTANCE;
	}

	private DorvirenGoFeaturesSettings() {
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// Both properties are returned in a new fixed-size list on each call; the static fields
		// are read at call time.
		return Arrays.asList(ENABLE_CREDIT_CARD_PAYMENT,REQUIRE_TRANSACTION_NUMBER_FOR_EXTERNAL_CREDIT_CARD_PAYMENT); 
	}
	
	/**
	 * The choice list allows only YES, NO and EXTERNAL, in that order.
	 */
	public static final Property<DorvirenGoInfos> ENABLE_CREDIT_CARD_PAYMENT = (Property<DorvirenGoInfos>) new SelectBaseTypeProperty<DorvirenGoInfos>("EnableCreditCardPayment", Arrays.asList(DorvirenGoInfos.YES,DorvirenGoInfos.NO,DorvirenGoInfos.EXTERNAL), null, false);
	
	public static final Property<Boolean> REQUIRE_TRANSACTION_NUMBER_FOR_EXTERNAL_CREDIT_CARD_PAYMENT = (Property<Boolean>) new BooleanProperty("RequireTransactionNumberForExternalCreditCardPayment");

}
