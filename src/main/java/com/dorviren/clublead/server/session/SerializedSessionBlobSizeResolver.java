package com.dorviren.clublead.server.session;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Resolves the max allowed serialized session blob size.
 */
public class SerializedSessionBlobSizeResolver {

    private static final Logger log = LoggerFactory.getLogger(SerializedSessionBlobSizeResolver.class);

    private static final int DEFAULT_MAX_SERIALIZED_SESSION_BLOB_SIZE_MB = 10;

    private static final int BYTES_PER_MB = 1024 * 1024;

    /**
     * Hide constructor; only static methods to use
     */
    private SerializedSessionBlobSizeResolver() {
    }

    /**
     * Resolves the session serialized blob size limit for the given center, in bytes.
     *
     * @param centerId the center id, can be null
     * @return the serialized session blob size limit, in bytes
     */
    public static int resolveInBytes(final Integer centerId) {
        // Without a center id no property is read and the default applies.
        Integer configuredSizeMb = null;

        if (centerId != null) {
            configuredSizeMb = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MAX_SERIALIZED_SESSION_BLOB_SIZE_MB, CenterKey.of(centerId.intValue()));
        }

        // A missing value for the center also falls back to the default of 10 MB.
        int maxSizeMb = configuredSizeMb != null ? configuredSizeMb : DEFAULT_MAX_SERIALIZED_SESSION_BLOB_SIZE_MB;

        log.info("Using max serialized session blob size of {} MB for center id {}", maxSizeMb, centerId);

        // Example: the default 10 MB gives 10 * 1048576 = 10485760 bytes. The int product stays
        // exact only up to 2047 MB.
        return maxSizeMb * BYTES_PER_MB;
    }
}
