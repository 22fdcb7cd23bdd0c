/*
 * Turns an availability period id into an Availability by fetching the period from a server facade
 * and wrapping its schedule in a ScheduleBasedAvailability. An unknown id raises
 * CannotResolveAvailabilityPeriodException.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.hardware.device.gantner.AvailabilityPeriodResolver;
import com.dorviren.clublead.hardware.device.gantner.CannotResolveAvailabilityPeriodException;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodDTO;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.Availability;
import dk.talnotia.eclub.time.ScheduleBasedAvailability;

import java.util.TimeZone;

public class ClientAvailabilityPeriodResolver implements AvailabilityPeriodResolver
{
    @Override
    public Availability resolveAvailabilityPeriodSchedule(int availabilityPeriodId) throws CannotResolveAvailabilityPeriodException
    {
        // The facade is taken per call and released in the finally block, both on return and when
        // the exception is thrown.
        AvailabilityPeriodFacade facade = FacadeFactory.getFacade(AvailabilityPeriodFacade.class, false);
        try
        {
            Optional<AvailabilityPeriodDTO> scheduleWrapper = facade.fetchAvailabilityPeriod(availabilityPeriodId);
            if (scheduleWrapper.isPresent())
            {
                // The schedule is read in the JVM's default time zone.
                TimeZone timeZone = TimeZone.getDefault();
                AvailabilityPeriodDTO dto = scheduleWrapper.get();
                return new ScheduleBasedAvailability(dto.getSchedule(), timeZone);
            }
            // An empty Optional means no such period exists, and the id is put in the exception
            // message.
            throw new CannotResolveAvailabilityPeriodException("No availability period with id " + availabilityPeriodId);
        }
        finally
        {
            FacadeFactory.releaseFacade(facade);
        }
    }
}
