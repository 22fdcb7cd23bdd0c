/*
 * Builds JAX-WS client proxies for the card-checking service. A static initializer resolves the
 * remote WSDL URL once, when the class loads. The no-argument constructor passes that URL to
 * Service together with a fixed service QName. Callers first construct this service, then call
 * getBankWizardCardV100Port to obtain a BankWizardCardV10PortType proxy whose methods send the
 * SOAP requests.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "BankWizardCard_v1_0_Service",
                  wsdlLocation = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1?WSDL",
                  targetNamespace = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1")
public class BankWizardCardV10Service extends Service {

    /**
     * Set exactly once by the static block and shared by every instance built with the no-argument
     * constructor.
     */
    private final static URL BANKWIZARDCARDV10SERVICE_WSDL_LOCATION;

    private final static Logger logger = Logger
            .getLogger(com.dorviren.clublead.plugins.ext.bankfraud.experian.card.BankWizardCardV10Service.class
                    .getName());

    static {
        // Starts as null so the final field still gets a value if URL construction throws.
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.dorviren.clublead.plugins.ext.bankfraud.experian.card.BankWizardCardV10Service.class
                    .getResource(".");
            // The spec is an absolute http URL, so it replaces baseUrl; this still works when
            // getResource(".") returns null.
            url = new URL(baseUrl,
                    "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1?WSDL");
        } catch (MalformedURLException e) {
            // On a malformed URL the two warnings are logged and class loading continues with the
            // null URL.
            logger.warning("Failed to create URL for the wsdl Location: 'http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1?WSDL', retrying as a local file");
            logger.warning(e.getMessage());
        }
        BANKWIZARDCARDV10SERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply another WSDL location, such as a local copy, and its service name.
     */
    public BankWizardCardV10Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BankWizardCardV10Service() {
        super(BANKWIZARDCARDV10SERVICE_WSDL_LOCATION,
                new QName(
                        "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1",
                        "BankWizardCard_v1_0_Service"));
    }

    /**
     * The port QName must match a port declared in the loaded WSDL.
     */
    @WebEndpoint(name = "BankWizardCard_v1_0_0_Port")
    public BankWizardCardV10PortType getBankWizardCardV100Port() {
        return super.getPort(
                new QName("http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1",
                        "BankWizardCard_v1_0_0_Port"), BankWizardCardV10PortType.class);
    }

}
