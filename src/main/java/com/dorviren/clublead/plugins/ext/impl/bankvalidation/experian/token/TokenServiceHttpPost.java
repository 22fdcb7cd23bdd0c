/*
 * Declares the STS call for the token service's HTTP POST port in bare style: the single string
 * argument and the string result each map directly to one body element, with no wrapper element
 * around them.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.token;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(targetNamespace = "http://www.uk.experian.com/WASP/", name = "TokenServiceHttpPost")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface TokenServiceHttpPost {

    @WebResult(name = "string", targetNamespace = "http://www.uk.experian.com/WASP/", partName = "Body")
    @WebMethod(operationName = "STS")
    public String sts(
        @WebParam(partName = "authenticationBlock", name = "string", targetNamespace = "http://www.w3.org/2001/XMLSchema")
        String authenticationBlock
    );
}
