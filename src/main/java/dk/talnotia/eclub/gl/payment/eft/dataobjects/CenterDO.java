/*
 * Reads a center's details through its CenterInfo on each call, keeping no copies, and flattens
 * the center's phone number and address into plain strings for the payment files.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.util.AddressRecord;

import java.io.Serializable;

/**
 * A center as the payment files name it: id, name, organization id, address and phone number.
 */
public class CenterDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final CenterInfo center;

	/**
	 * The center is not checked; a null center makes every getter throw NullPointerException.
	 */
	public CenterDO(CenterInfo center) {
		this.center = center;
	}

	public Integer getCenterId() {
		return center.getId();
	}

	public String getCenterName() {
		return center.getName();
	}

	public String getShortCenterName() {
		return center.getShortName();
	}

	public String getExternalId() {
		return center.getExternalId();
	}

	/**
	 * The organization (company registration) id of the center.
	 */
	public String getOrganizationId() {
		return center.getOrgCode();
	}

	/**
	 * The phone number in its simple form, or null when the center has none.
	 */
	public String getPhoneNumber() {
		// Fetched once into a local so the null test and the formatting use the same value.
		final PhoneNumber phoneNumber = center.getPhoneNumber();
		return phoneNumber == null ? null : phoneNumber.getSimpleFormatted();
	}

	public String getAddressLine1() {
		// Each address getter fetches the address again and returns null when the center has none,
		// so a center without an address gives null for every line, postal code, city and country.
		final AddressRecord address = center.getAddress();
		return address == null ? null : address.getAddress1();
	}

	public String getAddressLine2() {
		final AddressRecord address = center.getAddress();
		return address == null ? null : address.getAddress2();
	}

	public String getPostalCode() {
		final AddressRecord address = center.getAddress();
		return address == null ? null : address.getZip();
	}

	public String getCity() {
		final AddressRecord address = center.getAddress();
		return address == null ? null : address.getZipName();
	}

	public String getCountry() {
		final AddressRecord address = center.getAddress();
		return address == null ? null : address.getCountry();
	}
}
