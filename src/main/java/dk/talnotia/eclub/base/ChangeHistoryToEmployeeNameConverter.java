/*
 * Formats a change history entry as text for a table column. It shows the employee's full name,
 * and adds the login name in parentheses when the employee key and login type are both known.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.person.ChangeHistory;

public class ChangeHistoryToEmployeeNameConverter extends AbstractColumnFormatter<ChangeHistory> {
	
	@Override
	public String getText(ChangeHistory changeHistory) {
		String employeeId = null;
		String employeeName = null;

		if (changeHistory.getEmployeeKey() != null && changeHistory.getLoginType() != null) {
			employeeId = changeHistory.getEmployeeKey().toLoginName(changeHistory.getLoginType());
		}

		if (changeHistory.getEmployeeName() != null) {
			employeeName = changeHistory.getEmployeeName().getFull();
		}

		// The name comes first, as in "Full Name (login)". Without a login name the name stands
		// alone, without a name only the login name is shown, and with neither it returns null.
		if (employeeName != null) {
			if (employeeId != null) {
				return employeeName + " (" + employeeId + ")";
			} 
			return employeeName;
		} 
		return employeeId;
	}
}
