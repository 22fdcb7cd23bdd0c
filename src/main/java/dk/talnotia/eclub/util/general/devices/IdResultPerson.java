/*
 * Immutable pair of the device that read an ID and the person found for it, passed to
 * IdReaderResultListener.
 */
package dk.talnotia.eclub.util.general.devices;

import com.dorviren.clublead.hardware.device.Device;

import dk.talnotia.eclub.person.PersonDTO;

public class IdResultPerson {

	private final Device device;
	private final PersonDTO person;

	public IdResultPerson(Device device, PersonDTO person) {
		this.device = device;
		this.person = person;
	}

	public Device getDevice() {
		return device;
	}

	public PersonDTO getPerson() {
		return person;
	}
}
