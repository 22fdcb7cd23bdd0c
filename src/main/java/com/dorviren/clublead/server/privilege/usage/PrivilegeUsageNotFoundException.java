/*
 * A ClientException subtype that carries the fixed message "Cannot find privilege usage" and no
 * further detail.
 */
package com.dorviren.clublead.server.privilege.usage;

import dk.talnotia.eclub.util.ClientException;

public class PrivilegeUsageNotFoundException extends ClientException {

    private static final long serialVersionUID = 5200148580529823013L;

    public PrivilegeUsageNotFoundException() {
        super("Cannot find privilege usage");
    }

}
