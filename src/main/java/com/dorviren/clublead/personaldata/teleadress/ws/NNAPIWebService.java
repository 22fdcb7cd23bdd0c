/*
 * Builds JAX-WS clients for the remote address service: a static block resolves the WSDL URL once
 * at class load, the constructors pass a WSDL location and service QName to the base Service, and
 * the two port getters return typed NNAPIWebServiceSoap proxies. Callers construct an instance
 * first, then call a getter for each port they need.
 */
package com.dorviren.clublead.personaldata.teleadress.ws;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Service client for the Teleadress address API,
 * built from its remote WSDL.
 * 
 * 
 */
@WebServiceClient(name = "NNAPIWebService", targetNamespace = "http://api.teleadress.se/", wsdlLocation = "http://api.teleadress.se/WSDL/nnapiwebservice.wsdl")
public class NNAPIWebService
    extends Service
{

    private final static URL NNAPIWEBSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.dorviren.clublead.personaldata.teleadress.ws.NNAPIWebService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.dorviren.clublead.personaldata.teleadress.ws.NNAPIWebService.class.getResource(".");
            // The spec is an absolute URL, so the base from getResource plays no part in the
            // result.
            url = new URL(baseUrl, "http://api.teleadress.se/WSDL/nnapiwebservice.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://api.teleadress.se/WSDL/nnapiwebservice.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If the URL throws, url is still null here and that null becomes the location the
        // no-argument constructor uses.
        NNAPIWEBSERVICE_WSDL_LOCATION = url;
    }

    public NNAPIWebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public NNAPIWebService() {
        super(NNAPIWEBSERVICE_WSDL_LOCATION, new QName("http://api.teleadress.se/", "NNAPIWebService"));
    }

    /**
     * 
     * @return
     *     returns NNAPIWebServiceSoap
     */
    @WebEndpoint(name = "NNAPIWebServiceSoap")
    public NNAPIWebServiceSoap getNNAPIWebServiceSoap() {
        return super.getPort(new QName("http://api.teleadress.se/", "NNAPIWebServiceSoap"), NNAPIWebServiceSoap.class);
    }

    /**
     * 
     * @return
     *     returns NNAPIWebServiceSoap
     */
    @WebEndpoint(name = "NNAPIWebServiceSoap12")
    public NNAPIWebServiceSoap getNNAPIWebServiceSoap12() {
        // This differs from the getter above only in the port QName; both return the same
        // interface type.
        return super.getPort(new QName("http://api.teleadress.se/", "NNAPIWebServiceSoap12"), NNAPIWebServiceSoap.class);
    }

}
