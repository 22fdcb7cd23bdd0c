/*
 * Holds the same three fields as SalesTaxConfVatRateLinkDTO, and no others.
 * SalesTaxConfigurationService returns this type when it finds or creates links. The two classes
 * are not related by inheritance, so an instance of one never equals an instance of the other,
 * even when every field matches.
 */
package dk.talnotia.eclub.base;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

public class SalesTaxConfVatRateLinkWithDetailsDTO implements Serializable {

	private final Integer id;
	private final Integer salesTaxConfigurationId;
	private final String masterVatTypeGlobalId;

	public SalesTaxConfVatRateLinkWithDetailsDTO(Integer id, Integer salesTaxConfigurationId,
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
		// Built from the same fields that equals compares, so equal instances hash alike.
		return Objects.hash(id, salesTaxConfigurationId, masterVatTypeGlobalId);
	}

	@Override
	public boolean equals(final Object object) {
		if (object instanceof SalesTaxConfVatRateLinkWithDetailsDTO) {
			final SalesTaxConfVatRateLinkWithDetailsDTO that = (SalesTaxConfVatRateLinkWithDetailsDTO) object;
			return Objects.equals(this.id, that.id)
			        && Objects.equals(this.salesTaxConfigurationId, that.salesTaxConfigurationId)
			        && Objects.equals(this.masterVatTypeGlobalId, that.masterVatTypeGlobalId);
		}
		return false;
	}

	@Override
	public String toString() {
		// Gives text like SalesTaxConfVatRateLinkWithDetailsDTO{id=1, salesTaxConfigurationId=2,
		// masterVatTypeGlobalId=null}; null fields are still listed.
		return MoreObjects.toStringHelper(this)
		        .add("id", id)
		        .add("salesTaxConfigurationId", salesTaxConfigurationId)
		        .add("masterVatTypeGlobalId", masterVatTypeGlobalId)
		        .toString();
	}

}
