package dk.talnotia.eclub.util.control.client;

import dk.talnotia.eclub.util.control.ControlManager;
import dk.talnotia.eclub.util.control.ControlManagerSupport;

public final class ClientControlManagerFactory
{
	/**
	 * One shared instance is returned to every caller for the life of the class.
	 */
	private static final ControlManagerSupport support = new ControlManagerSupport();
	
	
	
	private ClientControlManagerFactory()
	{
	}
	
	
	
	/**
	 * Gets the control manager used by the client.
	 * 
	 * @return the control manager used by the client
	 */
	public static ControlManager getControlManager()
	{
		return support;
	}
	
	
}
