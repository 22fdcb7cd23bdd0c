/*
 * Builds a JAX-WS client for the address RetrieveById operation in the same way as the Find
 * client. It differs in using a plain http WSDL URL and in having only one port getter, which
 * takes no features.
 */
package com.dorviren.clublead.plugins.ext.address.pca.retrieve;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Service client for the PostcodeAnywhere RetrieveById web service.
 * 
 */
@WebServiceClient(name = "PostcodeAnywhere", targetNamespace = "http://services.postcodeanywhere.co.uk/", wsdlLocation = "http://services.postcodeanywhere.co.uk/PostcodeAnywhere/Interactive/RetrieveById/v1.30/wsdlnew.ws")
public class PostcodeAnywhere extends Service {

	/**
	 * Fixed at class load, and null when the URL cannot be built.
	 */
	private final static URL POSTCODEANYWHERE_WSDL_LOCATION;
	private final static Logger logger = Logger.getLogger(PostcodeAnywhere.class.getName());

	static {
		URL url = null;
		try {
			URL baseUrl;
			baseUrl = PostcodeAnywhere.class.getResource(".");
			// The absolute spec overrides the class-resource base URL, so the result is this http
			// address.
			url = new URL(
					baseUrl,
					"http://services.postcodeanywhere.co.uk/PostcodeAnywhere/Interactive/RetrieveById/v1.30/wsdlnew.ws");
		} catch (MalformedURLException e) {
			logger.warning("Failed to create URL for the wsdl Location: 'http://services.postcodeanywhere.co.uk/PostcodeAnywhere/Interactive/RetrieveById/v1.30/wsdlnew.ws', retrying as a local file");
			logger.warning(e.getMessage());
		}
		// Assigned even after a failure, because a final static field must be set exactly once in
		// the initializer.
		POSTCODEANYWHERE_WSDL_LOCATION = url;
	}

	public PostcodeAnywhere(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public PostcodeAnywhere() {
		super(POSTCODEANYWHERE_WSDL_LOCATION, new QName(
				"http://services.postcodeanywhere.co.uk/",
				"PostcodeAnywhere"));
	}

	/**
	 * 
	 * @return returns PostcodeAnywhereSoap
	 */
	@WebEndpoint(name = "PostcodeAnywhere_Soap")
	public PostcodeAnywhereSoap getPostcodeAnywhereSoap() {
		// Returns a proxy for the PostcodeAnywhere_Soap port, typed to this package's
		// PostcodeAnywhereSoap rather than the Find one.
		return super.getPort(new QName(
				"http://services.postcodeanywhere.co.uk/",
				"PostcodeAnywhere_Soap"), PostcodeAnywhereSoap.class);
	}

}
