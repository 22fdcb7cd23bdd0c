/*
 * Stateless facade for seat layout on a bookable resource. It checks for position clashes itself,
 * then hands creation, editing, deletion, maintenance and copying to SeatConfigurationService.
 * Seat entities coming back from the service are turned into SeatDTOs holding id, reference,
 * resource key, coordinates and status. The maintenance and ready operations get a longer
 * transaction timeout, because the service may reach into bookings for the seat.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingService;
import com.dorviren.clublead.server.core.entities.Seat;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.jboss.ejb3.annotation.TransactionTimeout;

@Stateless
public class SeatConfigurationFacadeBean extends FacadeBeanBase implements SeatConfigurationFacade
{

	@EJB
	SeatConfigurationService seatService;

    @EJB
    BookingService bookingService;
    
	@Override
	public SeatDTO createSeat(String reference, FederatedIntegerKey resourceKey, float x, float y) throws ClientException
	{
        // The resource is read from ResourceCache, not from the database. The instructor position
        // is only checked when an instructor X is set, and the coordinates must be exactly equal,
        // so a seat placed a fraction away is accepted.
        ResourceDTO resource = ResourceCache.getInstance().get(resourceKey);
        if (resource.getInstructorX() != null && resource.getInstructorX() == x && resource.getInstructorY() == y)
            throw new InstructorAndSeatOverlapException();
        
		// Any seat that getSeatAt returns for this position and resource blocks creation.
		Seat seatAt = seatService.getSeatAt(x, y, resourceKey);

		if (seatAt != null)
		{
			throw new SeveralSeatsOverlapException();
		}
		
		Seat seat = seatService.create(reference, resourceKey, x, y, true);
		
		// The DTO is built from the persisted seat, not from the arguments, so it carries the id
		// and status the service assigned.
		SeatDTO seatDTO = new SeatDTO(seat.getId(), seat.getReference(), seat.getResourceKey(), seat.getX(), seat.getY(), seat.getStatus());
		
		return seatDTO;
	}
	
	@Override
	public void createSeatConfiguration(int seatNb, int rowNb, SeatConfigurationVariant variant, FederatedIntegerKey resourceKey) throws ClientException
	{
		seatService.createSeatConfiguration(seatNb, rowNb, variant, resourceKey);
	}
	
	@Override
	public SeatDTO changeSeat(int id, String newReference, float x, float y) throws ClientException
	{
		Seat seat = seatService.getSeat(id);
		
		Seat seatAt = seatService.getSeatAt(x, y, seat.getResourceKey());
		
		// A match on the seat's own id is allowed, so changing only the reference while keeping
		// the same coordinates succeeds.
		if (seatAt != null && seatAt.getId() != id)
		{
			throw new SeveralSeatsOverlapException();
		}
		
		seat = seatService.edit(id, newReference, x, y);
		
		SeatDTO seatDTO = new SeatDTO(seat.getId(), seat.getReference(), seat.getResourceKey(), seat.getX(), seat.getY(), seat.getStatus());
		
		return seatDTO;
	}
	
	@FlushControl
	@Override
	public List<SeatDTO> getAllSeatsInResource(FederatedIntegerKey resourceKey)
	{
		List<Seat> seats = seatService.getAllSeatsInResource(resourceKey);
		
		List<SeatDTO> result = new ArrayList<SeatDTO>();
		
		for (Seat seat : seats)
		{
			result.add(new SeatDTO(seat.getId(), seat.getReference(), seat.getResourceKey(), seat.getX(), seat.getY(), seat.getStatus()));
		}
		
		return result;
	}
	
	@Override
	public void deleteSeat(SeatDTO seat) throws ClientException
	{
		// The single-seat delete passes true, while deleteAll uses the list overload, which takes
		// no flag.
		seatService.delete(seat.getId(), true);
	}
	
	@Override
	public void deleteAll(List<SeatDTO> selectedSeats) throws ClientException
	{	
		// Ids are gathered first so the whole selection goes to the service in one call.
		List<Integer> seatIds = new ArrayList<Integer>();
		
		for (SeatDTO seat : selectedSeats)
		{
			seatIds.add(seat.getId());
		}
		
		seatService.delete(seatIds);
	}
	
    /**
     * 60 * 20 gives 1200 seconds, a 20-minute transaction limit, for the service's maintenance
     * work.
     */
    @TransactionTimeout(60 * 20)
    @Override
    public List<String> maintenanceSeat(SeatDTO seatDTO) throws ClientException
    {
        List<Booking> bookings = seatService.maintenanceSeat(seatDTO.getId());

        List<String> result = new ArrayList<String>();
        for (Booking booking : bookings)
        {
            // Each affected booking becomes one line: its name, then its start date and start time
            // in parentheses, separated by " - ".
            result.add(booking.getName() + " (" + booking.getStartDate() + " - " + booking.getStartTime() + ")");
        }
        
        return result;
    }

    @TransactionTimeout(60 * 20)
    @Override
    public void readySeat(SeatDTO seatDTO) throws ClientException
    {
        seatService.readySeat(seatDTO.getId());
    }
    
    @Override
    public void copySeatConfiguration(ResourceDTO resource, ResourceDTO fromResource) throws ClientException
    {
        // The order is target resource first and source resource second, the reverse of this
        // method's own parameter order.
        seatService.copySeatConfiguration(resource.getKey(), fromResource.getKey());
    }
}
