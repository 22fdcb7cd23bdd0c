/*
 * Lets code ask any owner object for the center it belongs to.
 */
package com.dorviren.common.base.scope;

import com.dorviren.clublead.common.base.scope.CenterKey;

/**
 * Something that belongs to one center, e.g. a person (the home center) or a subscription.
 */
public interface CenterKeyProvider {

	CenterKey getCenterKey();
}
