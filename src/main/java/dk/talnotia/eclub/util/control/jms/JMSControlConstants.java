/*
 * Holds the JNDI names of the JMS topics and queues used for control requests and responses, cache
 * refresh and invalidation, events, payments and related work. It also holds the names of message
 * properties used to tag and address messages. Every member is a static string constant, and the
 * class cannot be instantiated.
 */
package dk.talnotia.eclub.util.control.jms;

public final class JMSControlConstants {

	/**
	 * The prefix of each name, topic/ or queue/, matches the kind of destination it names, so a
	 * topic name must not be looked up as a queue.
	 */
	public static final String REQUEST_TOPIC_JNDI_NAME = "topic/controlRequestTopic";
	public static final String CACHE_REFRESH_TOPIC_JNDI_NAME = "topic/cacheRefreshTopic";
	public static final String RESPONSE_QUEUE_JNDI_NAME = "queue/controlResponseQueue";
	public static final String PUSH_EVENT_QUEUE_JNDI_NAME = "queue/pushEventQueue";
	public static final String MESSAGE_EVENT_QUEUE_JNDI_NAME = "queue/messageEventQueue";
	public static final String DEFAULT_EVENT_QUEUE_JNDI_NAME = "queue/defaultEventQueue";
	public static final String EXTERNAL_SALES_QUEUE_JNDI_NAME = "queue/externalSalesQueue";
	public static final String EVENT_HOOK_QUEUE_JNDI_NAME = "queue/eventHookQueue";
	public static final String EVENT_HOOK_FREQUENT_QUEUE_JNDI_NAME = "queue/eventHookFrequentQueue";
	public static final String PAYMENT_NOTIFICATION_JNDI_NAME = "queue/paymentNotificationQueue";
	public static final String DISTRIBUTED_CACHE_INVALIDATION_JNDI_NAME = "queue/distributedCacheInvalidationQueue";
	public static final String FISCAL_REFERENCE_JNDI_NAME = "queue/fiscalReferenceQueue";
	public static final String CONFIRM_PARTICIPATION_FOR_BOOKING_PROGRAM_JNDI_NAME = "queue/confirmParticipationForBookingProgramQueue";
	public static final String EXTERNAL_EVENT_TOPIC_JNDI_NAME = "topic/externalEventTopic";
	public static final String AUTO_SHOWUP_JNDI_NAME = "queue/autoShowupQueue";

	/**
	 * Property keys rather than destinations: these name values set on a message, not the place it
	 * is sent to.
	 */
	public static final String TYPE_PROPERTY_NAME = "type";
	public static final String CLIENT_INSTANCE_PROPERTY_NAME = "clientInstance";
	public static final String NOT_CLIENT_INSTANCE_PROPERTY_NAME = "notClientInstance";
	public static final String CENTER_PROPERTY_NAME = "center";
	public static final String ALL_PROPERTY_NAME = "all";
	public static final String CLIENT_TYPE_PROPERTY_NAME = "clientType";

	/**
	 * Throws instead of staying empty, so even a reflective call cannot create an instance.
	 */
	private JMSControlConstants() {

		throw new IllegalStateException("Never invoked this constructor");
	}

}
