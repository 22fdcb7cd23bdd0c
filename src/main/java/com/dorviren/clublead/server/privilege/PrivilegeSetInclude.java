/*
 * Declares an integer-keyed link from a parent privilege set entity to a child one, which can be
 * stopped.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.base.KeyedEntity;

public interface PrivilegeSetInclude extends KeyedEntity<Integer> {
    IPrivilegeSetEntity getParent();

    IPrivilegeSetEntity getChild();

    boolean isStopped();

    long stop();
}
