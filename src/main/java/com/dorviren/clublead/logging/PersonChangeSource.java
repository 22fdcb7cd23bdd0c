/*
 * Lists the channels through which a person change can originate, such as web, client, the APIs,
 * kiosk, conversion or batch jobs. Each constant carries a fixed resource bundle key, returned
 * through Localizable, for its label.
 */
package com.dorviren.clublead.logging;

import dk.talnotia.eclub.base.Localizable;

public enum PersonChangeSource implements Localizable {
    WEB("_eClub_WEB"),
    CLIENT("_eClub_CLIENT"),
    MEMBER_TRANSFER("_eClub_MEMBER_TRANSFER"),
    API("_eClub_API"),
    MOBILE_API("_eClub_MOBILE_API"),
    DORVIREN_GO_API("_eClub_DORVIREN_GO_API"),
    KIOSK("_eClub_KIOSK"),
    DATA_CLEANING("_eClub_DATA_CLEANING"),
    TEST("_eClub_TEST"),
    CONVERSION("_eClub_CONVERSION"),
    APPLY_STEP("_eClub_APPLY_STEP"),
    BATCHJOB("_eClub_BATCHJOB"),
    UNKOWN("_eClub_UNKNOWN");

    private final String resourceKeyName;

    private PersonChangeSource(String resourceKeyName) {
        this.resourceKeyName = resourceKeyName;
    }

    public String getResourceKeyName() {
        return resourceKeyName;
    }
}
