/*
 * Pulls waiting direct-debit agreements from the Bankgirot downloader web service and turns each
 * into an EFT payment agreement request. The public createAgreement first downloads every waiting
 * agreement as an XML string, then handles the strings one at a time. Named elements are read from
 * each string to build a person key, a bank account and a CreateEFTAgreementDTO. The SOAP proxy
 * must be logged on before query, and query must run before fetch, because query gives the number
 * of fetch calls. A failure on one agreement is logged with its XML and the remaining agreements
 * are still processed.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.downloader.ws.Downloader;
import com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.downloader.ws.DownloaderSoap;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.CreateAgreementInterface;
import dk.talnotia.eclub.gl.payment.CreateEFTAgreementDTO;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;

import javax.xml.ws.BindingProvider;

import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BankgirotPlugin implements OnlineEFTAgreementPlugin
{

    private static final Logger log = LoggerFactory.getLogger(BankgirotPlugin.class);

    /**
     * Synchronized on the plugin instance, so concurrent calls on one instance run one
     * download-and-create pass at a time. Errors with single agreements are caught and logged
     * further down, so they do not reach the caller.
     */
    public synchronized void createAgreement(Person person, PaymentAgreementService paymentAgreementService, int paymentCycleConfigKey, ClearingHouseCreditorPK creditorKey) throws ClientException
    {
        Collection<String> agreementXmls = downloadAgreements();
        createAgreements(agreementXmls, paymentAgreementService, paymentCycleConfigKey, creditorKey);
    }

    public Collection<String> downloadAgreements() throws ClientException
    {
        // Logs on first; the returned proxy keeps that session for the query and fetch calls
        // below.
        DownloaderSoap proxy = initService("<username>", "<password>");

        // query reports how many agreements are waiting, and fetch is then called exactly that
        // many times, each call returning the next agreement as one XML string; a count of zero
        // gives an empty list.
        int agreementsAmount = proxy.query(true);

        Collection<String> agreements = new ArrayList<String>();
        for(int i = 0;i<agreementsAmount;i++) {
            log.trace("*FETCH "+i);
            // Timing is used only for the trace log.
            long start = System.currentTimeMillis();

            String agreement = proxy.fetch();

            log.trace("*TOOK "+(System.currentTimeMillis()-start));

            agreements.add(agreement);
        }

        return agreements;
    }

    private DownloaderSoap initService(String user, String pass)
    {
        // Session maintenance is switched on for this proxy before logon, so the HTTP session and
        // its logon state carry over to later calls on the same proxy instead of each call
        // starting a new session.
        DownloaderSoap proxy = new Downloader().getDownloaderSoap();

        ((BindingProvider)proxy).getRequestContext().put("javax.xml.ws.session.maintain", true);

        proxy.logon(user, pass);
        return proxy;
    }

    private void createAgreements(Collection<String> agreementXmls, PaymentAgreementService paymentAgreementService, int paymentCycleConfigKey, ClearingHouseCreditorPK creditorKey)
    {
        // One-based counter used only in the trace output.
        int i = 0;
        for (String agreementXml : agreementXmls) {
            log.trace("*CREATE AGREEMENT "+(++i));
            long start = System.currentTimeMillis();

            createAgreement(paymentAgreementService, paymentCycleConfigKey, creditorKey, agreementXml);

            log.trace("*TOOK "+(System.currentTimeMillis()-start));
        }
    }

    private void createAgreement(PaymentAgreementService paymentAgreementService, int paymentCycleConfigKey, ClearingHouseCreditorPK creditorKey, String agreementXml)
    {
        // Everything for one agreement sits in this try, so malformed XML, a missing element or
        // the multiple-agreements RuntimeException is logged with the XML and the loop moves on.
        try {
            // The person key is built from the text of the Betalarnummer_x002F_Kundnummer element.
            FederatedIntegerKey personKey = new FederatedIntegerKey(getField("Betalarnummer_x002F_Kundnummer",agreementXml), LoginNameType.PERSON);

            CreateAgreementInterface createAgreementDTO = getCreateAgreementDTO(personKey, agreementXml, paymentCycleConfigKey, creditorKey);

            boolean changeBirthDate = false;
            // overrideStopDate is true when the center's
            // PAYMENT_AGREEMENT_INCLUDED_IN_SUBSCRIPTION_CONTRACT property is false.
            boolean overrideStopDate = !SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PAYMENT_AGREEMENT_INCLUDED_IN_SUBSCRIPTION_CONTRACT, personKey.getCenter()).booleanValue();

        } catch (Exception e) {
            log.error("Could not create payment agreement using Bankgirot. XML:\n"+ agreementXml, e);
        }
    }

    private CreateAgreementInterface getCreateAgreementDTO(FederatedIntegerKey personKey, String agreementXml, int paymentCycleConfigKey, ClearingHouseCreditorPK creditorKey)
    {
        // Each getField call parses the whole XML again, so every field here costs one parse.
        String ssn = getField("Kontoinnehavarens_x0020_personnr", agreementXml);

        String registrationNumber = getField("Clearingnr", agreementXml);
        String accountNumber = getField("Kontonr", agreementXml);

        // Only the registration number and account number are filled in; every other bank account
        // part is null.
        BankAccount bankAccount = new BankAccount(null, registrationNumber, null, null, accountNumber, null, null, null, null, null);
        boolean multipleAgreementEnabled = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MULTIPLE_PAYMENT_AGREEMENTS_ENABLED, personKey.getCenter());

        // A center that allows multiple payment agreements is refused; the exception is caught and
        // logged by createAgreement.
        if (multipleAgreementEnabled) {
            throw new RuntimeException("MultiplePaymentAgreementEnabled not supported. Please set the system property to false");
        }

        // The maximum debit amount comes from the person's center property EFT_MAX_DEBIT_AMOUNT.
        return new CreateEFTAgreementDTO(ssn, creditorKey, paymentCycleConfigKey, bankAccount, null, SystemPropertyCache.getInstance().getValue(SystemPropertyKey.EFT_MAX_DEBIT_AMOUNT, personKey.getCenter()), false, UserInterfaceType.OTHER, false, null, null, null, null, Optional.absent(), true, null, null);
    }

    private String getField(String elementName, String xml)
    {
        // A null XML yields null for every field.
        if (xml == null) return null;

        Element rootElement = XmlUtil.getRootElement(new StringReader(xml));
        // Fields are read from the first child element of the root, not from the root itself; a
        // root without children makes get(0) throw, and a missing element gives null from
        // getChildText.
        Element child = (Element) rootElement.getChildren().get(0);
        return child.getChildText(elementName);
    }
}
