/*
 * JAX-WS client class for the Pay service. It is built from a WSDL URL and a service name, and
 * getPaySoap hands back a PaySoap proxy through which the calls are made.
 */
package dk.talnotia.eclub.gl.cr.payment.web2pay;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Service client for the web2pay "Pay" web service. The plug-in passes the location of the WSDL
 * it loads from its resources, so this class names no fixed location.
 */
@WebServiceClient(name = "Pay", targetNamespace = "http://web2pay.com/5.0/2009/11/5.0.0/")
public class Pay
    extends Service
{

    /**
     * Both arguments are required because the class defines no constructor with a default WSDL
     * location.
     */
    public Pay(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * 
     * @return
     *     returns PaySoap
     */
    @WebEndpoint(name = "PaySoap")
    public PaySoap getPaySoap() {
        // The namespace and port name must match the WSDL. Service.getPort throws
        // WebServiceException when the port is not found there.
        return super.getPort(new QName("http://web2pay.com/5.0/2009/11/5.0.0/", "PaySoap"), PaySoap.class);
    }

}
