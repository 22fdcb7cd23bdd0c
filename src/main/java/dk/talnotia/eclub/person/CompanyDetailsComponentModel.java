/*
 * Holds each editable company value in its own field object, together with the originally loaded
 * DTO, and supplies the center and country data used by the component. The center resolves to the
 * scope when it is set and otherwise to defaultCenter; the constructor sets both to the same
 * non-null center. The country data combines the center's country info with the countries of both
 * addresses.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.PhoneNumberField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.partner.PartnerSelection;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;

public final class CompanyDetailsComponentModel extends BaseModel implements CountriesProvider, ICenterProvider {

    private static final long serialVersionUID = -8208558404918432879L;
    /**
     * The DTO from the last load; reset replays it, and buildDTO builds on its company when not
     * creating.
     */
    final Field<CompanyDetailsDTO> original = new Field<CompanyDetailsDTO>(CompanyDetailsDTO.class);
    final BooleanField separateInvoiceAddress = new BooleanField();
    public final ScopeField scope = new ScopeField();
    @SecondaryState
    final CenterField defaultCenter = new CenterField();
    final Field<CompanyDTO> parentCompany = new Field<CompanyDTO>(CompanyDTO.class);
    final Field<PersonDTO> contactPerson = new Field<PersonDTO>(PersonDTO.class);
    final Field<PersonDTO> keyAccountManager = new Field<PersonDTO>(PersonDTO.class);
    final Field<AddressRecordDTO> companyAddress = new Field<AddressRecordDTO>(AddressRecordDTO.class);
    final Field<AddressRecordDTO> invoiceAddress = new Field<AddressRecordDTO>(AddressRecordDTO.class);
    final Field<CompanyId> companyId = new Field<CompanyId>(CompanyId.class);
    final StringField billingNumber = new StringField();
    final StringField companyName = new StringField();
    final StringField comment = new StringField();
    final Field<PersonName> createdBy = new Field<PersonName>(PersonName.class);
    final IntegerField totalNoOfEmployees = new IntegerField();
    final PhoneNumberField contactPersonPhone = new PhoneNumberField();
    final StringField contactPersonEmail = new StringField();
    final StringField email = new StringField();
    /**
     * The starting values for a company that is not loaded: invoice by email off, channel letters
     * allowed (next flag). init(null) leaves both untouched.
     */
    final BooleanField preferInvoiceByEmail = new BooleanField(false);
    final StringField invoiceEmail = new StringField();
    final PhoneNumberField mobilePhone = new PhoneNumberField();
    final Field<PartnerSelection> partner = Field.create(PartnerSelection.class);
    final Field<PropertyConfiguration> partnerProperties = Field.create(PropertyConfiguration.class);
    final BooleanField allowedChannelLetter = new BooleanField(true);

    /**
     * A null center throws NullPointerException at construction.
     */
    public CompanyDetailsComponentModel(CenterInfo defaultCenter) {
        setDefaultCenter(Preconditions.checkNotNull(defaultCenter));
    }

    @Override
    public CountriesData getCountries() {
        // For example, a company address in one country and an invoice address in another adds
        // both countries to the center's country data.
        CountriesData data = new CountriesData(getCenter().getCountryInfo());
        if (companyAddress.get() != null) {
            data.add(companyAddress.get().getCountry());
        }
        if (invoiceAddress.get() != null) {
            data.add(invoiceAddress.get().getCountry());
        }
        return data;
    }

    @Override
    public CenterInfo getCenter() {
        // Guava's Optional.or rejects a null fallback, so this depends on defaultCenter being
        // non-null, which the constructor guarantees.
        return (CenterInfo) Optional.fromNullable(scope.get()).or(defaultCenter.get());
    }

    /**
     * The scope starts at the default center; loading a company later replaces the scope with that
     * company's own center.
     */
    private void setDefaultCenter(CenterInfo center) {
        defaultCenter.set(center);
        scope.set(center);
    }
}
