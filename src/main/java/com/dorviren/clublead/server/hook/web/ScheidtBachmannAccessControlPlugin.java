/*
 * Answers card-reader requests that arrive as XML posted to a configured web hook path. Each
 * request either asks whether a card holder may use a resource, or reports that access was granted
 * so that attendance can be recorded. execute parses the body, reads the message type from
 * DIALOGHEAD/FLDNR and dispatches. Both handlers resolve the resource from the organisation and
 * facility numbers, take its center, identify the person from FOREIGNAUTHORISATION/FLBARCODE, and
 * then consult AttendService. The request tree is edited in place into the reply and serialised
 * back, and lookup failures become denied replies with localised text rather than error responses.
 */
package com.dorviren.clublead.server.hook.web;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.attend.Attend;
import com.dorviren.clublead.server.attend.AttendService;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.resource.BookingResourceProvider;
import com.dorviren.clublead.server.booking.resource.Resource;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceEntityService;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.ObjectNonUniqueClientException;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.identifier.ByteSwapper;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierExpiredException;
import dk.talnotia.eclub.identifier.EntityIdentifierInvalidException;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import dk.talnotia.eclub.xml.XmlUtil;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Locale;

import javax.ejb.ObjectNotFoundException;

import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Validates member card access upon card reading at the club and registers the attendance once access is
 * granted. Supports two methods of identification:
 * <ul>
 * <li>Barcode number</li>
 * <li>RF ID</li>
 * </ul>
 */
public class ScheidtBachmannAccessControlPlugin extends WebHookExecutor {

    private static final String ELEMENT_NAME_FLRSP = "FLRSP";
    private static final String BUNDLE_KEY_NON_UNIQUE_RESOURCE = "non-unique_resource";
    private static final String BUNDLE_KEY_UNKNOWN_RESOURCE = "unknown_resource";
    private static final String BUNDLE_KEY_UNKNOWN_CARD = "unknown_card";
    private static final String ELEMENT_NAME_FLDISPLAYTEXT = "FLDISPLAYTEXT";
    private static final String ELEMENT_NAME_FOREIGNAUTHORISATION = "FOREIGNAUTHORISATION";
    private static final String ELEMENT_NAME_FLSTA = "FLSTA";
    private static final String ELEMENT_NAME_DIALOGHEAD = "DIALOGHEAD";
    /**
     * This is the total length of an RF ID value including the 8-character RFID_PREFIX, so 10
     * characters remain once the prefix is stripped.
     */
    private static final int RF_ID_FIELD_LENTGH = 18;
    /**
     * These values are written into FLRSP and FLSTA of the reply. FLSTA becomes STATUS_OK when
     * access is allowed or attendance is recorded, and STATUS_NOT_OK otherwise.
     */
    private static final String TYPE_RESPONSE = "2";
    private static final String STATUS_NOT_OK = "1";
    private static final String STATUS_OK = "0";

    private static final Logger log = LoggerFactory.getLogger(ScheidtBachmannAccessControlPlugin.class);

    private static final Charset ENCODING = StandardCharsets.UTF_8;

    /**
     * A value counts as RF ID only if it starts with these digits and is also exactly
     * RF_ID_FIELD_LENTGH long.
     */
    private static final String RFID_PREFIX = "49101901";

    /**
     * These are the FLDNR values execute handles: 4950 asks whether access is allowed, and 4951
     * reports granted access and triggers attendance registration.
     */
    private static final int MESSAGE_TYPE_CHECK_ACCESS_ALLOWED = 4950;

    private static final int MESSAGE_TYPE_ACCESS_GRANTED = 4951;

    private final AttendService attendService;

    private final PersonService personService;

    private final ResourceEntityService resourceEntityService;

    private final BookingResourceProvider bookingResourceProvider;

    /**
     * This is the suffix the incoming path must end with, returned by getMatchingPath.
     */
    private String requestPath;

    /**
     * It is never null after construction, so unboxing it in getPerson cannot fail.
     */
    private Boolean useByteSwap;

    public ScheidtBachmannAccessControlPlugin(final String requestPath, final Boolean useByteSwap) {
	// Resolves each service through ServiceLookup and delegates to the DI constructor, which still
	// rejects a null path or flag.
	this(ServiceLookup.byType(PersonService.class), //
		ServiceLookup.byType(AttendService.class), //
		ServiceLookup.byType(ResourceEntityService.class), //
		ServiceLookup.byType(BookingResourceProvider.class), //
		requestPath, //
		useByteSwap);
    }

    /**
     * DI Constructor
     *
     * @param personService defaults to service lookup
     * @param attendService defaults to service lookup
     * @param resourceEntityService defaults to service lookup
     * @param bookingResourceProvider defaults to service lookup
     * @param requestPath path on which this plugin receives messages
     * @param useByteSwap whether RF ID card numbers are byte swapped
     */
    public ScheidtBachmannAccessControlPlugin(final PersonService personService, final AttendService attendService,
	    final ResourceEntityService resourceEntityService, final BookingResourceProvider bookingResourceProvider,
	    final String requestPath, final Boolean useByteSwap) {
	// Every argument is required, so a null one fails with NullPointerException at construction
	// rather than on the first request.
	this.personService = Preconditions.checkNotNull(personService);
	this.attendService = Preconditions.checkNotNull(attendService);
	this.resourceEntityService = Preconditions.checkNotNull(resourceEntityService);
	this.bookingResourceProvider = Preconditions.checkNotNull(bookingResourceProvider);
	this.requestPath = Preconditions.checkNotNull(requestPath);
	this.useByteSwap = Preconditions.checkNotNull(useByteSwap);
    }

    @Override
    public WebHookResponse execute(final Optional<WebHookPath> path, final WebHookData data,
	    final IntegrationHookOrigin hookOrigin) {

	// An absent body yields an error response before any XML parsing happens.
	if (!data.getBody().isPresent()) {
	    return WebHookResponse.error("No data. Cannot handle empty request.");
	}

	log.debug("Body data : \n{}", data.getBody().get());

	// The body is encoded as UTF-8 bytes for XmlUtil, and the same ENCODING is named in the
	// reply's XML declaration.
	final Element root = XmlUtil.getRootElement(data.getBody().get().getBytes(ENCODING));

	// A missing DIALOGHEAD or FLDNR, or a non-numeric FLDNR, throws here and is not caught in
	// execute.
	final int messageTypeID = getMessageTypeId(root);

	switch (messageTypeID) {
	    case MESSAGE_TYPE_CHECK_ACCESS_ALLOWED: {
		return checkAccessAllowed(root);
	    }
	    case MESSAGE_TYPE_ACCESS_GRANTED: {
		return registerAttendResource(root);
	    }
	    // Any other FLDNR, for example 4952, gets a plain error response instead of an echoed XML
	    // reply.
	    default: {
		return error("Message type not supported", root);
	    }
	}
    }

    @Override
    protected Optional<Scope> getMatchingScope(final WebHookPath requestPath, final WebHookData data) {
	// There is no scope restriction, so isExecutionCandidate selects this plugin on the path
	// suffix alone.
	return Optional.absent();
    }

    @Override
    protected String getMatchingPath() {
	return requestPath;
    }

    /**
     * Extracts the message type from the {@code root} element
     *
     * @param root request element
     * @return message type id
     */
    private int getMessageTypeId(final Element root) {
	final Element header = Preconditions.checkNotNull(root.getChild(ELEMENT_NAME_DIALOGHEAD),
		"Missing element " + ELEMENT_NAME_DIALOGHEAD);
	final Element messageType = Preconditions
		.checkNotNull(header.getChild("FLDNR"), "Missing element FLDNR");
	final int messageTypeId = Integer.parseInt(messageType.getValue());
	return messageTypeId;
    }

    /**
     * The external id consists of the organization number and the facility number concatenated
     *
     * @param root request element
     * @return external id
     */
    private String getExternalId(final Element root) {
	Preconditions.checkNotNull(root, "Missing root element");
	final Element authentificationElem = Preconditions.checkNotNull(root.getChild("AUTHENTIFICATION"),
		"Missing AUTHENTIFICATION element");
	// The two numbers are joined with no separator: organisation "12" and facility "345" give
	// "12345", so the resource's external id must be stored in that concatenated form.
	final String organisation = authentificationElem.getChild("FLORGANISATIONNO").getValue();
	final String facility = authentificationElem.getChild("FLFACILITYNO").getValue();
	return organisation + facility;
    }

    /**
     * Fetch resource based on external id provided in the request
     *
     * @param externalId external id of the resource
     * @return matching resource
     * @throws ObjectNotFoundException if no matches resource is found
     * @throws ObjectNonUniqueClientException if more than one matching resource is found
     */
    private Resource getResourceByExternalId(final String externalId) throws ObjectNotFoundException,
	    ObjectNonUniqueClientException {

	Preconditions.checkNotNull(externalId, "Missing external id");

	// No match or several matches are signalled through the declared exceptions, which the callers
	// map to the unknown_resource and non-unique_resource texts.
	final Resource resource = resourceEntityService.findByUniqueExternalId(externalId);

	return resource;
    }

    /**
     * checkAccessAllowed needs this booking view of the resource for canAttendNow, not the entity.
     */
    private ResourceDTO getResourceDTO(final FederatedIntegerKey key) {
	return bookingResourceProvider.get(key);
    }

    /**
     * Registers a member as having been granted access to resource
     */
    private WebHookResponse registerAttendResource(final Element root) {
	// centerKey stays null until the resource is found, so any failure before that point gets its
	// text in English from getCustomText.
	CenterKey centerKey = null;
	try {
	    final String externalID = getExternalId(root);
	    final Resource resource = getResourceByExternalId(externalID);
	    centerKey = resource.getKey().getCenterKey();
	    final Person person = getPerson(root, centerKey);
	    // The receiver carries the person's federated key and name, and its third argument is left
	    // null.
	    final PersonPrivilegeReceiver receiver = new PersonPrivilegeReceiver(person.getPersonKey()
		    .toFederatedIntegerKey(), new PersonName(person.getFirstName(), person.getMiddleName(),
		    person.getLastName()), null);
	    // Attendance is stamped with server time, not with a time taken from the request.
	    final long time = ServerTimeSource.getMillis();
	    final Attend attend = attendService.attend(null, person, receiver, resource, time, Boolean.TRUE, null,
		    UsageOrigin.EXTERNAL);
	    log.debug("{} attended {} at {}", person.getFullName(), resource.getName(), new Date(attend
		    .getStartTime()));

	    // Only FLSTA is set on success, so FLDISPLAYTEXT keeps whatever the request carried,
	    // unlike checkAccessAllowed, which writes the person's name.
	    root.getChild(ELEMENT_NAME_DIALOGHEAD).getChild(ELEMENT_NAME_FLSTA).setText(STATUS_OK);
	} catch (EntityIdentifierBlockedException | EntityIdentiferInvalidTargetServiceException
		| EntityIdentifierNotFoundException e) {
	    // Card lookup failures show unknown_card, localised for the resource's center, because the
	    // center is known before the card is looked up.
	    setAccessDenied(root, getCustomText(BUNDLE_KEY_UNKNOWN_CARD, centerKey));
	} catch (ObjectNotFoundException e) {
	    setAccessDenied(root, getCustomText(BUNDLE_KEY_UNKNOWN_RESOURCE, centerKey));
	} catch (ObjectNonUniqueClientException e) {
	    setAccessDenied(root, getCustomText(BUNDLE_KEY_NON_UNIQUE_RESOURCE, centerKey));
	} catch (ClientException e) {
	    // Any other ClientException is shown with its own message, which is not looked up in the
	    // bundle.
	    setAccessDenied(root, e.getMessage());
	}
	// Success and every handled denial both answer with the edited request XML.
	return createResponse(root);
    }

    /**
     * Checks if a member has access to a resource
     */
    private WebHookResponse checkAccessAllowed(final Element root) {
	CenterKey centerKey = null;
	try {
	    final String externalID = getExternalId(root);
	    final Resource resource = getResourceByExternalId(externalID);
	    // Fixing the center before the card lookup means card failures are reported in that
	    // center's language.
	    centerKey = resource.getKey().getCenterKey();
	    final ResourceDTO resourceDTO = getResourceDTO(resource.getKey());
	    final Person person = getPerson(root, centerKey);
	    log.debug("Found person {} {}", person.getFullName(), person.getPersonKey());
	    // Any non-null result from canAttendNow counts as permission, and null means denied.
	    final boolean canAttendNow = attendService.canAttendNow(person, resourceDTO) != null;
	    if (canAttendNow) {
		log.debug("{} can attend {} now", person.getFullName(), resourceDTO.getName());
		// On success, the text shown to the card holder is the person's full name.
		setAccessOk(root, person.getFullName());
	    } else {
		log.debug("{} CANNOT attend {} now", person.getFullName(), resourceDTO.getName());
		setAccessDenied(root, getCustomText("no_access", centerKey));
	    }
    	} catch (EntityIdentifierBlockedException | EntityIdentiferInvalidTargetServiceException
    		| EntityIdentifierNotFoundException | EntityIdentifierExpiredException
    		| EntityIdentifierInvalidException e) {
    	    // Expired and invalid cards are also caught here, and all card failures show the same
    	    // unknown_card text.
    	    setAccessDenied(root, getCustomText(BUNDLE_KEY_UNKNOWN_CARD, centerKey));
	} catch (ObjectNotFoundException e) {
	    setAccessDenied(root, getCustomText(BUNDLE_KEY_UNKNOWN_RESOURCE, centerKey));
	} catch (ObjectNonUniqueClientException e) {
	    setAccessDenied(root, getCustomText(BUNDLE_KEY_NON_UNIQUE_RESOURCE, centerKey));
	}
	return createResponse(root);
    }

    /**
     * Update the out-going response with the result of the access check
     * @param root
     * @param message
     */
    private void setAccessOk(final Element root, final String message) {
	// Both setters assume the request already has DIALOGHEAD/FLSTA and
	// FOREIGNAUTHORISATION/FLDISPLAYTEXT, and they overwrite text rather than add elements.
	root.getChild(ELEMENT_NAME_DIALOGHEAD).getChild(ELEMENT_NAME_FLSTA).setText(STATUS_OK);
	root.getChild(ELEMENT_NAME_FOREIGNAUTHORISATION).getChild(ELEMENT_NAME_FLDISPLAYTEXT).setText(message);
    }

    /**
     * Update the out-going response with an error message.
     * @param root
     * @param message
     */
    private void setAccessDenied(final Element root, final String message) {
	// Writes to the same elements as setAccessOk, but with STATUS_NOT_OK and the reason text.
	root.getChild(ELEMENT_NAME_DIALOGHEAD).getChild(ELEMENT_NAME_FLSTA).setText(STATUS_NOT_OK);
	root.getChild(ELEMENT_NAME_FOREIGNAUTHORISATION).getChild(ELEMENT_NAME_FLDISPLAYTEXT).setText(message);
    }

    /**
     * Create {@link WebHookResponse} using the {@code root} elements XML as a response
     * @param root
     * @return
     */
    private WebHookResponse createResponse(final Element root) {
	// Setting FLRSP to TYPE_RESPONSE marks the echoed message as a reply before it is serialised.
	root.getChild(ELEMENT_NAME_DIALOGHEAD).getChild(ELEMENT_NAME_FLRSP).setText(TYPE_RESPONSE);
	final XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
	final String xml = outputter.outputString(root);

	// The declaration is prepended here because outputString(Element) writes the element alone,
	// and ENCODING prints as "UTF-8".
	WebHookResponse resp = new WebHookResponse("<?xml version=\"1.0\" encoding=\"" + ENCODING + "\"?>\n" + xml);
	log.debug("WebHookResponse >> \n{}", resp.getResponse());
	return resp;
    }

    /**
     * Identify a member by the card number (barcode/RF ID) in the request
     *
     * @param root request element
     * @param centerKey
     * @return matching {@link Person}
     * @throws EntityIdentifierExpiredException
     * @throws EntityIdentifierNotFoundException
     * @throws EntityIdentiferInvalidTargetServiceException
     * @throws EntityIdentifierBlockedException
     * @throws EntityIdentifierInvalidException
     */
    private Person getPerson(final Element root, final CenterKey centerKey) throws EntityIdentifierBlockedException,
	    EntityIdentiferInvalidTargetServiceException, EntityIdentifierNotFoundException,
	    EntityIdentifierExpiredException, EntityIdentifierInvalidException {

	// The center comes from the resource, so the card lookup is made against that center.
	final CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);

	final Element foreignauthElem = Preconditions.checkNotNull(root
		.getChild(ELEMENT_NAME_FOREIGNAUTHORISATION), "Missing " + ELEMENT_NAME_FOREIGNAUTHORISATION
		+ " element");
	final Element cardElem = Preconditions.checkNotNull(foreignauthElem.getChild("FLBARCODE"),
		"Missing FLBARCODE element");
	String cardId = cardElem.getValue();
	log.debug("received card id >> {}", cardId);
	// For example, "49101901" followed by "0123456789" is 18 characters and is handled as RF ID. A
	// 13-digit value, or any 18-character value without the prefix, goes to the barcode lookup
	// unchanged.
	if (isRFID(cardId)) {
	    if (useByteSwap) {
		// replaceFirst takes a regex, but the prefix is plain digits and isRFID guarantees it is
		// at the start, so exactly the leading 8 characters are removed before ByteSwapper
		// converts the rest.
		cardId = new ByteSwapper(cardId.replaceFirst(RFID_PREFIX, "")).produceDecimalString();
		log.debug("converted card id >> {}", cardId);
	    }

	    // Without byte swap, the full 18-character value, prefix included, is used as the RF card
	    // number.
	    return personService.getPersonByAccessCard(cardId, IdentityMethod.RFCARD, center);
	}

	// assumed to be barcode
	return personService.getPersonByAccessCard(cardId, IdentityMethod.BARCODE, center);

    }

    private boolean isRFID(final String cardNumber) {
	Preconditions.checkNotNull(cardNumber, "Missing card number");
	// Both conditions are required, so a value with the prefix but only 17 characters is treated
	// as a barcode.
	return cardNumber.startsWith(RFID_PREFIX) && cardNumber.length() == RF_ID_FIELD_LENTGH;
    }

    private WebHookResponse error(final String message, final Element root) {
	// The root element is only logged, and the reply carries just the message, not the request
	// XML.
	log.debug("Error {} Root element {}", message, root);
	return WebHookResponse.error(message);
    }

    /**
     * Get a text from the custom bundle of this class, for the given center or in English when no center is
     * known.
     *
     * @param bundleKey The key of the text in the bundle
     * @param centerKey center to resolve the bundle for, may be null
     * @param params parameters substituted into the text
     */
    private String getCustomText(final String bundleKey, final CenterKey centerKey, final Object... params) {
	BundleHandle bundleHandle;
	// A null center falls back to the English custom bundle, which happens for any failure before
	// the resource is resolved.
	if (centerKey != null) {
	    bundleHandle = ServerBundleHandleFactory.getCustom(getClass(), centerKey);
	} else {
	    bundleHandle = ServerBundleHandleFactory.getCustom(getClass(), Locale.ENGLISH);
	}

	return bundleHandle.getText(bundleKey, params);
    }
}
