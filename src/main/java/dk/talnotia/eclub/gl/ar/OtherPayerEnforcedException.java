package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when an other payer is enforced for the person
 *
 */
public class OtherPayerEnforcedException extends OtherPayerException {

	private final SimplePersonDTO enforcedOtherPayer;

	public OtherPayerEnforcedException(SimplePersonDTO person, SimplePersonDTO otherPayer, SimplePersonDTO enforcedOtherPayer) {
		super(person, otherPayer);
		// Null when a payer is missing but none is enforced.
		this.enforcedOtherPayer = enforcedOtherPayer;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Unlike the base class, otherPayer and enforcedOtherPayer may be null. Nulls keep their
		// places, so the enforced payer's key and name stay the sixth and seventh arguments.
		return new Object[] {
				// person
				getPerson().getPersonKey(),
				getPersonName().getFull(),
				// current other payer
				getOtherPayer() == null ? null : getOtherPayer().getPersonKey(),
				getOtherPayer() == null ? null : getOtherPayer().getName().getFull(),
				getOtherPayer(),
				// enforced other payer
				enforcedOtherPayer == null ? null : enforcedOtherPayer.getPersonKey(),
				enforcedOtherPayer == null ? null : enforcedOtherPayer.getName().getFull() };
	}

}
