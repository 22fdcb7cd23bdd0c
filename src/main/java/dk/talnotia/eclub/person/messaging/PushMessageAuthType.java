package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.Localizable;

/**
 * Enum with the different authentication types.
 * 
 * 
 */
public enum PushMessageAuthType implements Localizable {

	/**
	 * Uses an ACS (Access Control Service) for authentication.
	 */
	ACCESS_CONTROL_SERVICE, 
	
	/**
	 * Uses a SAS (Shared Access Signature) for authentication.
	 */
	SHARED_ACCESS_SIGNATURE;

	/**
	 * Whether this is SAS based.
	 * 
	 * @return true if auth type is SAS
	 */
	public boolean isSAS() {
		return this == SHARED_ACCESS_SIGNATURE;
	}

	/**
	 * Whether this is ACS based.
	 * 
	 * @return true if auth type is ACS
	 */
	public boolean isACS() {
		return this == ACCESS_CONTROL_SERVICE;
	}

	@Override
	public String getResourceKeyName() {
		// Key is the simple class name plus the constant, for example
		// "PushMessageAuthType.SHARED_ACCESS_SIGNATURE".
		return getClass().getSimpleName() + "." + name();
	}

}
