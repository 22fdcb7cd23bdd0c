/*
 * Immutable, serializable view of one staff person's part in a booking: key, external id, name,
 * salary, and whether and since when they can act as a substitute. Values are fixed in the
 * constructor and only read afterwards. The nullable substitution time is stored as is and wrapped
 * in an Optional on read. It also feeds templates through Formattable and supplies a sample
 * instance for template test data.
 */
package com.dorviren.clublead.server.booking.staff;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class StaffUsagePersonViewDTO implements Serializable, Formattable
{
    private final FederatedIntegerKey personKey;
    private final String              personExternalId;
    private final PersonName          personName;
    private final BigDecimal          salary;
    private final boolean             availableForSubstitution;
    /**
     * Null when no substitution time is known; the getter turns this into an absent Optional
     * instead of handing out null.
     */
    private final @Nullable SimpleDateTime availableForSubstitutionTime;

    public StaffUsagePersonViewDTO(FederatedIntegerKey personKey, String externalId, PersonName personName, BigDecimal salary, boolean availableForSubstitution, @Nullable SimpleDateTime availableForSubstitutionTime)
    {
        this.personKey               = personKey;
        this.personExternalId        = externalId;
        this.personName              = personName;
        this.salary                  = salary;
        this.availableForSubstitution = availableForSubstitution;
        this.availableForSubstitutionTime = availableForSubstitutionTime;
    }

    public FederatedIntegerKey getPersonKey()
    {
        return personKey;
    }

    public String getPersonExternalId()
    {
        return personExternalId;
    }

    public PersonName getPersonName()
    {
        return personName;
    }

    public BigDecimal getSalary()
    {
        return salary;
    }

    public boolean isAvailableForSubstitution()
    {
        return availableForSubstitution;
    }

    public Optional<SimpleDateTime> getAvailableForSubstitutionTime()
    {
        return Optional.fromNullable(availableForSubstitutionTime);
    }

    @Override
    public int hashCode()
    {
        // Uses the same five fields as equals; personExternalId is left out of both, so two views
        // differing only in external id are equal and hash alike.
        return Objects.hash(personKey, personName, salary, availableForSubstitution, availableForSubstitutionTime);
    }

    @Override
    public boolean equals(Object object)
    {
        // The class is final, so instanceof admits only this exact type and equality stays
        // symmetric; a null argument fails the instanceof test and ends in false.
        if (object instanceof StaffUsagePersonViewDTO)
        {
            StaffUsagePersonViewDTO that = (StaffUsagePersonViewDTO) object;
            return Objects.equals(this.personKey, that.personKey) &&
                    Objects.equals(this.personName, that.personName) &&
                    Objects.equals(this.salary, that.salary) &&
                    this.availableForSubstitution == that.availableForSubstitution &&
                    Objects.equals(this.availableForSubstitutionTime, that.availableForSubstitutionTime);
        }

        return false;
    }

    @Override
    public String toString()
    {
        // salary is masked
        return "StaffUsagePersonViewDTO [personKey=" + personKey + ", personExternalId=" + personExternalId +
                ", personName=" + personName + ", salary=##, availableForSubstitution=" + availableForSubstitution +
                ", availableForSubstitutionTime=" + availableForSubstitutionTime + "]";
    }


    @Override
    public Data toTemplateData()
    {
        // Templates see only the name, under the node staffName, and the substitution flag; key,
        // external id, salary and time are not exposed to them.
        final Data data = new Data();
        data.addNode("staffName", personName);
        data.addNode("availableForSubstitution", availableForSubstitution);
        return data;
    }
    public static StaffUsagePersonViewDTO getDefaultTestInstance()
    {
        // Sample built from the shared test constants, with a null external id, a salary of ten
        // and a fixed substitution time.
        return new StaffUsagePersonViewDTO(TestDataConstants.PERSON_ID, null, TestDataConstants.PERSON_NAME,
                BigDecimal.TEN, true, new SimpleDateTime("2006-02-19 14:45"));
    }

    public static TestData[] getTestDataInstances()
    {
        // Wraps the default instance as the single template test case, with an empty third
        // argument.
        return new TestData[] {
                new TestData(getDefaultTestInstance(), "Default test instance", "")
        };
    }
}
