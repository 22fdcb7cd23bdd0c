/*
 * Presents an address record's fields under the names the payment files use, reading each one from
 * the record on every call and keeping no copy of its own; several getters are pairs that return
 * the same record field under two names.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import dk.talnotia.eclub.util.AddressRecord;

import java.io.Serializable;

/**
 * A postal address as the payment files write it. It reads the lines of an address record; the
 * zip code is the postal code and the zip name the city.
 */
public class AddressDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final AddressRecord address;

	/**
	 * The record is not checked, so a null record makes every getter throw NullPointerException.
	 */
	public AddressDO(AddressRecord address) {
		this.address = address;
	}

	public String getCoName() {
		return address.getCoName();
	}

	public String getAddress1() {
		return address.getAddress1();
	}

	public String getAddressLine1() {
		return address.getAddress1();
	}

	public String getAddressLine2() {
		return address.getAddress2();
	}

	public String getAddressLine3() {
		return address.getAddress3();
	}

	public String getZip() {
		return address.getZip();
	}

	public String getPostalCode() {
		return address.getZip();
	}

	public String getZipName() {
		return address.getZipName();
	}

	public String getCity() {
		return address.getZipName();
	}

	public String getCounty() {
		return address.getCounty();
	}

	public String getCountry() {
		return address.getCountry();
	}
}
