package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;

import java.rmi.RemoteException;
import java.util.List;

import org.jdom.Element;

/**
 * Differs from ClearingHouseFacade. getClearingHouseTable, getDefaultClearingHouseCreditor,
 * hasClearingHouseFor and importClearingHouse exist only here, and the payment cycle methods exist
 * only there. Most methods here declare RemoteException.
 */
public interface ClearingHouseFacadeIntf {

    /**
     * Gets a data transfer object representing a Clearing house.
     *
     * @param clearingHouseId Id of the clearing house to transform.
     *
     * @return A data transfer object representing a clearing house.
     */
    public ClearingHouseDTO getClearingHouseDTO(Integer clearingHouseId) throws RemoteException;

    /**
     * Sets the state of a Clearing House.
     *
     * @param clearingHouseId Id of the clearing to change the state of.
     * @param state State to set on the clearing house.
     *
     * @return A data transfer object representing the changed clearing house
     */
    public ClearingHouseDTO updateClearingHouseState(int clearingHouseId, ClearingHouseState state) throws RemoteException;

    /**
     * Sets the state of a ClearingHouseCreditor.
     *
     * @param creditorId ClearingHouseCreditorPK identifying the clearing house / creditor to change the state of.
     * @param state State to set on the clearing house.
     *
     * @return A data transfer object representing the changed clearing house / creditor
     */
    public ClearingHouseCreditorDTO updateClearingHouseCreditorState(ClearingHouseCreditorPK creditorId, ClearingHouseCreditorState state) throws RemoteException;

    /**
     * Updates an existing clearing house with data from a transfer object.
     *
     * @param clearingHouse transfer object containing the new data.
     *
     * @return A data transfer object representing the changed clearing house
     */
    public ClearingHouseDTO updateClearingHouse(ClearingHouseDTO clearingHouse) throws RemoteException;

    /**
     * Returns ClearingHouseData, which is Serializable, as the remote signature requires.
     */
    public List<ClearingHouseData> getClearingData(ClearingHouseFilterDTO clearingHouseFilterDTO) throws RemoteException;

    /**
     * Returns active clearing houses and only active creditors
     */
    List<ClearingHouseData> getUnblokedClearingHouseAndCreditors(Actions actions, Scope scope) throws RemoteException;

    /**
     * Changes an existing clearing house creditor with data from a transfer object.
     *
     * @param clearingHouseCreditor A transfer object containing the new data.
     *
     * @return A data transfer object representing the modified ClearingHouseCreditor.
     */
    public ClearingHouseCreditorDTO updateClearingHouseCreditor(ClearingHouseCreditorDTO clearingHouseCreditor) throws RemoteException;

    /**
     * Creates a new Clearing house creditor.
     *
     * @param newClearingHouseCreditor Transfer object containing the data for the new object.
     */
    public void createClearingHouseCreditor(ClearingHouseCreditorDTO newClearingHouseCreditor) throws RemoteException;

    /**
     * Creates a new Clearing house.
     *
     * @param newClearingHouse Transfer object containing the data for the new object.
     *
     * @return DTO representing the new clearing house.
     */
    public ClearingHouseDTO createClearingHouse(ClearingHouseDTO newClearingHouse) throws RemoteException;

    // Get clearing house information for presentation into a table
    public TableDataDTO getClearingHouseTable(Scope scope, ClearingHousePluginType pluginType) throws RemoteException;

    // Get the default ClearingHouseCreditor
    public ClearingHouseCreditorDTO getDefaultClearingHouseCreditor(int clearingHouseId, boolean company) throws RemoteException;

    // Get list of unblocked creditors matching scope
    public List<ClearingHouseCreditorDTO> getUnblockedClearingHouseCreditors(Scope scope) throws RemoteException;

    // Get all creditors
    public List<ClearingHouseCreditorDTO> getClearingHouseCreditors(int clearingHouseId) throws RemoteException;

    // Get a ClearingHouseCreditor instance
    public ClearingHouseCreditorDTO getClearingHouseCreditor(ClearingHouseCreditorPK creditorPK) throws RemoteException;

    // Get all creditors matching scope
    public List<ClearingHouseCreditorDTO> getClearingHouseCreditors(int clearingHouseId, Scope scope) throws RemoteException;

    /**
     * Imports a result from {@link ClearingHouseFacade#exportClearingHouses()}
     */
    public void importClearingHouses(byte[] clearingHousesAsXML) throws RemoteException;

    /**
     * Exports the clearing houses.
     */
    public byte[] exportClearingHouses() throws RemoteException;

    /**
     * Returns only a boolean, so callers learn whether a clearing house exists for the scope but
     * not which one.
     */
    public boolean hasClearingHouseFor(Scope scope, boolean privateOrCompany) throws RemoteException;

    /**
     * Unlike the other methods, it declares no RemoteException. It takes a JDOM Element and
     * returns the ClearingHouse entity type, not a DTO.
     */
    ClearingHouse importClearingHouse(Element element);
}
