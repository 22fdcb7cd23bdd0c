/*
 * Builds a JAX-WS client for the address Find operation. A static block fixes the WSDL URL once at
 * class load, and the no-argument constructor binds it to the PostcodeAnywhere service name. The
 * getters then return typed PostcodeAnywhereSoap proxies for the PostcodeAnywhere_Soap port.
 */
package com.dorviren.clublead.plugins.ext.address.pca.find;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Service client for the PostcodeAnywhere Find web service.
 * 
 */
@WebServiceClient(name = "PostcodeAnywhere", targetNamespace = "http://services.postcodeanywhere.co.uk/", wsdlLocation = "https://services.postcodeanywhere.co.uk/PostcodeAnywhere/Interactive/Find/v1.10/wsdlnew.ws")
public class PostcodeAnywhere extends Service {

	/**
	 * Set once by the static block below, and null if the URL cannot be built.
	 */
	private final static URL POSTCODEANYWHERE_WSDL_LOCATION;
	private final static Logger logger = Logger.getLogger(PostcodeAnywhere.class.getName());

	static {
		URL url = null;
		try {
			URL baseUrl;
			// The class's resource directory is only a context; because the spec below is an
			// absolute https URL with its own host, the resulting URL is the spec itself.
			baseUrl = PostcodeAnywhere.class.getResource(".");
			url = new URL(
					baseUrl,
					"https://services.postcodeanywhere.co.uk/PostcodeAnywhere/Interactive/Find/v1.10/wsdlnew.ws");
		} catch (MalformedURLException e) {
			// url stays null here, and that null is what the field and the default constructor
			// receive.
			logger.warning("Failed to create URL for the wsdl Location: 'https://services.postcodeanywhere.co.uk/PostcodeAnywhere/Interactive/Find/v1.10/wsdlnew.ws', retrying as a local file");
			logger.warning(e.getMessage());
		}
		POSTCODEANYWHERE_WSDL_LOCATION = url;
	}

	/**
	 * Lets a caller supply its own WSDL location and service QName instead of the built-in ones.
	 */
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
		// The namespace and local part must match a port in the loaded WSDL.
		return super.getPort(new QName(
				"http://services.postcodeanywhere.co.uk/",
				"PostcodeAnywhere_Soap"), PostcodeAnywhereSoap.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns PostcodeAnywhereSoap
	 */
	@WebEndpoint(name = "PostcodeAnywhere_Soap")
	public PostcodeAnywhereSoap getPostcodeAnywhereSoap(
			WebServiceFeature... features) {
		// Returns the same port as the no-argument getter, with the given features configured on
		// the returned proxy.
		return super.getPort(new QName(
				"http://services.postcodeanywhere.co.uk/",
				"PostcodeAnywhere_Soap"), PostcodeAnywhereSoap.class,
				features);
	}

}
