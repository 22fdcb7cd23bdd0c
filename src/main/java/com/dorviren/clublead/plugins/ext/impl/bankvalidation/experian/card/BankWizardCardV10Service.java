/*
 * Builds SOAP client proxies for the card-checking port. A static block works out the WSDL
 * location once, when the class loads. The no-argument constructor passes that location, with a
 * fixed service name, to Service. getBankWizardCardV100Port then returns a proxy that implements
 * BankWizardCardV10PortType.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Service client for the BankWizard card port.
 * 
 */
@WebServiceClient(name = "BankWizardCard_v1_0_Service",
                  wsdlLocation = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1?WSDL",
                  targetNamespace = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1")
public class BankWizardCardV10Service extends Service {

    private final static URL BANKWIZARDCARDV10SERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(BankWizardCardV10Service.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl = BankWizardCardV10Service.class.getResource(".");
            // The WSDL string is an absolute URL, so resolving it against the package directory
            // yields that same URL whatever baseUrl is.
            url = new URL(baseUrl, "http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1?WSDL");
        } catch (MalformedURLException e) {
        	logger.warning("Failed to create URL for the wsdl Location: 'http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1?WSDL', retrying as a local file");
        	logger.warning(e.getMessage());
        }
        // If the URL could not be built, the location stays null, and the no-argument constructor
        // still passes it on.
        BANKWIZARDCARDV10SERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL location and service name instead of the defaults
     * resolved at class load.
     */
    public BankWizardCardV10Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BankWizardCardV10Service() {
        super(BANKWIZARDCARDV10SERVICE_WSDL_LOCATION,
                new QName("http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1", "BankWizardCard_v1_0_Service"));
    }

    /**
     *
     * @return
     *     returns BankWizardCardV10PortType
     */
    @WebEndpoint(name = "BankWizardCard_v1_0_0_Port")
    public BankWizardCardV10PortType getBankWizardCardV100Port() {
        // The port name must match one declared in the WSDL; the returned proxy sends each
        // interface method as its SOAP operation.
        return super.getPort(new QName("http://experianpayments.com/bankwizardcard/wsdl/BankWizardCardService-v1", "BankWizardCard_v1_0_0_Port"),
                BankWizardCardV10PortType.class);
    }

}
