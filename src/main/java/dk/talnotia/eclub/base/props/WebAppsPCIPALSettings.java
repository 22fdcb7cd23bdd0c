/*
 * Holds one gateway's configuration as six text property constants behind a single shared
 * instance, with no on/off flags. getSpecificProperties returns them through Arrays.asList, which
 * builds a new fixed-size list on each call, so callers can't add or remove entries.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsPCIPALSettings extends WebAppsCCPaymentGatewaySettings
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Assigned before the constants below, because static fields initialize in text order.
	 */
	private static final WebAppsPCIPALSettings INSTANCE = new WebAppsPCIPALSettings();
	
	public static final WebAppsPCIPALSettings getInstance(){ return INSTANCE; }
	
	private WebAppsPCIPALSettings(){}
	
	public static final Property<String> MERCHANT_ACCOUNT_ID = new StringProperty("MerchantAccountId");
	public static final Property<String> API_KEY_REF = new StringProperty("ApiKeyRef");
	public static final Property<String> FLOW_ID = new StringProperty("FlowId");
	public static final Property<String> TENANT_ID = new StringProperty("TenantId");
	public static final Property<String> TENANT_NAME = new StringProperty("Tenantname");
	public static final Property<String> USER_NAME = new StringProperty("Username");
	
	@Override
	public Collection<? extends Property<?>> getSpecificProperties()
	{
		return Arrays.asList(MERCHANT_ACCOUNT_ID, API_KEY_REF, FLOW_ID, TENANT_ID, TENANT_NAME, USER_NAME);
	}
}
