/*
 * Declares an empty JAXB root element named GetVersion, which carries no arguments.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Because the class has no fields, it marshals to an empty element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "GetVersion")
public class GetVersion {
}
