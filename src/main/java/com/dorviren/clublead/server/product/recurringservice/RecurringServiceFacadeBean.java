/*
 * Serves recurring services assigned to persons, and their individual prices, through a stateless
 * facade for STAFF and SYSTEM callers. Most calls go straight to RecurringServiceService. Stopping
 * a service also reads the service entity through RecurringServiceEntityService to pick the stop
 * date. Price entities are turned into RecurringServicePriceDTO by the private toDTO, which adds
 * the employee as a SimplePersonDTO.
 */
package com.dorviren.clublead.server.product.recurringservice;

import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.person.recurringservice.RecurringServiceDTO;
import com.dorviren.person.recurringservice.RecurringServiceKey;
import com.dorviren.person.recurringservice.RecurringServicePriceCreateDTO;
import com.dorviren.person.recurringservice.RecurringServicePriceDTO;
import com.dorviren.person.recurringservice.RecurringServicePriceKey;
import com.dorviren.server.person.recurringservice.RecurringServiceEntityService;
import com.dorviren.server.person.recurringservice.RecurringServicePrice;
import com.dorviren.server.person.recurringservice.RecurringServiceService;

import dk.talnotia.eclub.gl.ic.ProductPriceUpdateDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed( { "STAFF", "SYSTEM" } )
public class RecurringServiceFacadeBean implements RecurringServiceFacade
{
	private static final Logger log = LoggerFactory.getLogger( RecurringServiceFacadeBean.class );

	@EJB
	private RecurringServiceService recurringServiceService;
	@EJB
	private RecurringServiceEntityService recurringServiceEntityService;

	// Passes includeInactive unchanged to the lookup and lets the same service convert the found
	// services to DTOs.
	@Override
	public List<RecurringServiceDTO> getRecurringServices( PersonKey personKey, boolean includeInactive )
	{
		return recurringServiceService.toDTOs( recurringServiceService.getAssignedRecurringServices( personKey, includeInactive ) );
	}
	
	@Override
	public RecurringServiceDTO getRecurringService( RecurringServiceKey recurringServiceKey )
	{
		Objects.requireNonNull( recurringServiceKey, "recurringServiceKey must not be null" );
		
		return recurringServiceService.getRecurringService( recurringServiceKey );
	}
	
	// A null price from the service is not passed through: toDTO rejects it with a
	// NullPointerException.
	@Override
	public RecurringServicePriceDTO getAssignedPrice( RecurringServicePriceKey key )
	{
		return toDTO( recurringServiceService.getAssignedPrice( key ) );
	}

	@Override
	public void stopRecurringService( RecurringServiceKey recurringServiceKey )
	{
		Objects.requireNonNull( recurringServiceKey, "recurringServiceKey must not be null" );
		
		// The stop date is the date the service is billed until. If it has never been billed, the
		// Optional is empty and null is passed as the stop date. The result of find is
		// dereferenced directly, so an entity must exist for the key.
		SimpleDate stopDate = recurringServiceEntityService.find( recurringServiceKey ).getBilledUntilDate().orElse( null );
		recurringServiceService.stopRecurringService( recurringServiceKey, stopDate );
	}
	
	// The @NonNull annotations guide static null analysis only; unlike the other methods here,
	// nothing checks these arguments at run time.
	@Override
	public ProductPriceUpdateDTO getPriceUpdateInfo( @NonNull PersonKey person, @NonNull ProductKey mainProductKey )
	{
		return recurringServiceService.getRecurringServiceUpdatedPrice( person, mainProductKey );
	}

	// Maps each price entity through toDTO in the service's order; no prices gives an empty list.
	@Override
	public List<RecurringServicePriceDTO> getAssignedPrices( RecurringServiceKey recurringServiceKey )
	{
		Objects.requireNonNull( recurringServiceKey, "recurringServiceKey must not be null" );
		
		return recurringServiceService
				.getAssignedRecurringServicePrices( recurringServiceKey )
				.stream()
				.map( this::toDTO )
				.collect( Collectors.toList() );
	}
	
	@Override
	public RecurringServicePriceKey createAssignedRecurringServicePrice( RecurringServicePriceCreateDTO price )
	{
		Objects.requireNonNull( price, "price must not be null" );
		
		return recurringServiceService.createAssignedRecurringServicePrice( price );
	}

	@Override
	public void deleteIndividualPrice( RecurringServicePriceKey key )
	{
		Objects.requireNonNull( key, "key must not be null" );
		
		recurringServiceService.delete( key );
	}

	// Copies key, price, from-date and status from the entity, and resolves the employee person
	// key into a SimplePersonDTO through SimplePersonDTOFactory.
	private RecurringServicePriceDTO toDTO( RecurringServicePrice recurringServicePrice )
	{
		Objects.requireNonNull( recurringServicePrice, "recurringServicePrice must not be null" );
		
		SimplePersonDTO employee = SimplePersonDTOFactory.get( recurringServicePrice.getEmployeePersonKey() );
		return new RecurringServicePriceDTO(
				recurringServicePrice.getKey(),
				recurringServicePrice.getPrice(),
				recurringServicePrice.getFromDate(), 
				employee, 
				recurringServicePrice.getStatus() );
	}
}
