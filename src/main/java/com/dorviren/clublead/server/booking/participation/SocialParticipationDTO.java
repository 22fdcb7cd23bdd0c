/*
 * Pairs a participation with a list of booked friends. The list starts empty and is filled one
 * friend at a time through addFriend. hasBookedFriends reports whether any were added, and
 * getBookingKey reads the booking id from the wrapped participation.
 */
package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SocialParticipationDTO implements Serializable 
{

    private static final Logger log = LoggerFactory.getLogger(SocialParticipationDTO.class);

    private ParticipationDTO participationDTO;
    private List<SimplePersonDTO> bookedFriendsList;
    
    public ParticipationDTO getParticipationDTO(){
        return participationDTO;
    }
    
    public List<SimplePersonDTO> getBookedFriendsList(){
        return bookedFriendsList;
    }
    
    /**
     * Reads the key from the participation's booking id, so a null participation makes this throw
     * NullPointerException.
     */
    public FederatedIntegerKey getBookingKey(){
        return participationDTO.getBookingId();
    }
    
    public SocialParticipationDTO(ParticipationDTO participationDTO){
        this.participationDTO = participationDTO;
        bookedFriendsList = new ArrayList<>();
    }
    
    /**
     * Adds without a duplicate check, so adding the same friend twice lists it twice.
     */
    public void addFriend(SimplePersonDTO friend){
        bookedFriendsList.add(friend);
    }
    
    /**
     * Returns false for a fresh instance and true once at least one friend has been added.
     */
    public boolean hasBookedFriends(){
        return (bookedFriendsList.size() != 0);
    }
    

}
