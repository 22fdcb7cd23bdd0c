/*
 * Provides a JAX-WS service handle for the remote address web service. A static block resolves the
 * WSDL location once, when the class loads. The constructors pass a WSDL URL and the service QName
 * to Service, and getQAPortType returns a typed proxy for the QAPortType port.
 */
package com.dorviren.clublead.plugins.ext.address.qas;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "QASOnDemandIntermediary", 
                  wsdlLocation = "https://ws.ondemand.qas.com/ProOnDemand/V3/ProOnDemandService.asmx?WSDL",
                  targetNamespace = "http://www.qas.com/OnDemand-2011-03") 
public class QASOnDemandIntermediary extends Service {

    private final static URL QASONDEMANDINTERMEDIARY_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(QASOnDemandIntermediary.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // getResource may return null here. The spec is absolute, so the URL constructor
            // ignores the base and builds the URL from the spec alone.
            baseUrl = com.dorviren.clublead.plugins.ext.address.qas.QASOnDemandIntermediary.class.getResource(".");
            url = new URL(baseUrl, "https://ws.ondemand.qas.com/ProOnDemand/V3/ProOnDemandService.asmx?WSDL");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'https://ws.ondemand.qas.com/ProOnDemand/V3/ProOnDemandService.asmx?WSDL', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If building the URL failed, this stays null, and the no-argument constructor then passes
        // null to Service.
        QASONDEMANDINTERMEDIARY_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply a different WSDL copy or service name instead of the built-in location.
     */
    public QASOnDemandIntermediary(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public QASOnDemandIntermediary() {
        super(QASONDEMANDINTERMEDIARY_WSDL_LOCATION,
                new QName("http://www.qas.com/OnDemand-2011-03", "QASOnDemandIntermediary"));
    }
    

    /**
     *
     * @return
     *     returns QAPortType
     */
    @WebEndpoint(name = "QAPortType")
    public QAPortType getQAPortType() {
        return super.getPort(new QName("http://www.qas.com/OnDemand-2011-03", "QAPortType"), QAPortType.class);
    }

}
