/*
 * Single-method contract that supplies a default MessageAddressType for message senders.
 */
package dk.talnotia.eclub.person.messaging;

public interface DefaultSenderMessageAddressTypeProvider {
    MessageAddressType getDefaultSenderMessageAddressType();
}
