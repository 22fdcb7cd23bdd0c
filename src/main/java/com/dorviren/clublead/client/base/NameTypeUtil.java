package com.dorviren.clublead.client.base;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.util.appframework.server.DataCache;

public class NameTypeUtil {
    /**
     * Return the given name type if autocorrecting names is allowed on the specified or active center. NO_FORMATTING if not.
     */
    public static NameType getNameTypeIfAutocorrectAllowed(NameType nameType, CenterKey centerKey) {
        // A null center falls back to the center held in DataCache.
        CenterKey updatedCenterKey = centerKey != null ? centerKey : DataCache.getCenterKey();
        boolean allowAutocorrectNames = SystemPropertyProviderUtil.getValue(SystemPropertyKey.ALLOW_AUTOCORRECT_NAMES, updatedCenterKey);
        // When autocorrection is not allowed, NO_FORMATTING is returned whatever type was
        // requested.
        return allowAutocorrectNames ? nameType : NameType.NO_FORMATTING;
    }
}
