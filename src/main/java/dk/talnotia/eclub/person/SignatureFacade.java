package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.signature.SignatureDTO;

import javax.ejb.Remote;

/**
 * Facade for the Signature information of a person
 *
 */
@Remote
public interface SignatureFacade {
	
	/**
	 * @param personKey
	 * @return the signature for the given person or <code>null</code> if no signature record exists
	 */
	public SignatureDTO getSignature(final FederatedIntegerKey personKey);
}
