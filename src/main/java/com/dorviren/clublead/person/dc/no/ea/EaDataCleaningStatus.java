/*
 * Translates the return cause column of an EA row into a DCStatus. The get method tests constants
 * in declaration order, comparing against each of their cause texts while ignoring case but not
 * surrounding spaces. An empty or null cause matches OK and maps to NORMAL. Any other unlisted
 * text throws IllegalArgumentException.
 */
package com.dorviren.clublead.person.dc.no.ea;

import com.dorviren.clublead.person.dc.DCStatus;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;

public enum EaDataCleaningStatus {
    /**
     * Arrays.asList keeps the null element, so a row with no cause value still matches OK.
     */
    OK(DCStatus.NORMAL, Arrays.asList("", null)),
    DEAD(DCStatus.DEAD, Arrays.asList("Død")),
    NOT_FOUND(DCStatus.NOT_FOUND, Arrays.asList(
            "Flyttet ny adresse ukjent",
            "Ny adresse ukjent",
            "Ukjent",
            "Ukjent på adressen",
            "Utilstrekkelig adresse"
    )),
    DELETED(DCStatus.DELETED, Arrays.asList("Opphørt", "Konkurs", "Fusjonert", "Likvidert"));

    private final DCStatus dcStatus;
    private final Collection<String> returnCause;

    private EaDataCleaningStatus(DCStatus dcStatus, Collection<String> returnCause) {
        this.dcStatus = dcStatus;
        this.returnCause = returnCause;
    }

    public static EaDataCleaningStatus get(String returnCause) {
        for (EaDataCleaningStatus status : values()) {
            for (String cause : status.returnCause) {
                if (StringUtils.equalsIgnoreCase(returnCause, cause)) {
                    return status;
                }
            }
        }
        throw new IllegalArgumentException("Unknown EA return cause (Returårsak): " + returnCause);
    }

    public DCStatus getDcStatus() {
        return dcStatus;
    }

}
