/*
 * Exception holding the family members without a valid payment agreement, built from one person or
 * a list, and turning them into a single comma-separated argument for the localized message.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Exception listing the family members that have no valid payment agreement.
 *
 */
public final class NoValidAgreementOfFamilyMembersException extends ClientException {

	/**
	 * The list constructor copies the entries here, so later changes to the caller's list don't
	 * reach this exception.
	 */
	private final List<SimplePersonDTO> persons = new ArrayList<>();

	public NoValidAgreementOfFamilyMembersException(SimplePersonDTO person) {
		persons.add(person);
	}

	public NoValidAgreementOfFamilyMembersException(List<SimplePersonDTO> persons) {
		this.persons.addAll(persons);
	}

	public final List<SimplePersonDTO> getPersons() {
		// Read-only view, so callers can't alter the stored persons.
		return Collections.unmodifiableList(persons);
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		List<String> personNames = new ArrayList<>();
		for (SimplePersonDTO person : persons) {
			personNames.add(person.getNameAndKey());
		}
		// Each person becomes getNameAndKey; two persons give one argument, the two texts joined
		// by ", ".
		return new Object[] { StringUtils.join(personNames, ", ") };
	}
}
