/*
 * Describes a keyed, last-modified-timestamped record of a subscription sale. It exposes the
 * owner, employee and company both as federated keys and as Person objects. For the new and
 * initial prices it gives full, sponsored and discount amounts, and it also gives credited
 * amounts, binding days, dates and contract values. It offers actions to cancel, terminate,
 * reassign the employee and mark signatures as completed.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.math.BigDecimal;

/**
 * Subscription sales registrations.
 */
public interface SubscriptionSales extends KeyedEntity<Integer>, LastModifiedTimestamped {

    void cancel();

    FederatedIntegerKey getSubscriptionKey();


    SimpleDate getTerminationDate();

    FederatedIntegerKey getOwnerId();

    Person getOwner();

    PersonType getOwnerType();

    FederatedIntegerKey getEmployeeId();

    Person getEmployee();


    FederatedIntegerKey getCompanyId();

    Person getCompany();

    FederatedIntegerKey getSubscriptionTypeId();

    SubscriptionType getSubscriptionType();

    SubscriptionTypeType getSubscriptionTypeType();

    SubscriptionSalesType getType();

    BigDecimal getPriceNew();

    BigDecimal getPriceNewSponsored();

    BigDecimal getPriceNewDiscount();

    BigDecimal getPriceInitial();

    BigDecimal getPriceInitialSponsored();

    BigDecimal getPriceInitialDiscount();

    BigDecimal getCredited();

    Integer getBindingDays();

    SimpleDate getStartDate();

    SimpleDate getSalesDate();

    /**
     * Takes the new employee's key together with a date-time, unlike the read-only getters around
     * it.
     */
    void updateEmployee(FederatedIntegerKey employeeId, SimpleDateTime dateTime);

    void terminate();

    BigDecimal getInitContractValueIncludingSponsor();

    BigDecimal getInitContractValueExcludingSponsor();

    BigDecimal getInitContractValueSponsored();

    void signaturesCompleted();
}
