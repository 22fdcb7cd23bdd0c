/*
 * Declares the same single STS operation as the HTTP GET interface, under its own name, so
 * TokenService.getTokenServiceHttpPost can bind it to the HTTP POST port.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.token;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * With BARE parameters the reply is read directly as an element named string in the service
 * namespace and returned as it is.
 */
@WebService(targetNamespace = "http://www.uk.experian.com/WASP/", name = "TokenServiceHttpPost")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface TokenServiceHttpPost {

	/**
	 * 
	 * @param authenticationBlock
	 *            the Authentication Block
	 * @return returns String
	 */
	@WebResult(name = "string", targetNamespace = "http://www.uk.experian.com/WASP/", partName = "Body")
	@WebMethod(operationName = "STS")
	public String sts(@WebParam(partName = "authenticationBlock", name = "string", targetNamespace = "http://www.w3.org/2001/XMLSchema") String authenticationBlock);
}
