/*
 * Logs in and asks the server for the client messaging configuration, then uses its broker user
 * and password for a local connection factory. That factory reaches the broker through HTTP
 * upgrade on the server's own port. System properties point the messaging provider and JNDI at the
 * Names context, so the server-side transport finds this factory and topic. A single control
 * manager is shared by the request copy listener and the response listener. The test waits on that
 * manager from another thread with a 20-second limit.
 */
package com.dorviren.clublead.server.jms;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.messaging.MessagingSystem;
import com.dorviren.clublead.messaging.config.MessagingSystemConfigurators;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.clublead.server.jms.mdb.ControlRequestCopyListenerBean;
import com.dorviren.clublead.server.jms.mdb.ControlResponseListenerBean;
import com.dorviren.clublead.server.messaging.ActiveMQMessagingConfigurationDTO;
import com.dorviren.clublead.server.messaging.MessagingFacade;

import dk.talnotia.eclub.jms.ConnectionFactoryProvider;
import dk.talnotia.eclub.time.Timeout;
import dk.talnotia.eclub.util.appframework.server.control.ClientHandlerFactoryImpl;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.ControlRecipientFactory;
import dk.talnotia.eclub.util.control.ControlResponse;
import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.control.server.ServerRequestType;
import dk.talnotia.eclub.util.control.server.WildFlyControlManagerServiceBean;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

import org.apache.activemq.artemis.api.jms.ActiveMQJMSClient;
import org.apache.activemq.artemis.jms.client.ActiveMQConnectionFactory;
import org.junit.jupiter.api.Test;

/**
 * A ping through the deployed server's broker: the server's sender ({@link ServerRequestTransport}) puts it
 * on topic/controlRequestTopic, a client messaging system that the client's own configurator built from the
 * configuration the deployed server hands out ({@link MessagingFacade}) gets it over STOMP, its ping handler answers,
 * and the server's message-driven beans give the answer to the thread waiting under the id the sender returned. The
 * sender and the beans run here, connected to the deployed broker as the deployed ones are; the answer is handed to
 * the bean as the client sends it (the deployed bean takes it from the response queue).
 */
class ControlMessagesIT {

	/** What the sender's JNDI look-ups find here */
	private static final Map<String, Object> NAMES = new HashMap<>();

	@Test
	void aPingIsAnsweredToTheThreadThatSentIt() throws Exception {
		DeployedServer.loginAsAdministrator();
		ActiveMQMessagingConfigurationDTO config = (ActiveMQMessagingConfigurationDTO) FacadeFactory.getFacade(MessagingFacade.class)
				.getClientConfiguration();
		URL server = new URL(DeployedServer.URL);
		// HTTP upgrade carries the broker protocol over the server's HTTP port.
		// config.getUser().get() makes the test fail if the configuration carries no user.
		ActiveMQConnectionFactory broker = new ActiveMQConnectionFactory("tcp://" + server.getHost() + ":" + server.getPort()
				+ "?httpUpgradeEnabled=true&httpUpgradeEndpoint=http-acceptor", config.getUser().get(), config.getPassword().plainText());
		NAMES.put("ConnectionFactory", broker);
		// The sender looks the topic up by its JNDI name, and the object stored there names the
		// broker address jms.topic.controlRequestTopic.
		NAMES.put("topic/controlRequestTopic", ActiveMQJMSClient.createTopic("jms.topic.controlRequestTopic"));
		System.setProperty("dorviren.messaging.provider", "activemq");
		System.setProperty(ConnectionFactoryProvider.SERVER_PROPERTY, "ConnectionFactory");
		// From here on, every new InitialContext in this JVM uses Names. The finally block clears
		// this property and the connection-factory property.
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Names.class.getName());
		WildFlyControlManagerServiceBean controlManager = new WildFlyControlManagerServiceBean();
		// Both beans must share one manager, so that the request copied by one and the answer
		// passed to the other meet in the same place.
		ControlRequestCopyListenerBean requests = withControlManager(new ControlRequestCopyListenerBean(), controlManager);
		ControlResponseListenerBean answers = withControlManager(new ControlResponseListenerBean(), controlManager);
		try (Connection connection = broker.createConnection()) {
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			session.createConsumer(session.createTopic("controlRequestTopic")).setMessageListener(requests);
			// A separate session used only to build the answer messages handed to the response
			// listener.
			Session answering = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			// Delivery to the request listener begins only here, after its consumer is set.
			connection.start();
			MessagingSystem client = MessagingSystemConfigurators.configuratorFor(config).configure(
					new ClientInstanceRef(9028, new ClientRef(9028, 1), null, false), type -> {
						ClientRequestHandler handler = ClientHandlerFactoryImpl.getInstance().getHandler(type);
						return (messageId, request) -> {
							ClientResponse answer = handler.handle(messageId, request);
							try {
								answers.onMessage(answering.createObjectMessage(answer));
							} catch (JMSException e) {
								throw new IllegalStateException(e);
							}
							return answer;
						};
					}, ClientType.CLIENT, config);
			client.start(new Timeout(10, TimeUnit.SECONDS));
			Thread.sleep(1000); // the subscription follows the connection

			// send returns the id that the answer must name in responseTo. The wait runs on
			// another thread so that get can limit it to 20 seconds.
			String id = ServerTransportFactory.getServerRequestTransport()
					.send(new ServerRequest(ControlRecipientFactory.getAll(), ServerRequestType.PING));
			ControlResponse answer = CompletableFuture.supplyAsync(() -> controlManager.waitForResponse(id)).get(20, TimeUnit.SECONDS);

			assertEquals(id, answer.getResponseTo());
			Thread.sleep(1000); // the client's own send of its answer ends before the session does
			client.stop();
		} finally {
			System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
			System.clearProperty(ConnectionFactoryProvider.SERVER_PROPERTY);
		}
	}

	/**
	 * Sets the bean's private controlManager field by reflection, since no container injects it
	 * here.
	 */
	private static <T> T withControlManager(final T bean, final WildFlyControlManagerServiceBean controlManager) throws ReflectiveOperationException {
		Field field = bean.getClass().getDeclaredField("controlManager");
		field.setAccessible(true);
		field.set(bean, controlManager);
		return bean;
	}

	/** The naming context of the sender: {@link #NAMES} */
	public static final class Names implements InitialContextFactory {
		@Override
		public Context getInitialContext(final Hashtable<?, ?> environment) {
			// Only a lookup of a name in NAMES and close are answered. Any other call or name
			// throws NameNotFoundException, so a sender that needs anything else fails at once.
			return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class }, (proxy, method, args) -> {
				if (method.getName().equals("lookup") && NAMES.containsKey(args[0])) {
					return NAMES.get(args[0]);
				}
				if (method.getName().equals("close")) {
					return null;
				}
				// args is null for methods without parameters, hence the check.
				throw new NameNotFoundException(method.getName() + " " + (args == null ? "" : args[0]));
			});
		}
	}
}
