package dk.talnotia.eclub.gl.cr.fiscalization;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Used for identifying a choice of CashRegisterFiscalizationPlugin 
 */

public abstract class CashRegisterFiscalizationPluginDescriptor extends ClubLeadPluginDescriptor<CashRegisterFiscalizationPlugin> implements
		Serializable
{
	/**
	 * Keep this id unchanged so serialized descriptors still deserialize.
	 */
	private static final long serialVersionUID = 924511361934643363L;
	
	/**
	 * Identification which can be correlated between client and server, the
	 * same as returned by CashRegisterFiscalizationPlugin::getId
	 */
	public abstract @NonNull String getId();
	
	/**
	 * Returns the properties which may still be edited once the provider has been set up.
	 * @return An empty set by default, else the set of properties.
	 */
	public @NonNull Collection<? extends Property<?>> getPropertiesEditableOnceSetUp(@NonNull Version version)
	{
		// The version is ignored here, and the empty set means no property stays editable after
		// setup.
		return Collections.emptySet();
	}

	/**
	 * Returns the answer tags required for the given request type.
	 * @param requestType the fiscalized receipt request type used to choose the right set
	 * @return An empty set by default. Otherwise the set of required tags.
	 */
	public @NonNull Set<String> getRequiredAnswerTags(@NonNull FiscalizedReceiptRequestType requestType)
	{
		// Empty means no answer tags are required for any request type.
		return Collections.emptySet();
	}
	
	/**
	 * @return the capabilities of the provider
	 */
	public @NonNull Set<CashRegisterFiscalizationCapability> getCapabilities()
	{
		// Empty, so by default neither activation nor a journal is required.
		return Collections.emptySet();
	}

	/**
	 * @return the subset of request types which the provider supports
	 */
	public @NonNull Set<FiscalizedReceiptRequestType> getSupportedRequestTypes()
	{
		// Six request types are supported by default; a provider supporting a different set must
		// override. A new EnumSet is built on each call.
		return EnumSet.of(FiscalizedReceiptRequestType.INIT, FiscalizedReceiptRequestType.SALES_CHAINED, 
				FiscalizedReceiptRequestType.CREDIT_CHAINED, FiscalizedReceiptRequestType.ZERO, 
				FiscalizedReceiptRequestType.MONTHLY, FiscalizedReceiptRequestType.YEARLY);
	}
	
	/** Returns the identity of the provider settings in the given configuration.
	 * Default is to return null
	 * @param configuration the configuration to where the attributes are taken from
	 * @return The identity key
	 */
	public @Nullable String identityOf(@NonNull PropertyConfiguration configuration)
	{
		// Null means the settings have no identity key.
		return null;
	}
	
}
