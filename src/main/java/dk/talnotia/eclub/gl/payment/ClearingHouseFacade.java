package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

/**
 * Remote EJB interface. Arguments and results are passed by value, so a change a caller makes to a
 * returned DTO reaches the server only through an update method.
 */
@Remote
public interface ClearingHouseFacade {

    /**
     * Gets a data transfer object representing a Clearing house.
     *
     * @param clearingHouseId Id of the clearing house to transform.
     *
     * @return A data transfer object representing a clearing house.
     */
    ClearingHouseDTO getClearingHouseDTO(Integer clearingHouseId);

    /**
     * Sets the state of a Clearing House.
     *
     * @param clearingHouseId Id of the clearing to change the state of.
     * @param state State to set on the clearing house.
     *
     * @return A data transfer object representing the changed clearing house
     */
    ClearingHouseDTO updateClearingHouseState(int clearingHouseId, ClearingHouseState state);

    /**
     * Sets the state of a ClearingHouseCreditor.
     *
     * @param creditorId ClearingHouseCreditorPK identifying the clearing house / creditor to change the state of.
     * @param state State to set on the clearing house.
     *
     * @return A data transfer object representing the changed clearing house / creditor
     */
    ClearingHouseCreditorDTO updateClearingHouseCreditorState(ClearingHouseCreditorPK creditorId, ClearingHouseCreditorState state);

    /**
     * Updates an existing clearing house with data from a transfer object.
     *
     * @param clearingHouse transfer object containing the new data.
     *
     * @return A data transfer object representing the changed clearing house
     */
    ClearingHouseDTO updateClearingHouse(ClearingHouseDTO clearingHouse);

    /**
     * Returning ClearingHouseData over a remote call requires it and everything it holds to be
     * serializable.
     */
    List<ClearingHouseData> getClearingData(ClearingHouseFilterDTO clearingHouseFilterDTO);

    /**
     * The misspelled name is part of the remote contract and also appears in
     * ClearingHouseFacadeIntf. Renaming it breaks callers of both.
     */
    List<ClearingHouseData> getUnblokedClearingHouseAndCreditors(Actions actions, Scope scope);

    /**
     * Changes an existing clearing house creditor with data from a transfer object.
     *
     * @param clearingHouseCreditor A transfer object containing the new data.
     *
     * @return A data transfer object representing the modified ClearingHouseCreditor.
     */
    ClearingHouseCreditorDTO updateClearingHouseCreditor(ClearingHouseCreditorDTO clearingHouseCreditor);

    /**
     * Creates a new Clearing house creditor.
     *
     * @param newClearingHouseCreditor Transfer object containing the data for the new object.
     */
    void createClearingHouseCreditor(ClearingHouseCreditorDTO newClearingHouseCreditor);

    /**
     * Creates a new Clearing house.
     *
     * @param newClearingHouse Transfer object containing the data for the new object.
     *
     * @return DTO representing the new clearing house.
     */
    ClearingHouseDTO createClearingHouse(ClearingHouseDTO newClearingHouse);

    List<ClearingHouseCreditorDTO> getUnblockedClearingHouseCreditors(Scope scope);

    List<ClearingHouseCreditorDTO> getClearingHouseCreditors(int clearingHouseId);

    ClearingHouseCreditorDTO getClearingHouseCreditor(ClearingHouseCreditorPK creditorPK);

    // Get all creditors matching scope
    List<ClearingHouseCreditorDTO> getClearingHouseCreditors(int clearingHouseId, Scope scope);

    /**
     * Imports a result from {@link ClearingHouseFacade#exportClearingHouses()}
     */
    void importClearingHouses(byte[] clearingHousesAsXML);

    /**
     * Exports the clearing houses.
     */
    byte[] exportClearingHouses();

    /**
     * Add a new payment cycle configuration
     */
    void createPaymentCycleConfig(PaymentCycleConfigDTO dto) throws IllegalInvoiceIntervalException;

    /**
     * filterTypes is varargs, so callers may pass no types at all.
     */
    List<ClearingHouseData> getClearingHouses(Scope scope, ClearingHouseType... filterTypes);

    Collection<PaymentCycleConfigDTO> getAvailablePaymentCycleConfigs(int clearingHouseKey);

    /**
     * Clearing house and config are both identified by int keys. Passing them in the wrong order
     * still compiles.
     */
    void addPaymentCycleConfig(int clearingHouseKey, int paymentCycleConfigKey);

    void removePaymentCycleConfig(int clearingHouseKey, int paymentCycleConfigKey);

    IClearingHouseConfiguration getClearingHouseConfiguration(ClearingHousePluginType pluginType);

    /**
     * Batch form of getClearingHouseCreditor, which takes a collection of keys in one remote call.
     */
    Collection<ClearingHouseCreditorDTO> getClearingHouseCreditors(Collection<ClearingHouseCreditorPK> clearingHouseCreditorKeys);

    /**
     * Declares the same checked exception as createPaymentCycleConfig.
     */
    void createPaymentCycleExtendedWithDeductionDayValidationConfig(PaymentCycleDeductionDayValidationConfigDTO dto) throws IllegalInvoiceIntervalException;
}
