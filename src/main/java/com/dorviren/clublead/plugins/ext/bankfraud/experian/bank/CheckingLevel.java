/*
 * Level of a check, bound to and from the strings Branch and Account. Unknown text unmarshals to
 * null.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckingLevel simple type.
 * 
 */
@XmlType(name = "CheckingLevel")
@XmlEnum
public enum CheckingLevel {

    @XmlEnumValue("Branch")
    BRANCH,
    @XmlEnumValue("Account")
    ACCOUNT;

}
