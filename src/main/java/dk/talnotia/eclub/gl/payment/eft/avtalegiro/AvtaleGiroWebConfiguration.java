/*
 * Configuration for web-based agreement sign-up. It reports the WEB send type, adds a company name
 * creditor field after the giro account number and agreement ID fields, and supplies no bank
 * account configuration.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.gl.payment.BankAccountAdditionalRuleProvider;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;

import java.util.Arrays;
import java.util.List;

public class AvtaleGiroWebConfiguration extends AvtaleGiroConfiguration
{

   /**
    * Its value is the URL-encoded name in the sign-up redirect that AvtaleGiroWebPlugin builds.
    */
   public static final ClearingHouseCreditorField COMPANY_NAME = new ClearingHouseCreditorField(1, 10,
         ClearingHouseCreditorFieldType.FIELD_1, "companyName", false, true);

   @Override
   public AgreementSignupSendType getAgreementSignupSendType()
   {
      return AgreementSignupSendType.WEB;
   }

   @Override
   public BankAccountConfiguration getBankAccountConfiguration(BankAccountAdditionalRuleProvider callback)
   {
      return null;
   }

   @Override
   public List<ClearingHouseCreditorField> getCreditorFields()
   {
      // Arrays.asList gives a fixed-size list in this order; calling add or remove on it throws
      // UnsupportedOperationException.
      return Arrays.asList(GIRO_ACCOUNT_NUMBER, AVTALE_ID, COMPANY_NAME);
   }

}
