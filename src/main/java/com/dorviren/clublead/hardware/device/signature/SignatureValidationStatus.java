package com.dorviren.clublead.hardware.device.signature;

import dk.talnotia.eclub.base.Localizable;

/**
 * <p>
 * Statuses to provide feedback from results of signature validation.
 * </p>
 * <p>
 * Unless additional custom transactions are saved previously, only {@link SignatureValidationStatus#VALIDATED} should set or imported
 * into an existing person
 * </p>
 */
public enum SignatureValidationStatus implements Localizable {
	/** The signature was successfully validated */
	VALIDATED(""),
	/** The original document could not be found */
	NOT_VALIDATABLE_FORMAT("notValidatableFormat"),
	/** The signature was created with another signature software 
	 * and this software does not recognize the format
	 */
	OTHER_SIGNATURE_SOFTWARE_USED("otherSignatureSoftwareUsed")
	;

	private final String resourceKey;

	/**
	 * Each constant carries the resource key used to look up its localized text through
	 * Localizable.
	 */
	SignatureValidationStatus(final String resourceKey) {
		this.resourceKey = resourceKey;
	}

    @Override
    public String getResourceKeyName() {
        return resourceKey;
    }
}
