/*
 * Anything an AR transaction may point at: it has a federated key and a transaction time.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * A document or transaction that an account receivable transaction can refer to.
 */
public interface ARTransactionReferencable {

	FederatedIntegerKey getId();

	long getTransTime();
}
