/*
 * Client for the Verifier SOAP service, built the same way as the Downloader client. A static
 * block fixes the WSDL URL before any constructor runs. The no-argument constructor pairs that URL
 * with the service QName. Each getter asks Service for a VerifierSoap proxy on one named port.
 */
package com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.verifier.ws;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * JAX-WS service client for the Bankgirot Verifier web service.
 * 
 */
@WebServiceClient(name = "Verifier", targetNamespace = "http://formpipe.se/webservices", wsdlLocation = "https://mh.bankgirot.se/MvHWS/Verifier.asmx?WSDL")
public class Verifier
    extends Service
{

    /**
     * Assigned only in the static block; stays null when URL construction throws.
     */
    private final static URL VERIFIER_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(Verifier.class.getName());

    static {
        // Starts as null so a MalformedURLException leaves the field null instead of unassigned.
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = Verifier.class.getResource(".");
            // An absolute spec overrides the base, so a null result from getResource does not
            // change the URL.
            url = new URL(baseUrl, "https://mh.bankgirot.se/MvHWS/Verifier.asmx?WSDL");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'https://mh.bankgirot.se/MvHWS/Verifier.asmx?WSDL', retrying as a local file");
            logger.warning(e.getMessage());
        }
        VERIFIER_WSDL_LOCATION = url;
    }

    public Verifier(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public Verifier() {
        // This namespace has no trailing slash, unlike the Downloader's, and must equal the WSDL's
        // target namespace for the lookup to match.
        super(VERIFIER_WSDL_LOCATION, new QName("http://formpipe.se/webservices", "Verifier"));
    }

    /**
     * 
     * @return
     *     returns VerifierSoap
     */
    @WebEndpoint(name = "VerifierSoap")
    public VerifierSoap getVerifierSoap() {
        return super.getPort(new QName("http://formpipe.se/webservices", "VerifierSoap"), VerifierSoap.class);
    }

    /**
     * 
     * @return
     *     returns VerifierSoap
     */
    @WebEndpoint(name = "VerifierSoap12")
    public VerifierSoap getVerifierSoap12() {
        // Same proxy type as the getter above, bound to the port whose WSDL binding is SOAP 1.2.
        return super.getPort(new QName("http://formpipe.se/webservices", "VerifierSoap12"), VerifierSoap.class);
    }

}
