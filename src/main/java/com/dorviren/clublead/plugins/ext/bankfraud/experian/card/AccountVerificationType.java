/*
 * Outcome of an account check in the card package, bound to Match, NoMatch and UnableToCheck. It
 * is a separate type from the bank package's enum of the same name.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccountVerificationType simple type.
 * 
 */
@XmlType(name = "AccountVerificationType")
@XmlEnum
public enum AccountVerificationType {

    /**
     * Any text other than these three strings unmarshals to null, not to an exception.
     */
    @XmlEnumValue("Match")
    MATCH,
    @XmlEnumValue("NoMatch")
    NO_MATCH,
    @XmlEnumValue("UnableToCheck")
    UNABLE_TO_CHECK;

}
