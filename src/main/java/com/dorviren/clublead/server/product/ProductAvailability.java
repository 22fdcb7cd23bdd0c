/*
 * A product availability is both an integer-keyed entity and scoped, with no members of its own.
 */
package com.dorviren.clublead.server.product;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scoped;

public interface ProductAvailability extends KeyedEntity<Integer>, Scoped {
}
