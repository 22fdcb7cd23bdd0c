package dk.talnotia.eclub.base;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.server.base.ClientProfileDTO;
import com.dorviren.clublead.server.base.ClientProfileEditDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.gl.MasterVATTypeDTO;
import dk.talnotia.eclub.time.TimeSource;
import dk.talnotia.eclub.util.DynamicAttributeName;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

/**
 * Basic functionality on a facades level, that are add to facades
 *
 */
@Remote
public interface BaseFacade extends TimeSource {

    /**
     * Payment method configuration is read and written per scope. Pair it with
     * getPaymentMethodConfig using the same scope to read back what was set.
     */
    public void setPaymentMethodConfig(Scope scope, Collection<ConfigurablePaymentMethodDTO> paymentMethodConfig);

    public Collection<ConfigurablePaymentMethodDTO> getPaymentMethodConfig(Scope scope);

    /**
     * The key is a raw SystemPropertyKey, so the result is an untyped Object. Callers must cast to
     * the property's actual value type.
     */
    public Object getSystemPropertyValue(SystemPropertyKey key, Scope scope);

    /**
     * No scope argument. The property is resolved for the calling client, and the result is
     * untyped like getSystemPropertyValue.
     */
    public Object getClientSystemPropertyValue(SystemPropertyKey key);

    /**
     * Retrieves logos in a map keyed with file size
     *
     * @param scope
     *            scope to retrieve logos for
     * @return a map keyed with the file size, containing the logos.
     */
    Map getLogos(Scope scope);

    /**
     * Get all client profiles available for the given client type.
     *
     * @param scope
     *            top scope
     * @param clientType
     *            client type to use when fetching client profiles
     * @return all client profiles available for the given client type
     */
    Collection<ClientProfileDTO> getClientProfiles(Scope scope, ClientType clientType);

    /**
     * Get client profile from strings persisted in the database
     *
     * @param clientId
     *            the client's id
     * @return client profile retrieved
     */
    ClientProfileDTO getClientProfile(Integer clientId);

    /**
     * Update the data of a client profile
     *
     * @param clientProfile
     *            data to be updated, both id and type must be set
     */
    void updateClientProfile(ClientProfileEditDTO clientProfile);

    /**
     * Redeclared from TimeSource, so the time is part of this remote interface's contract. It is a
     * primitive long and is never null.
     */
    @Override
    public long getTime();

    /**
     * Returns the server's version, which remote callers can compare with their own.
     */
    public Version getServerVersion();

    /**
     * Looks up a dynamic attribute by name within the given scope.
     */
    public DynamicAttributeName searchDynamicAttribute(String name, Scope scope);

    /**
     * Fetches merged {@link SalesTaxConfiguration}s starting with top level configuration, and applying overrides down to the center level. Eg:
     * the system will fetch the sales tax configuration for Billing Scope, and merge with sales tax configuration for the supplied center
     *
     * @param scope
     *            the scope, center or higher
     * @return {@link List} of {@link SalesTaxConfigurationDTO}s
     */
    public List<SalesTaxConfigurationDTO> fetchSalesTaxConfigurationForScopeOrHigher(Scope scope);


    /**
     * Fetches merged {@link SalesTaxConfiguration}s starting with top level configuration, and applying overrides, either including or excluding the
     * supplied scope.
     * Eg: this can fetch the configuration for Billing Scope, Holdco, Group and Center, or it can fetch the configuration for Billing Scope,
     * Holdco and Group, excluding specific sales tax configuration/vatrate links for the center.
     *
     * @param scope
     *            the scoper
     * @param includeSpecifiedScope
     *            whether the supplied scope itself is included
     * @return {@link List} of {@link SalesTaxConfigurationDTO}s
     */
    public List<SalesTaxConfigurationDTO> fetchSalesTaxConfigurationsForScopeOrHigher(Scope scope, boolean includeSpecifiedScope);


    /**
     * Fetches {@link SalesTaxConfiguration}s for a specific scope. Eg: fetch the specific configuration for Holdco xxx.
     *
     * @param id
     *            id of center to fetch, holdco or group to fetch, or 0 to fetch billing scope configurations
     * @param scope
     *            scope
     * @return {@link List} of {@link SalesTaxConfigurationDTO}s
     */
    public List<SalesTaxConfigurationDTO> fetchSalesTaxConfigurationOverrides(Integer id, Scope scope, boolean includeHigherScopes);


    /**
     * Fetches {@link SalesTaxConfVatRateLink}s for this specific {@link SalesTaxConfiguration}, with all
     * {@link MasterVatRate}s fetched (which includes {@link MasterVatType}s and other {@link MasterAccount}s.
     *
     * @param linkId
     * @return List of {@link SalesTaxConfVatRateLinkWithDetailsDTO}s
     */
    public List<SalesTaxConfVatRateLinkWithDetailsDTO> fetchMasterVatRatesForSalesTaxConfiguration(Integer linkId);


    /**
     * Update Sales Tax Configuration details (apart from the sales tax configuration/vat rate links)
     *
     * @param configuration
     *            configuration to be updated
     * @param fieldsToUpdate
     *            a list of names ({@link String}) that should be updated (this shall be the names of the {@link SalesTaxConfigurationDTO}
     *            fields)
     * @return {@link SalesTaxConfigurationDTO} - the updated configuration
     * @throws TransactionalException
     */
    public SalesTaxConfigurationDTO updateSalesTaxConfiguration(SalesTaxConfigurationDTO configuration, Collection<String> fieldsToUpdate);


    /**
     * Create a sales tax configuration/vat rate link
     *
     * @param vatRateLink
     * @return the created {@link SalesTaxConfVatRateLinkWithDetailsDTO}
     * @throws TransactionalException
     *             if the link already exists
     */
    public SalesTaxConfVatRateLinkWithDetailsDTO createMasterVatRatesForSalesTaxConfiguration(SalesTaxConfVatRateLinkDTO vatRateLink);


    /**
     * Delete a sales tax configuration/vat rate link
     *
     * @param linkId
     * @throws TransactionalException
     *             if the link does not exist or if it's attached to any transactions
     */
    public void deleteMasterVatRatesForSalesTaxConfiguration(Integer linkId);



    /**
     * Finds the closest {@link MasterVATType}, starting from the scoper scope
     *
     * @param code
     * @param scope
     * @return an {@link Optional} containing the closest {@link MasterVATTypeDTO}, if any
     */
    public Optional<MasterVATTypeDTO> fetchClosestMasterVATType(final String code, final Scope scope);

    /**
     * Gets the appropriate {@link SalesTaxConfiguration} for the specified scope
     *
     * @param vatRate
     * @param scope
     * @return the specified {@link SalesTaxConfiguration} for the scope with the specified {@link VATRate}
     */
    public Optional<SalesTaxConfigurationDTO> getSalesTaxConfiguration(VATRate vatRate, Scope scope);
}
