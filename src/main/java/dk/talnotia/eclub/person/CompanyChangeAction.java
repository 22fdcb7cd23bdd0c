/*
 * Lists the two kinds of company change and maps each one to its matching Actions value,
 * CREATE_COMPANY or EDIT_COMPANY.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Actions;

public enum CompanyChangeAction
{
	CREATE,
	EDIT;

	Actions getAction()
	{
		if (equals(CREATE))
			return Actions.CREATE_COMPANY;
		else if (equals(EDIT))
			return Actions.EDIT_COMPANY;
		else
			throw new IllegalStateException("Cannot map company change to action " + name());
	}

}
