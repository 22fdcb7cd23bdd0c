/*
 * A strictly positive integer key for a privilege, created only through the from factories.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Preconditions;

public class PrivilegeKey extends IntegerWrapper {

    private static final long serialVersionUID = 1L;

    private PrivilegeKey(final int id) {
        super(id);
        // Zero or negative ids raise IllegalArgumentException, so from("0") fails. The string form
        // also throws NumberFormatException for text that is not an integer.
        Preconditions.checkArgument(id > 0);
    }

    public static PrivilegeKey from(final int privilegeKey) {
        return new PrivilegeKey(privilegeKey);
    }

    public static PrivilegeKey from(final String privilegeKey) {
        return new PrivilegeKey(Integer.parseInt(privilegeKey));
    }

}
