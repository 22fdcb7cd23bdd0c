/*
 * Carries six existing client fields for center, email, SSN, birthdate, gender and country into
 * EFTAgreementComponentModel. The model's import constructor adopts these same field objects
 * instead of creating its own and sets usingExternFields to true. Values entered in the caller's
 * form and in the agreement component are therefore shared.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.util.PersonSex;

public class EFTAgreementComponentFieldImport {
    private final CenterField center;
    private final StringField email;
    private final Field<SSN> ssn;
    private final DateField birthdate;
    private final Field<PersonSex> gender;
    private final Field<CountryInfo> country;
    
    /**
     * No argument is checked, and the getters return exactly the objects passed in, so a null here
     * reaches the model unchanged.
     */
    public EFTAgreementComponentFieldImport(CenterField center, StringField email, Field<SSN> ssn, DateField birthdate, Field<PersonSex> gender, Field<CountryInfo> country) {
        this.center = center;
        this.email = email;
        this.ssn = ssn;
        this.birthdate = birthdate;
        this.gender = gender;
        this.country = country;
    }
    public CenterField getCenter() {
        return center;
    }
    public StringField getEmail() {
        return email;
    }
    public Field<SSN> getSsn() {
        return ssn;
    }
    public DateField getBirthdate() {
        return birthdate;
    }
    public Field<PersonSex> getGender() {
        return gender;
    }
    public Field<CountryInfo> getCountry() {
        return country;
    }
}
