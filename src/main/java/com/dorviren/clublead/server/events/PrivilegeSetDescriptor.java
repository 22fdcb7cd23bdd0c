/*
 * Immutable summary of a privilege set (numeric id, name, scope and state) read through plain
 * getters; PrivilegeSetConfigChangedEventData uses its scope and its name. The test instance uses
 * id 99, the name "testPrivilegeSet", the global scope and the ACTIVE state.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.privilege.PrivilegeSetState;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

public class PrivilegeSetDescriptor {

    private final int id;
    private final String name;
    private final Scope scope;
    private final PrivilegeSetState state;

    public PrivilegeSetDescriptor(int id, String name, Scope scope, PrivilegeSetState state) {
        this.id = id;
        this.name = name;
        this.scope = scope;
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Scope getScope() {
        return scope;
    }

    public PrivilegeSetState getState() {
        return state;
    }

    public static PrivilegeSetDescriptor getDefaultTestInstance() {
        return new PrivilegeSetDescriptor(99, "testPrivilegeSet", ScopeProvider.getGlobal(), PrivilegeSetState.ACTIVE);
    }
}
