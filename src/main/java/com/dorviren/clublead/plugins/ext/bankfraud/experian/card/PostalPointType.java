package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PostalPointType simple type.
 * 
 */
@XmlType(name = "PostalPointType")
@XmlEnum
public enum PostalPointType {

    @XmlEnumValue("postcode")
    POSTCODE,
    @XmlEnumValue("street")
    STREET;

}
