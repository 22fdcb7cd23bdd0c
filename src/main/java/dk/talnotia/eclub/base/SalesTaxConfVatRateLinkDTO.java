/*
 * Immutable value that links a sales tax configuration id to a master VAT type global id, with its
 * own id. SalesTaxConfigurationService takes it as the input to
 * createMasterVatRatesForSalesTaxConfiguration. Any field may be null, and equality and hashing
 * handle nulls through Objects.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;
import java.util.Objects;

public class SalesTaxConfVatRateLinkDTO implements Serializable {

	private final Integer id;
	private final Integer salesTaxConfigurationId;
	private final String masterVatTypeGlobalId;

	public SalesTaxConfVatRateLinkDTO(Integer id, Integer salesTaxConfigurationId,
	        String masterVatTypeGlobalId) {
		super();
		this.id = id;
		this.salesTaxConfigurationId = salesTaxConfigurationId;
		this.masterVatTypeGlobalId = masterVatTypeGlobalId;
	}

	public Integer getId() {
		return id;
	}

	public Integer getSalesTaxConfigurationId() {
		return salesTaxConfigurationId;
	}

	public String getMasterVatTypeGlobalId() {
		return masterVatTypeGlobalId;
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, salesTaxConfigurationId, masterVatTypeGlobalId);
	}

	@Override
	public boolean equals(final Object object) {
		// Compares all three fields. The instanceof test lets an instance of a subclass equal one
		// of this class, because the class is not final.
		if (object instanceof SalesTaxConfVatRateLinkDTO) {
			final SalesTaxConfVatRateLinkDTO that = (SalesTaxConfVatRateLinkDTO) object;
			return Objects.equals(this.id, that.id)
			        && Objects.equals(this.salesTaxConfigurationId, that.salesTaxConfigurationId)
			        && Objects.equals(this.masterVatTypeGlobalId, that.masterVatTypeGlobalId);
		}
		return false;
	}

	@Override
	public String toString() {
		// Prints null fields as the text "null".
		return "SalesTaxConfVatRateLinkDTO [id=" + id + ", salesTaxConfigurationId=" + salesTaxConfigurationId
		        + ", masterVatTypeGlobalId=" + masterVatTypeGlobalId + "]";
	}

}
