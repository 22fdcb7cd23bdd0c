/*
 * Typed key for clipcard products that wraps a center-and-id pair, so clipcard ids cannot be mixed
 * up with other product keys. Equality, hashing and ordering all delegate to the wrapped pair.
 * Parsing and printing use the clipcard login name type. Instances are built only through the
 * static factories, which convert from federated integer keys, strings and product keys.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Federation aware key for clipcard product.
 * Used to isolate clipcard product ID's to not ambiguities with other products
 */
public final class ClipcardTypeKey implements Key<ClipcardTypeKey> {

    private static final long serialVersionUID = 1L;
    
    private final CenterAndId centerAndId;
    
    /**
     * Wraps the federated key without a null check. Callers holding a possibly null key use
     * fromNullableFederatedIntegerKey instead.
     */
    public static ClipcardTypeKey fromFederatedIntegerKey(FederatedIntegerKey key) {
        return new ClipcardTypeKey(new CenterAndId(key));
    }
    
    public static Optional<ClipcardTypeKey> fromNullableFederatedIntegerKey(FederatedIntegerKey key) {
        if (key == null) { return Optional.absent(); }
        
        return Optional.of(fromFederatedIntegerKey(key));
    }
    
    public static ClipcardTypeKey fromString(String str) {
        return new ClipcardTypeKey(CenterAndId.parse(str, LoginNameType.CLIPCARD_TYPE));
    }

    /**
     * Private, so the factories are the only way to create a key.
     */
    private ClipcardTypeKey(CenterAndId centerAndId) {
        this.centerAndId = centerAndId;
    }

    @Override
    public int hashCode() {
        return centerAndId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ClipcardTypeKey) && centerAndId.equals(((ClipcardTypeKey) obj).centerAndId);
    }

    @Override
    public String toString() {
        // Formats with the same CLIPCARD_TYPE login name type that fromString parses with.
        return centerAndId.toString(LoginNameType.CLIPCARD_TYPE);
    }

    @Override
    public int compareTo(ClipcardTypeKey o) {
        return centerAndId.compareTo(o.centerAndId);
    }

    public FederatedIntegerKey toFederatedIntegerKey() {
        return centerAndId.toFederatedIntegerKey();
    }

    /**
     * Converts through the federated key, so the product key keeps the same center and id.
     */
    public ProductKey toProductKey() {
        return ProductKey.fromFederatedIntegerKey(toFederatedIntegerKey());
    }

    /**
     * Inverse of fromNullableFederatedIntegerKey: an absent Optional returns null rather than
     * throwing.
     */
    public static FederatedIntegerKey toFederatedIntegerKey(Optional<ClipcardTypeKey> clipcardTypeKey) {
        if (clipcardTypeKey.isPresent()) {
            return clipcardTypeKey.get().toFederatedIntegerKey();
        }
        return null;
    }
    
    public CenterKey toCenterKey() {
    	return centerAndId.getCenterKey();
    }

	/**
	 * Reuses the product key's center and id directly, so the result equals the key that
	 * toProductKey gives back.
	 */
	public static @NonNull ClipcardTypeKey of(@NonNull final ProductKey productKey) {
		return new ClipcardTypeKey(productKey.getCenterAndID());
	}

}
