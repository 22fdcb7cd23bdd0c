/*
 * Maps the XML engine names to constants. JAXB uses each XmlEnumValue text rather than the
 * constant name, so a constant can be renamed without changing the XML.
 */
package com.dorviren.clublead.plugins.ext.address.qas;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EngineEnumType simple type.
 * 
 */
@XmlType(name = "EngineEnumType")
@XmlEnum
public enum EngineEnumType {

    @XmlEnumValue("Singleline")
    SINGLELINE,
    @XmlEnumValue("Typedown")
    TYPEDOWN,
    @XmlEnumValue("Verification")
    VERIFICATION,
    @XmlEnumValue("Keyfinder")
    KEYFINDER,
    @XmlEnumValue("Intuitive")
    INTUITIVE;

}
