/*
 * Kinds of request the server can send, each marked with whether the sender expects a reply.
 */
package dk.talnotia.eclub.util.control.server;

public enum ServerRequestType {
	REINITIALIZE(false),
	SHUTDOWN(false),
	LOGOUT(false),
	PING(true),
	DRIVER_PROPERTY_VALUES(true),
	DEVICE_EVENT_LOG(true),
	DEVICE_COMMANDS(true),
	DEVICE_EXECUTE_COMMAND(false),
	DEVICE_CONTROL(false),
	LOG(true),
	UIEVENT_LOG(true),
	ROLES_CHANGE(false),
	CLEAR_CACHE(false),
	GATE(false),
	CHECK_IN(false),
	CHECK_OUT(false),
	CENTER_CAPACITY_INFO(false),
	USAGE(false),
	ACCESS_POINT_CONFIGURATION(false),
	EXCHANGED_FILE_PROGRESS(true),
	REPORT_PROGRESS(true),
	EXTRACT_PROGRESS(true),
	CASH_REGISTER_STATE(false),
	BOOKING_CHANGE(false),
	RESTART(false),
	EXTERNAL_PAYMENT_TRANSACTION(false),
	REMOTE_VENDING(false),
	PING_CLIENT(false);

	private final boolean responseRequired;

	ServerRequestType(boolean responseRequired) {

		this.responseRequired = responseRequired;
	}

	public boolean isResponseRequired() {

		return responseRequired;
	}

	/**
	 * Defined as the negation of responseRequired, so each kind is exactly one of the two. For
	 * example, PING needs a response and is not transactional, while CLEAR_CACHE is the reverse.
	 */
	public boolean isTransactional() {

		return !responseRequired;
	}

}
