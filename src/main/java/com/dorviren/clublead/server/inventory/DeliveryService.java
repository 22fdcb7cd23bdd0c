/*
 * Declares the local business interface for recording deliveries, registering their payment and
 * reading them back as DTOs, each call subject to a licence check.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;

import javax.ejb.Local;

/**
 * Deliveries of products from suppliers into the inventories, and their payment.
 */
@Local
public interface DeliveryService {

	/**
	 * Returns the stored delivery with its supplier name after its lines have been booked into the
	 * inventory.
	 */
	DeliveryDTO createDelivery(CenterInfo center, CreateDeliveryDTO createDeliveryDTO) throws LicenseException, AccountBlockedException;

	/**
	 * Finds the delivery by the id in the DTO and returns it with the payment set.
	 */
	DeliveryDTO registerDeliveryPayment(RegisterDeliveryPaymentDTO dto) throws LicenseException, AccountBlockedException;

	DeliveryDTO getDelivery(FederatedIntegerKey deliveryKey) throws LicenseException;

	/** The deliveries of the scope, filtered by the arguments that are not null; only unpaid ones when asked. */
	List<DeliveryDTO> getDeliveries(Scope scope, FederatedIntegerKey supplierKey, SimpleDateInterval dateInterval,
			String invoiceNoOrderNo, boolean notPaidOnly) throws LicenseException;
}
