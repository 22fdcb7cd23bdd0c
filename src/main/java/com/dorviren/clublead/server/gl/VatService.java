package com.dorviren.clublead.server.gl;

import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.gl.VATType;
import dk.talnotia.eclub.gl.ic.Product;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.Local;

@Local
public interface VatService {
	List<VATRate> getVatRates( Integer vatTypeId );
	
	List<VATType> getVatTypesForVatTypeGroup( Integer vatTypeGroupId );
	
	/**
	 * Returns the total VAT rate of the VAT group referred to by the given VAT type group id.
	 */
	BigDecimal getTotalVatRateForGroup( Integer vatTypeGroupId );
	
	/**
	 * Unlike the vatTypeId overload, this one returns a whole VATRatesGroup for the product, not a
	 * list.
	 */
	VATRatesGroup getVatRates( Product product );
}
