package dk.talnotia.eclub.util.control.client;

import dk.talnotia.eclub.util.control.server.ServerRequest;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Runs on the client for a server request; it may return null, so callers must check before
 * sending a response.
 */
public interface ClientRequestHandler
{
	
	/**
	 * Handles a request from the server that one or more clients should perform
	 * some action.
	 * 
	 * @param user an identifier of the user the client is running for
	 * @param serverRequest the request to handle
	 * 
	 * @return the response for the client
	 */
	@Nullable ClientResponse handle(String user, ServerRequest serverRequest);
	
}
