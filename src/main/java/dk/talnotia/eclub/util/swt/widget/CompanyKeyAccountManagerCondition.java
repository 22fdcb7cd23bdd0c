/*
 * Decides whether a key account manager field passes its condition. The field's key must be the
 * person behind the employee of the active client session. The constructor hands the field to
 * FieldCondition with an empty message. isValid compares the field's value with the employee's
 * person key, which it looks up through EmployeePersonCache.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.EmployeePersonCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.resources.ClientSession;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;

/**
 * Holds when the logged-in employee is the company's key account manager: the field holds the key account
 * manager's person, and that is the person of the employee of the active session.
 */
public class CompanyKeyAccountManagerCondition extends FieldCondition<FederatedIntegerKey> {

	public CompanyKeyAccountManagerCondition(FederatedIntegerKeyField keyAccountManagerField) {
		super(keyAccountManagerField, "");
	}

	@Override
	protected boolean isValid(FederatedIntegerKey keyAccountManager) {
		// The condition fails on an empty field, on no active session, on a session without an
		// employee, and on an employee without a person.
		if (keyAccountManager == null) {
			return false;
		}
		ClientSession session = SessionHandler.getInstance().getActiveSession();
		EmployeeKey employee = session == null ? null : session.getEmployeeKey();
		if (employee == null) {
			return false;
		}
		PersonKey person = EmployeePersonCache.getInstance().getPersonKey(employee);
		// The person key is turned into a federated key so that equals compares it with a value of
		// the same kind as the field's.
		return person != null && keyAccountManager.equals(person.toFederatedIntegerKey());
	}
}
