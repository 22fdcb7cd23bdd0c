/*
 * Builds a SOAP client for the payment service from a WSDL bundled beside this class, served
 * through one eagerly created shared instance.
 */
package dk.talnotia.eclub.gl.cr.payment.web2pay;

import dk.talnotia.eclub.Version;

import java.net.URL;

import javax.xml.namespace.QName;

public class Web2PayPlugin
{
	private final static Web2PayPlugin INSTANCE = new Web2PayPlugin();

	public static Web2PayPlugin getInstance()
	{
		return INSTANCE;
	}
	
	private Web2PayPlugin()
	{
	}

	public PaySoap getPaySoap()
	{
		// Test builds load the WSDL from the "test/" resource folder
		String wsdl = Version.getVersion().isTest() ? "test/" : "";
		wsdl += "pay.wsdl";
		// Resolves relative to this class's package; a missing resource gives null.
		URL url = getClass().getResource(wsdl);
		Pay service = new Pay(url, new QName("http://web2pay.com/5.0/2009/11/5.0.0/", "Pay"));
		PaySoap paySoap = service.getPaySoap();
		
		return paySoap;
	}
}
