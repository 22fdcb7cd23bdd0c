/*
 * Marks a template-formattable description of a privilege that reports its privilege type.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.privilege.PrivilegeType;

import dk.talnotia.eclub.templates.Formattable;

public interface PrivilegeDescriptor extends Formattable {

    PrivilegeType getType();

}
