/*
 * Pushes a newly created, transferred or lead person from the club system to a Wellness Cloud
 * facility, then brings that person's remote data up to date. execute resolves the person from the
 * event data and looks up the facility URL of the person's center. It stops early if there is no
 * URL. If the person is already a facility user, it only synchronizes subscriptions, add-ons and
 * participations. Otherwise it validates and sends a create request and stores the returned
 * permanent token. On success it then updates details, subscriptions, add-ons, photo and member
 * card in that order through the sibling plugins, all sharing the inherited config.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationUtil;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.events.EventDataProviderFactory;
import com.dorviren.clublead.server.events.LeadCreatedEventData;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventHookResultType;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.CreatePersonRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.CreatePersonResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.FacilityRequestHandler;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.FacilityUserService;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudIntegration;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudJsonResponseHandler;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudParticipationService;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudPersonTokenService;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.person.PersonCreatedEventData;
import com.dorviren.clublead.server.person.PersonSimpleEventData;
import com.dorviren.clublead.server.person.PersonTransferredEventData;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonUtil;
import com.dorviren.clublead.server.validation.Validation;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.EntityLocker;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonIntegrationService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionUtil;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.ServerTimeClock;
import dk.talnotia.eclub.util.PersonSex;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WellnessCloudPersonCreateEventPlugin extends AbstractWellnessCloudPlugin {

    /**
     * Exposes the config supplied at construction, which every helper below passes on to the
     * services and sibling plugins it creates.
     */
    public WellnessCloudConfig getConfig() {
		return config;
	}

	private final static Logger log = LoggerFactory.getLogger(WellnessCloudPersonCreateEventPlugin.class);
    /**
     * One handler instance, held statically for all plugin instances, that parses the facility's
     * JSON reply into CreatePersonResponse for the create call.
     */
    private static final WellnessCloudJsonResponseHandler<CreatePersonResponse> CREATE_FACILITY_USER =
            new WellnessCloudJsonResponseHandler<CreatePersonResponse>(CreatePersonResponse.class);

    public WellnessCloudPersonCreateEventPlugin(WellnessCloudConfig config) {
        super(config);
    }

    /**
     * The hook subscribes to these three event types, and retrievePersonFromEventData has a branch
     * for each of their data classes.
     */
    @Override
    protected EventTypesForHook[] getRequiredEventTypes() {
        return new EventTypesForHook[] {
                EventTypesForHook.PERSON_CREATED,
                EventTypesForHook.PERSON_TRANSFERRED,
                EventTypesForHook.LEAD_CREATED,
        };
    }

    @Override
    public EventHookResult execute(Optional<EventType<?>> type, EventDataProvider dataProvider, IntegrationHookOrigin hookOrigin) {

        log.debug("event type = {}", type);
        log.debug("event data = {}", dataProvider.getEventData());

        // A null result means either an unrecognised event data type or a receiver key with no
        // stored person; both end as a non-retry error.
        PersonDTO person = retrievePersonFromEventData(dataProvider);
        if (person == null) {
            log.error("Cannot retrieve person from event data");
            return error();
        }

        PersonKey personKey = person.getPersonKey();

        log.debug("Creating person with key: {} on Wellness Cloud.", personKey);

        CenterKey personCenter = personKey.getCenterKey();
        String centerFacilityUrl = getCenterFacilityUrl(personKey);

        log.debug("facility url = {}", centerFacilityUrl );

        // A center with no facility URL is not linked to Wellness Cloud, so the event counts as
        // handled with nothing sent.
        if (StringUtils.isBlank(centerFacilityUrl)) {
            return ok();
        }

        // Someone who already exists remotely is not created again; only the initial data sync
        // runs, and it ends with ok regardless of what the individual sync calls do.
        if(isFacilityUser(personKey)) {
            log.debug("A facility user. Sync data");
            return synchronizeInitialData(person, centerFacilityUrl, hookOrigin);
        }

        log.debug("Not a facility user. Continue with person creation");
        CreatePersonRequest request = getCreatePersonRequest(person);

        log.debug("request = {}", request);

        // A request that fails local validation gets a plain error rather than a retry, because
        // sending the same data again would fail the same way.
        Validation validation = new Validation();
        request.validate(validation);
        if (!validation.getResult().isValid()) {
            log.error("Person creation request validation failed with error: {}", validation.getResult().toSimpleString());
            return error();
        }

        // The person lock is taken before the remote create and the later writes to that person's
        // stored attributes, such as the token and the sync marker.
        EntityLocker.lockPerson(personKey);
        request.setFacilityUrl(centerFacilityUrl);
        request.setCenterKey(personCenter);
        // The operation name passed here selects the facility endpoint that creates the user.
        FacilityRequestHandler requestHandler = new FacilityRequestHandler(request, "CreateFacilityUserFromThirdParty");

        try {
            WellnessCloudIntegration executor = ServiceLookup.byType(WellnessCloudIntegration.class);
            WellnessCloudResponse<CreatePersonResponse> response = executor.runQuery(requestHandler, CREATE_FACILITY_USER, hookOrigin, config);
            EventHookResult result = handleResponse(response.getContent(), personKey);
            // The follow-up updates run only after the facility has confirmed creation and the
            // token is stored, because they address a user that must already exist remotely.
            if(result.getResultType().isSuccessful()) {
                updatePersonDetails(person, hookOrigin);
                synchronizeSubscriptions(person, centerFacilityUrl, hookOrigin);
                synchronizeAddons(person, centerFacilityUrl, hookOrigin);
                updateMemberPhoto(executor, person, centerFacilityUrl, hookOrigin);
                updateMemberCard(person, hookOrigin);
            }
            return result;
        } catch (WellnessCloudException error) {
            log.error(error.getMessage(), error);
            return errorRetry();
        }
    }

    /**
     * Asks the facility user service, using this plugin's config, whether the person is already
     * known to Wellness Cloud.
     */
    private boolean isFacilityUser(PersonKey personKey) {
        FacilityUserService facilityUserService = ServiceLookup.byType(FacilityUserService.class);
        return facilityUserService.isFacilityUser(personKey, config);
    }

    private void updateMemberCard(PersonDTO person, IntegrationHookOrigin executionEnvironment) {
        WellnessCloudMemberCardPlugin cardPlugin = new WellnessCloudMemberCardPlugin(config);
        cardPlugin.synchronizeCardForNewPerson(person, executionEnvironment);
    }

    /**
     * Unlike the create path, this path also syncs bookings from today onward, but it does not
     * update details, photo or member card.
     */
    private EventHookResult synchronizeInitialData(PersonDTO person, String centerFacilityUrl, IntegrationHookOrigin hookOrigin) {
        synchronizeSubscriptions(person, centerFacilityUrl, hookOrigin);
        synchronizeAddons(person, centerFacilityUrl, hookOrigin);
        synchronizeParticipations(person, hookOrigin);
        return ok();
    }

    /**
     * Only PersonCreatedEventData carries the person DTO directly. The transferred, simple and
     * lead variants supply only a receiver key, so the person is loaded from storage. Any other
     * data type yields null.
     */
    private PersonDTO retrievePersonFromEventData(EventDataProvider dataProvider) {
        EventData eventData = dataProvider.getEventData();
        PersonDTO retrievedPerson = null;

        if (eventData instanceof  PersonCreatedEventData) {
            eventData = dataProvider.getEventData();
            retrievedPerson = ((PersonCreatedEventData) eventData).getPerson();
        } else if (eventData instanceof PersonTransferredEventData) {
            eventData = dataProvider.getEventData();
            PersonKey personKey = eventData.getReceiver().getPersonKey();
            retrievedPerson = findPersonByKey(personKey);
        } else if (eventData instanceof PersonSimpleEventData) {
            eventData = dataProvider.getEventData();
            PersonKey personKey = eventData.getReceiver().getPersonKey();
            retrievedPerson = findPersonByKey(personKey);
        } else if (eventData instanceof LeadCreatedEventData) {
            eventData = dataProvider.getEventData();
            PersonKey personKey = eventData.getReceiver().getPersonKey();
            retrievedPerson = findPersonByKey(personKey);
        }
        return retrievedPerson;
    }
    private void updatePersonDetails(PersonDTO person, IntegrationHookOrigin executionEnvironment) {
        WellnessCloudPersonUpdateEventPlugin.invokeUpdatePersonOnWellnessCloud(config, person, executionEnvironment);
    }

    private void updateMemberPhoto(WellnessCloudIntegration executor, PersonDTO person, String centerFacilityUrl, IntegrationHookOrigin hookOrigin) {
        WellnessCloudMemberPictureUpdateRequestEventPlugin pictureUpdatePlugin = new WellnessCloudMemberPictureUpdateRequestEventPlugin(config);
        pictureUpdatePlugin.executeMemberPictureUpdate(executor, person, centerFacilityUrl, hookOrigin);
    }

    /**
     * A missing entity is turned into null rather than an exception, so execute can report it as
     * an error.
     */
    private PersonDTO findPersonByKey(PersonKey key) {
        try {
            PersonEntityService personEntityService = ServiceLookup.byType(PersonEntityService.class);
            Person person = personEntityService.findByPrimaryKey(key.toFederatedIntegerKey());
            return person.getDTO();
        } catch (ObjectNotFoundException e) {
            return null;
        }
    }

    /**
     * Loads every subscription owned by the person, using the center and id parts of the federated
     * key. Each one is sent to the facility through a fresh subscription update plugin.
     */
    private void synchronizeSubscriptions(PersonDTO person, String centerFacilityUrl, IntegrationHookOrigin hookOrigin) {

        PersonKey personKey = person.getPersonKey();
        List<Subscription> subscriptions = SubscriptionUtil.getLocalHome().findByOwner(personKey.toFederatedIntegerKey().getCenter(), personKey.toFederatedIntegerKey().getId());
        for (Subscription sub : subscriptions) {
            WellnessCloudSubscriptionUpdateEventPlugin plugin = new WellnessCloudSubscriptionUpdateEventPlugin(config);
            // A non-active subscription gets one status request with the flag set to true and then
            // the request with the flag false below. An active one gets only the false request.
            if(!sub.getState().equals(SubscriptionState.ACTIVE)) {
                // A non-active subscription whose end date falls before its start date is skipped
                // entirely, so it sends neither request. A null end date never causes a skip.
                if(sub.getEndDate() != null && sub.getEndDate().before(sub.getStartDate())) {
                    continue;
                }

                plugin.sendCurrentStatusRequest(sub.getSubscriptionDTO(), centerFacilityUrl, true, hookOrigin);
            }
            plugin.sendCurrentStatusRequest(sub.getSubscriptionDTO(), centerFacilityUrl, false, hookOrigin);
        }
        // The marker is written after the loop even when the person owns no subscriptions, so a
        // person with zero subscriptions is also flagged as initially synchronized.
        PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.WELLNESS_CLOUD_USER_INITIAL_SYNCHRONIZATION, "DONE");
    }

    private void synchronizeAddons(PersonDTO person, String centerFacilityUrl, IntegrationHookOrigin hookOrigin) {

        PersonKey personKey = person.getPersonKey();
        List<SubscriptionAddon> subscriptionAddons = SubscriptionAddonUtil.getLocalHome().findByOwner(personKey);
        // A null list is treated the same as an empty one, and then nothing is sent.
        if(subscriptionAddons != null) {
            for (SubscriptionAddon addon : subscriptionAddons) {
                WellnessCloudAddonUpdateEventPlugin plugin = new WellnessCloudAddonUpdateEventPlugin(config);
                plugin.synchronizeAddon(addon, centerFacilityUrl, hookOrigin);
            }
        }
    }

    /**
     * Takes today's start of day in the given center's own time zone, so that bookings are counted
     * by the club's local day and not the server's.
     */
    private long getStartOfDayInPersonCenter(CenterKey centerKey) {
        ServerTimeClock serverTimeClock = new ServerTimeClock();
        return serverTimeClock.today(centerKey).getStartOfDay(centerKey);
    }

    /**
     * Only participations that are active and fall after the start of the current local day are
     * pushed. Past bookings are left out.
     */
    private void synchronizeParticipations(PersonDTO person, IntegrationHookOrigin executionEnvironment) {
        PersonKey personKey = person.getPersonKey();
        long startOfDayInCenterTime = getStartOfDayInPersonCenter(personKey.getCenterKey());
        Collection<? extends Participation> participations =
                ParticipationUtil.getLocalHome().findActiveByPersonAfter(personKey.getCenterId(), personKey.getId(), startOfDayInCenterTime);

        WellnessCloudParticipationService participationService = ServiceLookup.byType(WellnessCloudParticipationService.class);
        for (Participation participation : participations) {
            participationService.synchronizeParticipation(person, participation, executionEnvironment, config);
        }
    }

    /**
     * On success, the permanent token from the reply is stored against the person key for later
     * calls, and an OK result is returned. On failure, the result and error codes are logged and a
     * retryable error is returned.
     */
    private EventHookResult handleResponse(CreatePersonResponse response, PersonKey personKey) {

        if (response.isSuccessful()) {
            String permanentToken = response.getPermanentToken();
            PersonIntegrationService personIntegrationService = ServiceLookup.byType(PersonIntegrationService.class);
            WellnessCloudPersonTokenService tokenService = new WellnessCloudPersonTokenService(personIntegrationService);
            tokenService.setPermanentToken(personKey, permanentToken);

            return new EventHookResult(IntegrationHook.MY_WELLNESS_CLOUD, EventHookResultType.OK, "Person created on My Wellness Cloud");
        }

        log.error("Person {} creation synchronization failed: " + "(resultValue={}, resultCodeValue={}, errors={}) response={}",
                personKey, response.getResultValue(), response.getResultCodeValue(), response.getErrorMessage(), response);

        return errorRetry();
    }

    /**
     * Builds the create request from the DTO. The gender id is upper-cased only when one is
     * defined. A missing birth date becomes an empty string; otherwise it is formatted as
     * year-month-day with dashes.
     */
    private CreatePersonRequest getCreatePersonRequest(final PersonDTO person) {
        String firstName = person.getFirstName();
        String lastName = person.getLastName();
        String gender = PersonSex.getIdOrNullWithWarningIfUndefined(person.getSex(), person.getPersonKey());
        if (gender != null) {
            gender = gender.toUpperCase();
        }
        String externalId = person.getExternalId();

        String birthDate = "";
        if (person.getBirthDate() != null) {
            birthDate = DateFormatUtils.format(person.getBirthDate().getDateForDisplay(), "yyyy-MM-dd");
        }

        String email = person.getEmail();

        return new CreatePersonRequest(firstName, lastName, birthDate, gender, externalId, email);
    }

    /**
     * Lets code outside event dispatch run the full create flow. It wraps the person's DTO as
     * person-created event data and calls execute with an UNKNOWN origin.
     */
    public static EventHookResult invokeCreatePersonOnWellnessCloud(WellnessCloudConfig config, final Person person) {
        WellnessCloudPersonCreateEventPlugin personCreatePlugin = new WellnessCloudPersonCreateEventPlugin(config);
        PersonCreatedEventData data = new PersonCreatedEventData(person.getDTO());
        return personCreatePlugin.execute(Optional.of(EventType.PERSON_CREATED), EventDataProviderFactory.from(data), IntegrationHookOrigin.UNKNOWN);
    }
}
