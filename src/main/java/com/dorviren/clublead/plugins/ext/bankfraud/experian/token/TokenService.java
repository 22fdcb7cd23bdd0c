/*
 * Builds client proxies for a remote operation named STS that takes one string and returns one
 * string. A static block fixes the WSDL URL once at class load, the no-arg constructor passes it
 * to the JAX-WS Service, and each getter returns a proxy for one of three ports.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.token;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "TokenService", targetNamespace = "http://www.uk.experian.com/WASP/", wsdlLocation = "http://experianpayments.com/bankwizardcard/wsdl/TokenService?WSDL")
public class TokenService extends Service {

	private static final URL TOKENSERVICE_WSDL_LOCATION;
	private static final Logger logger = Logger.getLogger(TokenService.class.getName());

	static {
		URL url = null;
		try {
			URL baseUrl;
			baseUrl = TokenService.class.getResource(".");
			// The spec is an absolute URL, so the base from getResource is ignored, and a null
			// base is accepted.
			url = new URL(baseUrl, "http://experianpayments.com/bankwizardcard/wsdl/TokenService?WSDL");
		} catch (MalformedURLException e) {
			logger.warning("Failed to create URL for the wsdl Location: 'http://experianpayments.com/bankwizardcard/wsdl/TokenService?WSDL', retrying as a local file");
			logger.warning(e.getMessage());
		}
		// If the URL could not be built, this stays null and the no-arg constructor passes null
		// on.
		TOKENSERVICE_WSDL_LOCATION = url;
	}

	/**
	 * Lets a caller supply another WSDL and service name.
	 */
	public TokenService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public TokenService() {
		super(TOKENSERVICE_WSDL_LOCATION, new QName("http://www.uk.experian.com/WASP/", "TokenService"));
	}

	/**
	 * 
	 * @return returns TokenServiceSoap
	 */
	@WebEndpoint(name = "TokenServiceSoap")
	public TokenServiceSoap getTokenServiceSoap() {
		// The port QName must name a port in the loaded WSDL; the returned proxy implements
		// TokenServiceSoap.
		return super.getPort(new QName("http://www.uk.experian.com/WASP/", "TokenServiceSoap"),
				TokenServiceSoap.class);
	}

	/**
	 * 
	 * @return returns TokenServiceHttpGet
	 */
	@WebEndpoint(name = "TokenServiceHttpGet")
	public TokenServiceHttpGet getTokenServiceHttpGet() {
		return super.getPort(new QName("http://www.uk.experian.com/WASP/", "TokenServiceHttpGet"),
				TokenServiceHttpGet.class);
	}

	/**
	 * 
	 * @return returns TokenServiceHttpPost
	 */
	@WebEndpoint(name = "TokenServiceHttpPost")
	public TokenServiceHttpPost getTokenServiceHttpPost() {
		return super.getPort(new QName("http://www.uk.experian.com/WASP/", "TokenServiceHttpPost"),
				TokenServiceHttpPost.class);
	}

}
