/*
 * Declares the STS call for the token service's SOAP port in wrapped style: JAX-WS puts
 * authenticationBlock inside an STS element, sends the given SOAPAction, and unwraps the STSResult
 * field of STSResponse as the returned string, which can be null because that element is optional.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.token;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://www.uk.experian.com/WASP/", name = "TokenServiceSoap")
public interface TokenServiceSoap {

    @WebMethod(operationName = "STS", action = "http://www.uk.experian.com/WASP/STS")
    @WebResult(name = "STSResult", targetNamespace = "http://www.uk.experian.com/WASP/")
    @RequestWrapper(localName = "STS", targetNamespace = "http://www.uk.experian.com/WASP/", className = "com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.token.STS")
    @ResponseWrapper(localName = "STSResponse", targetNamespace = "http://www.uk.experian.com/WASP/", className = "com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.token.STSResponse")
    public java.lang.String sts(
        @WebParam(name = "authenticationBlock", targetNamespace = "http://www.uk.experian.com/WASP/")
        java.lang.String authenticationBlock
    );
}
