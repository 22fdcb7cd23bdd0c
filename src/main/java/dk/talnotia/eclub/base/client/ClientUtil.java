/*
 * Looks up ClientEntityService through LegacyEjbLookupUtil on the first getLocalHome call and
 * caches it in a static field. getLocalHome is annotated WithSpan, so each call is traced.
 */
package dk.talnotia.eclub.base.client;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

import io.opentelemetry.instrumentation.annotations.WithSpan;

/**
 * Utility class for the client package.
 *
 */
public class ClientUtil {

    private static ClientEntityService cachedLocalHome = null;

    @WithSpan
    public static ClientEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ClientEntityService.class);
        }
        return cachedLocalHome;
    }

}
