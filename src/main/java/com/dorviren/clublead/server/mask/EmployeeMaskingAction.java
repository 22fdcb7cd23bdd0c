package com.dorviren.clublead.server.mask;

/**
 * Permission to view personal data of a person having a masking level equal to the action case name or below that level
 *
 */
public enum EmployeeMaskingAction {

	VIEW_PERSONAL_DATA,
	VIEW_LIMITED_PERSONAL_DATA,
	NONE;

	/**
	 * Only VIEW_PERSONAL_DATA unmasks NORMAL. LIMITED is also unmasked by
	 * VIEW_LIMITED_PERSONAL_DATA. Level NONE never masks. A null level throws.
	 */
	public boolean shouldMask(MaskingLevel maskingLevel) {
		switch (maskingLevel) {
			case NORMAL: return !this.equals(VIEW_PERSONAL_DATA);
			case LIMITED: return this.equals(VIEW_LIMITED_PERSONAL_DATA) || this.equals(VIEW_PERSONAL_DATA) ? false : true;
			case NONE: return false;
			default: return false;
		}
	} 

}
