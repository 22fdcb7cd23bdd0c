/*
 * Pairs a signature's federated key with its SignatureData in final fields. Signature.getDTO
 * returns this type, so a signature can travel as one serializable value.
 */
package dk.talnotia.eclub.person.signature;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

/**
 * Signature Transfer Object
 */
public final class SignatureDTO implements Serializable {

	private final FederatedIntegerKey key;
	private final SignatureData data;

	public SignatureDTO(FederatedIntegerKey key, SignatureData data) {
		this.key = key;
		this.data = data;
	}

	public FederatedIntegerKey getKey() {
		return key;
	}

	public SignatureData getData() {
		return data;
	}

}
