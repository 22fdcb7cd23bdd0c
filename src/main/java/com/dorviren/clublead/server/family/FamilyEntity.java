/*
 * Implemented by Family, whose key wraps its generated id.
 */
package com.dorviren.clublead.server.family;

import com.dorviren.family.FamilyKey;

/**
 * A stored family: a primary family member and the persons related to it.
 */
public interface FamilyEntity {

	FamilyKey getKey();
}
