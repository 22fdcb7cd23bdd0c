/*
 * Contract for a bill entity keyed by a FederatedIntegerKey. It exposes its employee both by key
 * and as an Employee, a bill number, transaction time, total amount and text. It also exposes its
 * lines as IBillLineEntity and a Bill through getTO.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ap.Bill;
import dk.talnotia.eclub.person.Employee;

import java.math.BigDecimal;
import java.util.Collection;

public interface IBillEntity extends KeyedEntity<FederatedIntegerKey> {

    FederatedIntegerKey getEmployeeKey();

    void setEmployeeKey(final FederatedIntegerKey employeeKey);

    String getBillNo();

    void setBillNo(final String billNo);

    long getTransTime();

    void setTransTime(long transTime);

    BigDecimal getTotalAmount();

    void setTotalAmount(BigDecimal totalAmount);

    String getText();

    void setText(String text);

    Employee getEmployee();

    Bill getTO();

    Collection<? extends IBillLineEntity> getBillLines();

    void convertText();
}
