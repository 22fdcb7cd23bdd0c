/*
 * Holds the list-screen state: a scope, whether blocked entries are included, and two lists of
 * configurations and overrides, each with its selected entry. It also holds the VAT rate links of
 * whichever configuration or override is chosen, and that choice itself. Its scope is what the VAT
 * rate entity controller reports as its scope.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

public class SalesTaxConfigurationModel extends BaseModel {
	final ScopeField scope = new ScopeField();

	/**
	 * Defaults to false, so blocked configurations are left out unless this is switched on.
	 */
	final BooleanField includeBlocked = new BooleanField(false);
	final CollectionField<SalesTaxConfigurationDTO> salesTaxConfigurations = CollectionField.createDefaultEmptyPersisted();
	final Field<SalesTaxConfigurationDTO> selectedSalesTaxConfiguration = Field
			.createDefaultPersisted(SalesTaxConfigurationDTO.class);
	
	final CollectionField<SalesTaxConfigurationDTO> salesTaxOverrides = CollectionField.createDefaultEmptyPersisted();
	final Field<SalesTaxConfigurationDTO> selectedSalesTaxOverride = Field
			.createDefaultPersisted(SalesTaxConfigurationDTO.class);
	
	// Link to VAT rates for a selected tax configuration (could be both an original configuration or an override)
	final CollectionField<SalesTaxConfVatRateLinkWithDetailsDTO> vatRates = CollectionField.createDefaultEmptyPersisted();
	final Field<SalesTaxConfVatRateLinkWithDetailsDTO> selectedVatRate = Field
			.createDefaultPersisted(SalesTaxConfVatRateLinkWithDetailsDTO.class);
	
	/**
	 * This is the configuration or the override whose links fill vatRates.
	 */
	final Field<SalesTaxConfigurationDTO> selectedConfigurationOrOverride = Field
			.createDefaultPersisted(SalesTaxConfigurationDTO.class);

}
