/*
 * Declares STS for the SOAP port in wrapped style: the argument goes inside an STS element and the
 * result comes from an STSResponse element.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.token;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The wrapper classes are named by string, so renaming or moving STS or STSResponse breaks the
 * binding; the String returned is the STSResult child, which the schema marks optional.
 */
@WebService(targetNamespace = "http://www.uk.experian.com/WASP/", name = "TokenServiceSoap")
public interface TokenServiceSoap {

	/**
	 * 
	 * @param authenticationBlock
	 *            the Authentication Block
	 * @return returns String
	 */
	@WebResult(name = "STSResult", targetNamespace = "http://www.uk.experian.com/WASP/")
	@RequestWrapper(localName = "STS", targetNamespace = "http://www.uk.experian.com/WASP/", className = "com.dorviren.clublead.plugins.ext.bankfraud.experian.token.STS")
	@WebMethod(operationName = "STS", action = "http://www.uk.experian.com/WASP/STS")
	@ResponseWrapper(localName = "STSResponse", targetNamespace = "http://www.uk.experian.com/WASP/", className = "com.dorviren.clublead.plugins.ext.bankfraud.experian.token.STSResponse")
	public String sts(
			@WebParam(name = "authenticationBlock", targetNamespace = "http://www.uk.experian.com/WASP/") String authenticationBlock);
}
