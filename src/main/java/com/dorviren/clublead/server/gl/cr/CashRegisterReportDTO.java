/*
 * Serializable row describing one cash register report: the register, report id, start and end
 * times, opening and closing amounts, the employee, a control device id and the center. Equality
 * and hash code use only the report id, so two rows with the same id are equal even if every other
 * field differs. compareTo orders rows by getDate() of the end time, then by register, then by
 * report id.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.math.BigDecimal;

public class CashRegisterReportDTO implements Serializable, Comparable<CashRegisterReportDTO> {

    private final FederatedIntegerKey cashRegister;
    private final FederatedIntegerSubKey reportId;
    private final SimpleDateTime startTime;
    private final SimpleDateTime endTime;
    private final BigDecimal openingAmount;
    private final BigDecimal closingAmount;
    private final FederatedIntegerKey employeeKey;
    private final PersonName employeeName;
    private final String controlDeviceId;
    private final int centerId;
    private final String centerShortName;

    /**
     * Every argument is stored as given, with no null checks. compareTo dereferences this row's
     * endTime, cashRegister and reportId, so a row built with any of them null throws
     * NullPointerException when compared.
     */
    public CashRegisterReportDTO(final FederatedIntegerKey cashRegister, final FederatedIntegerSubKey reportId, final SimpleDateTime startTime,
        final SimpleDateTime endTime, final BigDecimal openingAmount, final BigDecimal closingAmount, final FederatedIntegerKey employeeKey,
        final PersonName employeeName, final String controlDeviceId, final int centerId, final String centerShortName) {

        this.cashRegister = cashRegister;
        this.reportId = reportId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.openingAmount = openingAmount;
        this.closingAmount = closingAmount;
        this.employeeKey = employeeKey;
        this.employeeName = employeeName;
        this.controlDeviceId = controlDeviceId;
        this.centerId = centerId;
        this.centerShortName = centerShortName;
    }

    public FederatedIntegerKey getCashRegister() {
        return cashRegister;
    }

    public FederatedIntegerSubKey getReportId() {
        return reportId;
    }

    public SimpleDateTime getStartTime() {
        return startTime;
    }

    public SimpleDateTime getEndTime() {
        return endTime;
    }

    public BigDecimal getOpeningAmount() {
        return openingAmount;
    }

    public BigDecimal getClosingAmount() {
        return closingAmount;
    }

    public FederatedIntegerKey getEmployeeKey() {
        return employeeKey;
    }

    public PersonName getEmployeeName() {
        return employeeName;
    }

    public String getControlDeviceId() {
        return controlDeviceId;
    }

    public int getCenterId() {
        return centerId;
    }

    public String getCenterShortName() {
        return centerShortName;
    }

    @Override
    public int hashCode() {
        // Standard 31-based hash over the report id alone. A null id hashes to 31 (31 * 1 + 0),
        // which matches equals, where two null ids count as equal.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((reportId == null) ? 0 : reportId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // This is an exact class comparison, so a subclass instance is never equal to a plain
        // CashRegisterReportDTO, even with the same report id.
        if (getClass() != obj.getClass())
            return false;
        final CashRegisterReportDTO other = (CashRegisterReportDTO) obj;
        if (reportId == null) {
            if (other.reportId != null)
                return false;
        } else if (!reportId.equals(other.reportId))
            return false;
        return true;
    }

    @Override
    public int compareTo(final CashRegisterReportDTO o) {
        // Only getDate() of each end time is compared, not the full end time. Reports whose end
        // times share that value are therefore ordered by register and then by report id.
        int res = this.getEndTime().getDate().compareTo(o.getEndTime().getDate());
        if (res != 0) {
            return res;
        }
        res = this.getCashRegister().compareTo(o.getCashRegister());
        if (res != 0) {
            return res;
        }
        // This is the final tie-breaker. Without it, rows from the same register with the same end
        // date would compare as zero, and a sorted set would treat them as duplicates.
        return this.getReportId().compareTo(o.getReportId());
    }
}
