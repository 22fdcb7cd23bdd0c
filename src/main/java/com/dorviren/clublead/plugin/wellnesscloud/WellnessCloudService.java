package com.dorviren.clublead.plugin.wellnesscloud;

import com.dorviren.clublead.plugin.wellnesscloud.data.AuthenticationRequest;
import com.dorviren.clublead.plugin.wellnesscloud.data.AuthenticationResponse;
import com.dorviren.clublead.plugin.wellnesscloud.data.AuthenticationResultTypes;
import com.dorviren.clublead.plugin.wellnesscloud.data.TokenProvider;
import com.dorviren.clublead.plugin.wellnesscloud.data.TokenRetriever;
import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.google.common.base.Preconditions;
import com.google.gson.GsonBuilder;

import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client for the MyWellness cloud REST service. It holds the session token and facility id per
 * instance and re-authenticates when a query runs and the last token is over 30 minutes old.
 * Instance state is updated without synchronization.
 */
public class WellnessCloudService {

  private static final Logger log = LoggerFactory.getLogger(WellnessCloudService.class);

  /**
   * Current instance of user configuration for MyWellness integration.
   */
  private final WellnessCloudKeyConfig config;
  /**
   * Latest timestamp reference for authentication validity.
   */
  private long lastAuthenticateTime = 0;
  /**
   * Latest valid token retrieved of user details for MyWellness integration.
   */
  private String token;
  /**
   * Current valid facility ID.
   */
  private String facilityId;

  /**
   * Enumerate several ways for composing the URL of MyWellness.
   */
  public enum ServiceLevel implements UrlComposer {
    /**
     * Produces base/[facility/]Application/<guid>/<service>. The GUID is lowercased, so a
     * configured "ABC" is sent as "abc".
     */
    APPLICATION(new UrlComposer() {
      @Override
      public <I> String composeFullUrl(WellnessCloudService wellnessCloudService, WellnessCloudQueryDetails<I> cloudQueryDetails) {
        String service = cloudQueryDetails.getServiceName();
        StringBuilder urlBuilder = wellnessCloudService.getUrlBuilder(wellnessCloudService, service);

        urlBuilder
            .append("Application").append("/")
            .append(wellnessCloudService.config.getGUID().toLowerCase()).append("/")
            .append(service);

        return urlBuilder.toString();
      }
    }),
    /**
     * Produces base/[facility/]Core/Facility/<facilityId>/<service>. The facility id is the one
     * stored by the last successful authenticate().
     */
    FACILITY(new UrlComposer() {
      @Override
      public <I> String composeFullUrl(WellnessCloudService wellnessCloudService, WellnessCloudQueryDetails<I> cloudQueryDetails) {
        String service = cloudQueryDetails.getServiceName();
        StringBuilder urlBuilder = wellnessCloudService.getUrlBuilder(wellnessCloudService, service);

        urlBuilder
            .append("Core").append("/")
            .append("Facility").append("/")
            .append(wellnessCloudService.facilityId).append("/")
            .append(service);

        return urlBuilder.toString();
      }
    }),
    /**
     * Produces base/[facility/]Device/User/<service>. No id goes into the path; the user is
     * identified only through the request body.
     */
    DEVICE(new UrlComposer() {
      @Override
      public <I> String composeFullUrl(WellnessCloudService wellnessCloudService, WellnessCloudQueryDetails<I> cloudQueryDetails) {
        String service = cloudQueryDetails.getServiceName();
        StringBuilder urlBuilder = wellnessCloudService.getUrlBuilder(wellnessCloudService, service);

        urlBuilder
            .append("Device").append("/")
            .append("User").append("/")
            .append(service);

        return urlBuilder.toString();
      }
    }),
    /**
     * Produces base/[facility/]Core/FacilityUser/<facilityUserId>/<service>. The id comes from the
     * query details, not from this service.
     */
    FACILITY_USER(new UrlComposer() {
      @Override
      public <I> String composeFullUrl(WellnessCloudService wellnessCloudService, WellnessCloudQueryDetails<I> cloudQueryDetails) {
        StringBuilder urlBuilder = wellnessCloudService.getUrlBuilder(wellnessCloudService, cloudQueryDetails.getServiceName());

        urlBuilder
            .append("Core").append("/")
            .append("FacilityUser").append("/")
            .append(cloudQueryDetails.getFacilityUserId()).append("/")
            .append(cloudQueryDetails.getServiceName());

        return urlBuilder.toString();

      }
    });

    /**
     * Each constant delegates to its own composer. Because the enum implements UrlComposer itself,
     * callers can simply use object.getServiceLevel().composeFullUrl(...).
     */
    private final UrlComposer composer;

    private ServiceLevel(UrlComposer composer) {
      this.composer = composer;
    }

    @Override
    public <I> String composeFullUrl(WellnessCloudService wellnessCloudService, WellnessCloudQueryDetails<I> cloudQueryDetails) {
      return composer.composeFullUrl(wellnessCloudService, cloudQueryDetails);
    }

  }

  /**
   * URL composer interface.
   */
  private interface UrlComposer {
    /**
     * Builds the final URL to connecting to wellness cloud based on the used service details
     * @param wellnessCloudService	current instance of {@link WellnessCloudService}
     * @param cloudQueryDetails	current instance cloud query details for executing an REST API call.
     * @return Full URL for executing MyWellness query
     */
    <I> String composeFullUrl(WellnessCloudService wellnessCloudService, WellnessCloudQueryDetails<I> cloudQueryDetails);
  }

  public WellnessCloudService(WellnessCloudKeyConfig config) {
    // Fails at construction rather than on the first query.
    Preconditions.checkNotNull(config);
    this.config = config;
  }

  /**
   * Check if current authentication has expired. The valid period for authentication is 30 minutes
   * @return	true if time has expired, and authentication should be executed again.
   */
  private boolean isAuthenticateTimeExpired() {
    long now = System.currentTimeMillis();
    // 1800000 ms is 30 × 60 × 1000. lastAuthenticateTime starts at 0, so the first query on a new
    // instance always authenticates.
    return now - 1800000L > lastAuthenticateTime;
  }

  /**
   * Generates a JSON document from a given object.
   * @param object	object for converting to JSON document
   * @param <O>	data type of the object used for retrieving JSON document from.
   * @return JSON document with pretty printing from a given java object.
   */
  private <O> String generateJSON(O object) {
    // Pretty printing only adds whitespace; the request content is the same either way.
    return new GsonBuilder()

                     .setPrettyPrinting()

                     .create().toJson(object);
  }

  /**
   * Executes query of WellnessCloud and retrieving the response details.<p>
   * If an authentication is needed before using this query then it will be executed before the actual query is performed.
   *
   * @param object 			Object for sending to MyWellness
   * @param queryDetails	Query details for executing and retrieving response details
   * @return Response given from MyWellness
   * @throws WellnessCloudException If any error occurs in the process of executing or retrieving response data
   */
  public <O extends TokenProvider, I extends TokenRetriever> I runQuery(O object, WellnessCloudQueryDetails<I> queryDetails) throws WellnessCloudException {
    // This must run before the token is copied into the request. It also sets facilityId, which
    // FACILITY URLs need.
    if (isAuthenticateTimeExpired()) {
      // Not valid anymore, authenticate again
      authenticate();
    }

    // Any authentication failure has already thrown by this point, so a stale token is only sent
    // if authentication returned no token.
    object.setToken(token);

    return execute(object, queryDetails);
  }

  /**
   * Executes a given object query to the MyWellness cloud service along with the needed headers and body data as JSON document.<p>
   * The execution returns a response for MyWellness as an JSON document as well which in this method is converted into a {@link TokenRetriever}
   * instance. The token of this {@link TokenRetriever} instance, if present, is kept for later queries to MyWellness cloud service.
   *
   * @param object			Object for sending to MyWellness.
   * @param queryDetails	Query details for executing and retrieving response details
   * @return Response from MyWellness cloud service.
   * @throws WellnessCloudException If any error occurs in the process of executing or retrieving response data
   */
  private <O extends TokenProvider, I extends TokenRetriever> I execute(O object, WellnessCloudQueryDetails<I> queryDetails) throws WellnessCloudException {
    try {
      if (log.isDebugEnabled()) {
        log.debug("Execute begins [Object: " + object + "]");
      }
      Preconditions.checkNotNull(queryDetails);
      // Set before serializing so the key can end up in the JSON body. Request types with an empty
      // setAPIKey leave it out.
      object.setAPIKey(config.getAppsApiKey());

      String url = object.getServiceLevel().composeFullUrl(this, queryDetails);

      if (log.isDebugEnabled()) {
        log.debug("URL: " + url);
      }

      // Serialized after setToken and setAPIKey so both values are part of the body.
      String jsonDocument = generateJSON(object);
      HttpEntity requestEntity = new StringEntity(jsonDocument, ContentType.APPLICATION_JSON);

      HttpPost postMethod = new HttpPost(url);

      // Client and API key are always sent as headers, whatever the request type does with
      // setAPIKey.
      postMethod.addHeader("X-MWAPPS-CLIENT", config.getAppsClient());
      postMethod.addHeader("X-MWAPPS-APIKEY", config.getAppsApiKey());
      postMethod.setEntity(requestEntity);

      HttpClient httpclient = new DefaultHttpClient();
      String content;
      try {
        //log this so we can see the whole post request
        if (log.isDebugEnabled()) {
          log.debug("Execute sends message " + postMethod.getEntity());
        }
        HttpResponse response = httpclient.execute(postMethod);
        //Log the full response
        if (log.isDebugEnabled()) {
          log.debug("Response in execution   " + response);
        }
        // Read content
        InputStream contentStream = response.getEntity().getContent();
        try {
          content = IOUtils.toString(contentStream);
        } finally {
          IOUtils.closeQuietly(contentStream);
        }
      } finally {
        httpclient.getConnectionManager().shutdown();
      }

      if (log.isDebugEnabled()) {
        log.debug("Response content: " + content);
      }

      // Parsing into the expected response type is left to the query details.
      I i = queryDetails.processResponse(content);

      // Any response carrying a non-null token replaces the stored one and restarts the 30-minute
      // window, not only authentication responses.
      refreshTokenDetails(i);
      return i;
    } catch (WellnessCloudException ex) {
      throw ex;
    } catch (Exception ex) {
      if (log.isDebugEnabled()) {
        log.debug("Execute caught an exception " + ex);
      }
      throw new WellnessCloudException("Execution", ex);
    }
  }

  /**
   * Retrieves a valid authentication token to use for user details in MyWellness.
   *
   * @throws WellnessCloudException If any error occurs in the process of executing or retrieving response data
   */
  public void authenticate() throws WellnessCloudException {
    // execute() has already stored any token in the response before the checks below run. On
    // success, only the facility id is stored here.
    AuthenticationRequest authenticatationDetails = new AuthenticationRequest(config.getUsername(), config.getPassword());

    if (log.isDebugEnabled()) {
      log.debug("Begin authentication");
      log.debug(authenticatationDetails.toString());
    }

    AuthenticationResponse response = execute(authenticatationDetails, new BasicWellnessCloudQueryDetails<>("AccessIntegration", AuthenticationResponse.class));

    // The error list is checked before the result code, so a response with errors always fails
    // here.
    if (response.hasErrors()) {
      if (log.isDebugEnabled()) {
        log.debug("Authenticate failed due to " + response.getFullErrorStack());
      }

      throw new WellnessCloudException(response.getErrorMessage(), null);
    }

    // Only SUCCESS is accepted. Every other result throws, including
    // SUCCESS_BUT_MUST_ACCEPT_POLICY and an unknown code (UNDEFINED_CODE_VALUE).
    if (response.getResult() == AuthenticationResultTypes.SUCCESS) {
      facilityId = response.getFacilityId();
      if (log.isDebugEnabled()) {
        log.debug("Authentication successful [FACILITY ID: " + facilityId + "]");
      }
    } else {
      if (log.isDebugEnabled()) {
        log.debug("Authentication not successful " + response.getResult());
      }

      throw new WellnessCloudException(response.getResult());
    }
  }

  /**
   * A null token leaves both the token and the timestamp unchanged. Exceptions are only logged, so
   * a response that was already parsed is still returned.
   */
  private void refreshTokenDetails(TokenRetriever tokenProvider) {
    try {
      if (tokenProvider.getToken() != null) {
        this.token = tokenProvider.getToken();
        this.lastAuthenticateTime = System.currentTimeMillis();
      }
    } catch (Exception e) {
      if (log.isDebugEnabled()) {
        log.debug("Error when updating token details", e);
      }
    }
  }

  /**
   * Starts the URL with the configured base URL and, if set, the configured facility.
   */
  private StringBuilder getUrlBuilder(WellnessCloudService wellnessCloudService, String service) {
    // With URL "B" and facility "F" this gives "B/F/". Without a facility it gives "B/".
    StringBuilder urlBuilder = new StringBuilder(wellnessCloudService.config.getURL());
    urlBuilder.append("/");

    if (StringUtils.isNotEmpty(wellnessCloudService.config.getFacility())) {
      urlBuilder.append(wellnessCloudService.config.getFacility()).append("/");
    }
    return urlBuilder;
  }
}
