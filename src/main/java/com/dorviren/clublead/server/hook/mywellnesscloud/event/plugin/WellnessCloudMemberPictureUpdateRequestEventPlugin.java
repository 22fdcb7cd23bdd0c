/*
 * Pushes a member's picture to Wellness Cloud, either when a picture-changed event arrives or when
 * executeMemberPictureUpdate is called directly for a person. Both paths build a
 * MemberUpdateRequest holding the facility user id and a picture, preferring the face picture over
 * the ordinary one. sendRequest then adds the center's facility URL and key and runs the request
 * through the WellnessCloudIntegration service. Only the picture content and external id fields of
 * the request are serialized. The parsed MemberUpdateResponse decides between ok() and error(),
 * while a WellnessCloudException yields errorRetry().
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.person.PersonPicture;
import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.MemberUpdateRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.MemberUpdateResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.FacilityUserRequestHandler;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudIntegration;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudJsonResponseHandler;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.validation.Validation;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonPictureChangedEventData;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.MIMEDocument;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WellnessCloudMemberPictureUpdateRequestEventPlugin extends FacilityUserAwareWellnessCloudPlugin {

    private static final Logger log = LoggerFactory.getLogger(WellnessCloudMemberPictureUpdateRequestEventPlugin.class);

	/**
	 * One handler, shared by every instance and call, that parses the service reply into a
	 * MemberUpdateResponse.
	 */
	private static final WellnessCloudJsonResponseHandler<MemberUpdateResponse> MEMBER_PICTURE_UPDATE = new WellnessCloudJsonResponseHandler<>(MemberUpdateResponse.class);

	WellnessCloudMemberPictureUpdateRequestEventPlugin(WellnessCloudConfig config) {
        super(config);
    }

    @Override
    protected EventTypesForHook[] getRequiredEventTypes() {
        // The hook subscribes to picture changes only, so execute can cast the event data to
        // PersonPictureChangedEventData without checking.
        return new EventTypesForHook[]{EventTypesForHook.PERSON_PICTURE_CHANGED};
    }


    @Override
    public EventHookResult execute(Optional<EventType<?>> type, EventDataProvider dataProvider, IntegrationHookOrigin hookOrigin) {

        WellnessCloudIntegration executor = ServiceLookup.byType(WellnessCloudIntegration.class);
        PersonPictureChangedEventData data = (PersonPictureChangedEventData) dataProvider.getEventData();
        PersonKey personKey = data.getReceiver().getPersonKey();

        if(log.isDebugEnabled()) {
			log.debug("Updating person picture with key: {} on Wellness Cloud.", personKey);
        }

        CenterKey personCenter = personKey.getCenterKey();
        // An empty or null URL means the person's center has no Wellness Cloud facility; the event
        // is then acknowledged with ok() and nothing is sent.
        String centerFacilityUrl = getCenterFacilityUrl(personKey);

        if (StringUtils.isNotEmpty(centerFacilityUrl)) {

        	MemberUpdateRequest request = getPersonPictureUpdateRequest(data);

            Validation validation = new Validation();
            // The request is built without a URL or center key, so validation runs before
            // sendRequest fills those in. Whether an absent picture passes is decided by validate.
            request.validate(validation);

            if(!validation.getResult().isValid()) {
                log.error("Member picture update request validation failed with error: {}", validation.getResult().toSimpleString());
                // A request that fails validation returns error() rather than errorRetry(), since
                // resending the same data would fail the same way.
                return error();
            }

            return sendRequest(executor, personCenter, centerFacilityUrl, request, hookOrigin);
        } else {
            return ok();
        }
    }

	private EventHookResult sendRequest(WellnessCloudIntegration executor, CenterKey personCenter, String centerFacilityUrl,
			MemberUpdateRequest request, IntegrationHookOrigin hookOrigin) {

		// Neither request builder sets the facility URL or center key, so both callers rely on
		// this method to add them before the query runs.
		request.setFacilityUrl(centerFacilityUrl);
		request.setCenterKey(personCenter);

        // The exclusion strategy limits what this request sends to the picture and external id, so
        // other member fields on the service side are not touched by this update.
        FacilityUserRequestHandler requestHandler = new FacilityUserRequestHandler(request, "Update", createExclusionStrategy());

        try {
            WellnessCloudResponse<MemberUpdateResponse> response = executor.runQuery(requestHandler, MEMBER_PICTURE_UPDATE, hookOrigin, config);
            return handleResponse(response.getContent());
        }
        catch (WellnessCloudException error) {
            log.error(error.getMessage(), error);
            return errorRetry();
        }
	}

	/**
	 * Works from a PersonDTO instead of event data, reading the stored picture attributes, so it
	 * can sync a person's current picture outside the event flow.
	 */
	void executeMemberPictureUpdate(WellnessCloudIntegration executor, PersonDTO person, String centerFacilityUrl, IntegrationHookOrigin hookOrigin) {
		MemberUpdateRequest request = getPersonPictureUpdateRequest(person);
		// A null request means the person has neither a face picture nor an ordinary picture with
		// a value.
		if (request != null) {
            PersonKey key = person.getPersonKey();
            sendRequest(executor, key.getCenterKey(), centerFacilityUrl, request, hookOrigin);
        }
        else {
            log.debug("Person does not have a picture to synchronize.");
            ok();
        }
	}

	private EventHookResult handleResponse(MemberUpdateResponse response) {
        if(response.isSuccessful()) {
            return ok();
        } else {
            log.error("Picture update synchronization failed. Response: {}", response);
            return error();
        }
    }

	/**
	 * Always returns a request. If the event carries neither a face picture nor an ordinary
	 * picture, the picture is Optional.absent(), for example when both getters return null.
	 */
	private MemberUpdateRequest getPersonPictureUpdateRequest(PersonPictureChangedEventData data) {
		PersonTO person = data.getReceiver();
		String facilityUserId = getFacilityUserId(person.getPersonKey());

		Optional<PersonPicture> usedPersonPicture = Optional.absent();
		if(data.getPersonFacePicture() != null) {
			usedPersonPicture = Optional.of(data.getPersonFacePicture());
		} else if(data.getPersonPicture() != null) {
			usedPersonPicture = Optional.of(data.getPersonPicture());
		}

		MemberUpdateRequest pictureMemberUpdateRequest = new MemberUpdateRequest();
		pictureMemberUpdateRequest.setEntityId(facilityUserId);
		pictureMemberUpdateRequest.setPicture(usedPersonPicture);

		return pictureMemberUpdateRequest;
	}

	private MemberUpdateRequest getPersonPictureUpdateRequest(PersonDTO person) {
        String facilityUserId = getFacilityUserId(person.getPersonKey());

        // The face picture attribute is looked up first.
        MIMEDocument pictureDoc = PersonAttributeUtil.getPerson(person.getFederatedIntegerKey(), ExtendedAttributeName.PICTURE_FACE);
        if (pictureDoc == null) { //when no face picture, search for ordinary picture
            pictureDoc = PersonAttributeUtil.getPerson(person.getFederatedIntegerKey(), ExtendedAttributeName.PICTURE);
        }

        // A document with a null value counts as no picture, so the method returns null instead of
        // a request with an empty picture.
        if(pictureDoc != null && pictureDoc.getValue() != null) {
    		Optional<PersonPicture> usedPersonPicture = Optional.of(new PersonPicture(pictureDoc.getValue()));

    		MemberUpdateRequest pictureMemberUpdateRequest = new MemberUpdateRequest();
    		pictureMemberUpdateRequest.setEntityId(facilityUserId);
    		pictureMemberUpdateRequest.setPicture(usedPersonPicture);

    		return pictureMemberUpdateRequest;
        } else {
        	return null;
        }
	}

    private ExclusionStrategy createExclusionStrategy() {
        return new WellnessCloudMemberPictureUpdateRequestEventPlugin.MemberUpdateExcludeAllFieldsButPictureStrategy();
    }

    private static class MemberUpdateExcludeAllFieldsButPictureStrategy implements ExclusionStrategy {

        /**
         * Names of the MemberUpdateRequest fields that may be serialized.
         */
        private final ImmutableSet<String> ALLOWED_FIELDS = ImmutableSet.of("pictureContent", "externalId");

        @Override
        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
            // Only fields declared directly on MemberUpdateRequest are filtered: a field named
            // "pictureContent" or "externalId" is kept, any other such field is skipped, and
            // fields declared in other classes, including superclasses, are never skipped.
            return fieldAttributes.getDeclaringClass().equals(MemberUpdateRequest.class) &&
                    !ALLOWED_FIELDS.contains(fieldAttributes.getName());
        }

        @Override
        public boolean shouldSkipClass(Class<?> aClass) {
            return false;
        }
    }
}
