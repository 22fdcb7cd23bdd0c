/*
 * Builds the JAX-WS client entry point for the token service: a static initializer fixes the WSDL
 * URL once per class load, the no-argument constructor hands that URL and the service QName to
 * javax.xml.ws.Service, and each getter asks that Service for a proxy of one of three port
 * interfaces. All three ports carry the same STS operation, so callers construct the service first
 * and then pick a binding through one getter.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.token;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "TokenService", 
                  wsdlLocation = "http://experianpayments.com/bankwizardcard/wsdl/TokenService?WSDL",
                  targetNamespace = "http://www.uk.experian.com/WASP/")
public class TokenService extends Service {

	/**
	 * Shared by every no-argument construction; it is null when the URL could not be formed,
	 * because the catch leaves url unassigned.
	 */
	private final static URL TOKENSERVICE_WSDL_LOCATION;
	private final static Logger logger = Logger
			.getLogger(TokenService.class.getName());

	static {
		URL url = null;
		try {
			// getResource may return null, but new URL(null, spec) still works here because the
			// spec is an absolute http URL, which replaces any base.
			URL baseUrl = TokenService.class.getResource(".");
			url = new URL(baseUrl,
					"http://experianpayments.com/bankwizardcard/wsdl/TokenService?WSDL");
		} catch (MalformedURLException e) {
			logger.warning("Failed to create URL for the wsdl Location: 'http://experianpayments.com/bankwizardcard/wsdl/TokenService?WSDL', retrying as a local file");
			logger.warning(e.getMessage());
		}
		TOKENSERVICE_WSDL_LOCATION = url;
	}

    public TokenService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public TokenService() {
        super(TOKENSERVICE_WSDL_LOCATION, new QName("http://www.uk.experian.com/WASP/", "TokenService"));
    }

    /**
     *
     * @return
     *     returns TokenServiceSoap
     */
    @WebEndpoint(name = "TokenServiceSoap")
    public TokenServiceSoap getTokenServiceSoap() {
        return super.getPort(new QName("http://www.uk.experian.com/WASP/", "TokenServiceSoap"), TokenServiceSoap.class);
    }

    /**
     *
     * @return
     *     returns TokenServiceHttpGet
     */
    @WebEndpoint(name = "TokenServiceHttpGet")
    public TokenServiceHttpGet getTokenServiceHttpGet() {
        return super.getPort(new QName("http://www.uk.experian.com/WASP/", "TokenServiceHttpGet"), TokenServiceHttpGet.class);
    }

    /**
     *
     * @return
     *     returns TokenServiceHttpPost
     */
    @WebEndpoint(name = "TokenServiceHttpPost")
    public TokenServiceHttpPost getTokenServiceHttpPost() {
        return super.getPort(new QName("http://www.uk.experian.com/WASP/", "TokenServiceHttpPost"), TokenServiceHttpPost.class);
    }

}
