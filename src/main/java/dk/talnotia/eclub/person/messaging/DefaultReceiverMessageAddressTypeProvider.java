/*
 * Single-method contract that supplies a default MessageAddressType for message receivers.
 */
package dk.talnotia.eclub.person.messaging;

public interface DefaultReceiverMessageAddressTypeProvider {
	MessageAddressType getDefaultReceiverMessageAddressType();
}
