/*
 * Carries out the recurring service operations on JPA. Services and their prices are read through
 * named queries and the entity lookup bean. Every outward figure goes through toDTO, which derives
 * the renewal date and the price in force on it. Every stop passes through the private stop, which
 * checks the status and picks cancelled, active or ended. Repricing and stopping for subscriptions
 * start from the running services (deductible, with no stop date) and filter them by the
 * definitions the product service allows.
 */
package com.dorviren.server.person.recurringservice;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductDefinitionDTO;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductService;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.person.recurringservice.RecurringServiceDTO;
import com.dorviren.person.recurringservice.RecurringServiceKey;
import com.dorviren.person.recurringservice.RecurringServicePriceCreateDTO;
import com.dorviren.person.recurringservice.RecurringServicePriceKey;
import com.dorviren.product.recurringservice.RecurringServiceStatus;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.RecurringServiceProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductPriceUpdateDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Session bean for {@link RecurringServiceService}: the recurring services assigned to a person
 * ({@link RecurringServiceEntity}) and their individual prices ({@link RecurringServicePriceEntity}).
 * <p>
 * A service is renewed the day after the last day it has been billed for, or on its start date while it has not been
 * billed; its renewal price is the individual price in force on that day (the one with the latest from date not after
 * it), else the price it was sold at. Stopping a service that has not started cancels it; stopping a running one ends
 * it as of the stop date (it stays active, with its stop date, while that date is still to come). Repricing for a
 * main product concerns the running services the main product allows; their new price is the one the person pays
 * for the service's product now, as a recurring service selection for the person prices it, from the renewal date on.
 * A sold recurring service product line makes the service ({@link #sell}).
 */
@Stateless
public class RecurringServiceServiceBean implements RecurringServiceService {

	/**
	 * Uses the same persistence unit as the lookup bean; sell and stop change entities that bean
	 * returns without calling merge.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private RecurringServiceEntityService recurringServiceEntityService;

	@EJB
	private RecurringServiceProductService recurringServiceProductService;

	@EJB
	private SubscriptionService subscriptionService;

	@EJB
	private ProductService productService;

	@Override
	public List<RecurringService> getAssignedRecurringServices(PersonKey personKey, boolean includeInactive) {
		List<RecurringService> result = new ArrayList<>();
		for (RecurringServiceEntity service : em.createNamedQuery(RecurringServiceEntity.FIND_BY_PERSON, RecurringServiceEntity.class)
				.setParameter(1, personKey.getCenter()).setParameter(2, personKey.getId()).getResultList()) {
			// Without includeInactive, only services with a deductible status are kept. The query
			// order (start date, id) is preserved.
			if (includeInactive || service.getStatus().isDeductible()) {
				result.add(service);
			}
		}
		return result;
	}

	@Override
	public List<RecurringServiceDTO> toDTOs(List<RecurringService> recurringServices) {
		List<RecurringServiceDTO> result = new ArrayList<>();
		for (RecurringService service : recurringServices) {
			result.add(toDTO(service));
		}
		return result;
	}

	@Override
	public RecurringServiceDTO getRecurringService(RecurringServiceKey recurringServiceKey) {
		return toDTO(recurringServiceEntityService.find(recurringServiceKey));
	}

	@Override
	public RecurringServicePrice getAssignedPrice(RecurringServicePriceKey key) {
		RecurringServicePriceEntity price = em.find(RecurringServicePriceEntity.class, key.getKey().getId());
		if (price == null) {
			throw new EJBException("No recurring service price " + key);
		}
		return price;
	}

	/**
	 * A service that has not started is cancelled as of its start date; a running one stops as of the date (null: its
	 * start date, as the client shows a service not billed yet) and has ended once that date is not in the future.
	 */
	@Override
	public void stopRecurringService(RecurringServiceKey recurringServiceKey, SimpleDate stopDate) {
		// Throws EJBException when the service is missing or its status is not deductible.
		stop(recurringServiceEntityService.find(recurringServiceKey), stopDate);
	}

	/** The first of the person's running services the main product allows: its renewal price and its price now. */
	@Override
	public ProductPriceUpdateDTO getRecurringServiceUpdatedPrice(PersonKey person, ProductKey mainProductKey) {
		// Applicable services are running ones, so a service that already has a stop date is never
		// offered for repricing.
		List<RecurringService> applicable = getApplicable(person, mainProductKey);
		if (applicable.isEmpty()) {
			// The client asks for no price confirmation when there is nothing to reprice
			return null;
		}
		// Only the first service in start date, then id, order is previewed, even when several
		// would change; updatePrice handles them all.
		RecurringServiceDTO dto = toDTO(applicable.get(0));
		// The old figure is the renewal price with individual prices applied; the new one is
		// today's customer price. Both refer to the renewal date.
		return new ProductPriceUpdateDTO(dto.getRenewalPrice(), getPriceNow(person, applicable.get(0)), dto.getRenewalDate(), dto.getName());
	}

	/** Each running service the main product allows gets its price now as an individual price from its renewal date on. */
	@Override
	public void updatePrice(PersonKey person, ProductKey mainProductKey) {
		for (RecurringService service : getApplicable(person, mainProductKey)) {
			BigDecimal price = getPriceNow(person, service);
			RecurringServiceDTO dto = toDTO(service);
			// compareTo ignores scale, so 100.0 against 100.00 adds no row. Only a real change
			// creates a price from the renewal date.
			if (price.compareTo(dto.getRenewalPrice()) != 0) {
				// Goes through the public method, so the caller must be a user the security
				// checker knows, and the new row is pending.
				createAssignedRecurringServicePrice(new RecurringServicePriceCreateDTO(service.getKey(), price, dto.getRenewalDate()));
			}
		}
	}

	@Override
	public List<RecurringServicePrice> getAssignedRecurringServicePrices(RecurringServiceKey recurringServiceKey) {
		// Copied into a new list typed by the interface.
		return new ArrayList<RecurringServicePrice>(getPrices(recurringServiceKey));
	}

	/** Only a service that is (or will be) billed takes a new price; the calling employee is its author. */
	@Override
	public RecurringServicePriceKey createAssignedRecurringServicePrice(RecurringServicePriceCreateDTO price) {
		RecurringService service = recurringServiceEntityService.find(price.getRecurringServiceKey());
		// Nothing checks the from date against existing prices, so several prices may share a day;
		// the later id then wins in toDTO.
		if (!service.getStatus().isDeductible()) {
			throw new EJBException("Recurring service " + service.getKey() + " is " + service.getStatus() + ": it takes no new price");
		}
		// The author is the calling user, never a value taken from the DTO.
		PersonKey employee = PersonKey.of(SecurityUtil.getSecurityChecker().getCallerPersonKey());
		RecurringServicePriceEntity entity = new RecurringServicePriceEntity(service.getKey(), price.getPrice(), price.getFromDate(), employee);
		em.persist(entity);
		return entity.getKey();
	}

	/** Only a price that no billed period has used yet can be deleted. */
	@Override
	public void delete(RecurringServicePriceKey key) {
		RecurringServicePrice price = getAssignedPrice(key);
		// Applied is the only status that blocks deletion here.
		if (price.getStatus().isApplied()) {
			throw new EJBException("Recurring service price " + key + " has been applied and cannot be deleted");
		}
		// The price is the managed entity that em.find returned, so remove needs no merge.
		em.remove(price);
	}

	/** Each service stops as of the last day it has been billed for, as a stop from the client does. */
	@Override
	public void stopRecurringServicesNotApplicable(PersonKey personKey) {
		for (RecurringService service : getNotApplicable(personKey)) {
			// A service never billed passes null, which stop turns into its start date. Example: a
			// service billed until the 31st stops on the 31st, and ends if that day is not after
			// today.
			stop(service, service.getBilledUntilDate().orElse(null));
		}
	}

	@Override
	public void stopRecurringServicesNotApplicable(PersonKey personKey, SimpleDate stopDate) {
		for (RecurringService service : getNotApplicable(personKey)) {
			// Every not-applicable service gets the same date; a null date stops each one on its
			// start date.
			stop(service, stopDate);
		}
	}

	/**
	 * A line activating a pending service makes it active, billed until the line's date at its renewal price. Else a new
	 * service of the definition starts on the line's start date at its renewal price (pending while that date is to come),
	 * with the line's billed-until and stop dates; the service it replaces stops the day before.
	 */
	@Override
	public RecurringServiceKey sell(PersonKey personKey, CenterKey centerKey, RecurringServiceProductInfoTO productInfo) {
		// A line naming a pending service changes that service and creates nothing.
		if (productInfo.getPendingRecurringServiceKey().isPresent()) {
			RecurringServiceEntity pending = (RecurringServiceEntity) recurringServiceEntityService.find(productInfo.getPendingRecurringServiceKey().get());
			// Such a line must carry a billed-until date: get on an empty Optional throws
			// NoSuchElementException.
			pending.activate(productInfo.getBilledUntilDate().get(), productInfo.getRenewalPrice());
			return pending.getKey();
		}
		SimpleDate start = productInfo.getStartDate();
		// The start is compared with today in the sale's center. A start tomorrow gives
		// PENDING_ACTIVATION; a start today or earlier gives ACTIVE.
		RecurringServiceEntity service = new RecurringServiceEntity(personKey, centerKey, productInfo.getDefinitionKey(), productInfo.getRenewalPrice(), start,
				productInfo.getBilledUntilDate().orElse(null), productInfo.getStopDate().orElse(null),
				start.after(SimpleDate.getToday(centerKey)) ? RecurringServiceStatus.PENDING_ACTIVATION : RecurringServiceStatus.ACTIVE);
		em.persist(service);
		if (productInfo.getOriginalRecurringServiceKey().isPresent()) {
			// The replaced service ends the day before the new one starts. Example: a new start on
			// the 10th stops it on the 9th, ended if the 9th is not after today. A pending
			// original is cancelled instead, and a non-deductible one makes the sale fail with
			// EJBException.
			stop(recurringServiceEntityService.find(productInfo.getOriginalRecurringServiceKey().get()), start.getPreviousDay());
		}
		return service.getKey();
	}

	private void stop(RecurringService service, SimpleDate stopDate) {
		// This check applies to every stop path, including stopping a replaced service during a
		// sale.
		if (!service.getStatus().isDeductible()) {
			throw new EJBException("Recurring service " + service.getKey() + " is " + service.getStatus() + " and cannot be stopped");
		}
		if (service.getStatus().isPendingActivation()) {
			// The given date is ignored: a service that never started is cancelled as of its own
			// start date.
			service.stop(service.getStartDate(), RecurringServiceStatus.CANCELLED);
			return;
		}
		// Null stands for a service never billed, which is stopped as of its start date.
		SimpleDate stop = stopDate == null ? service.getStartDate() : stopDate;
		// Today is taken in the service's center. Example: if today is the 10th, a stop on the
		// 15th keeps the service ACTIVE with that stop date. A stop on the 10th or earlier makes
		// it ENDED.
		service.stop(stop, stop.after(SimpleDate.getToday(service.getCenterKey())) ? RecurringServiceStatus.ACTIVE : RecurringServiceStatus.ENDED);
	}

	/** The person's services that are billed and not stopped yet. */
	private List<RecurringService> getRunningServices(PersonKey personKey) {
		List<RecurringService> result = new ArrayList<>();
		for (RecurringService service : getAssignedRecurringServices(personKey, false)) {
			// A service with any stop date, even one still to come, is left out.
			if (!service.getStopDate().isPresent()) {
				result.add(service);
			}
		}
		return result;
	}

	/** The person's running services whose product the main product allows. */
	private List<RecurringService> getApplicable(PersonKey personKey, ProductKey mainProductKey) {
		List<RecurringService> running = getRunningServices(personKey);
		// Skips the product lookup when there is nothing to filter.
		if (running.isEmpty()) {
			return running;
		}
		Set<RecurringServiceDefinitionKey> applicable = new HashSet<>();
		// Collects the definitions the main product allows for this person; a set keeps the
		// membership tests below cheap.
		for (RecurringServiceProductDefinitionDTO product : recurringServiceProductService.getApplicableProducts(mainProductKey, personKey)) {
			applicable.add(product.getDefinitionKey());
		}
		List<RecurringService> result = new ArrayList<>();
		for (RecurringService service : running) {
			if (applicable.contains(service.getDefinitionKey())) {
				result.add(service);
			}
		}
		return result;
	}

	/** The price the person pays for the service's product in its center now, as a recurring service selection prices it. */
	private BigDecimal getPriceNow(PersonKey person, RecurringService service) {
		// The service's definition, in its center's scope, gives the product's global id, and that
		// id finds the product sold in that center.
		String globalId = recurringServiceProductService.getRecurringServiceProduct(service.getDefinitionKey(), service.getCenterKey().getScopeKey())
				.getDefinitionData().getDefinitionData().getGlobalID();
		Product product = productService.get(globalId, service.getCenterKey());
		// Priced with a null campaign code; the customer price of the result is the price now.
		return ProductPriceUtil.getPriceForPersonWithCampaignCode(person.toFederatedIntegerKey(), product.getSimpleDTO(), null).getCustomerPrice();
	}

	/** The person's running services whose product no main product (subscription) of the person allows. */
	private List<RecurringService> getNotApplicable(PersonKey personKey) {
		List<RecurringService> running = getRunningServices(personKey);
		if (running.isEmpty()) {
			return running;
		}
		Set<RecurringServiceDefinitionKey> applicable = new HashSet<>();
		// Allowed definitions are collected over all the person's subscriptions. A person with
		// none allows nothing, so every running service is returned.
		for (dk.talnotia.eclub.subscription.Subscription subscription : subscriptionService.getSubscriptionsForPerson(personKey, false)) {
			ProductKey mainProduct = ProductKey.fromFederatedIntegerKey(subscription.getSubscriptionType().getKey());
			for (RecurringServiceProductDefinitionDTO product : recurringServiceProductService.getApplicableProducts(mainProduct, personKey)) {
				applicable.add(product.getDefinitionKey());
			}
		}
		List<RecurringService> result = new ArrayList<>();
		for (RecurringService service : running) {
			if (!applicable.contains(service.getDefinitionKey())) {
				result.add(service);
			}
		}
		return result;
	}

	private List<RecurringServicePriceEntity> getPrices(RecurringServiceKey recurringServiceKey) {
		return em.createNamedQuery(RecurringServicePriceEntity.FIND_BY_RECURRING_SERVICE, RecurringServicePriceEntity.class)
				.setParameter(1, recurringServiceKey.getKey().getId()).getResultList();
	}

	private RecurringServiceDTO toDTO(RecurringService service) {
		RecurringServiceProductDefinitionDTO product = recurringServiceProductService.getRecurringServiceProduct(service.getDefinitionKey(),
				service.getCenterKey().getScopeKey());
		// Example: a service billed until the 31st renews on the 1st; one never billed renews on
		// its start date.
		SimpleDate renewalDate = service.getBilledUntilDate().map(billed -> billed.add(TimeUnit.DAY, 1)).orElse(service.getStartDate());
		BigDecimal renewalPrice = service.getPrice();
		for (RecurringServicePriceEntity price : getPrices(service.getKey())) {
			// ordered by from date: the last one not after the renewal date is in force
			if (!price.getFromDate().after(renewalDate)) {
				// Every row counts whatever its status. Example: sold at 100, with prices of 90
				// from the 1st and 80 from the 20th: a renewal on the 15th gives 90, and one on
				// the 20th gives 80.
				renewalPrice = price.getPrice();
			}
		}
		// The name shown is the product's override name; the frequency comes from the definition
		// data.
		return new RecurringServiceDTO(service.getKey(), product.getOverrideData().getName(), service.getCenterKey(), service.getStatus(),
				service.getStartDate(), service.getStopDate().orElse(null), service.getBilledUntilDate().orElse(null), renewalPrice, renewalDate,
				product.getDefinitionData().getRecurrenceFrequency());
	}
}
