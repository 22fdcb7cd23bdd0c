/*
 * Marks deduction details as serializable, formattable for templates and localizable, without
 * adding members.
 */
package com.dorviren.clublead.server.privilege.usage;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;

public interface PrivilegeUsageDeductionInformation extends Serializable, Formattable, Localizable {
}
