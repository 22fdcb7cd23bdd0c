/*
 * Supplies the client transport for replies and requests, which is always the ControlSenderHandler
 * singleton.
 */
package dk.talnotia.eclub.util.jms.control;

import dk.talnotia.eclub.util.control.client.ClientTransport;

public class ClientTransportFactory
{
	
	private ClientTransportFactory()
	{
		
	}
	
	public static ClientTransport getTransport()
	{
		return ControlSenderHandler.getInstance();
	}

}
