/*
 * Outcome of a personal details check. It uses the same three wire strings as
 * AccountVerificationType, but as a separate Java type, so values of one cannot be passed where
 * the other is expected.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PersonalDetailsVerificationType simple type.
 * 
 */
@XmlType(name = "PersonalDetailsVerificationType")
@XmlEnum
public enum PersonalDetailsVerificationType {

    @XmlEnumValue("Match")
    MATCH,
    @XmlEnumValue("NoMatch")
    NO_MATCH,
    @XmlEnumValue("UnableToCheck")
    UNABLE_TO_CHECK;

}
