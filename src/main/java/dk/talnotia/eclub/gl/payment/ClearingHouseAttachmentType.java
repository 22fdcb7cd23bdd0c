/*
 * Lists the attachment kinds and gives each a localization resource key.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Localizable;

/**
 * The documents that can be attached when a payment request is sent by e-mail: the formatted
 * payment request itself and the specification of what it pays. Stored by name.
 */
public enum ClearingHouseAttachmentType implements Localizable {
	FORMATTED_DOCUMENT,
	DETAIL_SPECIFICATION;

	@Override
	public String getResourceKeyName() {
		// E.g. DETAIL_SPECIFICATION gives ClearingHouseAttachmentType.DETAIL_SPECIFICATION.
		return getClass().getSimpleName() + '.' + name();
	}
}
