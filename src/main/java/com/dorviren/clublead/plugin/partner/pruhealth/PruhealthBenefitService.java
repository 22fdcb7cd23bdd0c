/*
 * Talks to a partner's SOAP benefit service for two operations: checking whether a person is
 * eligible for a benefit, and activating a benefit for a person. Both public entry points follow
 * the same path. configureService prepares the shared web service port for the given center, a
 * builder assembles the request envelope around a common application area, callWebService sends it
 * and turns transport failures into partner exceptions, and a parser converts the response into a
 * lookup or activation result. Per-center values come from the callback service: the reference ID,
 * branch entity number, endpoint URL, timeouts and the person's stored authorization token. The
 * eligibility parser also encodes each offered benefit into a company agreement external ID, which
 * activation can later decode back into a benefit ID.
 */
package com.dorviren.clublead.plugin.partner.pruhealth;

import static com.dorviren.clublead.Monitored.PARTNER_BENEFIT;

import com.dorviren.clublead.InternalException;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.plugins.partner.PartnerBenefitActivationResult;
import com.dorviren.clublead.plugins.partner.PartnerBenefitException;
import com.dorviren.clublead.plugins.partner.PartnerBenefitLookupResult;
import com.dorviren.clublead.plugins.partner.PartnerBenefitOffer;
import com.dorviren.clublead.plugins.partner.PartnerBenefitPerson;
import com.dorviren.clublead.plugins.partner.PartnerBenefitPersonAddress;
import com.dorviren.clublead.plugins.partner.PartnerBenefitPersonEmailAddress;
import com.dorviren.clublead.plugins.partner.PartnerBenefitPersonPhoneNumber;
import com.dorviren.clublead.plugins.partner.PartnerBenefitService;
import com.dorviren.clublead.plugins.partner.pruhealth.AddBenefitRequestType;
import com.dorviren.clublead.plugins.partner.pruhealth.AddBenefitResponseType;
import com.dorviren.clublead.plugins.partner.pruhealth.AddressDetailsType;
import com.dorviren.clublead.plugins.partner.pruhealth.AddressType;
import com.dorviren.clublead.plugins.partner.pruhealth.ApplicationAreaType;
import com.dorviren.clublead.plugins.partner.pruhealth.BenefitEligibilityRequestType;
import com.dorviren.clublead.plugins.partner.pruhealth.BenefitEligibilityResponseType;
import com.dorviren.clublead.plugins.partner.pruhealth.BenefitType;
import com.dorviren.clublead.plugins.partner.pruhealth.BenefitsType;
import com.dorviren.clublead.plugins.partner.pruhealth.ContactDetailsType;
import com.dorviren.clublead.plugins.partner.pruhealth.EmailAccountType;
import com.dorviren.clublead.plugins.partner.pruhealth.EmailAccountsType;
import com.dorviren.clublead.plugins.partner.pruhealth.EntitySearchType;
import com.dorviren.clublead.plugins.partner.pruhealth.EntityType;
import com.dorviren.clublead.plugins.partner.pruhealth.ErrorListType;
import com.dorviren.clublead.plugins.partner.pruhealth.ErrorType;
import com.dorviren.clublead.plugins.partner.pruhealth.GeneralDetailsType;
import com.dorviren.clublead.plugins.partner.pruhealth.ObjectFactory;
import com.dorviren.clublead.plugins.partner.pruhealth.OfferType;
import com.dorviren.clublead.plugins.partner.pruhealth.OffersType;
import com.dorviren.clublead.plugins.partner.pruhealth.PartnerBenefitInterfacePortType;
import com.dorviren.clublead.plugins.partner.pruhealth.PolicyType;
import com.dorviren.clublead.plugins.partner.pruhealth.SenderType;
import com.dorviren.clublead.plugins.partner.pruhealth.TelephoneNoType;
import com.dorviren.clublead.plugins.partner.pruhealth.TelephoneNosType;
import com.dorviren.clublead.plugins.partner.pruhealth.VitalityPartnerBenefitInterfaceType;
import com.dorviren.clublead.util.logging.LogLevel;
import com.dorviren.clublead.util.soap.SOAPClients;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.NameUtil;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeUtil;
import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.PersonSex;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.soap.SOAPFault;
import javax.xml.ws.Holder;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-call state of its own. Every public call reconfigures the injected port before
 * using it, so one center's settings stay on the port until the next call overwrites them.
 */
public final class PruhealthBenefitService implements PartnerBenefitService {
  /**
   * Address type values. They are matched case-insensitively against each returned address, and a
   * residential address wins over a postal one for the home address.
   */
  private static final String ADDRESS_TYPE_POSTAL = "Postal";
  private static final String ADDRESS_TYPE_RESIDENTIAL = "Residential";

  /**
   * Single-letter phone type codes, matched exactly and case-sensitively. Any other type is logged
   * at debug level and skipped.
   */
  private static final String PHONE_NUMBER_TYPE_CELL = "C";
  private static final String PHONE_NUMBER_TYPE_HOME = "H";
  private static final String PHONE_NUMER_TYPE_WORK = "W";

  /**
   * Email type codes, matched exactly like the phone codes. "H" fills the private address and "W"
   * fills the work address.
   */
  private static final String EMAIL_TYPE_HOME = "H";
  private static final String EMAIL_TYPE_WORK = "W";

  /**
   * Default production endpoint. It is handed to the callback service, which returns the URL
   * actually used for a center.
   */
  private static final String ENDPOINT_ADDRESS_PRODUCTION =
      "https://www.pruhealth.co.uk:444/VitalityProxy/Services/PartnerBenefitService.serviceagent/PartnerBenefitInterfacePortTypeEndpoint1";

  /**
   * Default test endpoint, handed to the callback service in the same way as the production
   * default.
   */
  private static final String ENDPOINT_ADDRESS_TEST =
      "https://b2btest.vitalityservicing.com/VitalityProxy/webservices/partners/PartnerBenefitService";

  /**
   * Version stamped on every request envelope.
   */
  private static final String INTERFACE_VERSION = "1.0";
  /**
   * Authorization token sent on every eligibility lookup. Activation sends the token the callback
   * service returns for the person instead.
   */
  private static final String NO_AUTHORIZATION_TOKEN = "0";
  /**
   * Same value as DatatypeConstants.FIELD_UNDEFINED (Integer.MIN_VALUE). XMLGregorianCalendar
   * getters return it for a field absent from the XML.
   */
  private final static int FIELD_UNDEFINED = Integer.MIN_VALUE;

  /**
   * HTTP status codes read from a failed call. 401 raises the not-authorized exception; 503, any
   * other status and an unknown status all raise not-available.
   */
  private static final int HTTP_RESPONSE_CODE_UNAUTHORIZED = 401;
  private static final int HTTP_RESPONSE_CODE_SERVICE_UNAVAILABLE = 503;

  /**
   * Partner error codes. The lookup parser maps each to its own result type, while the activation
   * parser compares only against this one and reports ERROR in every case.
   */
  private static final String ERROR_CODE_TECHNICAL_ERROR = "0";
  private static final String ERROR_CODE_ENTITY_NOT_FOUND = "3033";
  private static final String ERROR_CODE_ENTITY_ALREADY_HAS_ACTIVE_BENEFIT = "3604";
  private static final String ERROR_CODE_REQUIRE_PARTNER_SIGNUP = "700008";
  private static final String ERROR_CODE_WAIT_FOR_RENEWAL = "700009";
  /**
   * Captures everything after the first hyphen, provided at least one non-hyphen character
   * precedes it. "GOLD-42" yields "42" and "A-B-C" yields "B-C", while "GOLD" and "-42" do not
   * match.
   */
  private static final Pattern BENEFIT_ID_FROM_COMPANY_AGREEMENT_EXTERNAL_ID = Pattern.compile("[^-]+-(.+)");

  private static final Logger log = LoggerFactory.getLogger(PruhealthBenefitService.class);

  /**
   * Creates every request element built in this class.
   */
  private final ObjectFactory factory = new ObjectFactory();

  // Injected dependencies
  private final PruhealthCallbackService callbackService;
  /**
   * The SOAP port. configureService rewrites its credentials, endpoint, timeouts and logging at
   * the start of each public call.
   */
  private final PartnerBenefitInterfacePortType webService;

  /**
   * Sent as the sender ID in every application area.
   */
  private final long senderId;
  /**
   * Selects which default endpoint and which callback lookup configureService uses. Its name is
   * also sent as the environment in every application area.
   */
  private final PruhealthBenefitServiceEnvironment environment;
  /**
   * HTTP basic credentials, applied to the port on every call together with the password.
   */
  private final String username;
  private final String password;
  /**
   * Sent as the benefits type on eligibility lookups; activation only logs it.
   */
  private final String benefitsType;

  /**
   * Only stores the collaborators. The port is not touched until a public method runs
   * configureService.
   */
  public PruhealthBenefitService(
      PruhealthCallbackService callbackService,
      PartnerBenefitInterfacePortType webService,
      PruhealthBenefitServiceEnvironment environment,
      long senderId,
      String username,
      String password,
      String benefitsType) {

    this.callbackService = callbackService;
    this.webService = webService;
    this.senderId = senderId;
    this.environment = environment;
    this.username = username;
    this.password = password;
    this.benefitsType = benefitsType;
  }

  /**
   * Reads the search criteria from the lookup properties and sends them with the fixed "0" token,
   * then returns the parsed result. Any criterion that is null is left out of the entity search.
   * Transport failures surface as partner exceptions, and a response with neither an error list
   * nor benefits raises InternalException.
   */
  @Override
  public PartnerBenefitLookupResult lookupBenefit(CenterKey centerId, PropertyConfiguration lookupProperties)
      throws PropertyParseException, PartnerBenefitException {

    if (log.isDebugEnabled()) {
      log.debug("{} lookupBenefit", PARTNER_BENEFIT);
    }

    // Must run before the call so the port points at this center's endpoint with its timeouts.
    // Without it, the port would keep whatever the previous call set.
    configureService(centerId);

    SimpleDate dateOfBirth = lookupProperties.getValue(PruhealthPlugin.DATE_OF_BIRTH);
    String initials = lookupProperties.getValue(PruhealthPlugin.INITIALS);
    Long entityNo = lookupProperties.getValue(PruhealthPlugin.ENTITY_NO);
    PersonSex gender = lookupProperties.getValue(PruhealthPlugin.GENDER);

    // Current minute in UTC; see getRequestCreationTime.
    XMLGregorianCalendar creationDateTime = getRequestCreationTime(centerId);
    String authorizationToken = NO_AUTHORIZATION_TOKEN;
    String referenceId = callbackService.getReferenceId(centerId);

    VitalityPartnerBenefitInterfaceType benefitInterfaceRequest = buildBenefitEligibilityRequest(
        centerId, dateOfBirth, initials, entityNo, gender, creationDateTime, authorizationToken, referenceId);

    VitalityPartnerBenefitInterfaceType benefitInterfaceResponse = callWebService(benefitInterfaceRequest);

    return parseBenefitEligibilityResponse(benefitInterfaceResponse);
  }

  /**
   * Builds an add-benefit request carrying the authorization token held for the person, sends it,
   * and reports ACTIVATED when the partner answers with a non-blank token. The sequence matches
   * lookupBenefit: configure the port, build, call, parse.
   */
  @Override
  public PartnerBenefitActivationResult activatePartnerBenefit(
      CenterKey centerId,
      FederatedIntegerKey personKey,
      String partnerPersonId,
      String eligibleBenefitId,
      String companyAgreementExternalId,
      String subscriptionType,
      String membershipNo,
      SimpleDate subscriptionStartDate,
      String subscriptionProductExternalId)
      throws PartnerBenefitException {

    if (log.isDebugEnabled()) {
      log.debug("{} activatePartnerBenefit", PARTNER_BENEFIT);
    }

    // Same reason as in lookupBenefit: the port has to be set up for this center before the
    // request goes out.
    configureService(centerId);

    VitalityPartnerBenefitInterfaceType benefitInterfaceRequest = buildAddBenefitRequest(
        centerId,
        personKey,
        partnerPersonId,
        eligibleBenefitId,
        companyAgreementExternalId,
        membershipNo,
        subscriptionType,
        subscriptionStartDate);

    VitalityPartnerBenefitInterfaceType benefitInterfaceResponse = callWebService(benefitInterfaceRequest);

    return parseAddBenefitResponse(benefitInterfaceResponse);
  }

  /**
   * Builds the eligibility envelope: version, application area, the branch entity number from the
   * callback, the configured benefits type, and an entity search. The debug block only logs, and
   * it queries the callback for the branch number a second time.
   */
  private VitalityPartnerBenefitInterfaceType buildBenefitEligibilityRequest(
      CenterKey centerId,
      SimpleDate dateOfBirth,
      String initials,
      Long entityNo,
      PersonSex gender,
      XMLGregorianCalendar creationDateTime,
      String authorizationToken,
      String referenceId)
      throws PartnerBenefitException {

    if (log.isDebugEnabled()) {
      StringBuilder info = new StringBuilder();
      info.append("version: ").append(INTERFACE_VERSION).append('\n');
      info.append("authorizationToken: ").append(authorizationToken).append('\n');
      info.append("senderId: ").append(senderId).append('\n');
      info.append("referenceId: ").append(referenceId).append('\n');
      info.append("creationDateTime:").append(creationDateTime).append('\n');
      info.append("environment: ").append(environment.getEnvironmentName()).append('\n');
      info.append("entityNo: ").append(entityNo).append('\n');
      info.append("gender: ").append(gender != null ? gender.getIdAsString() : null).append('\n');
      info.append("initials: ").append(initials).append('\n');
      // Rendered exactly as it is sent, as a date without a time zone.
      info.append("dateOfBirth: ")
          .append(dateOfBirth != null ? toXMLGregorianCalendar(centerId, dateOfBirth).toXMLFormat() : "null")
          .append('\n');
      info.append("branchEntityNo: ").append(callbackService.getBranchEntityNo(centerId)).append('\n');
      info.append("benefitsType: ").append(benefitsType);

      log.debug("{} Pruhealth benefit eligibility request parameters:\n" + info, PARTNER_BENEFIT);
    }

    VitalityPartnerBenefitInterfaceType benefitInterfaceRequest =
        factory.createVitalityPartnerBenefitInterfaceType();

    benefitInterfaceRequest.setVersion(INTERFACE_VERSION);

    ApplicationAreaType applicationArea = createApplicationArea(
        creationDateTime,
        authorizationToken,
        referenceId);

    benefitInterfaceRequest.setApplicationArea(applicationArea);

    BenefitEligibilityRequestType benefitEligibilityRequest =
        factory.createBenefitEligibilityRequestType();

    benefitEligibilityRequest.setBranchEntityNo(callbackService.getBranchEntityNo(centerId));

    BenefitsType benefits = factory.createBenefitsType();
    benefits.setType(benefitsType);
    benefitEligibilityRequest.setBenefits(benefits);

    EntitySearchType entitySearch = factory.createEntitySearchType();

    // Each criterion is set only when present, so absent fields are omitted from the search rather
    // than sent empty.
    if (dateOfBirth != null) {
      entitySearch.setDateOfBirth(toXMLGregorianCalendar(centerId, dateOfBirth));
    }

    if (entityNo != null) {
      entitySearch.setEntityNo(entityNo);
    }

    if (gender != null) {
      entitySearch.setGender(gender.getIdAsString());
    }

    if (initials != null) {
      entitySearch.setInitials(initials);
    }

    benefitEligibilityRequest.setEntitySearch(entitySearch);
    benefitInterfaceRequest.setBenefitEligibilityRequest(benefitEligibilityRequest);
    return benefitInterfaceRequest;
  }

  /**
   * Builds the add-benefit envelope; the authorization token is the one the callback service
   * returns for personKey. A non-null partnerPersonId must be numeric: "12345" becomes entity
   * number 12345, while "A12" makes Long.parseLong throw NumberFormatException before anything is
   * sent.
   */
  private VitalityPartnerBenefitInterfaceType buildAddBenefitRequest(
      CenterKey centerId,
      FederatedIntegerKey personKey,
      String partnerPersonId,
      String eligibleBenefitId,
      String companyAgreementExternalId,
      String membershipNo,
      String subscriptionType,
      SimpleDate subscriptionStartDate)
      throws PartnerBenefitException {

    String authorizationToken = callbackService.getLookupAuthorizationToken(personKey);
    XMLGregorianCalendar creationDateTime = getRequestCreationTime(centerId);
    String referenceId = callbackService.getReferenceId(centerId);
    Long entityNo = null;
    if (partnerPersonId != null) {
      entityNo = Long.parseLong(partnerPersonId);
    }

    VitalityPartnerBenefitInterfaceType benefitInterfaceRequest =
        factory.createVitalityPartnerBenefitInterfaceType();

    benefitInterfaceRequest.setVersion(INTERFACE_VERSION);

    if (log.isDebugEnabled()) {
      StringBuilder info = new StringBuilder();
      info.append("version: ").append(INTERFACE_VERSION).append('\n');
      info.append("authorizationToken: ").append(authorizationToken).append('\n');
      info.append("senderId: ").append(senderId).append('\n');
      info.append("referenceId: ").append(referenceId).append('\n');
      info.append("creationDateTime:").append(creationDateTime).append('\n');
      info.append("environment: ").append(environment.getEnvironmentName()).append('\n');
      info.append("entityNo: ").append(entityNo).append('\n');
      info.append("offerId: ").append(eligibleBenefitId).append('\n');
      info.append("membershipNo: ").append(membershipNo).append('\n');
      info.append("branchEntityNo: ").append(callbackService.getBranchEntityNo(centerId)).append('\n');
      info.append("benefitsType: ").append(benefitsType).append('\n');
      info.append("benefitStartDate: ").append(subscriptionStartDate);

      log.debug("{} Pruhealth add benefit request parameters:\n{}", PARTNER_BENEFIT, info);
    }

    ApplicationAreaType applicationArea = createApplicationArea(
        creationDateTime,
        authorizationToken,
        referenceId);

    benefitInterfaceRequest.setApplicationArea(applicationArea);

    AddBenefitRequestType addBenefitRequest =
        factory.createAddBenefitRequestType();

    addBenefitRequest.setBranchEntityNo(
        callbackService.getBranchEntityNo(centerId));

    if (entityNo != null) {
      addBenefitRequest.setEntityNo(entityNo);
    }

    // The eligibility parser builds the external ID as planType + "-" + benefitId, so "P1-77"
    // gives back "77". A null plan type produces "null-77", which still gives "77". An ID that
    // does not match leaves eligibleBenefitId null.
    if (eligibleBenefitId == null && !Strings.isNullOrEmpty(companyAgreementExternalId)) {
      // Without an offer ID, fall back to the benefit ID encoded in the company agreement external ID.
      Matcher m = BENEFIT_ID_FROM_COMPANY_AGREEMENT_EXTERNAL_ID.matcher(companyAgreementExternalId);
      if (m.matches()) {
        eligibleBenefitId = m.group(1);
      }
    }

    // The offer element is omitted when no ID is known, but the benefit element below is always
    // sent, with a null ID in that case.
    if (eligibleBenefitId != null) {
      OfferType offer = factory.createOfferType();
      offer.setId(eligibleBenefitId);
      addBenefitRequest.setOffer(offer);
    }

    BenefitType benefit = factory.createBenefitType();
    // Sent as a plain date without a time zone.
    benefit.setStartDate(toXMLGregorianCalendar(centerId, subscriptionStartDate));
    benefit.setMembershipNo(membershipNo);
    benefit.setId(eligibleBenefitId);
    addBenefitRequest.setBenefit(benefit);

    benefitInterfaceRequest.setAddBenefitRequest(addBenefitRequest);
    return benefitInterfaceRequest;
  }

  /**
   * Parses the add-benefit response. An error list sets ERROR and records the partner's code and
   * message. A non-blank authorization token then overrides that with ACTIVATED, so a token wins
   * over an error. When neither is present, the result type passed on is null.
   */
  private PartnerBenefitActivationResult parseAddBenefitResponse(
      VitalityPartnerBenefitInterfaceType benefitInterfaceResponse) {

    AddBenefitResponseType addBenefitResponse = benefitInterfaceResponse.getAddBenefitResponse();

    PartnerBenefitActivationResult.ResultType resultType = null;
    String partnerErrorCode = null;
    String partnerErrorMessage = null;

    ErrorListType errorList = addBenefitResponse.getErrorList();

    if (errorList != null) {
      ErrorType error = errorList.getError();

      String code = error.getCode();
      partnerErrorCode = code;
      partnerErrorMessage = error.getMessage();

      if (log.isDebugEnabled()) {
        log.debug("{} Pruhealth error on add benefit request.\nError code: " + error.getCode()
                      + ", error message: " + error.getMessage()
                      + ", error type: " + error.getType(),
                  PARTNER_BENEFIT);
      }

      if (ERROR_CODE_TECHNICAL_ERROR.equals(code)) {
        resultType = PartnerBenefitActivationResult.ResultType.ERROR;
      }
      else {
        log.warn("{} Unknown error code from Pruhealth system: " + code
                     + ", message: " + error.getMessage()
                     + ", type: " + error.getType(),
                 PARTNER_BENEFIT);
        resultType = PartnerBenefitActivationResult.ResultType.ERROR;
      }
    }

    String authorizationToken = addBenefitResponse.getAuthorizationToken();

    // Only a non-blank token counts; "  " is treated as absent.
    if (isValid(authorizationToken)) {
      resultType = PartnerBenefitActivationResult.ResultType.ACTIVATED;
    }

    return new PartnerBenefitActivationResult(resultType, authorizationToken, partnerErrorCode, partnerErrorMessage);
  }

  /**
   * Null, empty and whitespace-only tokens are invalid; " abc " is valid, since only the check
   * trims, not the stored token.
   */
  private boolean isValid(String authorizationToken) {
    return authorizationToken != null && !authorizationToken.trim().isEmpty();
  }

  /**
   * The order of steps decides the result. The error code sets an initial type, and a present
   * benefits element then replaces it with ELIGIBLE. A response that still has no type is rejected
   * before the person is mapped. Person details are filled from whatever entity data is present,
   * and every missing piece stays null.
   */
  private PartnerBenefitLookupResult parseBenefitEligibilityResponse(
      VitalityPartnerBenefitInterfaceType benefitInterfaceResponse) {

    ApplicationAreaType benefitEligibilityApplicationArea =
        benefitInterfaceResponse.getApplicationArea();

    BenefitEligibilityResponseType benefitEligibilityResponse =
        benefitInterfaceResponse.getBenefitEligibilityResponse();

    // The token is read from the sender in the response's application area, not from the
    // eligibility body. It is null when no application area is returned.
    String authorizationToken =
        benefitEligibilityApplicationArea != null
            ? benefitEligibilityApplicationArea.getSender().getAuthorizationToken()
            : null;

    PartnerBenefitLookupResult.ResultType resultType = null;
    String partnerErrorCode = null;
    String partnerErrorMessage = null;

    ErrorListType errorList = benefitEligibilityResponse.getErrorList();

    // Only the one error held by the list is read, and its code selects the result type. For
    // example, "3033" gives NOT_FOUND and "700009" gives AWAIT_RENEWAL, while an unlisted code is
    // logged at warn level and treated as ERROR.
    if (errorList != null) {
      ErrorType error = errorList.getError();

      String code = error.getCode();
      partnerErrorCode = code;
      partnerErrorMessage = error.getMessage();

      if (log.isDebugEnabled()) {
        log.debug("{} Pruhealth error on benefit eligibility request.\nError code: " + error.getCode()
                      + ", error message: " + error.getMessage()
                      + ", error type: " + error.getType(),
                  PARTNER_BENEFIT);
      }

      if (ERROR_CODE_TECHNICAL_ERROR.equals(code)) {
        resultType = PartnerBenefitLookupResult.ResultType.ERROR;
      }
      else if (ERROR_CODE_ENTITY_NOT_FOUND.equals(code)) {
        resultType = PartnerBenefitLookupResult.ResultType.NOT_FOUND;
      }
      else if (ERROR_CODE_ENTITY_ALREADY_HAS_ACTIVE_BENEFIT.equals(code)) {
        resultType = PartnerBenefitLookupResult.ResultType.ALREADY_HAS_ACTIVE_BENEFIT;
      }
      else if (ERROR_CODE_REQUIRE_PARTNER_SIGNUP.equals(code)) {
        resultType = PartnerBenefitLookupResult.ResultType.PARTNER_SIGNUP;
      }
      else if (ERROR_CODE_WAIT_FOR_RENEWAL.equals(code)) {
        resultType = PartnerBenefitLookupResult.ResultType.AWAIT_RENEWAL;
      }
      else {
        log.warn("{} Unknown error code from Pruhealth system: " + code
                     + ", message: " + error.getMessage()
                     + ", type: " + error.getType(),
                 PARTNER_BENEFIT);
        resultType = PartnerBenefitLookupResult.ResultType.ERROR;
      }
    }

    PolicyType policy = benefitEligibilityResponse.getPolicy();

    String policyPlanType = null;

    if (policy != null) {
      policyPlanType = policy.getPlanType();
    }

    ImmutableList.Builder<PartnerBenefitOffer> offersBuilder = ImmutableList.builder();
    String benefitOfferId = null;

    BenefitsType benefits = benefitEligibilityResponse.getBenefits();

    // A present benefits element marks the person ELIGIBLE even if the error list chose another
    // type, and even if none of its benefits carries an offer.
    if (benefits != null) {
      resultType = PartnerBenefitLookupResult.ResultType.ELIGIBLE;

      // Only benefits with an offer become PartnerBenefitOffer entries. A start date with any
      // undefined part becomes null rather than failing.
      for (BenefitType benefit : benefits.getBenefit()) {
        String benefitId = benefit.getId();
        SimpleDate earliestStartDate = fromXMLGregorianCalendar(benefit.getEarliestStartDate());
        SimpleDate latestStartDate = fromXMLGregorianCalendar(benefit.getLastestStartDate());

        OffersType offers = benefit.getOffers();

        if (offers != null) {
          OfferType offer = offers.getOffer();
          if (offer != null) {
            // With plan type "P1" and benefit ID "77", the external ID is "P1-77".
            // buildAddBenefitRequest decodes it back to "77" through the pattern. A missing policy
            // yields "null-77".
            String offerId = offer.getId();
            // Synthetic id built from the policy plan type and the benefit id
            String companyAgreementExternalId = policyPlanType + "-" + benefitId;
            benefitOfferId = offerId;
            offersBuilder.add(new PartnerBenefitOffer(
                companyAgreementExternalId,
                benefitOfferId,
                earliestStartDate,
                latestStartDate));
          }
        }
      }
    }

    ImmutableList<PartnerBenefitOffer> offers = offersBuilder.build();

    // No error list and no benefits element means the response cannot be classified. The lookup
    // then fails with InternalException instead of returning a result.
    if (resultType == null) {
      throw new InternalException("Cannot determine result type from Pruhealth response.");
    }

    String firstName = null;
    String lastName = null;
    PersonSex gender = null;
    SimpleDate dateOfBirth = null;
    Long entityNumber = null;
    PartnerBenefitPersonEmailAddress privateEmailAddress = null;
    PartnerBenefitPersonEmailAddress workEmailAddress = null;
    PartnerBenefitPersonPhoneNumber homePhoneNumber = null;
    PartnerBenefitPersonPhoneNumber workPhoneNumber = null;
    PartnerBenefitPersonPhoneNumber mobilePhoneNumber = null;
    PartnerBenefitPersonAddress postalAddress = null;
    PartnerBenefitPersonAddress residentialAddress = null;

    EntityType entity = benefitEligibilityResponse.getEntity();

    if (entity != null) {
      GeneralDetailsType generalDetails = entity.getGeneralDetails();

      if (generalDetails != null) {
        // Names written entirely in upper case are reformatted; mixed-case names pass through
        // unchanged.
        firstName = normalizeProperName(generalDetails.getFirstName());
        lastName = normalizeProperName(generalDetails.getSurname());

        String genderString = generalDetails.getGender();
        gender = toPersonSex(genderString);

        entityNumber = generalDetails.getEntityNo();

        // If SimpleDate rejects the year, month and day with IllegalArgumentException, the problem
        // is logged and the date of birth stays null. The rest of the lookup still completes.
        if (generalDetails.getDateOfBirth() != null) {
          try {
            dateOfBirth = new SimpleDate(
                generalDetails.getDateOfBirth().getYear(),
                generalDetails.getDateOfBirth().getMonth(),
                generalDetails.getDateOfBirth().getDay());
          }
          catch (IllegalArgumentException e) {
            log.warn("{} Unable to parse date of birth: " + generalDetails.getDateOfBirth().toXMLFormat(),
                PARTNER_BENEFIT, e);
          }
        }
      }

      ContactDetailsType contactDetails = entity.getContactDetails();

      if (contactDetails != null) {
        EmailAccountsType emailAccounts = contactDetails.getEmailAccounts();

        if (emailAccounts != null) {
          // Each entry of a known type overwrites the previous one of that type, so the last entry
          // wins. An entry with an empty email sets that slot back to null.
          for (EmailAccountType emailAccount : emailAccounts.getEmailAccount()) {
            String type = emailAccount.getType();

            if (EMAIL_TYPE_WORK.equals(type)) {
              workEmailAddress = toEmailAddress(emailAccount);
            }
            else if (EMAIL_TYPE_HOME.equals(type)) {
              privateEmailAddress = toEmailAddress(emailAccount);
            }
            else {
              if (log.isDebugEnabled()) {
                log.debug("{} Ignoring email with unknown type: " + type, PARTNER_BENEFIT);
              }
            }
          }
        }

        TelephoneNosType telephoneNumbers = contactDetails.getTelephoneNos();

        if (telephoneNumbers != null) {
          // Same last-one-wins rule as for emails. An entry lacking an area code or a number
          // clears its slot.
          for (TelephoneNoType telephoneNumber : telephoneNumbers.getTelephoneNo()) {
            String type = telephoneNumber.getType();

            if (PHONE_NUMER_TYPE_WORK.equals(type)) {
              workPhoneNumber = toPhoneNumber(telephoneNumber);
            }
            else if (PHONE_NUMBER_TYPE_HOME.equals(type)) {
              homePhoneNumber = toPhoneNumber(telephoneNumber);
            }
            else if (PHONE_NUMBER_TYPE_CELL.equals(type)) {
              mobilePhoneNumber = toPhoneNumber(telephoneNumber);
            }
            else {
              if (log.isDebugEnabled()) {
                log.debug("{} Ignoring phone number with unknown type: " + type, PARTNER_BENEFIT);
              }
            }
          }
        }
      }

      AddressDetailsType addressDetails = entity.getAddressDetails();

      if (addressDetails != null) {
        // This comparison ignores case, unlike the email and phone codes, so "RESIDENTIAL" and
        // "residential" both match.
        for (AddressType address : addressDetails.getAddress()) {
          String type = address.getType();

          if (ADDRESS_TYPE_RESIDENTIAL.equalsIgnoreCase(type)) {
            residentialAddress = toAddress(address);
          }
          else if (ADDRESS_TYPE_POSTAL.equalsIgnoreCase(type)) {
            postalAddress = toAddress(address);
          }
          else {
            if (log.isDebugEnabled()) {
              log.debug("{} Ignoring address with unknown type: " + type, PARTNER_BENEFIT);
            }
          }
        }
      }
    }

    // The residential address is preferred. The postal address is used only when no residential
    // one was mapped, and the home address is null when neither exists.
    PartnerBenefitPersonAddress homeAddress = null;

    if (residentialAddress != null) {
      homeAddress = residentialAddress;
    }
    else if (postalAddress != null) {
      if (log.isDebugEnabled()) {
        log.debug("{} No residential address. Using postal address as home address.", PARTNER_BENEFIT);
      }
      homeAddress = postalAddress;
    }

    // A null entity number stays null instead of becoming the string "null".
    String partnerPersonId = entityNumber != null ? String.valueOf(entityNumber) : null;

    PartnerBenefitPerson person = new PartnerBenefitPerson(
        partnerPersonId,
        firstName,
        lastName,
        gender,
        dateOfBirth,
        homeAddress,
        homePhoneNumber,
        workPhoneNumber,
        mobilePhoneNumber,
        privateEmailAddress,
        workEmailAddress);

    PartnerBenefitLookupResult result = new PartnerBenefitLookupResult(
        resultType, authorizationToken, person, partnerErrorCode, partnerErrorMessage, offers);

    if (log.isDebugEnabled()) {
      log.debug("{} Pruhealth web service call result: " + result, PARTNER_BENEFIT);
    }

    return result;
  }

  /**
   * Returns null for a null calendar, or when year, month or day is undefined. For example, a
   * value missing its day logs a warning and yields null. Time and zone parts are ignored.
   */
  private static SimpleDate fromXMLGregorianCalendar(XMLGregorianCalendar calendar) {
    if (calendar == null) {
      return null;
    }

    int year = calendar.getYear();
    int month = calendar.getMonth();
    int day = calendar.getDay();

    if (year == FIELD_UNDEFINED || month == FIELD_UNDEFINED || day == FIELD_UNDEFINED) {
      log.warn("{} Date field undefined: year=" + year + ", month =" + month + ", day=" + day, PARTNER_BENEFIT);
      return null;
    }

    return new SimpleDate(
        calendar.getYear(),
        calendar.getMonth(),
        calendar.getDay());
  }

  /**
   * Applies all per-call port settings in order: basic auth, endpoint URL, connect and read
   * timeouts, then debug-level SOAP message logging. The callback receives the built-in default
   * URL for the environment and returns the URL to use. Any environment other than TEST or
   * PRODUCTION raises IllegalArgumentException before anything is sent.
   */
  private void configureService(CenterKey centerId) {
    SOAPClients.setHTTPBasicCredentials(webService, username, password);

    String endpointURL;

    switch (environment) {
      case TEST:
        endpointURL = callbackService.getWebServiceTestEndpointURL(centerId, ENDPOINT_ADDRESS_TEST);
        break;

      case PRODUCTION:
        endpointURL = callbackService.getWebServiceProductionEndpointURL(centerId, ENDPOINT_ADDRESS_PRODUCTION);
        break;

      default:
        throw new IllegalArgumentException("Unsupported environment type: " + environment);
    }

    SOAPClients.setEndpointURL(webService, endpointURL);

    int connectTimeout = callbackService.getWebServiceConnectTimeout(centerId);
    int readTimeout = callbackService.getWebServiceReadTimeout(centerId);

    SOAPClients.setConnectTimeout(webService, connectTimeout);
    SOAPClients.setReadTimeout(webService, readTimeout);

    SOAPClients.setSOAPMessageLogging(webService, log, LogLevel.DEBUG);
  }

  /**
   * The Holder carries the request in and the response out, because execute replaces its value.
   * The returned object is therefore the partner's response, not the request that was passed in.
   */
  private VitalityPartnerBenefitInterfaceType callWebService(
      VitalityPartnerBenefitInterfaceType benefitInterfaceRequest)
      throws PartnerBenefitException {

    Holder<VitalityPartnerBenefitInterfaceType> benefitInterfaceHolder =
        new Holder<VitalityPartnerBenefitInterfaceType>(benefitInterfaceRequest);

    try {
      webService.execute(benefitInterfaceHolder);
    }
    catch (SOAPFaultException e) {
      log.warn("{} SOAP fault from Pruhealth web service: " + e.getMessage(), PARTNER_BENEFIT, e);

      SOAPFault fault = e.getFault();
      throw new PruhealthBenefitServiceFaultException(fault.getFaultString());
    }
    catch (WebServiceException e) {
      log.error("{} Error during Pruhealth web service call: " + e.getMessage(), PARTNER_BENEFIT, e);

      // When no status code is available, or it is neither 401 nor 503, the failure falls through
      // to the not-available exception.
      Integer responseCode = SOAPClients.getHTTPResponseCode(webService, e);

      if (responseCode != null) {
        switch (responseCode) {
          case HTTP_RESPONSE_CODE_UNAUTHORIZED:
            throw new PruhealthServiceNotAuthorizedException();

          case HTTP_RESPONSE_CODE_SERVICE_UNAVAILABLE:
            throw new PruhealthServiceNotAvailableException();
        }
      }

      throw new PruhealthServiceNotAvailableException();
    }

    VitalityPartnerBenefitInterfaceType benefitInterfaceResponse = benefitInterfaceHolder.value;

    return benefitInterfaceResponse;
  }

  /**
   * Accepts only a single M or F, in either case: "m" gives MALE. "Male", "X" or "" give null with
   * a debug log, and null gives null without logging.
   */
  private PersonSex toPersonSex(String genderString) {
    if (genderString != null) {
      if (genderString.length() == 1) {
        char c = Character.toUpperCase(genderString.charAt(0));

        if (c == 'M') {
          return PersonSex.MALE;
        }
        else if (c == 'F') {
          return PersonSex.FEMALE;
        }
      }

      if (log.isDebugEnabled()) {
        log.debug("{} Unknown gender type: " + genderString, PARTNER_BENEFIT);
      }
    }

    return null;
  }

  /**
   * The address lines go through the same upper-case normalization as names. The post code is kept
   * as received, and the country is always United Kingdom.
   */
  private PartnerBenefitPersonAddress toAddress(AddressType address) {
    String line1 = normalizeProperName(address.getLine1());
    String line2 = normalizeProperName(address.getLine2());
    String line3 = normalizeProperName(address.getLine3());
    String zipCode = address.getPostCode();

    return new PartnerBenefitPersonAddress(line1, line2, line3, zipCode, CountryCode.UNITED_KINGDOM);
  }

  /**
   * Both area code and number must be non-empty, otherwise the result is null. For example, area
   * "0123" and number "456789" become "(0123) 456789".
   */
  private PartnerBenefitPersonPhoneNumber toPhoneNumber(TelephoneNoType telephoneNumber) {
    if (Strings.isNullOrEmpty(telephoneNumber.getAreaCode()) || Strings.isNullOrEmpty(telephoneNumber.getTelNo())) {
      return null;
    }

    return new PartnerBenefitPersonPhoneNumber("(" + telephoneNumber.getAreaCode() + ") " + telephoneNumber.getTelNo());
  }

  /**
   * A null or empty email yields null rather than an empty address object.
   */
  private PartnerBenefitPersonEmailAddress toEmailAddress(EmailAccountType emailAccount) {
    return Strings.isNullOrEmpty(emailAccount.getEmail())
        ? null
        : new PartnerBenefitPersonEmailAddress(emailAccount.getEmail());
  }

  /**
   * Used by both request builders. Sender ID and environment name come from the fields; the
   * timestamp, token and reference ID come from the caller.
   */
  private ApplicationAreaType createApplicationArea(
      XMLGregorianCalendar creationDateTime, String authorizationToken, String referenceId) {

    ApplicationAreaType applicationArea =
        factory.createApplicationAreaType();

    applicationArea.setCreationDateTime(creationDateTime);

    SenderType sender = factory.createSenderType();
    sender.setAuthorizationToken(authorizationToken);
    sender.setReferenceID(referenceId);
    sender.setSenderID(senderId);

    applicationArea.setSender(sender);

    applicationArea.setEnvironment(environment.getEnvironmentName());
    return applicationArea;
  }

  /**
   * Takes the current server time in the center's time zone, truncated to the minute, then
   * normalized to UTC. The offset is taken at that instant, so daylight saving applies: getOffset
   * returning 3,600,000 ms gives 60 minutes, and 14:30:45 local becomes 13:30Z.
   * DatatypeConfigurationException is rethrown as InternalException.
   */
  private XMLGregorianCalendar getRequestCreationTime(CenterKey centerId) {
    try {
      long now = ServerTimeSource.getMillis();
      TimeZone timeZone = TimeUtil.getTimeZone(centerId.toInt());

      SimpleDateTime nowAsDateTime = new SimpleDateTime(now, timeZone);

      int timeZoneOffsetMinutes = (int) TimeUnit.MILLISECONDS.toMinutes(timeZone.getOffset(now));

      return DatatypeFactory.newInstance()
          .newXMLGregorianCalendar(
              nowAsDateTime.getYear(),
              nowAsDateTime.getMonth(),
              nowAsDateTime.getDay(),
              nowAsDateTime.getHour(),
              nowAsDateTime.getMinute(),
              0,
              0,
              timeZoneOffsetMinutes)
          .normalize();
    }
    catch (DatatypeConfigurationException e) {
      throw new InternalException(e);
    }
  }

  /**
   * Builds a date-only value at offset zero, so normalizing never shifts the day. The time zone is
   * then cleared so the value serializes as a bare date such as "1980-05-17", without "Z".
   */
  private XMLGregorianCalendar toXMLGregorianCalendar(CenterKey centerId, SimpleDate date) {
    int timeZoneOffsetMinutes = 0;

    try {
      XMLGregorianCalendar calendar = DatatypeFactory.newInstance()
          .newXMLGregorianCalendarDate(
              date.getYear(),
              date.getMonth(),
              date.getDay(),
              timeZoneOffsetMinutes)
          .normalize();
      calendar.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
      return calendar;
    }
    catch (DatatypeConfigurationException e) {
      throw new InternalException(e);
    }
  }

  /**
   * Changes only names equal to their English upper-case form: they are lower-cased and passed to
   * NameUtil.format with NameType.ALL_UPPER. "SMITH" takes that path, while "Smith" returns
   * unchanged. Strings without letters, such as "12", also equal their upper case and take the
   * formatter path.
   */
  private String normalizeProperName(String name) {
    if (name == null) {
      return null;
    }
    if (name.equals(name.toUpperCase(Locale.ENGLISH))) {
      return NameUtil.format(name.toLowerCase(Locale.ENGLISH), NameType.ALL_UPPER);
    }
    return name;
  }
}
