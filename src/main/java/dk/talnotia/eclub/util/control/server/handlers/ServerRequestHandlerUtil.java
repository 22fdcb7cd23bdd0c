/*
 * Sends a server request to the latest running instance of a client and blocks until the reply
 * arrives. A ClientRef is first resolved through ClientInstanceDAO to the latest running
 * ClientInstance, and ClientInstanceService turns that into a ClientInstanceRef. The ref becomes a
 * ControlRecipient for a ServerRequest that goes out through the server request transport. The
 * message id that comes back is passed to ServerControlUtil.waitForResponse. Every overload ends
 * in the ClientInstanceRef version, and the two-argument one sends null data.
 */
package dk.talnotia.eclub.util.control.server.handlers;

import com.dorviren.clublead.server.jms.ServerTransportFactory;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.client.ClientInstance;
import dk.talnotia.eclub.base.client.ClientInstanceDAO;
import dk.talnotia.eclub.base.client.ClientInstanceService;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.ControlRecipient;
import dk.talnotia.eclub.util.control.ControlRecipientFactory;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.control.server.ServerRequestType;

import java.io.Serializable;

public final class ServerRequestHandlerUtil {

	private ServerRequestHandlerUtil() {
		// empty
	}

	public static ClientResponse getResponse(final ClientRef recipient,
                                             final ServerRequestType type) {
		return getResponse(recipient, type, null);
	}

	public static ClientResponse getResponse(final ClientRef recipient,
                                             final ServerRequestType type,
                                             Serializable data) {
		final ClientInstanceRef targetClientInstanceRef = getInstanceRef(recipient);
		return getResponse(targetClientInstanceRef, type, data);
	}

	public static ClientResponse getResponse(final ClientInstanceRef targetClientInstanceRef,
                                             final ServerRequestType type,
                                             Serializable data) {
		final ControlRecipient controlRecipient = ControlRecipientFactory.getClientInstance(targetClientInstanceRef);
		final String serverRequestMessageId = ServerTransportFactory.getServerRequestTransport()
				.send(new ServerRequest(controlRecipient, type, data));
		// A null or empty message id means nothing was sent, so there is nothing to wait for and
		// null is returned; callers must handle a null response.
		if (serverRequestMessageId != null && !"".equals(serverRequestMessageId)) {
				// The reply is cast without a check, so a waited object that is not a
				// ClientResponse raises ClassCastException here.
				return (ClientResponse) ServerControlUtil.waitForResponse(serverRequestMessageId);
		}
		return null;
	}

	public static ClientInstanceRef getInstanceRef(final ClientRef ref) {
		// The instance is looked up again on every call, so each request goes to whichever
		// instance is the latest running one at that moment.
		final ClientInstance latestClientInstance = getLatestClientInstance(ref);
		return ServiceLookup.byType(ClientInstanceService.class).getRef(latestClientInstance);
	}

	private static ClientInstance getLatestClientInstance(final ClientRef clientRef) {
		final ClientInstanceDAO clientInstanceDAO = ServiceLookup.byType(ClientInstanceDAO.class);

		return clientInstanceDAO.findLatestRunningClientInstance(clientRef);
	}
}
