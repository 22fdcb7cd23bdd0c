/*
 * Holds one gateway's configuration as typed property constants behind a single shared instance:
 * three text values and five flags. getSpecificProperties returns all eight in declaration order.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsPPSSettings extends WebAppsCCPaymentGatewaySettings
{	
	private static final long serialVersionUID = 1L;
	/**
	 * Created before the constants are assigned, since static fields initialize in text order; the
	 * empty constructor must not read them.
	 */
	private static final WebAppsPPSSettings INSTANCE = new WebAppsPPSSettings();
	
	public static final WebAppsPPSSettings getInstance()
	{
		return INSTANCE;
	}
	
	private WebAppsPPSSettings()
	{
		
	}
	
	public static final Property<String> MERCHANT_ID = new StringProperty("MerchantId");
	public static final Property<String> CONSUMER_KEY = new StringProperty("ConsumeKey");
	public static final Property<String> SECRET_KEYREF = new StringProperty("SecretKeyRef");
	
	public static final Property<Boolean> UPDATE_CC_PA = new BooleanProperty("UpdateCCPA");
	public static final Property<Boolean> CREATE_CC_PA = new BooleanProperty("CreateCCPA");
	public static final Property<Boolean> UPDATE_DD_PA = new BooleanProperty("UpdateDDPA");
	public static final Property<Boolean> CREATE_DD_PA = new BooleanProperty("CreateDDPA");
	/**
	 * The only flag here built with a second argument, BooleanPropertyType.YES; the other flags
	 * use the one-argument BooleanProperty constructor.
	 */
	public static final Property<Boolean> ENABLE_COF_FOR_PAYMENT_AGREEMENT_CREATION = new BooleanProperty("EnableCofForPaymentAgreementCreation", BooleanPropertyType.YES);
	
	@Override
	public Collection<? extends Property<?>> getSpecificProperties()
	{
		return Arrays.asList(MERCHANT_ID, CONSUMER_KEY, SECRET_KEYREF, UPDATE_CC_PA, CREATE_CC_PA, UPDATE_DD_PA, CREATE_DD_PA, ENABLE_COF_FOR_PAYMENT_AGREEMENT_CREATION);
	}
}
