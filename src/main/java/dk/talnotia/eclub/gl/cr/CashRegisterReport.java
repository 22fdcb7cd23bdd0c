/*
 * Describes a cash register report entity keyed by a FederatedIntegerSubKey. It holds the
 * employee, start and end times as long values, a report timestamp as a Date, the initial and
 * closing cash, sales and credit totals and counts, and the control device id. The employee,
 * closing cash, totals and counts have setters, while the initial cash, times and device id are
 * read-only through this interface.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;
import java.util.Date;

/**
 * CashRegisterReport Entity Interface
 * 
 *
 */
public interface CashRegisterReport extends KeyedEntity<FederatedIntegerSubKey>
{
    public FederatedIntegerKey getEmployee();

    public void setEmployee(FederatedIntegerKey value);
    
    public long getEndTime();

    public long getStartTime();
    
    public Date getReportTime();
    
    public BigDecimal getCashInitial();
    
    public BigDecimal getCashEnd();
    
    public void setCashEnd(BigDecimal cashEnd);
    
    public BigDecimal getCreditsTotal();
    
    /**
     * The setter names use plural forms (setCreditTotals, setSalesTotals, setCreditCounts,
     * setSalesCounts) that do not pair with the singular getters under JavaBeans naming.
     * Property-based tools therefore see each getter and setter as a separate property.
     */
    public void setCreditTotals(BigDecimal bigDecimal);
    
    public BigDecimal getSalesTotal();
    
    public void setSalesTotals(BigDecimal salesTotals);
    
    public Integer getCreditsCount();
    
    public void setCreditCounts(Integer creditCounts);

    public Integer getSalesCount();
    
    public void setSalesCounts(Integer salesCounts);

    public String getControlDeviceId();

    public FederatedIntegerSubKey getId();
}
