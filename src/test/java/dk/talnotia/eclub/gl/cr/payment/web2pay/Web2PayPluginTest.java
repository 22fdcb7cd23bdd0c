/*
 * Checks that the Web2Pay plugin instance can build its SOAP port from the WSDL shipped with it.
 */
package dk.talnotia.eclub.gl.cr.payment.web2pay;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

class Web2PayPluginTest
{
	/**
	 * The client is built from the shipped pay.wsdl; JAX-WS checks PaySoap and its wrapper classes
	 * against the WSDL when the port is made, so a WSDL that does not fit fails here.
	 */
	@Test
	void getPaySoapBuildsPortFromShippedWsdl()
	{
		assertNotNull( Web2PayPlugin.getInstance().getPaySoap() );
	}
}
