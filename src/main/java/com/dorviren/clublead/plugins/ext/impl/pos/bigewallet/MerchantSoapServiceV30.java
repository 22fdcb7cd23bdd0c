/*
 * A JAX-WS service client whose default constructor uses a WSDL location resolved once, when the
 * class loads. The static block turns the fixed location into a URL. The no-argument constructor
 * pairs that URL with the service QName. getBasicHttpBindingIMerchantSoapService then asks the
 * base Service for a proxy that implements IMerchantSoapService.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "MerchantSoapServiceV30", targetNamespace = "http://bige.com/v30/", wsdlLocation = "https://ws.beeptify.com/service/MerchantSoapServiceV30.svc?singleWsdl")
public class MerchantSoapServiceV30 extends Service {

    private final static URL MERCHANTSOAPSERVICEV30_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.MerchantSoapServiceV30.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.MerchantSoapServiceV30.class.getResource(".");
            // The spec is an absolute URL, so the class-relative base from getResource does not
            // change the result, and a null base is also accepted.
            url = new URL(baseUrl, "https://ws.beeptify.com/service/MerchantSoapServiceV30.svc?singleWsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'https://ws.beeptify.com/service/MerchantSoapServiceV30.svc?singleWsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If parsing failed, this stays null, and the default constructor passes that null on to
        // Service.
        MERCHANTSOAPSERVICEV30_WSDL_LOCATION = url;
    }

    public MerchantSoapServiceV30(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MerchantSoapServiceV30() {
        super(MERCHANTSOAPSERVICEV30_WSDL_LOCATION, new QName("http://bige.com/v30/", "MerchantSoapServiceV30"));
    }

    /**
     * 
     * @return
     *     returns IMerchantSoapService
     */
    @WebEndpoint(name = "BasicHttpBinding_IMerchantSoapService")
    public IMerchantSoapService getBasicHttpBindingIMerchantSoapService() {
        // The port QName must match an endpoint name in the WSDL, or the base Service cannot find
        // the port.
        return super.getPort(new QName("http://bige.com/v30/", "BasicHttpBinding_IMerchantSoapService"), IMerchantSoapService.class);
    }

}
