/*
 * Declares local EJB operations for cash register reports. Callers can create a report from a
 * register, employee, initial amount, register time and control device id, find a register's
 * reports within a time range, and load one report by its sub key.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;
import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface CashRegisterReportEntityService
{

    public CashRegisterReport create(FederatedIntegerKey cashRegisterId,
                                            FederatedIntegerKey employeeId,
                                            BigDecimal amountInitial,
                                            long cashRegisterTime,
                                            String controlDeviceId);

    /**
     * Identifies the register by two separate ints, center and id, rather than a
     * FederatedIntegerKey. startTime and endTime are long values of the same kind as
     * CashRegisterReport's getStartTime and getEndTime.
     */
    public Collection<? extends CashRegisterReport> findByCashRegisterAndInterval(
            int cashRegisterCenter, int cashRegisterId, long startTime,
            long endTime);

    public CashRegisterReport findByPrimaryKey(FederatedIntegerSubKey id)
            throws ObjectNotFoundException;

}
