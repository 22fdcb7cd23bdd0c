/*
 * Holds a typed reference from an AR transaction. The key is always present and the loaded object
 * is optional. The login name is derived from the key through the type's login name type.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

/**
 * What an account receivable transaction refers to: the kind of reference, its key and, when it
 * was loaded, the referenced object itself.
 */
public class ARTransactionReference implements Serializable {

	private static final long serialVersionUID = 1L;

	private final ARTransactionRefType type;
	private final ARTransactionReferencable object;
	private final FederatedIntegerKey key;

	public ARTransactionReference(final ARTransactionRefType type, final ARTransactionReferencable object, final FederatedIntegerKey key) {
		this.type = type;
		this.object = object;
		this.key = key;
	}

	/**
	 * A reference to a loaded object, keyed by the object's id.
	 */
	public ARTransactionReference(final ARTransactionRefType type, final ARTransactionReferencable object) {
		// Dereferences object, so a null object throws NullPointerException; an unloaded reference
		// needs the three-argument constructor.
		this(type, object, object.getId());
	}

	public ARTransactionRefType getType() {
		return type;
	}

	/**
	 * The referenced object, or null when it was not loaded.
	 */
	public ARTransactionReferencable getObject() {
		return object;
	}

	public FederatedIntegerKey getKey() {
		return key;
	}

	/**
	 * The login name of the referenced document (or account), such as an invoice number.
	 */
	public String getLoginName() {
		// Needs key and type non-null; an ACCOUNT_TRANS key is rendered as an account name.
		return key.toLoginName(type.getLoginNameType());
	}

	@Override
	public String toString() {
		return type + " " + key;
	}
}
