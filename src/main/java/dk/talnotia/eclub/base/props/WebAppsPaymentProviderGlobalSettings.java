/*
 * Holds provider-wide payment settings, two text values and two flags, behind a single shared
 * instance, not tied to any one gateway class. It implements PropertyHolder directly and returns
 * all four constants from getProperties.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsPaymentProviderGlobalSettings implements PropertyHolder
{
	private static final long serialVersionUID = 1L;
	private static final WebAppsPaymentProviderGlobalSettings INSTANCE = new WebAppsPaymentProviderGlobalSettings();
	
	public static final WebAppsPaymentProviderGlobalSettings getInstance(){ return INSTANCE; }
	
	private WebAppsPaymentProviderGlobalSettings(){}
	
	public static final Property<String> DD_GUARANTEE_HTML_TEXT = new StringProperty("DDGuaranteeHtmlText");
	public static final Property<String> CUSTOM_PAYMENT_METHOD_ID = new StringProperty("CustomPaymentMethodId");
	
	public static final Property<Boolean> GENERATE_DD_DOCUMENT = new BooleanProperty("GenerateDDDocument");
	public static final Property<Boolean> ONLY_ALLOW_CREATE_UPDATE_SAME_PAYMENT_AGREEMENT_TYPE = new BooleanProperty("OnlyAllowCreateUpdateSamePaymentAgreementType");
	
	@Override
	public Collection<? extends Property<?>> getProperties()
	{
		// Text properties come first, then flags, matching declaration order; each call builds a
		// new fixed-size list.
		return Arrays.asList(DD_GUARANTEE_HTML_TEXT, CUSTOM_PAYMENT_METHOD_ID, GENERATE_DD_DOCUMENT, ONLY_ALLOW_CREATE_UPDATE_SAME_PAYMENT_AGREEMENT_TYPE);
	}

}
