/*
 * Creates JAX-WS client proxies for the partner benefit web service. The static block resolves the
 * WSDL URL once, when the class loads. The no-argument constructor pairs that URL with a fixed
 * service QName, and the port getter returns a proxy typed as PartnerBenefitInterfacePortType.
 */
package com.dorviren.clublead.plugins.partner.pruhealth;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "PartnerBenefitService.serviceagent", 
                  wsdlLocation = "https://b2btest.vitalityservicing.com/VitalityProxy/webservices/partners/PartnerBenefitService?wsdl",
                  targetNamespace = "http://www.pruhealth.co.uk/vitality") 
public class PartnerBenefitServiceServiceagent extends Service {

    private final static URL PARTNERBENEFITSERVICESERVICEAGENT_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(PartnerBenefitServiceServiceagent.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = PartnerBenefitServiceServiceagent.class.getResource(".");
            // The spec is an absolute URL, so the base from getResource is ignored, even when it
            // is null.
            url = new URL(baseUrl, "https://b2btest.vitalityservicing.com/VitalityProxy/webservices/partners/PartnerBenefitService?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'https://b2btest.vitalityservicing.com/VitalityProxy/webservices/partners/PartnerBenefitService?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // The final static field must be assigned exactly once, so it is set after the try block;
        // it stays null if URL parsing failed.
        PARTNERBENEFITSERVICESERVICEAGENT_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL location and service name instead of the fixed defaults.
     */
    public PartnerBenefitServiceServiceagent(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public PartnerBenefitServiceServiceagent() {
        super(PARTNERBENEFITSERVICESERVICEAGENT_WSDL_LOCATION,
                new QName("http://www.pruhealth.co.uk/vitality", "PartnerBenefitService.serviceagent"));
    }
    

    /**
     *
     * @return
     *     returns PartnerBenefitInterfacePortType
     */
    @WebEndpoint(name = "PartnerBenefitInterfacePortTypeEndpoint1")
    public PartnerBenefitInterfacePortType getPartnerBenefitInterfacePortTypeEndpoint1() {
        // This port QName must match an endpoint name declared in the loaded WSDL.
        return super.getPort(new QName("http://www.pruhealth.co.uk/vitality",
                "PartnerBenefitInterfacePortTypeEndpoint1"), PartnerBenefitInterfacePortType.class);
    }
}
