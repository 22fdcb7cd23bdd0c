package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Invoice details model.
 */
public final class InvoiceDetailsModel
      extends BaseModel
      implements CountriesProvider, ICenterProvider {
   static private final Logger log = LoggerFactory.getLogger(InvoiceDetailsModel.class);

   /**
    * Center info.
    */
   @SecondaryState final CenterField center = new CenterField();

   /**
    * If company details are used.
    */
   @SecondaryState final BooleanField company = new BooleanField();

   /**
    * The company id.
    */
   final Field<CompanyId> companyId = new Field<CompanyId>(CompanyId.class);

   /**
    * The company name.
    */
   final StringField companyName = new StringField();

   /**
    * The billing number.
    */
   final StringField billingNumber = new StringField();

   /**
    * If the address is separated.
    */
   final BooleanField separateAddress = new BooleanField();

   /**
    * Invoice address.
    */
   final Field<AddressRecordDTO> address = new Field<AddressRecordDTO>(AddressRecordDTO.class);

   /**
    * If the invoice address is a company address.
    */
   final BooleanField invoiceAddressIsCompany = new BooleanField();

   /**
    * Enterprise number.
    */
   final StringField enterpriseNumber = new StringField();

   /**
    * Loaded enterprise number not possibly changed in GUI.
    */
   @SecondaryState final StringField loadedEnterpriseNumber = new StringField();

   /**
    * If EFSTA is active.
    */
   @SecondaryState final BooleanField efstaActive = new BooleanField();

   /**
    * The person type.
    */
   final Field<PersonType> personType = new Field<PersonType>(PersonType.class);

   /**
    * The must issue invoice on payment request.
    */
   final BooleanField mustIssueInvoice = new BooleanField();

   /**
    * Requires center to hold a value; if it is null, getCountryInfo() is called on null.
    */
   @Override
   public CountriesData getCountries() {
      return new CountriesData(center.get().getCountryInfo());
   }

   @Override
   public CenterInfo getCenter() {
      return center.get();
   }
}
