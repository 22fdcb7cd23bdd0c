/*
 * Pairs a booking with the friends booked on it. The friend list starts empty and grows only
 * through addFriend, and getBookingKey reads its key from the wrapped booking.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.BookingDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SocialBookingDTO implements Serializable
{
    private final BookingDTO bookingDTO;
    private final List<SimplePersonDTO> bookedFriendsList;
    
    public BookingDTO getBookingDTO(){
        return bookingDTO;
    }
    
    public List<SimplePersonDTO> getBookedFriendsList(){
        return bookedFriendsList;
    }
    
    /**
     * Delegates to the wrapped booking, so a null booking makes this throw NullPointerException.
     */
    public FederatedIntegerKey getBookingKey(){
        return bookingDTO.getBookingKey();
    }
    
    public SocialBookingDTO(BookingDTO bookingDTO){
        this.bookingDTO = bookingDTO;
        bookedFriendsList = new ArrayList<>();
    }
    
    /**
     * Adds without a duplicate check, so a friend added twice appears twice in the list.
     */
    public void addFriend(SimplePersonDTO friend){
        bookedFriendsList.add(friend);
    }
}
