package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CardDetails type. Nothing in this project reads or fills its content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardDetails")
public class CardDetails {

}
