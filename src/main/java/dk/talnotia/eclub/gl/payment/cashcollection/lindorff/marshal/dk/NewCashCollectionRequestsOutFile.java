/*
 * Turns each cash collection request into a NewCashCollectionRequestRecord for the outgoing file.
 * createRecord gathers the debtor's name, invoice address, identity number, birthday, phone
 * numbers and email through the callback held by the base class. It takes the invoice reference,
 * dates and amount from the request, and derives the currency from the locale of the center the
 * request belongs to.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCallbackIntf;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionRequest;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginRequestPersonInfo;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.Currency;

/**
 * Creates the out file containing new cash request records in CSV format.
 *
 */
public final class NewCashCollectionRequestsOutFile extends
        BaseCashCollectionRequestsOutFile
{

    public NewCashCollectionRequestsOutFile(DebtCollectionCallbackIntf callback,
                                            Charset encoding, String creditorId)
    {
        this(callback, creditorId);
    }

    public NewCashCollectionRequestsOutFile(DebtCollectionCallbackIntf callback,
                                            String creditorId)
    {
        super(callback, creditorId);
    }

    @Override
    protected NewCashCollectionRequestRecord createRecord(
            PluginCashCollectionRequest request)
    {

        FederatedIntegerKey personId = request.getPersonId();

        PluginRequestPersonInfo requestPersonInfo =
                getCallback().getRequestPersonInfo(personId);
        String lastName;

        // Companies get their full name in the last-name column and persons only their last name,
        // matching how the record's Full Name column is used.
        if (requestPersonInfo.isCompany())
        {
            lastName = requestPersonInfo.getPersonName().getFull();
        }
        else
        {
            lastName = requestPersonInfo.getPersonName().getLast();
        }
        String firstName = requestPersonInfo.getPersonName().getFirst();
        AddressRecordDTO address = requestPersonInfo.getAddressForInvoice();
        String address1 = address.getAddress1();
        String address2 = address.getAddress2();
        String countryCode = address.getCountry();
        String postalCode = address.getZip();
        String city = address.getZipName();
        String email = requestPersonInfo.getEmail();

        String ssn = requestPersonInfo.getSsn();
        SimpleDate dateOfBirth = requestPersonInfo.getBirthday();
        // The same company flag chooses the debtor type, so a company always gets code F and a
        // person code P.
        NewCashCollectionRequestRecord.DebitorType debitorType;
        if (requestPersonInfo.isCompany())
        {
            debitorType = NewCashCollectionRequestRecord.DebitorType.COMPANY;
        }
        else
        {
            debitorType = NewCashCollectionRequestRecord.DebitorType.PERSON;
        }

        PhoneNumber mobilePhoneNumber = requestPersonInfo.getMobilePhone();
        PhoneNumber homePhoneNumber = requestPersonInfo.getHomePhone();
        PhoneNumber workPhoneNumber = requestPersonInfo.getWorkPhone();
        // The mobile number is preferred as the private phone, and the home number is used only
        // when no mobile number is set; for example, a null mobile and a set home number give the
        // home number.
        PhoneNumber privatePhoneNumber = mobilePhoneNumber != null ?
                mobilePhoneNumber :
                homePhoneNumber;
        String privatePhone = PhoneNumber.format(privatePhoneNumber);
        String workPhone = PhoneNumber.format(workPhoneNumber);

        String invoiceRef = request.getRef();
        // The request's deduction date is what goes into the invoice date column.
        SimpleDate invoiceDate = request.getDeductionDate();
        SimpleDate dueDate = request.getDueDate();
        BigDecimal debtAmount = request.getRequestedAmount();

        // The currency comes from the center that owns the request, found through the center part
        // of its primary key, not from the debtor's address.
        CenterInfo center = ScopeProvider.getGlobal()
                .getCenter(request.getPrimaryKey().getCenter());
        // Currency.getInstance(Locale) uses the locale's country, so a locale with country DK
        // gives DKK, and it throws IllegalArgumentException when the locale has no supported
        // country.
        Currency currency = Currency.getInstance(center.getLocale());
        String currencyCode = currency.getCurrencyCode();

        return new NewCashCollectionRequestRecord(getCreditorId(),
                personId, lastName, firstName, address1, address2, countryCode,
                postalCode, city, ssn, dateOfBirth, debitorType,
                privatePhone, workPhone, invoiceRef,
                invoiceDate, dueDate, debtAmount, currencyCode, email);
    }
}
