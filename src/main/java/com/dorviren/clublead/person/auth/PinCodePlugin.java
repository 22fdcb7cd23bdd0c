package com.dorviren.clublead.person.auth;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClubLeadPlugin;

public interface PinCodePlugin extends ClubLeadPlugin {

	/**
	 * Returns the end of validity for a pin issued today at the given center, or null when no
	 * period is set.
	 */
	public Long getValidPinCodePeriodAsLong(int center);

	public String generatePinCode(SimpleDate birthday);
	
	/**
	 * Only for plugins that do not use birthday. GenericPinCodePlugin throws otherwise.
	 */
	public String generatePinCode();
	
	/**
	 * Check if this PinCodePlugin needs to make use of birthday.
	 * If useBirthday returns true, the client should be prepared to give birthday as argument
	 * when calling generatePinCode(birthday).
	 * If the method returns false, the client should not provide any birthday as argument calling generatePinCode(birthday).
	 * @return true if plugins needs birthday as argument, and false if not.
	 */
	public boolean useBirthday();

}
