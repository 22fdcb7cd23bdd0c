/*
 * Sends subscription add-on state changes to the wellness cloud service. execute reads an add-on
 * change event and looks up the person's centre facility URL, and it does nothing when that URL is
 * empty. Otherwise synchronizeSubscriptionAddon builds and validates the request, which the
 * integration service then runs, and handleResponse maps the reply to ok or errorRetry.
 * synchronizeAddon follows the same path from an add-on key with a caller-supplied URL. Both paths
 * share the eventHookResult field, which synchronizeSubscriptionAddon sets and the caller must
 * read straight after that call.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.events.AddonChangeEventData;
import com.dorviren.clublead.server.events.AddonChangeEventDataProvider;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.AddonUpdateRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.AddonUpdateRequestAdditionalData;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.AddonUpdateResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.BaseRequestHandler;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudIntegration;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudJsonResponseHandler;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.validation.Validation;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.EventType;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WellnessCloudAddonUpdateEventPlugin extends FacilityUserAwareWellnessCloudPlugin {

  private static final Logger log = LoggerFactory.getLogger(WellnessCloudAddonUpdateEventPlugin.class);

  /**
   * One response handler shared by execute and synchronizeAddon; it parses each reply into an
   * AddonUpdateResponse.
   */
  private static final WellnessCloudJsonResponseHandler<AddonUpdateResponse> ADDON_UPDATE = new WellnessCloudJsonResponseHandler<AddonUpdateResponse>(AddonUpdateResponse.class);

  /**
   * Holds the validation outcome of the most recent request build: null when valid, error() when
   * not. It is reset on every build, so it only means something right after
   * synchronizeSubscriptionAddon returns.
   */
  private EventHookResult eventHookResult = null;
  /**
   * When non-null, its activate flag is passed into the request; when null, the two-argument
   * request constructor is used instead.
   */
  AddonUpdateRequestAdditionalData addonAdditionalData = null;

  WellnessCloudAddonUpdateEventPlugin(WellnessCloudConfig config) {
    super(config);
  }

  @Override
  protected EventTypesForHook[] getRequiredEventTypes() {
    // The plugin is subscribed to three add-on events: started, stopped and started in the future.
    return new EventTypesForHook[]{EventTypesForHook.ADDON_STARTED, EventTypesForHook.ADDON_STOPPED, EventTypesForHook.ADDON_STARTED_IN_FUTURE};
  }

  @Override
  public EventHookResult execute(Optional<EventType<?>> type, EventDataProvider eventDataProvider, IntegrationHookOrigin hookOrigin) {
    WellnessCloudIntegration executor = ServiceLookup.byType(WellnessCloudIntegration.class);

    // The cast assumes the provider delivers AddonChangeEventData; any other type throws
    // ClassCastException here.
    AddonChangeEventData data = (AddonChangeEventData) eventDataProvider.getEventData();
    PersonKey personKey = data.getReceiver().getPersonKey();
    CenterKey personCenter = personKey.getCenterKey();

    String centerFacilityUrl = getCenterFacilityUrl(personKey);
    
    // An empty or null URL means the person's centre has no wellness cloud facility, so the event
    // counts as handled without any remote call.
    if (StringUtils.isNotEmpty(centerFacilityUrl)) {

      BaseRequestHandler requestHandler = synchronizeSubscriptionAddon(data, personKey, personCenter, centerFacilityUrl);

      // A request that failed validation is never sent; the stored error result is returned as is.
      if (eventHookResult != null && !eventHookResult.getResultType().isSuccessful()) {
        return eventHookResult;
      }

      try {
        WellnessCloudResponse<AddonUpdateResponse> response = executor.runQuery(requestHandler, ADDON_UPDATE, hookOrigin, config);
        return handleResponse(response.getContent());
      } catch (WellnessCloudException error) {
        // Transport or service failures are logged and reported as errorRetry rather than thrown.
        log.error(error.getMessage(), error);
        return errorRetry();
      }

    } else {
      // no wellness cloud URL for this centre
      return ok();
    }

  }

  /**
   * Maps the service reply: a successful response gives ok, and anything else is logged with the
   * full response and gives errorRetry.
   */
  private EventHookResult handleResponse(AddonUpdateResponse response) {
    if (response.isSuccessful()) {
      return ok();
    } else {
      log.error("Addon synchronization failed. Response: {}", response);
      return errorRetry();
    }
  }

  /**
   * Builds the request handler and records a validation failure in eventHookResult. It still
   * returns a complete handler either way, so the caller must check that field before sending.
   */
  private BaseRequestHandler synchronizeSubscriptionAddon(AddonChangeEventData data, PersonKey personKey, CenterKey personCenter, String centerFacilityUrl) {
    AddonUpdateRequest request;

    if(addonAdditionalData != null) {
      request = new AddonUpdateRequest(data.getChangedAddon(), getFacilityUserId(personKey), addonAdditionalData.isActivate());
    } else {
      request = new AddonUpdateRequest(data.getChangedAddon(), getFacilityUserId(personKey));
    }

    // Clears any result left by an earlier call so that a past failure does not block this
    // request.
    eventHookResult = null;
    Validation validation = new Validation();
    request.validate(validation);
    if (!validation.getResult().isValid()) {
      log.error("Addon synchronization request validation failed: {}", validation.getResult().toSimpleString());
      eventHookResult = error();
    }

    log.debug("Addon update with key: {} on Wellness Cloud.", data.getChangedAddon().getKey().toInt());

    request.setFacilityUrl(centerFacilityUrl);
    request.setCenterKey(personCenter);

    // A started add-on posts to "addon"; any other state targets the add-on by key, for example
    // key 42 gives "addon/42". The same not-started flag is passed as the handler's third
    // argument.
    String serviceName = "addon" + (!request.isStarted() ? "/" + data.getChangedAddon().getKey().toInt() : "");
    return new BaseRequestHandler(request, serviceName, !request.isStarted());
  }

  /**
   * Synchronizes one add-on outside the event flow. Its data is loaded by key, and the given URL
   * is used without the empty check that execute performs. The ok or errorRetry results are
   * discarded, so callers see only the log output.
   */
  void synchronizeAddon(int personAddonKey, String centerFacilityUrl,  IntegrationHookOrigin hookOrigin){
    WellnessCloudIntegration executor = ServiceLookup.byType(WellnessCloudIntegration.class);

    AddonChangeEventData data = AddonChangeEventDataProvider.getData(personAddonKey);
    PersonKey personKey = data.getReceiver().getPersonKey();
    CenterKey personCenter = personKey.getCenterKey();

    BaseRequestHandler requestHandler = synchronizeSubscriptionAddon(data, personKey, personCenter, centerFacilityUrl);

    if (eventHookResult != null && !eventHookResult.getResultType().isSuccessful()) {
      return;
    }

    try {
      WellnessCloudResponse<AddonUpdateResponse> response = executor.runQuery(requestHandler, ADDON_UPDATE, hookOrigin, config);
      handleResponse(response.getContent());
    } catch (WellnessCloudException error) {
      log.error(error.getMessage(), error);
      errorRetry();
    }
  }

  /**
   * Convenience overload that narrows the add-on id to an int and delegates to the key-based
   * version.
   */
  void synchronizeAddon(SubscriptionAddon personAddon, String centerFacilityUrl,  IntegrationHookOrigin hookOrigin){
    synchronizeAddon(personAddon.getId().intValue(), centerFacilityUrl, hookOrigin);
  }
}
