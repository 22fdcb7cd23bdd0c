/*
 * Reference to a CAMI transaction made of its type, the DorvirenRef it points to and a ccdc code;
 * validation requires only the type and the reference, so ccdcCode may be null.
 */
package com.dorviren.clublead.server.hook.cami.event.model;

import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;

public class CamiTransaction implements Validatable {
	private final DorvirenRef dorvirenRef;
	private final CamiTransactionType type;
	private final String ccdcCode;

	public CamiTransaction(CamiTransactionType type, DorvirenRef dorvirenRef, String ccdcCode) {
		this.type = type;
		this.dorvirenRef = dorvirenRef;
		this.ccdcCode = ccdcCode;
	}

	@Override
	public void validate(Validation validation) {
		// The type and dorvirenRef are required. dorvirenRef must also be positive in each part.
		validation.validateNotNull("dorvirenRef", dorvirenRef);
		validation.validateNotNull("type", type);
		// A reference of (3, 0) fails here because the id must be above zero.
		validation.validateTrue("dorvirenRef", dorvirenRef.validKey());
	}
}
