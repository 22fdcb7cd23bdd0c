/*
 * Defines a stored signature entity, keyed by a FederatedIntegerKey, that supplies its transfer
 * object, an optional creation time and whether signature content is present.
 */
package dk.talnotia.eclub.person.signature;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.Timestamp;

public interface Signature extends KeyedEntity<FederatedIntegerKey> {

	public SignatureDTO getDTO();

	public void convertToBlob();

	Optional<Timestamp> getCreationTime();

	public boolean isSignaturePresent();
}
