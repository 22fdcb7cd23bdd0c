package com.dorviren.hardware.device.signosoft;

import dk.talnotia.eclub.base.Localizable;

import java.io.Serializable;

/**
 * Lists where one item can be placed in the signature area. Each constant also supplies a resource
 * key for its localized label.
 */
public enum SignosoftSignatureAreaLayoutPosition implements Serializable, Localizable {
	/**
	 * Callers use ordinal() as the position number, counting from NOT_DISPLAYED = 0 to
	 * BOTTOM_LINE_RIGHT = 6. Reordering these constants changes those numbers.
	 */
	NOT_DISPLAYED, //
	TOP_LINE_LEFT, //
	TOP_LINE_CENTER, //
	TOP_LINE_RIGHT, //
	BOTTOM_LINE_LEFT, //
	BOTTOM_LINE_CENTER, //
	BOTTOM_LINE_RIGHT;
	
	@Override
	public String getResourceKeyName() {
		// For example, TOP_LINE_LEFT gives "SignosoftSignatureAreaLayoutPosition.TOP_LINE_LEFT".
		return this.getClass().getSimpleName() + "." + name();
	}
	
	public static SignosoftSignatureAreaLayoutPosition getDefault() {
		return NOT_DISPLAYED;
	}
}
