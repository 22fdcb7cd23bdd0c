package com.dorviren.server.person.recurringservice;

import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.person.recurringservice.RecurringServiceDTO;
import com.dorviren.person.recurringservice.RecurringServiceKey;
import com.dorviren.person.recurringservice.RecurringServicePriceCreateDTO;
import com.dorviren.person.recurringservice.RecurringServicePriceKey;

import dk.talnotia.eclub.gl.ic.ProductPriceUpdateDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean for {@link RecurringServiceService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class RecurringServiceServiceBean implements RecurringServiceService {

	@Override
	public List<RecurringService> getAssignedRecurringServices(PersonKey personKey, boolean includeInactive) {
		throw new EJBException("RecurringServiceService.getAssignedRecurringServices is not written yet");
	}

	@Override
	public List<RecurringServiceDTO> toDTOs(List<RecurringService> recurringServices) {
		throw new EJBException("RecurringServiceService.toDTOs is not written yet");
	}

	@Override
	public RecurringServiceDTO getRecurringService(RecurringServiceKey recurringServiceKey) {
		throw new EJBException("RecurringServiceService.getRecurringService is not written yet");
	}

	@Override
	public RecurringServicePrice getAssignedPrice(RecurringServicePriceKey key) {
		throw new EJBException("RecurringServiceService.getAssignedPrice is not written yet");
	}

	@Override
	public void stopRecurringService(RecurringServiceKey recurringServiceKey, SimpleDate stopDate) {
		throw new EJBException("RecurringServiceService.stopRecurringService is not written yet");
	}

	@Override
	public ProductPriceUpdateDTO getRecurringServiceUpdatedPrice(PersonKey person, ProductKey mainProductKey) {
		throw new EJBException("RecurringServiceService.getRecurringServiceUpdatedPrice is not written yet");
	}

	@Override
	public void updatePrice(PersonKey person, ProductKey mainProductKey) {
		throw new EJBException("RecurringServiceService.updatePrice is not written yet");
	}

	@Override
	public List<RecurringServicePrice> getAssignedRecurringServicePrices(RecurringServiceKey recurringServiceKey) {
		throw new EJBException("RecurringServiceService.getAssignedRecurringServicePrices is not written yet");
	}

	@Override
	public RecurringServicePriceKey createAssignedRecurringServicePrice(RecurringServicePriceCreateDTO price) {
		throw new EJBException("RecurringServiceService.createAssignedRecurringServicePrice is not written yet");
	}

	@Override
	public void delete(RecurringServicePriceKey key) {
		throw new EJBException("RecurringServiceService.delete is not written yet");
	}

	@Override
	public void stopRecurringServicesNotApplicable(PersonKey personKey) {
		throw new EJBException("RecurringServiceService.stopRecurringServicesNotApplicable is not written yet");
	}

	@Override
	public void stopRecurringServicesNotApplicable(PersonKey personKey, SimpleDate stopDate) {
		throw new EJBException("RecurringServiceService.stopRecurringServicesNotApplicable is not written yet");
	}

}
