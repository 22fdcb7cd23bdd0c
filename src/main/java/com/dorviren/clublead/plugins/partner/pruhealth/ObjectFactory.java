/*
 * Serves as the JAXB registry for the partner benefit XML schema: a JAXBContext built on this
 * package or class scans it to learn which Java types exist and which global element name belongs
 * to each. Each no-argument create method returns a new, empty bean. Each create method annotated
 * with XmlElementDecl wraps a given value in a JAXBElement that carries one of the static QName
 * constants, so the value can be marshalled as a named top-level element. Unmarshalling a global
 * element returns the matching JAXBElement, and its getValue gives the bean. The class holds no
 * mutable state.
 */
package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * The registry annotation marks the class for JAXB as a factory and element registry rather than a
 * bound data type; XmlElementDecl methods are only honoured on a class carrying it.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every QName here uses the same namespace URI, and its local part must stay identical to the
     * name in the matching XmlElementDecl annotation. Unmarshalling uses the annotation to
     * recognise an element, while marshalling writes the QName, so a mismatch would write a name
     * the reader does not map back.
     */
    private final static QName _Sender_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "sender");
    private final static QName _AddressDetails_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "addressDetails");
    private final static QName _PaymentArrangements_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "paymentArrangements");
    private final static QName _GeneralDetails_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "generalDetails");
    /**
     * The fields are static and final, so one instance of each name is shared by every factory
     * object and every JAXBElement built here; QName is immutable, so sharing it needs no locking.
     */
    private final static QName _ContractType_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "contractType");
    private final static QName _VitalityPartnerBenefitInterface_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "vitalityPartnerBenefitInterface");
    private final static QName _BenefitEligibilityResponse_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "benefitEligibilityResponse");
    private final static QName _ContactDetails_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "contactDetails");
    private final static QName _MaintainBenefitResponse_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "maintainBenefitResponse");
    private final static QName _AddBenefitRequest_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "addBenefitRequest");
    private final static QName _AddBenefitResponse_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "addBenefitResponse");
    private final static QName _EntitySearch_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "entitySearch");
    private final static QName _Benefit_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "benefit");
    private final static QName _Entity_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "entity");
    private final static QName _Employer_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "employer");
    private final static QName _BenefitHistory_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "benefitHistory");
    private final static QName _EmailAccount_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "emailAccount");
    private final static QName _ContractPeriod_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "contractPeriod");
    private final static QName _ApplicationArea_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "applicationArea");
    private final static QName _Environment_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "environment");
    private final static QName _Address_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "address");
    private final static QName _Policy_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "policy");
    private final static QName _Benefits_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "benefits");
    private final static QName _AuthorizationToken_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "authorizationToken");
    private final static QName _ErrorList_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "errorList");
    private final static QName _MaintainBenefitRequest_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "maintainBenefitRequest");
    private final static QName _LastCollection_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "lastCollection");
    private final static QName _BankAccount_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "bankAccount");
    /**
     * creationDateTime is the only name here bound to a date-time value rather than a string or a
     * bean; see its factory method below.
     */
    private final static QName _CreationDateTime_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "creationDateTime");
    private final static QName _TelephoneNo_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "telephoneNo");
    private final static QName _EmailAccounts_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "emailAccounts");
    private final static QName _Payment_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "payment");
    private final static QName _Error_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "error");
    private final static QName _Offers_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "offers");
    private final static QName _Offer_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "offer");
    private final static QName _AdditionalInfo_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "additionalInfo");
    private final static QName _BenefitEligibilityRequest_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "benefitEligibilityRequest");
    /**
     * telephoneNos and telephoneNo, like offers and offer or emailAccounts and emailAccount, are
     * separate elements with separate types, so picking the wrong factory method changes both the
     * written element name and its content.
     */
    private final static QName _TelephoneNos_QNAME = new QName("http://www.pruhealth.co.uk/vitality", "telephoneNos");

    /**
     * JAXB needs the public no-argument constructor so it can instantiate the registry itself; the
     * factory keeps no instance fields, so one instance can be reused for any number of calls.
     */
    public ObjectFactory() {
    }

    /**
     * Each method of this kind just calls the type's no-argument constructor, so the bean holds
     * only what its own constructor sets. Nothing is cached: each call yields a distinct object
     * that the caller fills and owns.
     */
    public AddressDetailsType createAddressDetailsType() {
        return new AddressDetailsType();
    }

    public AddBenefitResponseType createAddBenefitResponseType() {
        return new AddBenefitResponseType();
    }

    public PaymentArrangementsType createPaymentArrangementsType() {
        return new PaymentArrangementsType();
    }

    /**
     * EmployerInfoType is the one bean whose type name does not match its element name: it is
     * written under employer, through createEmployer further down.
     */
    public EmployerInfoType createEmployerInfoType() {
        return new EmployerInfoType();
    }

    public EntitySearchType createEntitySearchType() {
        return new EntitySearchType();
    }

    /**
     * Beans are not linked to any parent here. For example, a PaymentArrangementsType only reaches
     * the XML once it is passed to OfferType.setPaymentArrangements, and that OfferType only once
     * it is passed to OffersType.setOffer.
     */
    public OfferType createOfferType() {
        return new OfferType();
    }

    public AddBenefitRequestType createAddBenefitRequestType() {
        return new AddBenefitRequestType();
    }

    public AddressType createAddressType() {
        return new AddressType();
    }

    public PaymentType createPaymentType() {
        return new PaymentType();
    }

    public EntityType createEntityType() {
        return new EntityType();
    }

    public BenefitEligibilityResponseType createBenefitEligibilityResponseType() {
        return new BenefitEligibilityResponseType();
    }

    public BenefitEligibilityRequestType createBenefitEligibilityRequestType() {
        return new BenefitEligibilityRequestType();
    }

    public OffersType createOffersType() {
        return new OffersType();
    }

    public MaintainBenefitResponseType createMaintainBenefitResponseType() {
        return new MaintainBenefitResponseType();
    }

    public PolicyType createPolicyType() {
        return new PolicyType();
    }

    public BankAccountType createBankAccountType() {
        return new BankAccountType();
    }

    public GeneralDetailsType createGeneralDetailsType() {
        return new GeneralDetailsType();
    }

    public ErrorListType createErrorListType() {
        return new ErrorListType();
    }

    public LastCollectionType createLastCollectionType() {
        return new LastCollectionType();
    }

    public BenefitHistoryType createBenefitHistoryType() {
        return new BenefitHistoryType();
    }

    public EmailAccountsType createEmailAccountsType() {
        return new EmailAccountsType();
    }

    public EmailAccountType createEmailAccountType() {
        return new EmailAccountType();
    }

    public MaintainBenefitRequestType createMaintainBenefitRequestType() {
        return new MaintainBenefitRequestType();
    }

    public BenefitsType createBenefitsType() {
        return new BenefitsType();
    }

    public ErrorType createErrorType() {
        return new ErrorType();
    }

    public AdditionalInfoType createAdditionalInfoType() {
        return new AdditionalInfoType();
    }

    public TelephoneNoType createTelephoneNoType() {
        return new TelephoneNoType();
    }

    public ApplicationAreaType createApplicationAreaType() {
        return new ApplicationAreaType();
    }

    public BenefitType createBenefitType() {
        return new BenefitType();
    }

    public TelephoneNosType createTelephoneNosType() {
        return new TelephoneNosType();
    }

    /**
     * VitalityPartnerBenefitInterfaceType is the type exchanged by the execute operation of
     * PartnerBenefitInterfacePortType, so this is one way for a caller to obtain the object it
     * places in the Holder.
     */
    public VitalityPartnerBenefitInterfaceType createVitalityPartnerBenefitInterfaceType() {
        return new VitalityPartnerBenefitInterfaceType();
    }

    public SenderType createSenderType() {
        return new SenderType();
    }

    public ContactDetailsType createContactDetailsType() {
        return new ContactDetailsType();
    }

    /**
     * Each element factory builds a JAXBElement from the shared QName, the declared value class
     * and a null scope, which JAXBElement treats as global scope. A null value gives an element
     * whose isNil reports true. For example, createSender(s) marshals as a sender element in the
     * namespace, with the content of s inside it.
     */
    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "sender")
    public JAXBElement<SenderType> createSender(SenderType value) {
        return new JAXBElement<SenderType>(_Sender_QNAME, SenderType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "addressDetails")
    public JAXBElement<AddressDetailsType> createAddressDetails(AddressDetailsType value) {
        return new JAXBElement<AddressDetailsType>(_AddressDetails_QNAME, AddressDetailsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "paymentArrangements")
    public JAXBElement<PaymentArrangementsType> createPaymentArrangements(PaymentArrangementsType value) {
        return new JAXBElement<PaymentArrangementsType>(_PaymentArrangements_QNAME, PaymentArrangementsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "generalDetails")
    public JAXBElement<GeneralDetailsType> createGeneralDetails(GeneralDetailsType value) {
        return new JAXBElement<GeneralDetailsType>(_GeneralDetails_QNAME, GeneralDetailsType.class, null, value);
    }

    /**
     * contractType is a simple text element, so the value class is String and the caller passes
     * the text itself instead of a bean; contractPeriod, environment and authorizationToken below
     * follow the same pattern.
     */
    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "contractType")
    public JAXBElement<String> createContractType(String value) {
        return new JAXBElement<String>(_ContractType_QNAME, String.class, null, value);
    }

    /**
     * This wraps the bean that the port operation exchanges under the
     * vitalityPartnerBenefitInterface name, so it can also be marshalled or unmarshalled as a
     * document of its own.
     */
    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "vitalityPartnerBenefitInterface")
    public JAXBElement<VitalityPartnerBenefitInterfaceType> createVitalityPartnerBenefitInterface(VitalityPartnerBenefitInterfaceType value) {
        return new JAXBElement<VitalityPartnerBenefitInterfaceType>(_VitalityPartnerBenefitInterface_QNAME, VitalityPartnerBenefitInterfaceType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "benefitEligibilityResponse")
    public JAXBElement<BenefitEligibilityResponseType> createBenefitEligibilityResponse(BenefitEligibilityResponseType value) {
        return new JAXBElement<BenefitEligibilityResponseType>(_BenefitEligibilityResponse_QNAME, BenefitEligibilityResponseType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "contactDetails")
    public JAXBElement<ContactDetailsType> createContactDetails(ContactDetailsType value) {
        return new JAXBElement<ContactDetailsType>(_ContactDetails_QNAME, ContactDetailsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "maintainBenefitResponse")
    public JAXBElement<MaintainBenefitResponseType> createMaintainBenefitResponse(MaintainBenefitResponseType value) {
        return new JAXBElement<MaintainBenefitResponseType>(_MaintainBenefitResponse_QNAME, MaintainBenefitResponseType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "addBenefitRequest")
    public JAXBElement<AddBenefitRequestType> createAddBenefitRequest(AddBenefitRequestType value) {
        // Requests and responses are separate types with separate element names, so unmarshalling
        // an addBenefitResponse yields a JAXBElement whose declared type is
        // AddBenefitResponseType, never AddBenefitRequestType.
        return new JAXBElement<AddBenefitRequestType>(_AddBenefitRequest_QNAME, AddBenefitRequestType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "addBenefitResponse")
    public JAXBElement<AddBenefitResponseType> createAddBenefitResponse(AddBenefitResponseType value) {
        return new JAXBElement<AddBenefitResponseType>(_AddBenefitResponse_QNAME, AddBenefitResponseType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "entitySearch")
    public JAXBElement<EntitySearchType> createEntitySearch(EntitySearchType value) {
        return new JAXBElement<EntitySearchType>(_EntitySearch_QNAME, EntitySearchType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "benefit")
    public JAXBElement<BenefitType> createBenefit(BenefitType value) {
        return new JAXBElement<BenefitType>(_Benefit_QNAME, BenefitType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "entity")
    public JAXBElement<EntityType> createEntity(EntityType value) {
        return new JAXBElement<EntityType>(_Entity_QNAME, EntityType.class, null, value);
    }

    /**
     * The element name is employer but the value type is EmployerInfoType; there is no
     * createEmployerInfo method for it.
     */
    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "employer")
    public JAXBElement<EmployerInfoType> createEmployer(EmployerInfoType value) {
        return new JAXBElement<EmployerInfoType>(_Employer_QNAME, EmployerInfoType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "benefitHistory")
    public JAXBElement<BenefitHistoryType> createBenefitHistory(BenefitHistoryType value) {
        return new JAXBElement<BenefitHistoryType>(_BenefitHistory_QNAME, BenefitHistoryType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "emailAccount")
    public JAXBElement<EmailAccountType> createEmailAccount(EmailAccountType value) {
        return new JAXBElement<EmailAccountType>(_EmailAccount_QNAME, EmailAccountType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "contractPeriod")
    public JAXBElement<String> createContractPeriod(String value) {
        return new JAXBElement<String>(_ContractPeriod_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "applicationArea")
    public JAXBElement<ApplicationAreaType> createApplicationArea(ApplicationAreaType value) {
        return new JAXBElement<ApplicationAreaType>(_ApplicationArea_QNAME, ApplicationAreaType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "environment")
    public JAXBElement<String> createEnvironment(String value) {
        return new JAXBElement<String>(_Environment_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "address")
    public JAXBElement<AddressType> createAddress(AddressType value) {
        // address and addressDetails are separate global elements with the types AddressType and
        // AddressDetailsType. The generic signature makes the compiler check that the value passed
        // matches the declared class.
        return new JAXBElement<AddressType>(_Address_QNAME, AddressType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "policy")
    public JAXBElement<PolicyType> createPolicy(PolicyType value) {
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "benefits")
    public JAXBElement<BenefitsType> createBenefits(BenefitsType value) {
        return new JAXBElement<BenefitsType>(_Benefits_QNAME, BenefitsType.class, null, value);
    }

    /**
     * The token is wrapped as the String given, with no checking here, so the caller's text is
     * written as it stands, apart from the XML escaping the marshaller applies.
     */
    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "authorizationToken")
    public JAXBElement<String> createAuthorizationToken(String value) {
        return new JAXBElement<String>(_AuthorizationToken_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "errorList")
    public JAXBElement<ErrorListType> createErrorList(ErrorListType value) {
        return new JAXBElement<ErrorListType>(_ErrorList_QNAME, ErrorListType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "maintainBenefitRequest")
    public JAXBElement<MaintainBenefitRequestType> createMaintainBenefitRequest(MaintainBenefitRequestType value) {
        return new JAXBElement<MaintainBenefitRequestType>(_MaintainBenefitRequest_QNAME, MaintainBenefitRequestType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "lastCollection")
    public JAXBElement<LastCollectionType> createLastCollection(LastCollectionType value) {
        return new JAXBElement<LastCollectionType>(_LastCollection_QNAME, LastCollectionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "bankAccount")
    public JAXBElement<BankAccountType> createBankAccount(BankAccountType value) {
        return new JAXBElement<BankAccountType>(_BankAccount_QNAME, BankAccountType.class, null, value);
    }

    /**
     * creationDateTime takes an XMLGregorianCalendar, whose lexical form depends on which of its
     * fields are set; a calendar whose timezone field is undefined is written without an offset.
     */
    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "creationDateTime")
    public JAXBElement<XMLGregorianCalendar> createCreationDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_CreationDateTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "telephoneNo")
    public JAXBElement<TelephoneNoType> createTelephoneNo(TelephoneNoType value) {
        return new JAXBElement<TelephoneNoType>(_TelephoneNo_QNAME, TelephoneNoType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "emailAccounts")
    public JAXBElement<EmailAccountsType> createEmailAccounts(EmailAccountsType value) {
        return new JAXBElement<EmailAccountsType>(_EmailAccounts_QNAME, EmailAccountsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "payment")
    public JAXBElement<PaymentType> createPayment(PaymentType value) {
        return new JAXBElement<PaymentType>(_Payment_QNAME, PaymentType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "error")
    public JAXBElement<ErrorType> createError(ErrorType value) {
        return new JAXBElement<ErrorType>(_Error_QNAME, ErrorType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "offers")
    public JAXBElement<OffersType> createOffers(OffersType value) {
        // offers wraps an OffersType, which holds exactly one OfferType in its offer field rather
        // than a collection; offer wraps an OfferType directly.
        return new JAXBElement<OffersType>(_Offers_QNAME, OffersType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "offer")
    public JAXBElement<OfferType> createOffer(OfferType value) {
        return new JAXBElement<OfferType>(_Offer_QNAME, OfferType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "additionalInfo")
    public JAXBElement<AdditionalInfoType> createAdditionalInfo(AdditionalInfoType value) {
        return new JAXBElement<AdditionalInfoType>(_AdditionalInfo_QNAME, AdditionalInfoType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "benefitEligibilityRequest")
    public JAXBElement<BenefitEligibilityRequestType> createBenefitEligibilityRequest(BenefitEligibilityRequestType value) {
        return new JAXBElement<BenefitEligibilityRequestType>(_BenefitEligibilityRequest_QNAME, BenefitEligibilityRequestType.class, null, value);
    }

    /**
     * Adding an element means adding a QName constant above and a method here whose annotation
     * name, QName local part and value class agree. If any of the three differ, marshalling and
     * unmarshalling stop round-tripping.
     */
    @XmlElementDecl(namespace = "http://www.pruhealth.co.uk/vitality", name = "telephoneNos")
    public JAXBElement<TelephoneNosType> createTelephoneNos(TelephoneNosType value) {
        return new JAXBElement<TelephoneNosType>(_TelephoneNos_QNAME, TelephoneNosType.class, null, value);
    }
}
