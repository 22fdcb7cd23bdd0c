/*
 * Builds a JAX-WS client for the PxOrder web service. A static block resolves the WSDL address
 * once, when the class loads. The no-argument constructor binds that address to the service QName.
 * Each getter then asks the inherited Service for a typed proxy of one named port.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.payex.order;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "PxOrder", 
                  targetNamespace = "http://external.payex.com/PxOrder/", 
                  wsdlLocation = "https://external.payex.com/pxorder/pxorder.asmx?WSDL") 
public class PxOrder extends Service {

    private final static URL PXORDER_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(PxOrder.class.getName());

    static {
        URL url = null;
        try {
            // The WSDL spec below is an absolute https URL, so this base only affects relative
            // specs and the result is the remote address.
            URL baseUrl = PxOrder.class.getResource(".");
            url = new URL(baseUrl, "https://external.payex.com/pxorder/pxorder.asmx?WSDL");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'https://external.payex.com/pxorder/pxorder.asmx?WSDL', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If URL creation failed, url is still null here, and the default constructor passes a
        // null WSDL location to Service.
        PXORDER_WSDL_LOCATION = url;
    }

    public PxOrder(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public PxOrder() {
        super(PXORDER_WSDL_LOCATION, new QName("http://external.payex.com/PxOrder/", "PxOrder"));
    }    

    /**
     *
     * @return
     *     returns PxOrderSoap
     */
    @WebEndpoint(name = "PxOrderSoap")
    public PxOrderSoap getPxOrderSoap() {
        return super.getPort(new QName("http://external.payex.com/PxOrder/", "PxOrderSoap"), PxOrderSoap.class);
    }

    /**
     *
     * @return
     *     returns PxOrderSoap
     */
    @WebEndpoint(name = "PxOrderSoap12")
    public PxOrderSoap getPxOrderSoap12() {
        // This uses the same PxOrderSoap interface as the PxOrderSoap port; only the port QName
        // differs.
        return super.getPort(new QName("http://external.payex.com/PxOrder/", "PxOrderSoap12"), PxOrderSoap.class);
    }

    /**
     *
     * @return
     *     returns PxOrderHttpPost
     */
    @WebEndpoint(name = "PxOrderHttpPost")
    public PxOrderHttpPost getPxOrderHttpPost() {
        return super.getPort(new QName("http://external.payex.com/PxOrder/", "PxOrderHttpPost"), PxOrderHttpPost.class);
    }

}
