/*
 * Context of an account check, sent as an attribute whose text is DirectDebit or DirectCredit.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckContextType simple type.
 * 
 */
@XmlType(name = "CheckContextType")
@XmlEnum
public enum CheckContextType {

    /**
     * The XmlEnumValue strings are what appear in the XML, not the constant names, so renaming a
     * constant does not change what is sent.
     */
    @XmlEnumValue("DirectDebit")
    DIRECT_DEBIT,
    @XmlEnumValue("DirectCredit")
    DIRECT_CREDIT;

}
