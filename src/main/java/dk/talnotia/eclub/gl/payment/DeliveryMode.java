/*
 * Two fixed delivery directions, outgoing with id 1 and incoming with id 2. The private
 * constructor stops any other instance being made outside this class.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Type;

public class DeliveryMode extends Type<DeliveryMode>{
	
	public static final DeliveryMode OUTGOING = new DeliveryMode(1,"outgoing");
	public static final DeliveryMode INCOMING = new DeliveryMode(2,"incoming");
	
	private DeliveryMode(int id, String name) {
		super(id, name, name);
	}

}
