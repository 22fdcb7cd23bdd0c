/*
 * Declares the validate call in bare style: the SoapRequest object is marshalled as the whole
 * request body element, and the reply body is unmarshalled into Response, whose optional Result
 * holds an ArrayOfResults list of Results entries.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere.bank;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.soap.SOAPBinding;

@javax.jws.WebService(targetNamespace = "http://services.postcodeanywhere.co.uk/", name = "WebServiceSoap")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface WebServiceSoap {

    @WebMethod(operationName = "Validate", action = "Validate")
    @WebResult(name = "Response", targetNamespace = "http://services.postcodeanywhere.co.uk/", partName = "parameters")
    public com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere.bank.Response validate(
        @WebParam(partName = "parameters", name = "SoapRequest", targetNamespace = "http://services.postcodeanywhere.co.uk/")
        com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere.bank.SoapRequest parameters
    );
}
