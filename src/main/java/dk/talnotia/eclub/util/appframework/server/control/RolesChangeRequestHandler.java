/*
 * Handles a server request to refresh the login information of the employee whose key is the
 * request data. The refresh is queued with asyncExec on the SWT display, and the handler returns
 * null without waiting for it to run.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import org.eclipse.swt.widgets.Display;

/**
 * Executes refresh login information for the employee given in the request.
 * 
 */

public class RolesChangeRequestHandler implements ClientRequestHandler {

	@Override
	public ClientResponse handle(String messageId, ServerRequest request) {
		// The cast assumes a FederatedIntegerKey payload; the variable is final so that the lambda
		// can capture it.
		final FederatedIntegerKey employeeKey = (FederatedIntegerKey) request.getData();
		Display.getDefault().asyncExec(() -> SessionHandler.getInstance().refreshLoginInformation(EmployeeKey.orNull(employeeKey)));
          
        return null;
	}

}
