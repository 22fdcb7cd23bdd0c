/*
 * JAXB binding for the RegisterNfcRequest complex type, sent as the request content of
 * RegisterNfc. Its four elements are written in propOrder sequence: authentication first, then the
 * account, the NFC id and an optional trace.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegisterNfcRequest", namespace = "soap", propOrder = {
        "authenticationInfo",
        "accountNumber",
        "nfcId",
        "trace"
})
public class RegisterNfcRequest
{
    // Required and nillable: the element is always written, and a null here becomes an xsi:nil
    // element rather than being left out.
    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    // BigInteger holds unsignedLong, whose range reaches 18446744073709551615 and so goes beyond a
    // Java long; required but not nillable, so it has no nil form.
    @XmlElement(name = "AccountNumber", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger accountNumber;
    // Like AuthenticationInfo, a null NfcId is written as xsi:nil, not omitted.
    @XmlElement(name = "NfcId", required = true, nillable = true)
    protected String nfcId;
    // Optional trace: a null field omits the element, while a set JAXBElement marks it present.
    @XmlElementRef(name = "Trace", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> trace;

    public AuthenticationInfo getAuthenticationInfo()
    {
        return this.authenticationInfo;
    }

    public void setAuthenticationInfo(AuthenticationInfo value)
    {
        this.authenticationInfo = value;
    }

    public BigInteger getAccountNumber()
    {
        return this.accountNumber;
    }

    public void setAccountNumber(BigInteger value)
    {
        this.accountNumber = value;
    }

    public String getNfcId()
    {
        return this.nfcId;
    }

    public void setNfcId(String value)
    {
        this.nfcId = value;
    }

    public JAXBElement<String> getTrace()
    {
        return this.trace;
    }

    public void setTrace(JAXBElement<String> value)
    {
        this.trace = value;
    }
}
