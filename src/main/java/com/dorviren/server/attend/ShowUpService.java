package com.dorviren.server.attend;

import com.dorviren.clublead.server.booking.participation.Participation;

import dk.talnotia.eclub.util.ClientException;

import javax.ejb.Local;

/**
 * Registers that a participant showed up for the booking of a participation.
 */
@Local
public interface ShowUpService {

    /** Marks the participation as shown up (using the privilege it needs at show-up, when any). */
    void showUp(Participation participation) throws ClientException;
}
