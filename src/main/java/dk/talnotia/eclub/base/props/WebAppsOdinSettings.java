/*
 * Holds one gateway's configuration as typed property constants behind a single shared instance:
 * four payment-agreement flags, three login values and a billing-address flag.
 * getSpecificProperties returns all eight in declaration order, so a new constant reaches callers
 * only once it is added to that list.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsOdinSettings extends WebAppsCCPaymentGatewaySettings
{
	private static final long serialVersionUID = 1L;
	private static final WebAppsOdinSettings INSTANCE = new WebAppsOdinSettings();
	
	public static final WebAppsOdinSettings getInstance(){ return INSTANCE; }
	
	private WebAppsOdinSettings(){}

	/**
	 * Key names such as UpdateCCPA also appear in other gateway classes, but each class builds its
	 * own property object, so code must use the constant of the gateway it means.
	 */
	public static final Property<Boolean> UPDATE_CC_PA = new BooleanProperty("UpdateCCPA");
	public static final Property<Boolean> CREATE_CC_PA = new BooleanProperty("CreateCCPA");
	public static final Property<Boolean> UPDATE_DD_PL_PA = new BooleanProperty("UpdateDDPLPA");
	public static final Property<Boolean> CREATE_DD_PL_PA = new BooleanProperty("CreateDDPLPA");
	
	public static final Property<String> MERCHANT_ID = new StringProperty("MerchantId");
	public static final Property<String> USER_NAME = new StringProperty("Username");
	public static final Property<String> PASSWORD_KEY_REF = new StringProperty("PasswordKeyRef");
	
	public static final Property<Boolean> ENABLE_COLLECTION_OF_BILLING_ADDRESS = new BooleanProperty("EnableCollectionOfBillingAddress");
	
	@Override
	public Collection<? extends Property<?>> getSpecificProperties()
	{
		return Arrays.asList(UPDATE_CC_PA, CREATE_CC_PA, UPDATE_DD_PL_PA, CREATE_DD_PL_PA, MERCHANT_ID, USER_NAME, PASSWORD_KEY_REF, ENABLE_COLLECTION_OF_BILLING_ADDRESS);
	}
}
