/*
 * Holds one gateway's configuration as seven typed property constants, three text values and four
 * on/off flags, behind a single shared instance. getSpecificProperties hands them to the inherited
 * gateway settings type in a fixed order.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsNexiSettings extends WebAppsCCPaymentGatewaySettings
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Created before the constants below are assigned, since static fields initialize in text
	 * order, so the empty constructor must not read them.
	 */
	private static final WebAppsNexiSettings INSTANCE = new WebAppsNexiSettings();
	
	public static final WebAppsNexiSettings getInstance(){ return INSTANCE; }
	
	private WebAppsNexiSettings(){}
	
	public static final Property<String> ALIAS = new StringProperty("Alias");
	public static final Property<String> RECURRING_GROUP = new StringProperty("RecurringGroup");
	public static final Property<String> API_KEY_REF = new StringProperty("ApiKeyRef");
	
	public static final Property<Boolean> UPDATE_CC_PA = new BooleanProperty("UpdateCCPA");
	public static final Property<Boolean> CREATE_CC_PA = new BooleanProperty("CreateCCPA");
	public static final Property<Boolean> UPDATE_DD_PA = new BooleanProperty("UpdateDDPA");
	public static final Property<Boolean> CREATE_DD_PA = new BooleanProperty("CreateDDPA");

	@Override
	public Collection<? extends Property<?>> getSpecificProperties()
	{
		return Arrays.asList(ALIAS, RECURRING_GROUP, API_KEY_REF, UPDATE_CC_PA, CREATE_CC_PA, UPDATE_DD_PA, CREATE_DD_PA);
	}
}
