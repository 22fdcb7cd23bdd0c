/*
 * Stateless local session bean that exposes the static cash-receivable lookup of ARInterface as an
 * injectable service, passing the person key straight through.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.person.PersonKey;

import javax.ejb.Stateless;

/**
 * The account receivables of a person, as {@link ARInterface} finds them.
 */
@Stateless
public class ARInterfaceServiceBean implements ARInterfaceService {

	@Override
	public AccountReceivable getCashAccountReceivable(PersonKey personKey) {
		return ARInterface.getCashAccountReceivable(personKey);
	}
}
