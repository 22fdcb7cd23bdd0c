package com.dorviren.clublead.plugins.ext.address.qas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PromptLine complex type.
 * 
 * <p>Nothing in this project reads its content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PromptLine")
public class PromptLine {


}
