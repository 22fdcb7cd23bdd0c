/*
 * Holds the fields shared by privilege update requests. The id of the privilege being updated is
 * fixed by a subclass constructor. The scope selection is mutable and stays null until it is set.
 */
package com.dorviren.clublead.server.privilege;

import java.io.Serializable;

/**
 * Base class for privilege update dtos
 */
public abstract class BasePrivilegeUpdateDTO implements Serializable {
    private final int id;

    private PrivilegeScopeSelection validFor;

    protected BasePrivilegeUpdateDTO(int id) {
        this.id = id;
    }

    public PrivilegeScopeSelection getValidFor() {
        return validFor;
    }

    public void setValidFor(PrivilegeScopeSelection validFor) {
        this.validFor = validFor;
    }

    public int getId() {
        return id;
    }
}
