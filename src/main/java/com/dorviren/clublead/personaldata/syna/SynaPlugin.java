/*
 * Looks up Swedish person data by SSN through a configured Syna XML endpoint. lookupBySSN shortens
 * a 12-digit SSN to 10 digits. It builds a Fraga request with JDOM and posts it as UTF-8 XML. It
 * reads the reply as ISO-8859-1 and maps the queried object to one PersonData. Error replies and
 * transport failures both become an empty result. The static helpers are protected so they can be
 * called without a live server.
 */
package com.dorviren.clublead.personaldata.syna;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.localization.SSNChecker;
import dk.talnotia.eclub.localization.SSNCheckerFactory;
import dk.talnotia.eclub.person.PersonData;
import dk.talnotia.eclub.person.PersonalDataServicePlugin;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.jdom.Element;
import org.jdom.output.Format;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SynaPlugin implements PersonalDataServicePlugin {

    private static final String LOGO_FILE_NAME = "Syna_small.png";
    private static final Logger log = LoggerFactory.getLogger(SynaPlugin.class);

    private final String customerNumber;
    private final String userName;
    /**
     * The URL every request is posted to, taken as given at construction.
     */
    private final String url;

    public SynaPlugin(String customerNumber, String user, String url) {
        this.customerNumber = customerNumber;
        userName = user;
        this.url = url;
    }

    @Override
    public boolean isPhoneNumberSupported() {
        return false;
    }

    @Override
    public Collection<PersonData> lookupByPhone(PhoneNumber phoneNumber) {
        // not supported
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isSsnSupported() {
        return true;
    }

    @Override
    public Collection<PersonData> lookupBySSN(SSN ssn, boolean useLegacyHttpClient) {
        String synaCompatibleSsn = getSynaCompatibleSsn(ssn);

        String requestString = getRequestString(synaCompatibleSsn, customerNumber, userName);
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            HttpPost requestToPost = getRequestToPost(requestString);
            log.debug("Sending request with body:\n{}", requestString);
            CloseableHttpResponse response = httpClient.execute(requestToPost);
            InputStream content = response.getEntity().getContent();
            PersonData personData = getPersonData(content, SSNCheckerFactory.getInstance().getSSNChecker("SE"));
            return Collections.singleton(personData);
        } catch (IOException e) {
            log.error("Error while fetching person data through syna plug-in", e);
            return Collections.emptyList();
        }
    }

    private String getSynaCompatibleSsn(SSN ssn) {
        String fullSsn = ssn.getSSN();
        // Only an SSN of exactly 12 characters is cut, so 195001011234 becomes 5001011234; any
        // other length, such as 10, is sent unchanged.
        if (fullSsn.length() == 12) {
            //remove century digits
            return fullSsn.substring(2);
        }
        return fullSsn;
    }

    /**
     * Builds a Fraga root with Produkt, Process and Kund children in that order. The customer
     * number and user go into the Kund attributes, and the XML is serialised with the platform
     * default charset.
     */
    protected static String getRequestString(String ssnString, String customerNumber, String userName) {
        Element product = getProductElement(ssnString);

        Element process = new Element("Process");
        // The timestamp, timeout and ipaddress attributes are sent present but empty.
        process.setAttribute("timestamp", "");
        process.setAttribute("timeout", "");

        Element kund = new Element("Kund");
        kund.setAttribute("nr", customerNumber);
        kund.setAttribute("anv", userName);
        kund.setAttribute("ipaddress", "");

        Element fraga = new Element("Fraga");
        fraga.addContent(product);
        fraga.addContent(process);
        fraga.addContent(kund);

        return XmlUtil.toString(fraga, Charset.defaultCharset());
    }

    /**
     * Nests the SSN as Produkt, then Objektlista with antal 1, then Objekt, then Idnr. The product
     * id and version are fixed values.
     */
    private static Element getProductElement(String ssnString) {
        Element identityNumber = new Element("Idnr");
        identityNumber.addContent(ssnString);

        Element object = new Element("Objekt");
        object.addContent(identityNumber);

        Element objectList = new Element("Objektlista");
        objectList.addContent(object);
        objectList.setAttribute("antal", "1");

        Element product = new Element("Produkt");
        product.addContent(objectList);
        product.setAttribute("id", "BFbokf");
        product.setAttribute("ver", "1.4");
        return product;
    }

    private HttpPost getRequestToPost(String requestString) {
        HttpPost post = new HttpPost(url);
        // The body is encoded as UTF-8 and labelled text/xml, whatever charset the serialiser
        // named.
        StringEntity stringEntity = new StringEntity(requestString, StandardCharsets.UTF_8);
        stringEntity.setContentType(ContentType.TEXT_XML.getMimeType());
        post.setEntity(stringEntity);
        return post;
    }

    /**
     * The reply is decoded as ISO-8859-1, independent of the UTF-8 used for the request.
     */
    protected static PersonData getPersonData(InputStream responseStream, SSNChecker ssnChecker) throws IOException {
        Element responseElement = XmlUtil.getRootElement(responseStream, StandardCharsets.ISO_8859_1);
        if (log.isTraceEnabled()) {
            log.trace("Retrieved response with body:\n{}",
                    XmlUtil.toString(responseElement, Charset.defaultCharset(), Format.getPrettyFormat()));
        }
        // Any ec value other than OK, including a missing attribute, is treated as an error. The
        // Msg texts are joined by newlines, so messages A and B give the error text A, a newline,
        // then B.
        String errorCode = responseElement.getAttributeValue("ec");
        if (!"OK".equals(errorCode)) {
            // getChildren returns a raw list, hence the casts to Element and String.
            String errorMessage = (String) responseElement.getChild("Error").getChildren("Msg").stream().map(o -> ((Element) o).getText()).collect(Collectors.joining("\n"));
            throw new IOException("Syna server responded with error: " + errorMessage);
        }
        // Reads the person record at Objektlista, then Objekt, then Omfragad; the id attribute of
        // Omfragad carries the SSN.
        Element requestedData = responseElement.getChild("Objektlista").getChild("Objekt").getChild("Omfragad");

        return getPersonData(ssnChecker, requestedData);
    }

    /**
     * The name comes from Namnlista through the shared legacy helper, and the SSN is parsed from
     * the id attribute with the given checker.
     */
    private static PersonData getPersonData(SSNChecker ssnChecker, Element responseData) {
        PersonData personData = new PersonData();

        PersonName personName = SynaLegacyPlugin.getPersonName(responseData.getChild("Namnlista"));
        personData.setName(personName);
        personData.setAddress(getAddress(responseData));

        personData.setSsn(ssnChecker.parse(responseData.getAttributeValue("id")));
        return personData;
    }

    /**
     * If no fbf address is found, an empty AddressRecordDTO is returned and even the country stays
     * unset.
     */
    private static AddressRecordDTO getAddress(Element responseData) {
        AddressRecordDTO address = new AddressRecordDTO();
        Optional<Element> addressElement = findAddressElement(responseData);
        addressElement.ifPresent(element -> {

            address.setAddress1(element.getChildText("Gatabox"));
            address.setAddress2(element.getChildText("Fortsadress"));
            address.setCoName(element.getChildText("Coadress"));
            address.setZip(element.getChildText("Postnr"));
            address.setZipName(element.getChildText("Postort"));
            address.setCounty(element.getChildText("Lan"));
            address.setCountry("SE");
        });

        return address;
    }

    /**
     * Returns the first child of Adresslista whose typ is fbf, scanning in document order.
     */
    private static Optional<Element> findAddressElement(Element responseData) {
        for (Object address : responseData.getChild("Adresslista").getChildren()) {
            Element addressElement = (Element) address;
            if (addressElement.getAttributeValue("typ").equals("fbf")) {
                return Optional.of(addressElement);
            }
        }
        return Optional.empty();
    }

    @Override
    public InputStream getImage() {
        // The logo is loaded as a resource relative to this class's package.
        return this.getClass().getResourceAsStream(LOGO_FILE_NAME);
    }

    @Override
    public boolean hasImage() {
        // Checks that the logo resource exists without opening a stream.
        return this.getClass().getResource(LOGO_FILE_NAME) != null;
    }

    @Override
    public String getDescription() {
        return "Service by syna.se";
    }

    @Override
    public String getURL() {
        return "https://www.syna.se/";
    }
}
