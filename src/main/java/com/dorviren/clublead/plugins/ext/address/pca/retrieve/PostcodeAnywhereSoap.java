/*
 * Declares the client contract for one SOAP operation that looks up an address record by its id.
 * JAX-WS builds a proxy from these annotations: it wraps the four string arguments in the request
 * wrapper class, sends the call with the given SOAP action, and unwraps the response wrapper to
 * return the results array.
 */
package com.dorviren.clublead.plugins.ext.address.pca.retrieve;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The namespace and name must match the port type in the service's WSDL, because the runtime binds
 * the proxy to the port by them.
 */
@WebService(targetNamespace = "http://services.postcodeanywhere.co.uk/", name = "PostcodeAnywhere_Soap")
public interface PostcodeAnywhereSoap {

    /**
     * The request and response wrapper classes are named by string and loaded reflectively, so
     * renaming or moving them breaks the binding at run time. Arguments go out as the Key, Id,
     * PreferredLanguage and UserName elements, in that order.
     */
    @WebResult(name = "PostcodeAnywhere_Interactive_RetrieveById_v1_30_Result", targetNamespace = "http://services.postcodeanywhere.co.uk/")
    @RequestWrapper(localName = "PostcodeAnywhere_Interactive_RetrieveById_v1_30", targetNamespace = "http://services.postcodeanywhere.co.uk/", className = "com.dorviren.clublead.plugins.ext.address.pca.retrieve.PostcodeAnywhereInteractiveRetrieveByIdV130")
    @WebMethod(operationName = "PostcodeAnywhere_Interactive_RetrieveById_v1_30", action = "http://services.postcodeanywhere.co.uk/PostcodeAnywhere_Interactive_RetrieveById_v1_30")
    @ResponseWrapper(localName = "PostcodeAnywhere_Interactive_RetrieveById_v1_30_Response", targetNamespace = "http://services.postcodeanywhere.co.uk/", className = "com.dorviren.clublead.plugins.ext.address.pca.retrieve.PostcodeAnywhereInteractiveRetrieveByIdV130Response")
    public PostcodeAnywhereInteractiveRetrieveByIdV130ArrayOfResults postcodeAnywhereInteractiveRetrieveByIdV130(
        @WebParam(name = "Key", targetNamespace = "http://services.postcodeanywhere.co.uk/")
        java.lang.String key,
        @WebParam(name = "Id", targetNamespace = "http://services.postcodeanywhere.co.uk/")
        java.lang.String id,
        @WebParam(name = "PreferredLanguage", targetNamespace = "http://services.postcodeanywhere.co.uk/")
        java.lang.String preferredLanguage,
        @WebParam(name = "UserName", targetNamespace = "http://services.postcodeanywhere.co.uk/")
        java.lang.String userName
    );
}
