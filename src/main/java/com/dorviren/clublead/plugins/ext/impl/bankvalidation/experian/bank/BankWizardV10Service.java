/*
 * Creates the JAX-WS client for the bank-account service and hands out BankWizardV10PortType
 * proxies. The WSDL URL is fixed once at class load, the no-arg constructor uses it, and
 * getBankWizardV100Port binds to the port of that name.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "BankWizard_v1_0_Service", targetNamespace = "http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1", wsdlLocation = "http://experianpayments.com/bankwizardcard/wsdl/BankWizardService-v1?WSDL")
public class BankWizardV10Service extends Service {

	private static final URL BANKWIZARDV10SERVICE_WSDL_LOCATION;
	private static final Logger logger = Logger.getLogger(BankWizardV10Service.class.getName());

	static {
		URL url = null;
		try {
			URL baseUrl;
			baseUrl = BankWizardV10Service.class.getResource(".");
			// The spec is absolute, so the base from getResource is ignored; if this throws, the
			// field below stays null.
			url = new URL(baseUrl, "http://experianpayments.com/bankwizardcard/wsdl/BankWizardService-v1?WSDL");
		} catch (MalformedURLException e) {
			logger.warning("Failed to create URL for the wsdl Location: 'http://experianpayments.com/bankwizardcard/wsdl/BankWizardService-v1?WSDL', retrying as a local file");
			logger.warning(e.getMessage());
		}
		BANKWIZARDV10SERVICE_WSDL_LOCATION = url;
	}

	public BankWizardV10Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * The service QName uses the -v1 namespace, like the interface, not the -v1-0 namespace of the
	 * message elements.
	 */
	public BankWizardV10Service() {
		super(BANKWIZARDV10SERVICE_WSDL_LOCATION, new QName(
				"http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1", "BankWizard_v1_0_Service"));
	}

	/**
	 * 
	 * @return returns BankWizardV10PortType
	 */
	@WebEndpoint(name = "BankWizard_v1_0_0_Port")
	public BankWizardV10PortType getBankWizardV100Port() {
		// This port name must match a port in the loaded WSDL.
		return super.getPort(new QName("http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1",
				"BankWizard_v1_0_0_Port"), BankWizardV10PortType.class);
	}

}
