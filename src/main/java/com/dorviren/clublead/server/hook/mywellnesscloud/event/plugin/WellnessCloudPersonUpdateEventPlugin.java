/*
 * Pushes a person's details to Wellness Cloud as a facility-user update, either as an event hook
 * on person-detail changes or through the static entry point below. execute resolves the person
 * from the event data and returns ok without calling out when the person's center has no facility
 * URL. Otherwise it first runs the create plugin for people not yet registered as facility users,
 * then builds, validates and sends an update request. A successful reply stamps the person's
 * synchronization attribute with the center's current date. Validation failures end as error(),
 * while WellnessCloudException and unsuccessful replies end as errorRetry().
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.events.EventDataProviderFactory;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.UpdatePersonRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.UpdatePersonResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.FacilityUserRequestHandler;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.FacilityUserService;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudIntegration;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudJsonResponseHandler;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.person.PersonCreatedEventData;
import com.dorviren.clublead.server.person.PersonDetailsChangedEventData;
import com.dorviren.clublead.server.person.PersonSimpleEventData;
import com.dorviren.clublead.server.validation.Validation;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.PersonSex;

import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WellnessCloudPersonUpdateEventPlugin extends FacilityUserAwareWellnessCloudPlugin {
    private static final Logger log = LoggerFactory.getLogger(WellnessCloudPersonUpdateEventPlugin.class);
    /**
     * Shared by every instance and every call; it parses the JSON reply body into
     * UpdatePersonResponse.
     */
    private static final WellnessCloudJsonResponseHandler<UpdatePersonResponse> UPDATE_FACILITY_USER = new WellnessCloudJsonResponseHandler<>(UpdatePersonResponse.class);


    /**
     * Exposes the configuration held by the base class.
     */
    public WellnessCloudConfig getConfig() {
        return config;
    }

    WellnessCloudPersonUpdateEventPlugin(WellnessCloudConfig config) {
        super(config);
    }

    /**
     * Runs a fresh plugin for one person outside the event pipeline by wrapping the DTO as a
     * PERSON_DETAILS_CHANGED event. Whenever the result type counts as successful, the
     * synchronization attribute is set to today's date in the center's calendar, formatted
     * yyyy-MM-dd. This is the same attribute that handleResponse writes.
     */
    static void invokeUpdatePersonOnWellnessCloud(WellnessCloudConfig config, final PersonDTO person, IntegrationHookOrigin executionEnvironment) {
        WellnessCloudPersonUpdateEventPlugin personUpdatePlugin = new WellnessCloudPersonUpdateEventPlugin(config);

        PersonDetailsChangedEventData data = new PersonDetailsChangedEventData(person.toPersonTO(), person);
        EventHookResult result = personUpdatePlugin.execute(Optional.<EventType<?>>of(EventType.PERSON_DETAILS_CHANGED), EventDataProviderFactory.from(data), executionEnvironment);

        if (result.getResultType().isSuccessful()) {
            CenterKey centerKey = person.getPersonKey().getCenterKey();
            PersonAttributeUtil.setPerson(person.getPersonKey(), ExtendedAttributeName.WELLNESS_CLOUD_USER_DETAILS_SYNCHRONIZATION, SimpleDate.getToday(centerKey).format("yyyy-MM-dd", centerKey.toInt()));
        }
    }

    @Override
    protected EventTypesForHook[] getRequiredEventTypes() {
        // Only person-detail changes are requested from the hook framework.
        return new EventTypesForHook[]{EventTypesForHook.PERSON_DETAILS_CHANGED};
    }

    @Override
    public EventHookResult execute(Optional<EventType<?>> type, EventDataProvider dataProvider, IntegrationHookOrigin hookOrigin) {

        WellnessCloudIntegration executor = ServiceLookup.byType(WellnessCloudIntegration.class);
        PersonTO person = retrievePersonFromEventData(dataProvider);
        // Null means the event data was neither of the two person event types handled in
        // retrievePersonFromEventData, so nothing is sent and error() is returned rather than
        // errorRetry().
        if(person == null) {
            log.error("Cannot retrieve person from event data");
            return error();
        }
        PersonKey personKey = person.getPersonKey();
        log.debug("Updating person with key: {} on Wellness Cloud.", personKey);

        String centerFacilityUrl = getCenterFacilityUrl(personKey);
        // The request is built from the record loaded through the entity service, not from the
        // event's transfer object.
        PersonDTO personDTO = findPersonByKey(person.getPersonKey()).getDTO();

        // A center with a blank facility URL gets no remote call, and the event is still reported
        // as ok.
        if(StringUtils.isBlank(centerFacilityUrl)) {
            return ok();
        }

        // People not yet known as facility users are created first through the create plugin. Its
        // result is not checked, and the update below runs regardless.
        if( ! isFacilityUser(personKey)) {
            createPerson(personDTO, hookOrigin);
        }

        return executeSynchronizePersonDetails(executor, personDTO, hookOrigin);
    }

    private boolean isFacilityUser(PersonKey personKey) {
        FacilityUserService facilityUserService = ServiceLookup.byType(FacilityUserService.class);
        return facilityUserService.isFacilityUser(personKey, config);
    }

    /**
     * PersonDetailsChangedEventData already carries the receiver as a PersonTO. For
     * PersonSimpleEventData only the key is taken and the person is loaded fresh. Any other event
     * data yields null.
     */
    private PersonTO retrievePersonFromEventData(EventDataProvider dataProvider) {
        EventData eventData = dataProvider.getEventData();
        PersonTO retrievedPerson = null;
        if (eventData instanceof PersonDetailsChangedEventData) {
            eventData = dataProvider.getEventData();
            retrievedPerson = eventData.getReceiver();
        } else if (eventData instanceof PersonSimpleEventData) {
            eventData = dataProvider.getEventData();
            PersonKey personKey = eventData.getReceiver().getPersonKey();
            retrievedPerson = findPersonByKey(personKey).getDTO().toPersonTO();
        }

        return retrievedPerson;
    }

    /**
     * Recomputes the facility URL from the DTO's key and builds the request, then maps the
     * outcomes: an invalid request gives error(), a WellnessCloudException is logged and gives
     * errorRetry(), and anything else is decided by handleResponse from the reply content.
     */
    private EventHookResult executeSynchronizePersonDetails(WellnessCloudIntegration executor, PersonDTO personDTO, IntegrationHookOrigin hookOrigin) {

        String centerFacilityUrl = getCenterFacilityUrl(personDTO.getPersonKey());

        PersonKey personKey = personDTO.getPersonKey();

        Validation validation = new Validation();
        UpdatePersonRequest request = prepareAndValidateRequest(personDTO, validation, centerFacilityUrl);
        if (!validation.getResult().isValid()) {
            log.error("Person update request validation failed with error: {}", validation.getResult().toSimpleString());
            return error();
        }

        FacilityUserRequestHandler requestHandler = new FacilityUserRequestHandler(request, "Update");
        try {
            WellnessCloudResponse<UpdatePersonResponse> response = executor.runQuery(requestHandler, UPDATE_FACILITY_USER, hookOrigin, config);
            return handleResponse(response.getContent(),personKey);
        }
        catch(WellnessCloudException error) {
            log.error(error.getMessage(), error);
            return errorRetry();
        }
    }

    /**
     * validate runs on the fields copied from the DTO. The facility URL, center key and facility
     * user id are set only after it has run.
     */
    private UpdatePersonRequest prepareAndValidateRequest(PersonDTO personDTO, Validation validation, String centerFacilityUrl) {
        UpdatePersonRequest request = getUpdatePersonRequest(personDTO);
        request.validate(validation);
        request.setFacilityUrl(centerFacilityUrl);
        request.setCenterKey(personDTO.getPersonKey().getCenterKey());
        request.setEntityId(getFacilityUserId(personDTO.getPersonKey()));
        return request;
    }

    private void createPerson(PersonDTO personDTO, IntegrationHookOrigin executionEnvironment) {
        WellnessCloudPersonCreateEventPlugin personCreatePlugin = new WellnessCloudPersonCreateEventPlugin(config);

        PersonCreatedEventData data = new PersonCreatedEventData(personDTO);
        personCreatePlugin.execute(Optional.<EventType<?>>of(EventType.PERSON_CREATED), EventDataProviderFactory.from(data), executionEnvironment);
    }

    /**
     * Maps DTO fields positionally into the request. The birth date is formatted yyyy-MM-dd, and
     * gender is upper-cased only when PersonSex returns a non-null id, otherwise the request
     * carries null. The country is sent as the numeric id of the CountryCode found by its external
     * name. One field is always null, and the email and SMS consent flags are sent as the strings
     * "true" or "false".
     */
    private UpdatePersonRequest getUpdatePersonRequest(PersonDTO personDTO) {

        String gender = PersonSex.getIdOrNullWithWarningIfUndefined(personDTO.getSex(), personDTO.getPersonKey());
        if(gender != null) {
            gender = gender.toUpperCase();
        }
        return new UpdatePersonRequest(
                personDTO.getPersonType().getExternalName(),
                personDTO.getStatus().getExternalName(),
                personDTO.getFirstName(),
                personDTO.getLastName(),
                DateFormatUtils.format(personDTO.getBirthDate().getDateForDisplay(), "yyyy-MM-dd"),
                gender,
                personDTO.getAddress().getAddress1(),
                personDTO.getAddress().getAddress2(),
                personDTO.getAddress().getZip(),
                personDTO.getAddress().getZipName(),
                String.valueOf(CountryCode.getByExternalName(personDTO.getCountry()).getId()),
                personDTO.getHomePhone(),
                personDTO.getMobilePhone(),
                personDTO.getEmail(),
                null,
                String.valueOf(personDTO.isAllowingEmails()),
                String.valueOf(personDTO.isAllowingSMSs())
        );

    }

    /**
     * Turns ObjectNotFoundException into a null return; the key is converted to its federated
     * integer form for the lookup.
     */
    private Person findPersonByKey(PersonKey key) {
        try {
            PersonEntityService personEntityService = ServiceLookup.byType(PersonEntityService.class);
            return personEntityService.findByPrimaryKey(key.toFederatedIntegerKey());
        } catch (ObjectNotFoundException e) {
            return null;
        }
    }

    /**
     * Only a reply that reports success records today's date, formatted yyyy-MM-dd in the person's
     * center, as the last synchronization. An unsuccessful reply is logged with its content and
     * returned as errorRetry().
     */
    private EventHookResult handleResponse(UpdatePersonResponse response,PersonKey personKey) {
        if(response.isSuccessful()) {
            PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.WELLNESS_CLOUD_USER_DETAILS_SYNCHRONIZATION, SimpleDate.getToday(personKey.getCenterKey()).format("yyyy-MM-dd", personKey.getCenterKey().toInt()));
            return ok();
        }
        log.error("Person update synchronization failed. Response: {}", response);
        return errorRetry();
    }
}
