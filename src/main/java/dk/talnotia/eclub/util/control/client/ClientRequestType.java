/*
 * Kinds of request a client can place in a ClientRequest.
 */
package dk.talnotia.eclub.util.control.client;

public enum ClientRequestType {

	LOGOUT,
	STATUS,
	DRIVER_PROPERTY_VALUES,
	DEVICE_EVENT_LOG,
	DEVICE_COMMANDS,
	DEVICE_EXECUTE_COMMAND,
	LOG,
	TEST,
}
