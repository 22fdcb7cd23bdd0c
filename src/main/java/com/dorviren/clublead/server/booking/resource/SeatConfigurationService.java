/*
 * Declares the local EJB contract for seats within a resource. It covers creating single seats or
 * whole generated layouts, editing, deleting, looking seats up by id, reference, booking or
 * coordinates, moving a seat between maintenance and ready, and copying a layout between
 * resources.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.core.entities.Seat;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SeatConfigurationService {
	
	/**
	 * Places one seat at x, y in the given resource; the flag marks it as the default seat.
	 */
	Seat create(String reference, FederatedIntegerKey resourceKey, float x, float y, boolean flagAsDefaultSeat) throws ClientException;

	/**
	 * Generates a whole layout from a row count, price rule id and variant rather than seat by
	 * seat.
	 */
	void createSeatConfiguration(int numberOfRows, int priceRuleId, SeatConfigurationVariant seatConfigurationVariant, FederatedIntegerKey resourceKey) throws ClientException;

	Seat edit(int id, String reference, float x, float y) throws SeatWithReferenceAlreadyExists;

	/**
	 * The single-seat delete takes a flag for checking references; the batch delete below has no
	 * such flag.
	 */
	void delete(int id, boolean checkRefereced) throws ClientException;

	void delete(List<Integer> ids) throws ClientException;

	List<Seat> getAllSeatsInResource(FederatedIntegerKey resourceKey);

	Seat getSeatFromReferenceAndResource(String reference, FederatedIntegerKey resourceKey) throws ClientException;

	Integer getSeatIdFromReferenceAndBooking(String reference, FederatedIntegerKey bookingKey) throws ClientException;

	Seat getSeat(Integer id);

	Seat getSeatAt(float x, float y, FederatedIntegerKey resourceKey);

	/**
	 * Returns bookings, unlike readySeat, which returns nothing.
	 */
	List<Booking> maintenanceSeat(int seatId) throws ClientException;

	void readySeat(int seatId) throws ClientException;

	/**
	 * Works from a source resource's key to a target resource's key.
	 */
	void copySeatConfiguration(FederatedIntegerKey sourceResourceKey, FederatedIntegerKey targetResourceKey) throws ClientException;

}
