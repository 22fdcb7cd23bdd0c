/*
 * Maps the prompt set names of the XML to constants. The Java names set the numbers apart, as in
 * ALTERNATE_2, while the XML text is as given in each XmlEnumValue.
 */
package com.dorviren.clublead.plugins.ext.address.qas;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PromptSetType simple type.
 * 
 */
@XmlType(name = "PromptSetType")
@XmlEnum
public enum PromptSetType {

    @XmlEnumValue("OneLine")
    ONE_LINE,
    @XmlEnumValue("Default")
    DEFAULT,
    @XmlEnumValue("Generic")
    GENERIC,
    @XmlEnumValue("Optimal")
    OPTIMAL,
    @XmlEnumValue("Alternate")
    ALTERNATE,
    @XmlEnumValue("Alternate2")
    ALTERNATE_2,
    @XmlEnumValue("Alternate3")
    ALTERNATE_3;

}
