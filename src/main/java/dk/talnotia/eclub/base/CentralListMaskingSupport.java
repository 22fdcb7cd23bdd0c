package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;

/**
 * Common functionality for class that will display central entity data, like
 * name or SSN, with masking.
 * 
 * 
 */
public class CentralListMaskingSupport {

    private static final int MILLISECONDS_IN_SECOND = 1000;

    private SystemPropertyKey<Integer> maskingTimeoutPropertyKey;

    /**
     * Create helper class.
     * 
     * @param maskingTimeoutPropertyKey
     *            system property key with masking timeout value
     */
    public CentralListMaskingSupport(SystemPropertyKey<Integer> maskingTimeoutPropertyKey) {
        this.maskingTimeoutPropertyKey = maskingTimeoutPropertyKey;
    }

    /**
     * Determine whether a field should be masked.
     * 
     * @param entryCreationTime
     *            the entry creation time.
     * @param field
     *            the entity field.
     * @return true if the field should be masked.
     */
    public boolean shouldMask(long entryCreationTime, MaskedField field) {
        // The level is configured per field for the current center. A null level, or any level
        // other than NORMAL or LIMITED, is never masked.
        MaskingLevel nameMaskingLevel = getMaskingLevel(field);
        
        if(nameMaskingLevel == MaskingLevel.NORMAL) {
            // NORMAL masks unless the user has VIEW_PERSONAL_DATA, and even then masks once the
            // timeout has elapsed.
            return !hasRole(Actions.VIEW_PERSONAL_DATA) || timeElapsedForMasking(entryCreationTime);
        } else if(nameMaskingLevel == MaskingLevel.LIMITED) {
            // LIMITED accepts either role, so it is looser than NORMAL. The timeout still applies.
            return (!hasRole(Actions.VIEW_PERSONAL_DATA) && !hasRole(Actions.VIEW_LIMITED_PERSONAL_DATA)) || timeElapsedForMasking(entryCreationTime);
        } else {
            return false;
        }
    }
    
    MaskingLevel getMaskingLevel(MaskedField field) {
        CenterInfo center = DataCache.getCenter();
        return DataCache.getSystemPropertyValue(SystemPropertyKey.MASKING_LEVELS, center).get(field);
    }
    
    /**
     * Determine of user has permission to masked field for current client.
     * 
     * @param action
     *            the security action.
     * @return true if the user has the role.
     */
    boolean hasRole(Actions action) {
        ISecurityHandler securityHandler = FrontControl.getApplicationResources().getSecurityHandlerManager()
                .getCurrent();
        // The role counts in any scope, not only the current center.
        return securityHandler.hasRoleInAnyScope(action);
    }

    /**
     * Get the time in seconds used to determine whether masked field will be
     * shown or not. If value doesn't exist then <code>null</code> is returned.
     * 
     * @return time in seconds or <code>null</code>.
     */
    Integer getTimeoutSystemPropertyValue() {
        return DataCache.getSystemPropertyCache().getSystemPropertyValue(maskingTimeoutPropertyKey);
    }

    private boolean timeElapsedForMasking(long entryCreationTime) {
        Integer maskingTimeout = getTimeoutSystemPropertyValue();

        // With no timeout configured, time alone never forces masking.
        if (maskingTimeout == null) {
            return false;
        }

        long currentTime = ServerTimeSource.getMillis();
        // Uses server time. With a 300 s timeout and creation at 1,000,000 ms, the field is masked
        // from 1,300,000 ms on, the boundary included.
        return currentTime >= entryCreationTime + toMilliseconds(maskingTimeout);
    }

    private long toMilliseconds(int seconds) {
        // Widened before the multiply, since int seconds times 1000 overflows above 2,147,483 s.
        return seconds * (long) MILLISECONDS_IN_SECOND;
    }

}
