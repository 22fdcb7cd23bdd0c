/*
 * Client runtime exception holding two sponsor keys, returned in constructor order as the two
 * message arguments.
 */
package com.dorviren.server.subscription;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

public class PrivilegeSourceNotSameForClipcardsException extends ClientRuntimeException {

    private static final long serialVersionUID = 1L;
    private final FederatedIntegerKey sponsorKey;
    private final FederatedIntegerKey sponsorKey2;

    /**
     * Neither key is checked or converted to text, so each reaches the message arguments exactly
     * as given, null included.
     */
    public PrivilegeSourceNotSameForClipcardsException(FederatedIntegerKey sponsorKey, FederatedIntegerKey sponsorKey2) {
        this.sponsorKey = sponsorKey;
        this.sponsorKey2 = sponsorKey2;
    }

    public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter) {
        return new Object[] { sponsorKey, sponsorKey2 };
    }
}
