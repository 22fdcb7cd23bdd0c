/*
 * Maps the three intensity names of the XML to constants; JAXB reads and writes each one by its
 * XmlEnumValue text.
 */
package com.dorviren.clublead.plugins.ext.address.qas;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EngineIntensityType simple type.
 * 
 */
@XmlType(name = "EngineIntensityType")
@XmlEnum
public enum EngineIntensityType {

    @XmlEnumValue("Exact")
    EXACT,
    @XmlEnumValue("Close")
    CLOSE,
    @XmlEnumValue("Extensive")
    EXTENSIVE;

}
