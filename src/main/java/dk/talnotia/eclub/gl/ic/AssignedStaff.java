/*
 * Interface for anything that can report the person key of its assigned staff member.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.person.PersonKey;

public interface AssignedStaff {
	PersonKey getAssignedStaffPersonKey();
}
