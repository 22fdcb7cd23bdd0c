/*
 * Holds one gateway's configuration as three text values and two card-agreement flags behind a
 * single shared instance, returned together by getSpecificProperties.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsPostFinanceSettings extends WebAppsCCPaymentGatewaySettings
{
	private static final long serialVersionUID = 1L;
	
	private static final WebAppsPostFinanceSettings INSTANCE = new WebAppsPostFinanceSettings();

    public static WebAppsPostFinanceSettings getInstance()
    {
		return INSTANCE;
	}

	public static final Property<String> SPACE_ID = new StringProperty("SpaceId");
    public static final Property<String> USER_ID = new StringProperty("UserId");
    public static final Property<String> SECRET_KEY_REF = new StringProperty("SecretKeyRef");
    
    public static final Property<Boolean> UPDATE_CC_PA = new BooleanProperty("UpdateCCPA");
    public static final Property<Boolean> CREATE_CC_PA = new BooleanProperty("CreateCCPA");
    
    /**
     * Runs while INSTANCE is built, before the constants above are assigned, so it must not read
     * them.
     */
    private WebAppsPostFinanceSettings(){}

	/**
	 * Kept protected here while other gateway classes widen it to public, so only subclasses and
	 * this package can call it.
	 */
	@Override
	protected Collection<? extends Property<?>> getSpecificProperties()
	{
		return Arrays.asList(SPACE_ID, USER_ID, SECRET_KEY_REF, UPDATE_CC_PA, CREATE_CC_PA);
	}
}
