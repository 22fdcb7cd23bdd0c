/*
 * An immutable, serializable set of three flags, full, names and privileges, that is passed to
 * MasterProductRegister.getProduct. toString prints all three flags.
 */
package dk.talnotia.eclub.gl.ic;

import java.io.Serializable;

public final class MasterProductLoadOptions implements Serializable {

    private final boolean full, names, privileges;

    public MasterProductLoadOptions(boolean full, boolean names, boolean privileges) {
        this.full = full;
        this.names = names;
        this.privileges = privileges;
    }

    public boolean loadFull() {
        return full;
    }

    public boolean loadNames() {
        return names;
    }

    public boolean loadPrivileges() {
        return privileges;
    }

    @Override
    public String toString() {
        return "MasterProductLoadOptions [full=" + full + ", names=" + names + ", privileges=" + privileges + "]";
    }

}
