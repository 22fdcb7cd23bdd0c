/*
 * Deprecated callbacks taking a person or employee DTO and returning a boolean, plus a plain
 * change notification.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.PersonDTO;

@Deprecated
public interface IPersonComponentListener {
    boolean settingPerson(PersonDTO person);
    boolean settingEmployee(EmployeeDTO employee);

    void personChanged();
}
