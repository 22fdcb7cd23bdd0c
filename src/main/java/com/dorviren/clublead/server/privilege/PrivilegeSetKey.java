/*
 * Wraps a non-negative int as a privilege set key; instances come only from the two static
 * factories, which both go through the checking constructor.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Preconditions;

public class PrivilegeSetKey extends IntegerWrapper {

    private static final long serialVersionUID = 1L;

    private PrivilegeSetKey(int id) {
        super(id);
        // A negative id throws IllegalArgumentException here.
        Preconditions.checkArgument(id >= 0);
    }

    public static PrivilegeSetKey from(int privilegeSetKey) {
        return new PrivilegeSetKey(privilegeSetKey);
    }

    public static PrivilegeSetKey from(String privilegeSetKey) {
        // Non-numeric text throws NumberFormatException before the range check.
        return new PrivilegeSetKey(Integer.parseInt(privilegeSetKey));
    }
}
