package dk.talnotia.eclub.util.control.client;

import dk.talnotia.eclub.util.control.server.ServerRequestType;

/**
 * Chooses the client-side handler for each type of request the server sends.
 */
public interface ClientHandlerFactory
{
	
	/**
	 * Gets the handler for a given request type.
	 * 
	 * @param requestType the type of request used to look up a handler
	 * 
	 * @return the handler for use with the specified request type
	 */
	ClientRequestHandler getHandler(ServerRequestType requestType);
	
}
