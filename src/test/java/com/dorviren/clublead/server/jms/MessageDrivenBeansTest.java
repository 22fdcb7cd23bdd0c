/*
 * Builds each JMS message with the matching server transport on an in-memory Session proxy, then
 * hands it to the message-driven bean that consumes that kind of message. Each test checks what
 * the bean passes on to the services it uses. Those services are recording proxies from service(),
 * put into bean fields by reflection or served through FakeCDI, which is installed with
 * CDI.setCDIProvider. Cache bindings, the ScopeCache singleton and the CDI provider are static, so
 * tearDown resets them after every test. The control manager tests check how an answer reaches the
 * thread waiting under a request's id.
 */
package com.dorviren.clublead.server.jms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.gl.InvalidFiscalReferenceRegistrationException;
import com.dorviren.clublead.server.base.RefreshableCache;
import com.dorviren.clublead.server.events.ActionType;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.fiscal.FiscalReferenceRegistrationRequest;
import com.dorviren.clublead.server.hook.event.EventAndConfiguration;
import com.dorviren.clublead.server.hook.event.EventHookQueueType;
import com.dorviren.clublead.server.hook.event.EventHookRequest;
import com.dorviren.clublead.server.integration.IntegrationService;
import com.dorviren.clublead.server.jms.mdb.CacheRefreshListenerBean;
import com.dorviren.clublead.server.jms.mdb.ControlRequestCopyListenerBean;
import com.dorviren.clublead.server.jms.mdb.ControlResponseListenerBean;
import com.dorviren.clublead.server.jms.mdb.DistributedCacheInvalidationListenerBean;
import com.dorviren.clublead.server.jms.mdb.EventHookFrequentListenerBean;
import com.dorviren.clublead.server.jms.mdb.FiscalReferenceListenerBean;
import com.dorviren.clublead.server.jms.mdb.PushEventListenerBean;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeCache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.cache.DistributedCacheInvalidationMessage;
import dk.talnotia.eclub.gl.ar.FiscalReferenceRegistrationDTO;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageService;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.WildFlyControlManagerServiceBean;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.inject.spi.CDI;
import javax.enterprise.util.TypeLiteral;
import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.artemis.core.client.impl.ClientMessageImpl;
import org.apache.activemq.artemis.jms.client.ActiveMQMessage;
import org.apache.activemq.artemis.utils.UUIDGenerator;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Each message-driven bean reads a message that the server's own transport built, and hands on what
 * the transport put in.
 */
class MessageDrivenBeansTest {

	/** Calls made on the services the beans use, as "method firstArgument", and their arguments. */
	private final List<String> calls = new ArrayList<>();
	/**
	 * Same index as calls, holding the raw argument array of each recorded call.
	 */
	private final List<Object[]> arguments = new ArrayList<>();

	/** What the message service answers for an event configuration. */
	private EventConfigurationDTO config;

	@AfterEach
	void tearDown() throws ReflectiveOperationException {
		// Unbinds both cache names that tests may bind, clears the ScopeCache singleton, and
		// undoes setCDIProvider by nulling CDI's configuredProvider field through reflection.
		CacheBinder.unbind("Scope");
		CacheBinder.unbind("names");
		resetScopeCache();
		Field provider = CDI.class.getDeclaredField("configuredProvider");
		provider.setAccessible(true);
		provider.set(null, null);
	}

	@Test
	void aClientsAnswerReachesTheThreadWaitingForIt() throws Exception {
		WildFlyControlManagerServiceBean controlManager = new WildFlyControlManagerServiceBean();
		ControlResponseListenerBean bean = new ControlResponseListenerBean();
		set(ControlResponseListenerBean.class, bean, "controlManager", controlManager);
		ObjectMessage message = (ObjectMessage) session().createObjectMessage();
		ClientResponse response = new ClientResponse("ID:7", "pong");
		message.setObject(response);

		// The answer is delivered before anyone waits, yet the later wait for ID:7 must still get
		// the very same object.
		bean.onMessage(message);

		assertSame(response, controlManager.waitForResponse("ID:7"));
	}

	/** A client that never answers (gone, or never there) holds the waiting thread, and so the server's stop, only for a while. */
	@Test
	void aWaitForAnAnswerThatNeverComesEndsWithNoAnswer() {
		// The wait must end by itself within 30 seconds and give null. assertTimeoutPreemptively
		// runs it on another thread and fails the test if it runs longer.
		assertNull(assertTimeoutPreemptively(Duration.ofSeconds(30), () -> new WildFlyControlManagerServiceBean().waitForResponse("ID:8")));
	}

	/** WildFly's broker gives the clients a request under its own message id; the sender waits under the JMS one. */
	@Test
	void anAnswerUnderTheBrokersMessageIdReachesTheThreadWaitingUnderTheJmsId() throws Exception {
		WildFlyControlManagerServiceBean controlManager = new WildFlyControlManagerServiceBean();
		ControlRequestCopyListenerBean requests = new ControlRequestCopyListenerBean();
		set(ControlRequestCopyListenerBean.class, requests, "controlManager", controlManager);
		ControlResponseListenerBean answers = new ControlResponseListenerBean();
		set(ControlResponseListenerBean.class, answers, "controlManager", controlManager);
		// Request 41 is copied before its answer arrives, while request 42 is copied only after
		// its answer, so the manager must resolve both orders.
		ActiveMQMessage first = request(41);
		ActiveMQMessage second = request(42);

		requests.onMessage(first);
		answers.onMessage(answer("41"));
		answers.onMessage(answer("42"));
		requests.onMessage(second);

		// Waiting uses each request's JMS message id, while the answers name the broker ids as
		// strings, so the manager must map one to the other.
		assertEquals("pong 41", controlManager.waitForResponse(first.getJMSMessageID()).getData());
		assertEquals("pong 42", controlManager.waitForResponse(second.getJMSMessageID()).getData());
	}

	/** A control request as the broker hands it to a subscriber of the clients' address */
	private static ActiveMQMessage request(final long brokerId) {
		// ActiveMQMessage takes its JMS message id from the user id, not from the broker id, so
		// the two ids of one request differ.
		ClientMessageImpl message = new ClientMessageImpl();
		message.setMessageID(brokerId);
		message.setUserID((Object) UUIDGenerator.getInstance().generateUUID());
		return new ActiveMQMessage(message, null);
	}

	/**
	 * An answer that names the given id as responseTo and carries "pong " followed by that id as
	 * its data.
	 */
	private static ObjectMessage answer(final String responseTo) throws JMSException {
		ObjectMessage message = (ObjectMessage) session().createObjectMessage();
		message.setObject(new ClientResponse(responseTo, "pong " + responseTo));
		return message;
	}

	/**
	 * Configuration 7, with action MESSAGE_TO_CLUBSTAFF, travels inside the message. The bean must
	 * first fetch configuration 7 from the message service, then send to the club staff an event
	 * of the same type whose data keeps its class.
	 */
	@Test
	void anEventRunsTheActionOfItsConfiguration() throws Exception {
		this.config = new EventConfigurationDTO(7, "subject", new Global("global"), null, null, null,
				ActionType.MESSAGE_TO_CLUBSTAFF, Collections.emptyList(), Collections.emptyList(), null, null, null, null, true,
				new PropertyConfiguration(), null, null, false, 0L);
		Message message = new EventServerTransport().buildMessage(
				new EventAndConfiguration(new Event<>(EventType.REMINDER_STUDENT_DOCUMENTATION, new TestEventData()), this.config), session());
		PushEventListenerBean bean = new PushEventListenerBean();
		MessageService messages = service(MessageService.class);
		set(PushEventListenerBean.class.getSuperclass(), bean, "messageService", messages);
		// CDI lookups reach the same recording message service, so calls made either way land in
		// one record.
		CDI.setCDIProvider(() -> new FakeCDI(messages));

		bean.onMessage(message);

		assertEquals("getEventTypeConfiguration 7", this.calls.get(0));
		assertTrue(this.calls.get(1).startsWith("sendMessagesToClubStaffs "), this.calls.toString());
		// The first argument of the second recorded call is the event handed to the staff sender.
		Event<?> handed = (Event<?>) this.arguments.get(1)[0];
		assertEquals(EventType.REMINDER_STUDENT_DOCUMENTATION, handed.getType());
		assertTrue(handed.getData() instanceof TestEventData);
	}

	@Test
	void anEventHookRequestIsExecuted() throws Exception {
		EventHookRequest request = new EventHookRequest(null, EventType.REMINDER_STUDENT_DOCUMENTATION, null);
		Message message = new EventHookServerTransport()
				.buildMessage(new EventHookServerTransport.EventHookAndType(request, EventHookQueueType.FREQUENT), session());
		EventHookFrequentListenerBean bean = new EventHookFrequentListenerBean();
		set(EventHookFrequentListenerBean.class.getSuperclass(), bean, "integrationService", service(IntegrationService.class));

		bean.onMessage(message);

		// Exactly one call is expected. The match relies on the request's toString, because the
		// record stores the argument as a string.
		assertEquals(Collections.singletonList("executeEventHookRequest " + request), this.calls);
	}

	/**
	 * The request is parsed from JSON. The token and code must reach the DTO the invoice service
	 * registers, as export token and fiscal reference.
	 */
	@Test
	void aFiscalReferenceIsRegisteredAndARejectionIsNotRetried() throws Exception {
		FiscalReferenceRegistrationRequest request = FiscalReferenceRegistrationRequest
				.fromJsonString("{\"export_token\":\"T1\",\"ccdc_code\":\"CC-9\"}");
		Message message = new FiscalReferenceRegistrationServerTransport().buildMessage(request, session());
		InvoiceTransactionsService invoices = service(InvoiceTransactionsService.class);
		CDI.setCDIProvider(() -> new FakeCDI(invoices));

		new FiscalReferenceListenerBean().onMessage(message);

		FiscalReferenceRegistrationDTO registered = (FiscalReferenceRegistrationDTO) this.arguments.get(0)[0];
		assertEquals("T1", registered.getExportToken());
		assertEquals("CC-9", registered.getFiscalReference());

		// This service rejects every registration. The test passes only if onMessage returns
		// without throwing when it gets the same message.
		InvoiceTransactionsService refusing = (InvoiceTransactionsService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { InvoiceTransactionsService.class }, (proxy, method, args) -> {
					throw new InvalidFiscalReferenceRegistrationException("unknown document");
				});
		CDI.setCDIProvider(() -> new FakeCDI(refusing));
		new FiscalReferenceListenerBean().onMessage(message);
	}

	@Test
	void aCacheRefreshRefreshesTheScopeCacheOfThisNode() throws Exception {
		// With the recording cache bound as Scope and the singleton cleared, the only call
		// expected on that cache is refresh with ScopeCache's class name.
		CacheBinder.bind("Scope", cache());
		resetScopeCache();
		Message message = new RefreshCacheServerTransport().buildMessage(RefreshableCache.SCOPE, session());

		new CacheRefreshListenerBean().onMessage(message);

		assertEquals(Collections.singletonList("refresh " + ScopeCache.class.getName()), this.calls);
	}

	@Test
	void anInvalidationFlushesTheEntryOfABoundCacheOnly() throws Exception {
		DistributedCacheInvalidationMessageServerTransport transport = new DistributedCacheInvalidationMessageServerTransport();
		CacheBinder.bind("names", cache());

		new DistributedCacheInvalidationListenerBean().onMessage(transport.buildMessage(new DistributedCacheInvalidationMessage("names", 42), session()));
		new DistributedCacheInvalidationListenerBean().onMessage(transport.buildMessage(new DistributedCacheInvalidationMessage("unbound", 43), session()));

		assertEquals(Collections.singletonList("flush 42"), this.calls);
	}

	/** Records each call; the message service answers with {@link #config}. */
	@SuppressWarnings("unchecked")
	private <T> T service(final Class<T> type) {
		// Records the name and first argument of each call, so only methods that take arguments
		// are expected through it.
		return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			this.calls.add(method.getName() + " " + args[0]);
			this.arguments.add(args);
			return method.getName().equals("getEventTypeConfiguration") ? this.config : null;
		});
	}

	private Cache<?, ?> cache() {
		return service(Cache.class);
	}

	/**
	 * ScopeCache keeps its instance in a static AtomicReference. Nulling it means no instance
	 * carries over from an earlier test.
	 */
	private static void resetScopeCache() throws ReflectiveOperationException {
		Field instance = ScopeCache.class.getDeclaredField("INSTANCE");
		instance.setAccessible(true);
		((AtomicReference<?>) instance.get(null)).set(null);
	}

	/**
	 * Sets a field that may be private, declared on type, which may be a superclass of the
	 * target's class.
	 */
	private static void set(final Class<?> type, final Object target, final String name, final Object value) throws ReflectiveOperationException {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	/** A session whose messages keep their properties and bodies in memory. */
	private static Session session() {
		// Any Session call other than creating a message fails the test, so a transport that needs
		// more shows up at once.
		return (Session) Proxy.newProxyInstance(Session.class.getClassLoader(), new Class<?>[] { Session.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "createObjectMessage":
				return message(ObjectMessage.class);
			case "createBytesMessage":
				return message(BytesMessage.class);
			case "createMessage":
				return message(Message.class);
			default:
				throw new AssertionError("unexpected call " + method.getName());
			}
		});
	}

	/**
	 * Each message proxy owns its own property map, one-slot object body and byte buffer, so
	 * writes and later reads on that message meet. Property setters and getters of every type
	 * share the one map by name.
	 */
	private static Message message(final Class<? extends Message> type) {
		Map<String, Object> properties = new HashMap<>();
		Object[] body = new Object[1];
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		return (Message) Proxy.newProxyInstance(Message.class.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			String name = method.getName();
			if (name.endsWith("Property")) {
				// For setters the previous value that put returns is ignored, because the proxy
				// discards return values of void methods.
				return name.startsWith("set") ? properties.put((String) args[0], args[1]) : properties.get(args[0]);
			}
			switch (name) {
			case "setObject":
				body[0] = args[0];
				return null;
			case "getObject":
				return body[0];
			case "writeByte":
				bytes.write((Byte) args[0]);
				return null;
			case "writeBytes":
				// Handles both writeBytes(byte[]) and writeBytes(byte[], offset, length).
				bytes.write((byte[]) args[0], args.length > 1 ? (Integer) args[1] : 0, args.length > 1 ? (Integer) args[2] : ((byte[]) args[0]).length);
				return null;
			case "getBodyLength":
				return (long) bytes.size();
			case "readBytes":
				byte[] written = bytes.toByteArray();
				// The whole body is copied in one go, so the reader's array must be at least
				// getBodyLength long.
				System.arraycopy(written, 0, args[0], 0, written.length);
				return written.length;
			case "getJMSMessageID":
				// Every message reports the same id.
				return "ID:1";
			default:
				throw new AssertionError("unexpected call " + name);
			}
		});
	}

	/**
	 * Event data with nothing in it, so the test can check that its class survives the trip.
	 */
	static final class TestEventData extends EventData {
		private static final long serialVersionUID = 1L;

		TestEventData() {
			super(null);
		}
	}

	/** Answers ServiceLookup with the one service given. */
	private static final class FakeCDI extends CDI<Object> {

		private final Object service;

		FakeCDI(final Object service) {
			this.service = service;
		}

		@Override
		@SuppressWarnings("unchecked")
		public <U> Instance<U> select(final Class<U> type, final Annotation... qualifiers) {
			// Fails the test if a bean looks up a type that the given service does not implement.
			assertTrue(type.isInstance(this.service), type.getName());
			// The returned Instance gives the service from get and false from every other method,
			// such as isUnsatisfied.
			return (Instance<U>) Proxy.newProxyInstance(Instance.class.getClassLoader(), new Class<?>[] { Instance.class },
					(self, method, args) -> method.getName().equals("get") ? this.service : Boolean.FALSE);
		}

		@Override
		public BeanManager getBeanManager() {
			// None of the tests needs this or the other unsupported lookups, so calling them fails
			// at once.
			throw new UnsupportedOperationException();
		}

		@Override
		public Instance<Object> select(final Annotation... qualifiers) {
			throw new UnsupportedOperationException();
		}

		@Override
		public <U> Instance<U> select(final TypeLiteral<U> type, final Annotation... qualifiers) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isUnsatisfied() {
			return false;
		}

		@Override
		public boolean isAmbiguous() {
			return false;
		}

		@Override
		public void destroy(final Object instance) {
		}

		@Override
		public java.util.Iterator<Object> iterator() {
			return Collections.emptyIterator();
		}

		@Override
		public Object get() {
			return this.service;
		}
	}
}
