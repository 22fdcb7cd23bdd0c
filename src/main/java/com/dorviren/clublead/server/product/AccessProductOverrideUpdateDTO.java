/*
 * Fixes OverrideUpdateDTO's types for access products. An existing override is named by its own
 * AccessProductKey and paired with new override data.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.base.scope.OverrideUpdateDTO;
import com.dorviren.server.product.AccessProductKey;

import org.eclipse.jdt.annotation.NonNull;

public class AccessProductOverrideUpdateDTO extends OverrideUpdateDTO<AccessProductKey, AccessProductOverrideData> {
    public AccessProductOverrideUpdateDTO(
            @NonNull AccessProductKey overrideKey,
            @NonNull AccessProductOverrideData overrideData) {
        super(overrideKey, overrideData);
    }
}
