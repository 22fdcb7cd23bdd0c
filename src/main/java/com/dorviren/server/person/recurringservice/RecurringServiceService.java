/*
 * Local contract for persons' recurring services. It covers reading them and their individual
 * prices, and turning them into DTOs that carry the computed renewal date and price. It also
 * covers adding and deleting individual prices, repricing for a main product, stopping services
 * one by one or when no subscription allows them, and recording a sale. Callers usually read
 * entities first and then convert them with toDTOs.
 */
package com.dorviren.server.person.recurringservice;

import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.person.recurringservice.RecurringServiceDTO;
import com.dorviren.person.recurringservice.RecurringServiceKey;
import com.dorviren.person.recurringservice.RecurringServicePriceCreateDTO;
import com.dorviren.person.recurringservice.RecurringServicePriceKey;

import dk.talnotia.eclub.gl.ic.ProductPriceUpdateDTO;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.gl.ic.RecurringServiceProductInfoTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

import javax.ejb.Local;

/**
 * The recurring services assigned to persons: their prices, repricing and stopping.
 */
@Local
public interface RecurringServiceService {

	/** The person's recurring services, with the stopped ones when includeInactive is set. */
	List<RecurringService> getAssignedRecurringServices(PersonKey personKey, boolean includeInactive);

	/**
	 * One DTO per service, in the same order, each with its renewal date and price worked out.
	 */
	List<RecurringServiceDTO> toDTOs(List<RecurringService> recurringServices);

	/**
	 * Fails with EJBException when the key names no service.
	 */
	RecurringServiceDTO getRecurringService(RecurringServiceKey recurringServiceKey);

	/**
	 * The individual price with the key; fails with EJBException when there is none.
	 */
	RecurringServicePrice getAssignedPrice(RecurringServicePriceKey key);

	/** Stops the service as of the stop date (null: at once). */
	void stopRecurringService(RecurringServiceKey recurringServiceKey, SimpleDate stopDate);

	/** The old and new price the person's recurring service would get with the main product. */
	ProductPriceUpdateDTO getRecurringServiceUpdatedPrice(PersonKey person, ProductKey mainProductKey);

	/** Reprices the person's recurring services for the main product. */
	void updatePrice(PersonKey person, ProductKey mainProductKey);

	/**
	 * The service's individual prices, ordered by from date, then id.
	 */
	List<RecurringServicePrice> getAssignedRecurringServicePrices(RecurringServiceKey recurringServiceKey);

	/**
	 * Adds a pending individual price; refused with EJBException unless the service's status is
	 * deductible.
	 */
	RecurringServicePriceKey createAssignedRecurringServicePrice(RecurringServicePriceCreateDTO price);

	/** Deletes the individual price. */
	void delete(RecurringServicePriceKey key);

	/** Stops the person's recurring services that no main product of the person allows any more. */
	void stopRecurringServicesNotApplicable(PersonKey personKey);

	/** As {@link #stopRecurringServicesNotApplicable(PersonKey)}, stopping them as of the date. */
	void stopRecurringServicesNotApplicable(PersonKey personKey, SimpleDate stopDate);

	/**
	 * The recurring service a sold recurring service product line makes for the person in the center (or, for a line
	 * that activates a pending one, that service activated); see {@link RecurringServiceSalesInterface}.
	 */
	RecurringServiceKey sell(PersonKey personKey, CenterKey centerKey, RecurringServiceProductInfoTO productInfo);
}
