/*
 * Looks up a person by identity number by posting an XML request over HTTP and turning the XML
 * reply into a PersonData. lookupBySSN builds the request with buildXML from the three credentials
 * set at construction, posts it, and on status 200 parses the body with SAXBuilder. It then hands
 * the document to extractPersonData, which reads name, address and number, the name through
 * getPersonName. Phone lookup is not available and throws, matching isPhoneNumberSupported. I/O
 * and parse errors are logged and give an empty collection instead of an exception.
 */
package com.dorviren.clublead.personaldata.syna;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.localization.SSNCheckerFactory;
import dk.talnotia.eclub.person.PersonData;
import dk.talnotia.eclub.person.PersonalDataServicePlugin;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class SynaLegacyPlugin implements PersonalDataServicePlugin {

    private static final Logger log = LoggerFactory.getLogger(SynaLegacyPlugin.class);

    /**
     * The three credential fields are copied verbatim into every request by buildXML, so they must
     * be set before any lookup.
     */
    private final String customerNumber;
    private final String userID;
    private final String password;

    public SynaLegacyPlugin(String customerNumber, String userID, String password) {
        this.customerNumber = customerNumber;
        this.userID = userID;
        this.password = password;
    }

    /**
     * Always throws, so callers should check isPhoneNumberSupported before calling this.
     */
    @Override
    public Collection<PersonData> lookupByPhone(PhoneNumber phoneNumber) {
        // not implemented
        throw new UnsupportedOperationException();
    }

    @Override
    public Collection<PersonData> lookupBySSN(SSN ssn, boolean useLegacyHttpClient) {
        // The returned list holds at most one entry and is empty when the status is not 200, when
        // the reply lacks the expected elements, or when an I/O or parse error occurs.
        List<PersonData> personDatas = new ArrayList<>();

        String requestXml = buildXML(ssn);
        log.debug("ssn={}", ssn.getSSN());
        // Try-with-resources closes the client on leaving the block, so the response body must be
        // parsed inside it.
        try (CloseableHttpClient httpClient = newHttpClient(useLegacyHttpClient)) {
            HttpPost postMethod = new HttpPost("https://xml.syna.se/cgi-bin/svup500.pgm");
            postMethod.setEntity(new StringEntity(requestXml));

            HttpResponse response = httpClient.execute(postMethod);
            log.debug("statusCode=" + response.getStatusLine().getStatusCode());

            // Any other status gets only a debug log line and leaves the list empty.
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                SAXBuilder builder = new SAXBuilder();
                Document document = builder.build(response.getEntity().getContent());
                PersonData personData = extractPersonData(document);
                if (personData != null) {
                    personDatas.add(personData);
                }
            }
        } catch (IOException iox) {
            // The I/O and JDOM exceptions are logged and swallowed, so for these failures the
            // caller sees the same empty list as for no match.
            log.error("iox=", iox);
        } catch (JDOMException jdomx) {
            log.error("jdomx=", jdomx);
        }

        return personDatas;
    }

    /**
     * Returns the legacy apache http client when requested, otherwise a default client.
     * @param useLegacyHttpClient
     * @return
     */
    private CloseableHttpClient newHttpClient(boolean useLegacyHttpClient) {
        // The flag only picks which client implementation is built; the caller's try block closes
        // either one.
        return useLegacyHttpClient ? new DefaultHttpClient() : HttpClients.createDefault();
    }

    private String buildXML(SSN ssn) {
        String croppedSSN = ssn.getSSN();
        // Numbers longer than ten characters lose their first two, so a 12-character
        // "199001011234" is sent as "9001011234"; ten or fewer are sent unchanged.
        if (croppedSSN.length() > 10) {
            croppedSSN = croppedSSN.substring(2);
        }

        // The tabs in the literals only add whitespace between elements, and no newlines are
        // appended.
        StringBuffer buffer = new StringBuffer();
        buffer.append("<Fraga>");
        buffer.append("	<KundId>");
        buffer.append("		<KundNummer>" + customerNumber + "</KundNummer>");
        buffer.append("		<AnvId>" + userID + "</AnvId>");
        buffer.append("		<Losen>" + password + "</Losen>");
        buffer.append("		<UpplTyp>07</UpplTyp>");
        buffer.append("	</KundId>");
        buffer.append("	<Bestallning>");
        buffer.append("		<UpplId>");
        buffer.append("			<IdNummer>" + croppedSSN + "</IdNummer>");
        buffer.append("		</UpplId>");
        buffer.append("	</Bestallning>");
        buffer.append("</Fraga>");
        return buffer.toString();
    }

    private PersonData extractPersonData(Document document) {

        // The guard means the whole document is only serialized when debug logging is enabled.
        if (log.isDebugEnabled()) {
            log.debug("Received document=" + document);
            log.debug(XmlUtil.toString(document.getRootElement(), Charset.defaultCharset(), Format.getPrettyFormat()));

        }
        // The path read is root, then Resultat, then UpplId, then Person_namn_adress, and a
        // missing Resultat or Person_namn_adress returns null, which lookupBySSN drops.
        Element svar = document.getRootElement();
        Element resultat = svar.getChild("Resultat");
        if (resultat == null) {
            return null;
        }

        Element upplId = resultat.getChild("UpplId");
        Element person_namn_adress = upplId.getChild("Person_namn_adress");

        if (person_namn_adress == null) {
            return null;
        }

        PersonData personData = new PersonData();
        // name
        personData.setName(getPersonName(person_namn_adress));

        // A reply whose trimmed name parts are all empty counts as no match.
        if (personData.getName().getFull().isEmpty()) {
            return null;
        }

        // address
        personData.setAddress(new AddressRecordDTO(person_namn_adress.getChildText("Folkb_gatuadress").trim(),
                person_namn_adress.getChildText("Folkb_forts_gatuadress").trim(),
                null,
                person_namn_adress.getChildText("Folkb_postnr").replaceAll(" ", ""),
                person_namn_adress.getChildText("Folkb_postort").trim(),
                null,
                null,
                "SE",
                person_namn_adress.getChildText("Folkb_co_adress").trim()));

        // ssn
        personData.setSsn(SSNCheckerFactory.getInstance().getSSNChecker("SE").parse(upplId.getChildText("IdNummer")));

        // The country and the SSN checker are both fixed to "SE", and the number is parsed from
        // the reply's IdNummer, not taken from the caller's SSN.
        return personData;
    }

    /**
     * Builds the name from trimmed first, middle and last name elements, and is static because it
     * needs no credentials.
     */
    protected static PersonName getPersonName(Element person_namn_adress) {
        return new PersonName(person_namn_adress.getChildText("Fornamn").trim(),
                person_namn_adress.getChildText("Mellannamn").trim(),
                person_namn_adress.getChildText("Efternamn").trim());
    }

    @Override
    public String getDescription() {
        return "Service by syna.se";
    }

    @Override
    public String getURL() {
        return "http://www.syna.se/";
    }

    @Override
    public boolean isPhoneNumberSupported() {
        // Kept in step with lookupByPhone, which always throws.
        return false;
    }

    @Override
    public boolean isSsnSupported() {
        // True because lookupBySSN is the only lookup this plugin carries out.
        return true;
    }

}
