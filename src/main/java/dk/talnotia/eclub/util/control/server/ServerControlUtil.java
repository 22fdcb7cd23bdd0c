/*
 * Static helpers that build ServerRequest messages, send them through the server request transport
 * and wait for replies. The flush variants differ only in the ControlRecipient they build: one
 * client instance, all recipients, or each center under a scope. Every variant ends in sendFlush.
 * waitForResponse runs under the admin login, so the control manager lookup and the wait both
 * happen with that identity.
 */
package dk.talnotia.eclub.util.control.server;

import com.dorviren.clublead.server.jms.ServerTransportFactory;
import com.dorviren.clublead.server.security.LoginUtil;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.security.Usernames;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.ControlRecipient;
import dk.talnotia.eclub.util.control.ControlRecipientFactory;
import dk.talnotia.eclub.util.control.ControlResponse;

import java.io.Serializable;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerControlUtil {

	private static final Logger log = LoggerFactory.getLogger(ServerControlUtil.class);

	/**
	 * One instance serves every waitForResponse call, and it runs work as the admin user.
	 */
	private static final LoginUtil loginUtil = new LoginUtil(Usernames.admin);



	private ServerControlUtil() {

	}



	public static void sendFlushToClient(ClientRef client, ClientCacheType type, Serializable data) {

		ControlRecipient recipient = ControlRecipientFactory.getClientInstance(client);
		sendFlush(type, data, recipient);
	}

	public static void sendFlushToAll(ClientCacheType type, Serializable data) {

		ControlRecipient recipient = ControlRecipientFactory.getAll();
		sendFlush(type, data, recipient);
	}

	/**
	 * Sends one request per child center, not one for the whole scope, so a scope with no child
	 * centers sends nothing.
	 */
	public static void sendFlushToClients(Scope scope, ClientCacheType type, Serializable data) {

		for (CenterInfo center : scope.getAllChildCenters()) {
			ControlRecipient recipient = ControlRecipientFactory.getCenter(center.getId());
			sendFlush(type, data, recipient);
		}
	}

	/**
	 * Wraps the type and key in ClearCacheServerRequestData under CLEAR_CACHE. ServerRequestType
	 * marks that kind as needing no response, so it counts as transactional.
	 */
	public static void sendFlush(ClientCacheType type, Serializable data, ControlRecipient recipient) {

		ServerTransportFactory.getServerRequestTransport()
				.send(new ServerRequest(recipient,
						ServerRequestType.CLEAR_CACHE, new ClearCacheServerRequestData(type, data)));
	}

	public static void sendReinitialize(ClientRef clientRef) {

		ControlRecipient recipient = ControlRecipientFactory.getClientInstance(clientRef);

		// No recipient for this client ref; nothing to send.
		if (recipient == null) {
			return;
		}

		ServerTransportFactory.getServerRequestTransport()
				.send(new ServerRequest(recipient, ServerRequestType.REINITIALIZE, null));

	}

	/**
	 * Returns what ControlManager.waitForResponse yields for messageId. The manager is looked up
	 * fresh inside loginUtil.runAs.
	 */
	public static ControlResponse waitForResponse(final String messageId) {

		return loginUtil.runAs(new Callable<ControlResponse>() {
			@Override
			public ControlResponse call() throws Exception {

				return ServerControlManagerFactory.getControlManager().waitForResponse(messageId);
			}
		});
	}
}
