/*
 * Keeps the looked-up SignatureEntityService in a static field and repeats the lookup only while
 * the field is null.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class SignatureUtil {
    private static SignatureEntityService cachedLocalHome = null;

    public static SignatureEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil
                    .lookupHome(SignatureEntityService.class);

        }
        return cachedLocalHome;
    }
}
