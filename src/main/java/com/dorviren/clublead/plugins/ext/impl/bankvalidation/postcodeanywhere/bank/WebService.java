/*
 * Builds the JAX-WS client entry point for the bank account validation service: a static
 * initializer fixes the WSDL URL once, the no-argument constructor passes it with the service
 * QName to javax.xml.ws.Service, and getWebServiceSoap returns a proxy for the single SOAP port.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere.bank;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "WebService", 
                  wsdlLocation = "https://services.postcodeanywhere.co.uk/BankAccountValidation/Interactive/Validate/v2.00/wsdl.ws",
                  targetNamespace = "http://services.postcodeanywhere.co.uk/")
public class WebService extends Service {

	private final static URL WEBSERVICE_WSDL_LOCATION;
	private final static Logger logger = Logger.getLogger(WebService.class.getName());

	static {
		// Remains null when the URL cannot be formed, and that null is what the no-argument
		// constructor then passes on.
		URL url = null;
		try {
			URL baseUrl = WebService.class.getResource(".");
			// The https spec is absolute, so the class-relative base, even if null, does not
			// change the result.
			url = new URL(baseUrl,
					"https://services.postcodeanywhere.co.uk/BankAccountValidation/Interactive/Validate/v2.00/wsdl.ws");
		} catch (MalformedURLException e) {
			logger.warning("Failed to create URL for the wsdl Location: 'https://services.postcodeanywhere.co.uk/BankAccountValidation/Interactive/Validate/v2.00/wsdl.ws', retrying as a local file");
			logger.warning(e.getMessage());
		}
		WEBSERVICE_WSDL_LOCATION = url;
	}

    public WebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WebService() {
        super(WEBSERVICE_WSDL_LOCATION, new QName("http://services.postcodeanywhere.co.uk/", "WebService"));
    }

    /**
     *
     * @return
     *     returns WebServiceSoap
     */
    @WebEndpoint(name = "WebServiceSoap")
    public WebServiceSoap getWebServiceSoap() {
        return super.getPort(new QName("http://services.postcodeanywhere.co.uk/", "WebServiceSoap"), WebServiceSoap.class);
    }

}
