/*
 * Runtime client error for a corporate person whose family-member limit has been reached. It
 * carries that person and the limit for the localized message.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * When this is thrown from a bean, the current transaction rolls back; inherited=false keeps
 * subclasses out of that rule.
 */
@ApplicationException(rollback = true, inherited = false)
public class CorporateMaxFamilyMembersException extends ClientRuntimeException {

	private final SimplePersonDTO corporatePerson;
	private final int maxFamilyMembers;

	public CorporateMaxFamilyMembersException(SimplePersonDTO corporatePerson, int maxFamilyMembers) {
		this.corporatePerson = Preconditions.checkNotNull(corporatePerson);
		this.maxFamilyMembers = maxFamilyMembers;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter localizer) {
		// The arguments come in this order: the person's login name, the full name, and the limit
		// as text.
		return new String[]{
			corporatePerson.getPersonKey().toFederatedIntegerKey().toLoginName(LoginNameType.PERSON),
			corporatePerson.getName().getFull(),
			String.valueOf(maxFamilyMembers)};
	}
}
