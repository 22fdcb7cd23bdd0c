/*
 * Read access to one Integer-keyed change-log entry of a payment agreement: its log date,
 * agreement state, text, entry time, clearing-in value and an optional employee key.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.sql.Date;

public interface AgreementChangeLog
    extends KeyedEntity<Integer>
{

    public abstract SimpleDate getLogDate();

    /**
     * The only setter; it takes a java.sql.Date, while the getter returns a SimpleDate.
     */
    public abstract void setLogDate(Date logDate);

    public abstract PaymentAgreementState getState();

    public abstract String getText();

    public abstract long getEntryTime();

    public abstract Integer getClearingIn();

    /**
     * optional reference to the employee making the change in the CW GUI
     */
    public Optional<EmployeeKey> getEmployeeKey();
}
