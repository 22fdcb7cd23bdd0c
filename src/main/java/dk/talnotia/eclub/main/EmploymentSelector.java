/*
 * Contract for choosing one employment for a person key.
 */
package dk.talnotia.eclub.main;

import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.PersonKey;

public interface EmploymentSelector {
    EmployeeDTO selectEmployment(final PersonKey federatedKey);
}
