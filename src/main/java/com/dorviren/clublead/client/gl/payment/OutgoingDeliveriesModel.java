/*
 * Outgoing-deliveries model that adds nothing to the shared incoming/outgoing base.
 */
package com.dorviren.clublead.client.gl.payment;

public final class OutgoingDeliveriesModel extends IncomingAndOutgoingDeliveriesModel {}
