package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetCountriesRequest complex type. The request carries no content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCountriesRequest")
public class GetCountriesRequest {

}
