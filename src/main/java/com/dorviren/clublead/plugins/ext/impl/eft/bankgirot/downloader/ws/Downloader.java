/*
 * Builds a JAX-WS client for the Downloader SOAP service. A static block resolves the WSDL address
 * once, when the class loads. The constructors pass that address, or the caller's own, to Service.
 * The two getters return DownloaderSoap proxies for the ports named in that WSDL.
 */
package com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.downloader.ws;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * JAX-WS service client for the Bankgirot Downloader web service.
 * 
 */
@WebServiceClient(name = "Downloader", targetNamespace = "http://formpipe.se/webservices/", wsdlLocation = "https://mh.bankgirot.se/MvHWS/Downloader.asmx?WSDL")
public class Downloader
    extends Service
{

    /**
     * Holds null if the URL could not be built, and the no-argument constructor passes that null
     * on.
     */
    private final static URL DOWNLOADER_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(Downloader.class.getName());

    static {
        // Declared outside the try so the final field gets exactly one assignment even after the
        // catch runs.
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = Downloader.class.getResource(".");
            // The spec is absolute, so the result is the https address itself and the base is
            // ignored.
            url = new URL(baseUrl, "https://mh.bankgirot.se/MvHWS/Downloader.asmx?WSDL");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'https://mh.bankgirot.se/MvHWS/Downloader.asmx?WSDL', retrying as a local file");
            logger.warning(e.getMessage());
        }
        DOWNLOADER_WSDL_LOCATION = url;
    }

    public Downloader(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public Downloader() {
        // QName compares namespace strings exactly, so this slash-terminated namespace must match
        // the WSDL as written.
        super(DOWNLOADER_WSDL_LOCATION, new QName("http://formpipe.se/webservices/", "Downloader"));
    }

    /**
     * 
     * @return
     *     returns DownloaderSoap
     */
    @WebEndpoint(name = "DownloaderSoap")
    public DownloaderSoap getDownloaderSoap() {
        return super.getPort(new QName("http://formpipe.se/webservices/", "DownloaderSoap"), DownloaderSoap.class);
    }

    /**
     * 
     * @return
     *     returns DownloaderSoap
     */
    @WebEndpoint(name = "DownloaderSoap12")
    public DownloaderSoap getDownloaderSoap12() {
        // Returns the same interface as the getter above; only the port name differs, so the WSDL
        // binding picks the SOAP version.
        return super.getPort(new QName("http://formpipe.se/webservices/", "DownloaderSoap12"), DownloaderSoap.class);
    }

}
