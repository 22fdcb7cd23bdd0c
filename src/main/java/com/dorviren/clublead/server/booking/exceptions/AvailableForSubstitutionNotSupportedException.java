/*
 * Checked client exception for an activity group that does not support being available for
 * substitution; it keeps the group so its name can go into the message arguments.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class AvailableForSubstitutionNotSupportedException extends ClientException {

    private final ActivityGroupDTO groupDTO;

    public AvailableForSubstitutionNotSupportedException(ActivityGroupDTO groupDTO) {
        // groupDTO is dereferenced before the field is set, so a null group throws
        // NullPointerException during construction.
        super("'Available For Substitution' not supported on Activity group " + groupDTO.getName() + ", Key " +
                groupDTO.getKey());
        this.groupDTO = groupDTO;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{groupDTO.getName()};
    }
}
