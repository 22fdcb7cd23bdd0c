package com.dorviren.clublead.client.gl.payment;

/**
 * Holds the {@link IncomingAndOutgoingDeliveriesModel} model linked to its view and controller.
 *
 */
public final class IncomingDeliveriesModel extends IncomingAndOutgoingDeliveriesModel {}
