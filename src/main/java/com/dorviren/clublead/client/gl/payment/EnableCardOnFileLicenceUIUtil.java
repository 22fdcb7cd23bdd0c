package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.cond.LicenseCondition;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;

/**
 * Helper class for checking whether the card-on-file feature is enabled.
 */
public final class EnableCardOnFileLicenceUIUtil {

    /**
     * Static helpers only, so no instances.
     */
    private EnableCardOnFileLicenceUIUtil() {
    }

    /**
     * This method should be used when you are in the context of a designated scope.
     *
     * @return {@code true} if {@link dk.talnotia.eclub.base.LicenseType#CARD_ON_FILE} is enabled in this scope.
     * @see com.dorviren.clublead.client.base.cond.LicenseCondition
     */
    public static boolean isCardOnFileFeatureEnabled() {
        // Uses the center currently held by DataCache as the scope.
        return isCardOnFileFeatureEnabled(DataCache.getCenter());
    }

    /**
     * This method should be used when you have a specific instance of a scope.
     *
     * @return {@code true} if {@link dk.talnotia.eclub.base.LicenseType#CARD_ON_FILE} is enabled in this scope.
     * @see com.dorviren.clublead.client.base.cond.LicenseCondition
     */
    public static boolean isCardOnFileFeatureEnabled(Scope scope) {
        return FrontControl.getApplicationResources().getLicenseResolver()
            .isLicenseEnabled(LicenseType.CARD_ON_FILE, scope);
    }

    /**
     * The center is read when this is called, so the condition stays tied to that center even if
     * the current center changes later.
     */
    public static LicenseCondition cardOnFileFeatureEnabledCondition() {
        return new LicenseCondition(DataCache.getCenter(), LicenseType.CARD_ON_FILE);
    }
}
