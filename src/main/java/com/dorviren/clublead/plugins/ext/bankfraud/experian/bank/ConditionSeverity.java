/*
 * Severity of a reported condition. It is declared in a different namespace from the other bank
 * types, and its wire values are the lowercase strings information, warning and error.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConditionSeverity simple type.
 * 
 */
@XmlType(name = "ConditionSeverity", namespace = "http://experianpayments.com/bankwizard/common/xsd/2009/09")
@XmlEnum
public enum ConditionSeverity {

    @XmlEnumValue("information")
    INFORMATION,
    @XmlEnumValue("warning")
    WARNING,
    @XmlEnumValue("error")
    ERROR;

}
