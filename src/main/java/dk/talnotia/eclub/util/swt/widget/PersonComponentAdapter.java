/*
 * No-op base for IPersonComponentListener: personChanged does nothing and both setting checks
 * return true, so subclasses override only what they need and never veto by default.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.PersonDTO;

/**
 * Adapter class for {@link IPersonComponentListener}.
 * 
 */
@Deprecated
public abstract class PersonComponentAdapter implements
		IPersonComponentListener {

	public void personChanged() {
	}

	public boolean settingEmployee(EmployeeDTO employeeDTO) {
		return true;
	}

	public boolean settingPerson(PersonDTO personDTO) {
		return true;
	}

}
