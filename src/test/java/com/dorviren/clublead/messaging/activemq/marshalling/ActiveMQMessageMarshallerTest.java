/*
 * Checks the marshaller round trip. A gate control request that is marshalled and then
 * unmarshalled comes back with its type and salutation. An object of a class outside those that
 * messages carry is refused with IllegalArgumentException.
 */
package com.dorviren.clublead.messaging.activemq.marshalling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.base.usage.GateControlData;
import com.dorviren.clublead.server.base.usage.ServerGateCommand;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.control.ControlRecipientFactory;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.control.server.ServerRequestType;

import org.apache.commons.lang.mutable.MutableInt;
import org.junit.jupiter.api.Test;

class ActiveMQMessageMarshallerTest {

	/**
	 * JUnit creates a new test instance for each test method, so each test gets its own
	 * marshaller.
	 */
	private final ActiveMQMessageMarshaller marshaller = new ActiveMQMessageMarshaller();

	@Test
	void aControlRequestReadsBackAsSent() {
		// The request nests Guava Optional values, so reading the salutation back also shows that
		// those survive the round trip.
		ServerRequest sent = new ServerRequest(ControlRecipientFactory.getAll(), ServerRequestType.GATE,
				new GateControlData(3, "1", new ServerGateCommand("C1", true, null, Optional.of("Hello"), null, Optional.absent())));

		ServerRequest read = (ServerRequest) marshaller.unmarshall(marshaller.marshall(sent));

		assertEquals(ServerRequestType.GATE, read.getType());
		assertEquals(Optional.of("Hello"), ((GateControlData) read.getData()).getCommand().getSalutation());
	}

	@Test
	void anObjectOfAClassNoMessageCarriesIsNotRead() {
		// MutableInt comes from Commons Lang, whose classes the test expects unmarshall to refuse.
		assertThrows(IllegalArgumentException.class, () -> marshaller.unmarshall(marshaller.marshall(new MutableInt(1))));
	}
}
