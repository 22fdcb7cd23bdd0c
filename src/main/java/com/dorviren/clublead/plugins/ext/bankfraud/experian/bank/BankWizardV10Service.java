/*
 * Builds the JAX-WS client for the remote service. A static initializer resolves the WSDL location
 * once, when the class loads. The no-argument constructor pairs that location with a fixed service
 * QName, and getBankWizardV100Port asks the base Service for a proxy implementing
 * BankWizardV10PortType. Callers can supply their own location and name through the two-argument
 * constructor.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "BankWizard_v1_0_Service",
                  wsdlLocation = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardService-v1?WSDL",
                  targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1")
public class BankWizardV10Service extends Service {

    /**
     * This is null when the URL could not be built, and the no-argument constructor passes it on
     * as is.
     */
    private final static URL BANKWIZARDV10SERVICE_WSDL_LOCATION;

    private final static Logger logger = Logger.getLogger(BankWizardV10Service.class.getName());
    static {
        URL url = null;
        try {
            URL baseUrl = BankWizardV10Service.class.getResource(".");
            // The spec is an absolute http URL, so the class-relative base from getResource does
            // not shape the result. The location therefore points at a remote address rather than
            // a classpath resource.
            url = new URL(baseUrl, "http://experianpayments.com/bankwizardcard/wsdl/BankWizardService-v1?WSDL");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://experianpayments.com/bankwizardcard/wsdl/BankWizardService-v1?WSDL', retrying as a local file");
            logger.warning(e.getMessage());
        }
        BANKWIZARDV10SERVICE_WSDL_LOCATION = url;
    }

    /**
     * This constructor accepts a local or alternative WSDL copy and service name, and it applies
     * no fallback.
     */
    public BankWizardV10Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BankWizardV10Service() {
        super(BANKWIZARDV10SERVICE_WSDL_LOCATION,
                new QName("http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1", "BankWizard_v1_0_Service"));
    }

    /**
     *
     * @return
     *     returns BankWizardV10PortType
     */
    @WebEndpoint(name = "BankWizard_v1_0_0_Port")
    public BankWizardV10PortType getBankWizardV100Port() {
        // The port QName must name a port that exists in the WSDL, under the same namespace as the
        // service QName.
        return super.getPort(new QName("http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1",
                "BankWizard_v1_0_0_Port"), BankWizardV10PortType.class);
    }

}
