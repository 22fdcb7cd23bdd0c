package dk.talnotia.eclub.util.control.client;

/**
 * Only the request overload returns the server's reply; the response overload returns nothing.
 */
public interface ClientTransport
{
	
	/**
	 * Sends a client request to the server, and waits for a server response.
	 * 
	 * @param clientRequest the client request to send
	 * 
	 * @return the server response
	 */
	String send(ClientRequest clientRequest);
	
	/**
	 * Sends a client response to the server.
	 * 
	 * @param clientResponse the client response to send
	 */
	void send(ClientResponse clientResponse);
	
}
