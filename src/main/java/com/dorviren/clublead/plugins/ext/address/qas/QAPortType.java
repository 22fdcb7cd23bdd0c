/*
 * JAX-WS turns this interface into a client proxy for the address lookup service. With the BARE
 * parameter style, each operation's single argument is the whole SOAP body, and the return value
 * is the body element of the reply. doSearch returns a picklist, while doRefine and doGetAddress
 * each take a moniker string in their request. Nothing in the interface enforces an order between
 * the calls.
 */
package com.dorviren.clublead.plugins.ext.address.qas;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Service endpoint interface of the QAS OnDemand service. Each operation takes its request
 * element as the whole SOAP body and returns the response element. The QAQueryHeader with the
 * credentials is added by a handler of the caller.
 */
@WebService(name = "QAPortType", targetNamespace = "http://www.qas.com/OnDemand-2011-03")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // XmlSeeAlso adds ObjectFactory to the JAXB context built for this interface, so element types
    // that are reached only through it are known when marshalling.
    ObjectFactory.class
})
public interface QAPortType {

    // The action value is sent as the SOAPAction of the request. The WebResult and WebParam names
    // and namespace must match the body element names, or the request or reply will not bind to
    // these classes.
    @WebMethod(operationName = "DoCanSearch", action = "http://www.qas.com/OnDemand-2011-03/DoCanSearch")
    @WebResult(name = "QASearchOk", targetNamespace = "http://www.qas.com/OnDemand-2011-03", partName = "body")
    public QASearchOk doCanSearch(
        @WebParam(name = "QACanSearch", targetNamespace = "http://www.qas.com/OnDemand-2011-03", partName = "body")
        QACanSearch body);

    @WebMethod(operationName = "DoSearch", action = "http://www.qas.com/OnDemand-2011-03/DoSearch")
    @WebResult(name = "QASearchResult", targetNamespace = "http://www.qas.com/OnDemand-2011-03", partName = "body")
    public QASearchResult doSearch(
        @WebParam(name = "QASearch", targetNamespace = "http://www.qas.com/OnDemand-2011-03", partName = "body")
        QASearch body);

    // doRefine returns the Picklist element itself, not a wrapper type like the QASearchResult
    // that doSearch returns.
    @WebMethod(operationName = "DoRefine", action = "http://www.qas.com/OnDemand-2011-03/DoRefine")
    @WebResult(name = "Picklist", targetNamespace = "http://www.qas.com/OnDemand-2011-03", partName = "body")
    public Picklist doRefine(
        @WebParam(name = "QARefine", targetNamespace = "http://www.qas.com/OnDemand-2011-03", partName = "body")
        QARefine body);

    // QALayouts maps no child elements, so JAXB skips the content of the reply and this call
    // yields an empty object.
    @WebMethod(operationName = "DoGetLayouts", action = "http://www.qas.com/OnDemand-2011-03/DoGetLayouts")
    @WebResult(name = "QALayouts", targetNamespace = "http://www.qas.com/OnDemand-2011-03", partName = "body")
    public QALayouts doGetLayouts(
        @WebParam(name = "QAGetLayouts", targetNamespace = "http://www.qas.com/OnDemand-2011-03", partName = "body")
        QAGetLayouts body);

    // The Address returned here belongs to this package and is a different type from the Address
    // used by the bank requests.
    @WebMethod(operationName = "DoGetAddress", action = "http://www.qas.com/OnDemand-2011-03/DoGetAddress")
    @WebResult(name = "Address", targetNamespace = "http://www.qas.com/OnDemand-2011-03", partName = "body")
    public Address doGetAddress(
        @WebParam(name = "QAGetAddress", targetNamespace = "http://www.qas.com/OnDemand-2011-03", partName = "body")
        QAGetAddress body);

}
