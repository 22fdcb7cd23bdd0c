/*
 * Maps one row of AGREEMENT_CHANGE_LOGS through JPA property access. The protected getters carry
 * the @Column mappings, while the public interface getters are @Transient and turn the raw columns
 * into typed values. ejbCreate fills a new instance, drawing a key and stamping the entry time and
 * any staff caller, and must run before the entity is persisted. The payment agreement key is kept
 * as three plain integer columns, and the state as its type id. The log date has two views over
 * one field: a SimpleDate for readers and a java.sql.Date for the column.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * One entry of a payment agreement's change log: the state the agreement went to, why, the date of
 * the change, the clearing-in delivery that told it (if any) and the staff member who made it (if
 * it was made by staff). Entries are written once and never changed except for their log date.
 */
@NamedQueries({
    // The positional parameters are the agreement's center, id and sub id; entries come back in
    // cmpId order.
    @NamedQuery(name = AgreementChangeLogEntity.FIND_BY_PAYMENT_AGREEMENT, query = "SELECT OBJECT(l) FROM AgreementChangeLog AS l"
        + " WHERE l.agreementCenter = ?1 AND l.agreementId = ?2 AND l.agreementSubId = ?3 ORDER BY l.cmpId"),
    @NamedQuery(name = AgreementChangeLogEntity.FIND_ALL, query = "SELECT OBJECT(l) FROM AgreementChangeLog AS l")
})
@Entity(name = "AgreementChangeLog")
@Table(name = "AGREEMENT_CHANGE_LOGS")
public class AgreementChangeLogEntity extends IntegerKeyBaseEntity implements AgreementChangeLog
{
    // Package-private so the service bean in this package can name the queries.
    static final String FIND_BY_PAYMENT_AGREEMENT = "AgreementChangeLog.findByPaymentAgreement";
    static final String FIND_ALL = "AgreementChangeLog.findAll";

    private Integer agreementCenter;
    private Integer agreementId;
    private Integer agreementSubId;
    private Integer stateId;
    private String text;
    private Date logDate;
    private Long entryTime;
    private Integer clearingIn;
    private Integer employeeCenter;
    private Integer employeeId;

    @Override
    @Transient
    protected IntegerSequenceType getSequenceType()
    {
        // Names the id sequence for this entity type.
        return IntegerSequenceType.AGREEMENT_CHANGE_LOG_ID;
    }

    // Expects a non-null agreement key and state, as both are dereferenced.
    public Integer ejbCreate(FederatedIntegerSubKey paymentAgreementKey, PaymentAgreementState state, Date logDate, String text,
                             Integer clearingInKey)
    {
        // commonCreate yields the key that ejbCreate returns.
        Integer key = commonCreate();
        setAgreementCenter(paymentAgreementKey.getCenter());
        setAgreementId(paymentAgreementKey.getId());
        setAgreementSubId(paymentAgreementKey.getSubId());
        // Only the state's id is kept; getState looks the constant up again.
        setStateId(state.getId());
        setLogDate(logDate);
        setText(text);
        setClearingInKey(clearingInKey);
        // The entry time is the server clock at creation, separate from the log date, which the
        // caller chooses.
        setEntryTimeMillis(ServerTimeSource.getMillis());
        ISecurityChecker checker = SecurityUtil.get();
        // The employee is recorded only when there is a security checker and its caller is staff.
        // A missing checker or a non-staff caller leaves both employee columns null.
        FederatedIntegerKey employee = checker != null && checker.isStaff() ? checker.getCallerEmployeeKey() : null;
        if (employee != null)
        {
            setEmployeeCenter(employee.getCenter());
            setEmployeeId(employee.getId());
        }
        return key;
    }

    @Override
    @Transient
    public SimpleDate getLogDate()
    {
        // Converts the stored SQL date on each read; null when no date is set.
        return logDate == null ? null : SimpleDate.fromSQLDate(logDate);
    }

    @Override
    public void setLogDate(Date logDate)
    {
        this.logDate = logDate;
    }

    @Override
    @Transient
    public PaymentAgreementState getState()
    {
        // Null when no state is stored; otherwise the constant with that id.
        return stateId == null ? null : Type.getById(PaymentAgreementState.class, stateId);
    }

    @Override
    @Column(name = "TEXT")
    public String getText()
    {
        return text;
    }

    protected void setText(String text)
    {
        this.text = text;
    }

    @Override
    @Transient
    public long getEntryTime()
    {
        // An entry with no stored time reads as 0.
        return entryTime == null ? 0 : entryTime;
    }

    @Override
    @Transient
    public Integer getClearingIn()
    {
        // Same field as getClearingInKey, exposed without a column mapping.
        return clearingIn;
    }

    @Override
    @Transient
    public Optional<EmployeeKey> getEmployeeKey()
    {
        // A key needs both parts; with either column null no employee is reported.
        if (employeeCenter == null || employeeId == null)
        {
            return Optional.absent();
        }
        return Optional.of(EmployeeKey.of(employeeCenter, employeeId));
    }

    @Column(name = "AGREEMENT_CENTER")
    protected Integer getAgreementCenter()
    {
        return agreementCenter;
    }

    protected void setAgreementCenter(Integer agreementCenter)
    {
        this.agreementCenter = agreementCenter;
    }

    @Column(name = "AGREEMENT_ID")
    protected Integer getAgreementId()
    {
        return agreementId;
    }

    protected void setAgreementId(Integer agreementId)
    {
        this.agreementId = agreementId;
    }

    @Column(name = "AGREEMENT_SUBID")
    protected Integer getAgreementSubId()
    {
        return agreementSubId;
    }

    protected void setAgreementSubId(Integer agreementSubId)
    {
        this.agreementSubId = agreementSubId;
    }

    @Column(name = "STATE")
    protected Integer getStateId()
    {
        return stateId;
    }

    protected void setStateId(Integer stateId)
    {
        this.stateId = stateId;
    }

    // Column view of the same field as getLogDate and setLogDate.
    @Column(name = "LOG_DATE")
    protected Date getLogDateValue()
    {
        return logDate;
    }

    protected void setLogDateValue(Date logDate)
    {
        this.logDate = logDate;
    }

    @Column(name = "ENTRY_TIME")
    protected Long getEntryTimeMillis()
    {
        return entryTime;
    }

    protected void setEntryTimeMillis(Long entryTime)
    {
        this.entryTime = entryTime;
    }

    @Column(name = "CLEARING_IN")
    protected Integer getClearingInKey()
    {
        return clearingIn;
    }

    protected void setClearingInKey(Integer clearingIn)
    {
        this.clearingIn = clearingIn;
    }

    @Column(name = "EMPLOYEE_CENTER")
    protected Integer getEmployeeCenter()
    {
        return employeeCenter;
    }

    protected void setEmployeeCenter(Integer employeeCenter)
    {
        this.employeeCenter = employeeCenter;
    }

    @Column(name = "EMPLOYEE_ID")
    protected Integer getEmployeeId()
    {
        return employeeId;
    }

    protected void setEmployeeId(Integer employeeId)
    {
        this.employeeId = employeeId;
    }
}
