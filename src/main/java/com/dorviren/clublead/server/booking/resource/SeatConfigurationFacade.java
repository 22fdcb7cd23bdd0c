package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.Remote;

/**
 * Remote interface. Every write operation declares ClientException, so failures reach the client
 * through the localizable-argument mechanism. Copying takes whole ResourceDTOs, whereas the other
 * methods identify a resource by key.
 */
@Remote
public interface SeatConfigurationFacade {

    //CREATE ONE SEAT
    SeatDTO createSeat(String seatName, FederatedIntegerKey resourceKey, float xPosition, float yPosition)
            throws ClientException;

    //CREATE A SEAT CONFIGURATION ON THE RESOURCE
    void createSeatConfiguration(int rows, int aislePositionInRow, SeatConfigurationVariant seatConfigurationType, FederatedIntegerKey resourceKey) throws ClientException;

    //CHANGE SEAT PROPERTIES
    SeatDTO changeSeat(int id, String seatName,float xPosition, float yPosition) throws ClientException;

    //LOAD
    List<SeatDTO> getAllSeatsInResource(FederatedIntegerKey resourceKey);

    //DELETE
    void deleteSeat(SeatDTO seatToDelete) throws ClientException;

    //DELETE LIST OF SEATS SELECTED
    void deleteAll(List<SeatDTO> allSeatsInResource) throws ClientException;

    //PUT SEAT ON IN MAINTENANCE
    List<String> maintenanceSeat(SeatDTO seatForMaintenance) throws ClientException;

    //PUT SEAT ON READY
    void readySeat(SeatDTO seatForReady) throws ClientException;

    //COPY SEAT CONFIGURATION
    void copySeatConfiguration(ResourceDTO sourceRoomDTO, ResourceDTO targetRoomDTO) throws ClientException;

}
