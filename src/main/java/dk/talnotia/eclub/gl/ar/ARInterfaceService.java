package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.person.PersonKey;

import javax.ejb.Local;

/**
 * Looks up the account receivables of a person.
 */
@Local
public interface ARInterfaceService {

	/**
	 * The person's cash account receivable.
	 */
	AccountReceivable getCashAccountReceivable(PersonKey personKey);
}
