/*
 * Implements the address validation interface as a placeholder: it reports no address completion,
 * and every lookup, address and step-count method returns null.
 */
package com.dorviren.clublead.address.plpostcode;

import com.dorviren.clublead.address.qas.AddressValidationPlugin;
import com.dorviren.clublead.address.qas.ZipDetails;

import dk.talnotia.eclub.util.AddressRecordDTO;

import java.util.List;

/**
 * PATTERN matches postcodes of two digits, a hyphen and three digits, like the sample above it.
 */
public class PLPostcodePlugin implements AddressValidationPlugin {

	
	// 93-321
	private static final String PATTERN = "[0-9]{2}-[0-9]{3}";
	
	
	
	@Override
	public boolean hasAddressCompletion() {
		return false;
	}

	@Override
	public List<ZipDetails> getZipcodeDetails(String country, String zipcode) {
		return null;
	}

	@Override
	public List<String[]> getAddressesFromZip(String country, String zipcode) {
		return null;
	}

	@Override
	public List<String[]> getAddressesFromMoniker(String moniker) {
		return null;
	}

	@Override
	public AddressRecordDTO getFinalAddress(String moniker) {
		return null;
	}

	@Override
	public Integer numberOfValidationSteps() {
		return null;
	}

}
