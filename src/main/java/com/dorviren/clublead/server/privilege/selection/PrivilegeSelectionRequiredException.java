/*
 * Signals that the client must pick a privilege before the operation can go on, and carries the
 * options to choose from.
 */
package com.dorviren.clublead.server.privilege.selection;

import dk.talnotia.eclub.util.ClientRuntimeException;

import java.util.Collections;
import java.util.List;

import javax.ejb.ApplicationException;

/**
 * Thrown when a privilege must be selected before doing the attempted operation.
 *
 */
@ApplicationException(rollback = true, inherited = false)
public class PrivilegeSelectionRequiredException extends ClientRuntimeException {

    private final List<PrivilegeSelectionOptionDTO> options;

    public PrivilegeSelectionRequiredException(List<PrivilegeSelectionOptionDTO> options) {
        this.options = options;
        // Sorts the caller's list in place, putting default options first and the rest in
        // source-name order. The list must be non-null and modifiable, and the caller sees the new
        // order.
        Collections.sort(options);
    }

    /**
     * Returns the same list instance that was sorted in the constructor.
     */
    public List<PrivilegeSelectionOptionDTO> getOptions() {
        return options;
    }
}
