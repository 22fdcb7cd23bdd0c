/*
 * Builds JAX-WS client proxies for the PxAgreement web service. A static initializer resolves the
 * WSDL address once into a shared constant, and the no-argument constructor pairs it with the
 * service's qualified name. Each getter passes a port name to Service.getPort and gets back a
 * typed proxy. The SOAP and SOAP 1.2 getters return the same PxAgreementSoap interface and differ
 * only in the port name they ask for.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "PxAgreement", 
                  wsdlLocation = "https://external.payex.com/pxagreement/pxagreement.asmx?WSDL",
                  targetNamespace = "http://external.payex.com/PxAgreement/") 
public class PxAgreement extends Service {

    private static final URL PXAGREEMENT_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(PxAgreement.class.getName());

    static {
        URL url = null;
        try {
            // getResource(".") may return null, for example when classes are loaded from a jar,
            // but the next line still works because its spec is already an absolute URL.
            URL baseUrl = PxAgreement.class.getResource(".");
            // The spec is absolute, so the URL(URL, String) constructor ignores the base and keeps
            // the https address unchanged.
            url = new URL(baseUrl, "https://external.payex.com/pxagreement/pxagreement.asmx?WSDL");
        } catch (MalformedURLException e) {
            // On failure url stays null and nothing retries, so the constant below ends up null.
            logger.warning("Failed to create URL for the wsdl Location: 'https://external.payex.com/pxagreement/pxagreement.asmx?WSDL', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // The static final field is assigned exactly once, after the try block, so it is set on
        // both the success and the failure path.
        PXAGREEMENT_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply another WSDL location or service name instead of the built-in defaults.
     */
    public PxAgreement(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public PxAgreement() {
        super(PXAGREEMENT_WSDL_LOCATION, new QName("http://external.payex.com/PxAgreement/", "PxAgreement"));
    }
    

    /**
     * 
     * @return
     *     returns PxAgreementSoap
     */
    @WebEndpoint(name = "PxAgreementSoap")
    public PxAgreementSoap getPxAgreementSoap() {
        // Each call asks Service for a new proxy bound to the SOAP port of the WSDL.
        return super.getPort(new QName("http://external.payex.com/PxAgreement/", "PxAgreementSoap"), PxAgreementSoap.class);
    }

    /**
     * 
     * @return
     *     returns PxAgreementSoap
     */
    @WebEndpoint(name = "PxAgreementSoap12")
    public PxAgreementSoap getPxAgreementSoap12() {
        // Same interface as the getter above, but bound to the SOAP 1.2 port, so only the wire
        // binding differs.
        return super.getPort(new QName("http://external.payex.com/PxAgreement/", "PxAgreementSoap12"), PxAgreementSoap.class);
    }

    /**
     * 
     * @return
     *     returns PxAgreementHttpPost
     */
    @WebEndpoint(name = "PxAgreementHttpPost")
    public PxAgreementHttpPost getPxAgreementHttpPost() {
        return super.getPort(new QName("http://external.payex.com/PxAgreement/", "PxAgreementHttpPost"), PxAgreementHttpPost.class);
    }

}
