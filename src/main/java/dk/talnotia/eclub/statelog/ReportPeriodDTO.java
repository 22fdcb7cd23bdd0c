/*
 * Immutable, serializable snapshot of a report period: id, scope, name, start and end dates, the
 * initial close time and an optional hard close time. A period counts as hard closed exactly when
 * that hard close time is present. Instances sort by start date alone, while equality and hashing
 * cover every field.
 */
package dk.talnotia.eclub.statelog;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Objects;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ReportPeriodDTO implements Serializable, Comparable<ReportPeriodDTO> {
    
    private final Integer id;
    private final Scope scope;
    private final String name;
    private final SimpleDate periodStartDate;
    private final SimpleDate periodEndDate;
    private final long initialCloseTime;
    private final Long hardCloseTime;
    
    /**
     * The closeTime argument is stored as the initial close time; the hard close time stays
     * separate and may be null.
     */
    public ReportPeriodDTO(final Integer id, final Scope scope, final String name, final SimpleDate periodStartDate, final SimpleDate periodEndDate, final long closeTime, final Long hardCloseTime) {
        super();

        this.id = id;
        this.scope = scope;
        this.name = name;
        this.periodStartDate = periodStartDate;
        this.periodEndDate = periodEndDate;
        this.initialCloseTime = closeTime;
        this.hardCloseTime = hardCloseTime;
    }

    public Integer getID() {
        return this.id;
    }
    
    public Scope getScope() {
        return this.scope;
    }

    public String getName() {
        return this.name;
    }
    
    public SimpleDate getPeriodStartDate() {
        return this.periodStartDate;
    }
    
    public SimpleDate getPeriodEndDate() {
        return this.periodEndDate;
    }

    public long getInitialCloseTime() {
        return this.initialCloseTime;
    }
    
    public Long getHardCloseTime() {
        return this.hardCloseTime;
    }
    
    /**
     * Null means not hard closed; any non-null value, including 0, counts as closed.
     */
    public boolean isHardClosed() {
        return this.hardCloseTime != null;
    }
    
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).append("id", this.id).append("scope", this.scope).append("name", this.name).append("periodStartDate", this.periodStartDate).append("periodEndDate", this.periodEndDate).append("intialClose", this.initialCloseTime).append("hardClose", this.hardCloseTime).toString();
    }

    @Override
    public int compareTo(ReportPeriodDTO o) {
        // A null start date sorts before any set date, and two null start dates compare equal;
        // otherwise SimpleDate order decides. Because only start dates are compared, two periods
        // with the same start compare as 0 even when equals is false.
        if (this.periodStartDate == null) {
            if (o.periodStartDate == null) {
                return 0;
            } else {
                return -1;
            }
        } else if (o.periodStartDate == null) {
            return 1;
        } else {
            return this.periodStartDate.compareTo(o.periodStartDate);
        }
    }

    @Override
    public int hashCode() {
        // The nullable id, start date and hard close time add 0 when null; scope, name and end
        // date are hashed directly.
        final int prime = 31;
        int result = 1;
        result = prime * result + (this.id == null ? 0 : this.id.hashCode());
        result = prime * result + this.scope.hashCode();
        result = prime * result + this.name.hashCode();
        result = prime * result + (this.periodStartDate == null ? 0 : this.periodStartDate.hashCode());
        result = prime * result + this.periodEndDate.hashCode();
        // The cast keeps only the low 32 bits of the close time, so times differing only in the
        // upper bits hash alike, which equals still tells apart.
        result = prime * result + (int)this.initialCloseTime;
        result = prime * result + (this.hardCloseTime == null ? 0 : this.hardCloseTime.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the same seven fields that hashCode mixes, tolerating null through
        // Objects.equals only for id, start date and hard close time.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ReportPeriodDTO other = (ReportPeriodDTO) obj;
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!this.scope.equals(other.scope)) {
            return false;
        }
        if (!this.name.equals(other.name)) {
            return false;
        }
        if (!Objects.equals(this.periodStartDate, other.periodStartDate)) {
            return false;
        }
        if (!this.periodEndDate.equals(other.periodEndDate)) {
            return false;
        }
        if (this.initialCloseTime != other.initialCloseTime) {
            return false;
        }
        if (!Objects.equals(this.hardCloseTime, other.hardCloseTime)) {
            return false;
        }
        return true;
    }

}
