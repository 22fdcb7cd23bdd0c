package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeliveryPointType simple type.
 * 
 */
@XmlType(name = "DeliveryPointType")
@XmlEnum
public enum DeliveryPointType {

    @XmlEnumValue("houseNumber")
    HOUSE_NUMBER,
    @XmlEnumValue("houseName")
    HOUSE_NAME,
    @XmlEnumValue("flat")
    FLAT;

}
