package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each result element sits in its own namespace, and that namespace URI ends in the element
     * name. Both halves of the QName must match the XML exactly; if either changes, JAXB stops
     * mapping that element to its class.
     */
    private final static QName _ParishResult_QNAME = new QName("http://api.teleadress.se/ParishResult",
            "ParishResult");
    private final static QName _CommunityResult_QNAME = new QName("http://api.teleadress.se/CommunityResult",
            "CommunityResult");
    private final static QName _LocalityResult_QNAME = new QName("http://api.teleadress.se/LocalityResult",
            "LocalityResult");
    /**
     * APISoapHeader alone uses the base namespace. Its trailing slash counts, because a URI
     * without the slash is a different namespace.
     */
    private final static QName _APISoapHeader_QNAME = new QName("http://api.teleadress.se/", "APISoapHeader");
    private final static QName _ZipCodeResult_QNAME = new QName("http://api.teleadress.se/ZipCodeResult",
            "ZipCodeResult");
    private final static QName _CountyResult_QNAME = new QName("http://api.teleadress.se/CountyResult", "CountyResult");
    /**
     * The element is named FindPerson, but its content type is FindPersonClass, not a class named
     * FindPerson.
     */
    private final static QName _FindPerson_QNAME = new QName("http://api.teleadress.se/FindPerson", "FindPerson");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for this package.
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CountyResult }
     * 
     */
    public CountyResult createCountyResult() {
        // The no-argument create methods only construct empty beans. This class carries
        // @XmlRegistry, so a JAXB context built for the package finds bound classes through these
        // methods. A class dropped from here can fall out of that context.
        return new CountyResult();
    }

    /**
     * Create an instance of {@link QueryParishResponse }
     * 
     */
    public QueryParishResponse createQueryParishResponse() {
        return new QueryParishResponse();
    }

    /**
     * Create an instance of {@link QueryParish }
     * 
     */
    public QueryParish createQueryParish() {
        return new QueryParish();
    }

    /**
     * Create an instance of {@link Record }
     * 
     */
    public Record createRecord() {
        return new Record();
    }

    /**
     * Create an instance of {@link FindLocality }
     * 
     */
    public FindLocality createFindLocality() {
        return new FindLocality();
    }

    /**
     * Create an instance of {@link CommunityResult }
     * 
     */
    public CommunityResult createCommunityResult() {
        return new CommunityResult();
    }

    /**
     * Create an instance of {@link QueryCommunity }
     * 
     */
    public QueryCommunity createQueryCommunity() {
        return new QueryCommunity();
    }

    /**
     * Create an instance of {@link FindResponse }
     * 
     */
    public FindResponse createFindResponse() {
        return new FindResponse();
    }

    /**
     * Create an instance of {@link QueryCommunityResponse }
     * 
     */
    public QueryCommunityResponse createQueryCommunityResponse() {
        return new QueryCommunityResponse();
    }

    /**
     * Create an instance of {@link ZipCodeResult }
     * 
     */
    public ZipCodeResult createZipCodeResult() {
        return new ZipCodeResult();
    }

    /**
     * Create an instance of {@link QueryParamsClass }
     * 
     */
    public QueryParamsClass createQueryParamsClass() {
        return new QueryParamsClass();
    }

    /**
     * Create an instance of {@link ApiResult }
     * 
     */
    public ApiResult createApiResult() {
        return new ApiResult();
    }

    /**
     * Create an instance of {@link APISoapHeader }
     * 
     */
    public APISoapHeader createAPISoapHeader() {
        return new APISoapHeader();
    }

    /**
     * Create an instance of {@link QueryCounty }
     * 
     */
    public QueryCounty createQueryCounty() {
        return new QueryCounty();
    }

    /**
     * Create an instance of {@link LocalityResult }
     * 
     */
    public LocalityResult createLocalityResult() {
        return new LocalityResult();
    }

    /**
     * Create an instance of {@link FindCounty }
     * 
     */
    public FindCounty createFindCounty() {
        return new FindCounty();
    }

    /**
     * Create an instance of {@link FindCommunity }
     * 
     */
    public FindCommunity createFindCommunity() {
        return new FindCommunity();
    }

    /**
     * Create an instance of {@link QueryLocality }
     * 
     */
    public QueryLocality createQueryLocality() {
        return new QueryLocality();
    }

    /**
     * Create an instance of {@link QueryCountyResponse }
     * 
     */
    public QueryCountyResponse createQueryCountyResponse() {
        return new QueryCountyResponse();
    }

    /**
     * Create an instance of {@link ParishResult }
     * 
     */
    public ParishResult createParishResult() {
        // The one-argument overload further down shares this name. It wraps an existing value as a
        // global element rather than building a new bean.
        return new ParishResult();
    }

    /**
     * Create an instance of {@link FindZipCode }
     * 
     */
    public FindZipCode createFindZipCode() {
        return new FindZipCode();
    }

    /**
     * Create an instance of {@link FindPersonClass }
     * 
     */
    public FindPersonClass createFindPersonClass() {
        return new FindPersonClass();
    }

    /**
     * Create an instance of {@link QueryZipCodeResponse }
     * 
     */
    public QueryZipCodeResponse createQueryZipCodeResponse() {
        return new QueryZipCodeResponse();
    }

    /**
     * Create an instance of {@link QueryColumnsClass }
     * 
     */
    public QueryColumnsClass createQueryColumnsClass() {
        return new QueryColumnsClass();
    }

    /**
     * Create an instance of {@link RecordList }
     * 
     */
    public RecordList createRecordList() {
        return new RecordList();
    }

    /**
     * Create an instance of {@link Find }
     * 
     */
    public Find createFind() {
        return new Find();
    }

    /**
     * Create an instance of {@link FindParish }
     * 
     */
    public FindParish createFindParish() {
        return new FindParish();
    }

    /**
     * Create an instance of {@link QueryZipCode }
     * 
     */
    public QueryZipCode createQueryZipCode() {
        return new QueryZipCode();
    }

    /**
     * Create an instance of {@link QueryLocalityResponse }
     * 
     */
    public QueryLocalityResponse createQueryLocalityResponse() {
        return new QueryLocalityResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ParishResult }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.teleadress.se/ParishResult", name = "ParishResult")
    public JAXBElement<ParishResult> createParishResult(ParishResult value) {
        // Each element factory repeats the namespace and name of its QName constant in
        // @XmlElementDecl, and the two must stay equal. The null scope marks a global element. A
        // null value gives an element whose isNil() is true.
        return new JAXBElement<ParishResult>(_ParishResult_QNAME, ParishResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CommunityResult }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.teleadress.se/CommunityResult", name = "CommunityResult")
    public JAXBElement<CommunityResult> createCommunityResult(CommunityResult value) {
        return new JAXBElement<CommunityResult>(_CommunityResult_QNAME, CommunityResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link LocalityResult }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.teleadress.se/LocalityResult", name = "LocalityResult")
    public JAXBElement<LocalityResult> createLocalityResult(LocalityResult value) {
        return new JAXBElement<LocalityResult>(_LocalityResult_QNAME, LocalityResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link APISoapHeader }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.teleadress.se/", name = "APISoapHeader")
    public JAXBElement<APISoapHeader> createAPISoapHeader(APISoapHeader value) {
        // Unlike the result elements, the header is declared in the base namespace, the same one
        // as its QName constant.
        return new JAXBElement<APISoapHeader>(_APISoapHeader_QNAME, APISoapHeader.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ZipCodeResult }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.teleadress.se/ZipCodeResult", name = "ZipCodeResult")
    public JAXBElement<ZipCodeResult> createZipCodeResult(ZipCodeResult value) {
        return new JAXBElement<ZipCodeResult>(_ZipCodeResult_QNAME, ZipCodeResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CountyResult }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.teleadress.se/CountyResult", name = "CountyResult")
    public JAXBElement<CountyResult> createCountyResult(CountyResult value) {
        return new JAXBElement<CountyResult>(_CountyResult_QNAME, CountyResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link FindPersonClass }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.teleadress.se/FindPerson", name = "FindPerson")
    public JAXBElement<FindPersonClass> createFindPerson(FindPersonClass value) {
        // This method is named after the element, while its value type is FindPersonClass.
        // createFindPersonClass above builds the bare bean without an element name.
        return new JAXBElement<FindPersonClass>(_FindPerson_QNAME, FindPersonClass.class, null, value);
    }

}
