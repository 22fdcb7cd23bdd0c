/*
 * Builds the JAX-WS client for BankWizardV10PortType. A static block resolves the default WSDL
 * location once at class load, and the constructors hand a location and service QName to
 * javax.xml.ws.Service. getBankWizardV100Port returns a proxy that turns each interface call into
 * a SOAP exchange.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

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
     * This is null if URL construction failed, and the no-argument constructor then passes that
     * null on to Service.
     */
    private final static URL WSDL_LOCATION;

    private final static QName SERVICE = new QName("http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1", "BankWizard_v1_0_Service");
    private final static QName BankWizardV100Port = new QName("http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1", "BankWizard_v1_0_0_Port");
    private static final Logger logger = Logger.getLogger(BankWizardV10Service.class.getName());
    static {
        URL url = null;
        try {
            URL baseUrl;
            // The spec on the next line is absolute, so this base has no effect on the resulting
            // URL, even when getResource returns null.
            baseUrl = BankWizardV10Service.class.getResource(".");
            url = new URL(baseUrl, "http://experianpayments.com/bankwizardcard/wsdl/BankWizardService-v1?WSDL");
        } catch (MalformedURLException e) {
            logger
                .warning("Failed to create URL for the wsdl Location: 'http://experianpayments.com/bankwizardcard/wsdl/BankWizardService-v1?WSDL', retrying as a local file");
            logger.warning(e.getMessage());
        }
        WSDL_LOCATION = url;
    }
    
    
    /**
     * Lets callers use another WSDL copy or service name; the QName must name a service present in
     * that WSDL.
     */
    public BankWizardV10Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BankWizardV10Service() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     *
     * @return
     *     returns BankWizardV10PortType
     */
    @WebEndpoint(name = "BankWizard_v1_0_0_Port")
    public BankWizardV10PortType getBankWizardV100Port() {
        // The port QName must match a port declared in the loaded WSDL.
        return super.getPort(BankWizardV100Port, BankWizardV10PortType.class);
    }

}
