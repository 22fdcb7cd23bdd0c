/*
 * Stores a staff assignment by its staff usage key alone. Parsing rebuilds it by looking up the
 * usage through BookingStaffManagementService, cancelled ones included, then loading the person
 * for the usage's staff key. For display it shows that person's full name.
 */
package com.dorviren.clublead.server.booking.change;

import com.dorviren.clublead.server.booking.staff.BookingStaffManagementService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.person.SimplePersonStaffDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class StaffUsageBookingChangeFormatter implements BookingChangeFormatter<SimplePersonStaffDTO>
{
    private static final BookingChangeFormatter<SimplePersonStaffDTO> INSTANCE = new StaffUsageBookingChangeFormatter();
    
    private StaffUsageBookingChangeFormatter()
    {
        
    }
    
    @Override
    public String format(SimplePersonStaffDTO staff)
    {
        if(staff == null) return null;
                
        // Concatenating with "" turns the key into decimal text, e.g. 17 becomes "17".
        return staff.getStaffUsageKey() + "";
    }

    @Override
    public SimplePersonStaffDTO parse(String s, CenterInfo center)
    {
        final int key = Integer.parseInt(s);
        // The service is looked up on every parse rather than held by the shared instance.
        final BookingStaffManagementService staffService = ServiceLookup.byType(BookingStaffManagementService.class);
        // Only the staff key is taken from the usage; the person comes from
        // SimplePersonDTOFactory.
        final SimplePersonDTO person = SimplePersonDTOFactory.get(staffService.findStaffUsageIncludingCancelled(key).getStaffKey());
        
        // The parsed key is kept with the person, so format writes back the same string.
        return new SimplePersonStaffDTO(person, key);
    }
    
    @Override
    public String toDisplayString(SimplePersonStaffDTO staff, LocalizableArgumentsFormatter formatter)
    {
        return staff.getPerson().getName().getFull();
    }
    
    public static BookingChangeFormatter<SimplePersonStaffDTO> getInstance()
    {
        return INSTANCE;
    }
}
