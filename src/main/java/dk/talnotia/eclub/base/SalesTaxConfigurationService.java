/*
 * EJB local interface for reading and maintaining sales tax configurations by id or by scope, and
 * for managing their links to master VAT types. Several lookups take a flag for whether
 * configurations inherited through the scope are included. Two lookups return Guava Optional
 * instead of a plain value.
 */
package dk.talnotia.eclub.base;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.gl.MasterVATTypeDTO;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SalesTaxConfigurationService {

	SalesTaxConfigurationDTO findConfiguration(Integer configurationId);

	List<SalesTaxConfigurationDTO> findConfigurationByScope(Scope scope, boolean inherited);

	List<SalesTaxConfigurationDTO> findAllConfigurations();

	SalesTaxConfigurationDTO createConfiguration(SalesTaxConfigurationDTO configuration);

	SalesTaxConfigurationDTO updateConfiguration(SalesTaxConfigurationDTO configuration);

	/**
	 * Returns links in their detailed form for one configuration id.
	 */
	List<SalesTaxConfVatRateLinkWithDetailsDTO> findMasterVatRatesForSalesTaxConfiguration(Integer configurationId);

	/**
	 * Takes the plain link DTO as input and hands back the detailed form.
	 */
	SalesTaxConfVatRateLinkWithDetailsDTO createMasterVatRatesForSalesTaxConfiguration(
	        SalesTaxConfVatRateLinkDTO in);

	/**
	 * Takes only a configuration id, not the id of a single link.
	 */
	void deleteMasterVatRatesForSalesTaxConfiguration(Integer configurationId);

	/**
	 * @param scope
	 *            the scope to fetch configurations for
	 * @param inherited
	 *            true if inherited configurations shall be included.
	 * @return a list of configurations
	 */
	List<SalesTaxConfigurationDTO> fetchSalesTaxConfigurationForScopeOrHigher(Scope scope, boolean inherited);

	List<SalesTaxConfigurationDTO> fetchConfigurationsForScopeOrAbove(Scope scope, boolean includeInherited);

	Optional<MasterVATTypeDTO> fetchClosestMasterVATType(String masterVatTypeGlobalId, Scope scope);

	List<SalesTaxConfigurationDTO> fetchSalesTaxConfigurationOverrides(Integer configurationId, Scope scope, boolean includeMaster);

	/**
	 * Resolves a configuration from a VAT rate within a scope, wrapped in Guava Optional.
	 */
	Optional<SalesTaxConfigurationDTO> getSalesTaxConfiguration(VATRate vatRate, Scope scope);

}
