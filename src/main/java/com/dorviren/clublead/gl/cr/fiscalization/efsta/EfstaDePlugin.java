package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import com.dorviren.clublead.gl.cr.fiscalization.efsta.json.Esr;
import com.dorviren.clublead.util.qrcodes.QRCode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationAttemptException;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationNoAnswerException;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPlugin;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationRefusedException;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationSettingsException;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationTestSettingsException;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalReceiptDetailsDO;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizationDisposition;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestDO;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestType;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptResponseDO;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.net.URI;
import java.net.URISyntaxException;
import java.time.DateTimeException;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Signs German cash register receipts through the EFSTA cloud.
 */
public final class EfstaDePlugin implements CashRegisterFiscalizationPlugin {

  private static final Logger log = LoggerFactory.getLogger(EfstaDePlugin.class);

  /**
   * The receipt types that refer to an original receipt, named together with the register that
   * original was signed on.
   */
  private static final Set<FiscalizedReceiptRequestType> NAMES_AN_ORIGINAL =
      EnumSet.of(FiscalizedReceiptRequestType.CREDIT_CHAINED,
          FiscalizedReceiptRequestType.SETTLEMENT);

  private final @NonNull String id;
  private final @NonNull EfstaRegisterConfiguration configuration;
  private final @NonNull EfstaSettingSet settings;

  EfstaDePlugin(@NonNull String id, @NonNull EfstaRegisterConfiguration configuration,
      @NonNull EfstaSettingSet settings) {
    this.id = id;
    this.configuration = configuration;
    this.settings = settings;
  }

  @Override
  public @NonNull String getId() {
    return id;
  }

  @Override
  public void checkConnection() throws CashRegisterFiscalizationException {
    // Every setting is checked before anything is sent.
    validateAllSettings();

    EfstaRegisterIdentity register = register();
    EfstaTokenResult token = client().checkConnection(register);

    if (!token.isSuccessful()) {
      throw configurationFailureOf(register, token);
    }
  }

  /**
   * The exception a failed sign-in raises: a refused token is reported as a refusal, any other
   * outcome as the cloud not answering.
   */
  static @NonNull CashRegisterFiscalizationException configurationFailureOf(
      @NonNull EfstaRegisterIdentity register, @NonNull EfstaTokenResult token) {
    // Refusal and failureOf share the BAD test, so this branch always yields a refused exception;
    // every other outcome, NOT_SENT included, is reported as no answer.
    return token.getOutcome() == EfstaOutcome.BAD
        ? failureOf(register, token)
        : new CashRegisterFiscalizationNoAnswerException(noTokenFor(register, token));
  }

  /**
   * On a test system, refuses to go on unless every EFSTA test setting is filled in, naming the
   * empty ones.
   */
  @Override
  public void validateTestSettingsAreConfigured() throws CashRegisterFiscalizationTestSettingsException {
    if (!settings.isForTestSystems()) {
      return;
    }

    // Only the six text settings are checked; the zero rate group and time zone are not. The
    // insertion order fixes the order of the names in the message.
    Map<Property<String>, String> values = new LinkedHashMap<>();
    values.put(settings.endpointUrl, configuration.getEndpointUrl());
    values.put(settings.apiKey, configuration.getApiKey());
    values.put(settings.apiSecret, configuration.getApiSecret());
    values.put(settings.taxId, configuration.getTaxId());
    values.put(settings.locationNumber, configuration.getLocationNumber());
    values.put(settings.tillNumber, configuration.getTillNumber());

    List<String> empty = new ArrayList<>();
    for (Map.Entry<Property<String>, String> value : values.entrySet()) {
      if (StringUtils.isBlank(value.getValue())) {
        empty.add(value.getKey().getName());
      }
    }
    if (!empty.isEmpty()) {
      throw new CashRegisterFiscalizationTestSettingsException(
          "This is a test system, so this cash register signs only with its EFSTA test settings. "
              + "These are empty: " + String.join(", ", empty) + ". Nothing was sent.", empty);
    }
  }

  /**
   * Reads every setting this cash register signs with and reports all that cannot be used in one
   * exception, together with the names of their fields.
   */
  private void validateAllSettings() throws CashRegisterFiscalizationException {
    // Each setting is read the way signing reads it.
    Map<Property<String>, Setting> readers = new LinkedHashMap<>();
    // Reading the endpoint here also logs the clear text warning when http is allowed, and
    // client() reads it again afterwards.
    readers.put(settings.endpointUrl, this::endpoint);
    readers.put(settings.apiKey, this::apiKey);
    readers.put(settings.apiSecret, this::apiSecret);
    readers.put(settings.taxId, this::taxId);
    readers.put(settings.locationNumber, this::locationNumber);
    readers.put(settings.tillNumber, this::tillNumber);
    readers.put(EfstaDePluginDescriptor.ZERO_RATE_TAX_GROUP, this::zeroRateTaxGroup);
    readers.put(EfstaDePluginDescriptor.TIME_ZONE, this::zone);

    List<String> unusable = new ArrayList<>();
    List<String> fields = new ArrayList<>();
    // Every reader runs even after one fails, so all unusable settings are reported in one go;
    // messages and field names stay in the same order, one entry each.
    for (Map.Entry<Property<String>, Setting> reader : readers.entrySet()) {
      try {
        reader.getValue().read();
      } catch (CashRegisterFiscalizationException e) {
        unusable.add(e.getMessage());
        fields.add(reader.getKey().getName());
      }
    }
    if (!unusable.isEmpty()) {
      throw new CashRegisterFiscalizationSettingsException(String.join(". ", unusable), fields);
    }
  }

  /**
   * The exception a register that got no token is reported with: a refusal carrying the stated
   * reason when the cloud refused, a plain failure otherwise.
   */
  static @NonNull CashRegisterFiscalizationException failureOf(
      @NonNull EfstaRegisterIdentity register, @NonNull EfstaTokenResult token) {
    String said = noTokenFor(register, token);
    // The refusal carries the cloud's stated reason; any other outcome gives a plain exception
    // with only the message.
    return token.getOutcome() == EfstaOutcome.BAD
        ? new CashRegisterFiscalizationRefusedException(said, token.getStatedRefusal())
        : new CashRegisterFiscalizationException(said);
  }

  private static @NonNull String noTokenFor(@NonNull EfstaRegisterIdentity register,
      @NonNull EfstaTokenResult token) {
    // The outcome and the cloud's detail text are both put into the message.
    return "The EFSTA cloud did not give " + register + " an access token (" + token.getOutcome()
        + "): " + token.getDetail();
  }

  @Override
  public FiscalizedReceiptResponseDO signReceipt(FiscalizedReceiptRequestDO request)
      throws CashRegisterFiscalizationException {

    // An init skips the test settings check and the receipt number check, and its response carries
    // the register number with no QR code.
    if (request.getType() == FiscalizedReceiptRequestType.INIT) {
      // An init only checks the connection and answers with the register's number.
      checkConnection();
      return new FiscalizedReceiptResponseDO(register().getRegisterNumber(), null,
          "The EFSTA cloud answered this register.");
    }

    // A test system signs only with complete test settings.
    validateTestSettingsAreConfigured();

    String transactionNumber = request.getTransactionNumber();
    if (StringUtils.isBlank(transactionNumber)) {
      throw new CashRegisterFiscalizationException("A " + request.getType()
          + " receipt is signed under the receipt number this register allocates, and this"
          + " request carries none. Nothing was sent.");
    }

    // referenceOf runs before sign, so a missing or unreadable original register fails before any
    // document is built or sent.
    return receiptOf(sign(request, transactionNumber, referenceOf(request)));
  }

  /**
   * The original receipt a credit or settlement refers to, or null when the type names none or no
   * original number is given.
   */
  @Nullable EfstaReceiptReference referenceOf(FiscalizedReceiptRequestDO request)
      throws CashRegisterFiscalizationException {
    String original = request.getOriginalTransactionNumber();

    // A credit or settlement with a blank original number gets no reference and is still signed;
    // only a given number makes the original register required.
    if (NAMES_AN_ORIGINAL.contains(request.getType()) && !StringUtils.isBlank(original)) {
      return EfstaReceiptReference.toReceipt(
          theRegisterTheSaleWasSignedOn(request), original, request.getReason());
    }
    return null;
  }

  /**
   * The register the referred sale was signed on, read from that register's own EFSTA settings as
   * carried by the request.
   */
  private @NonNull EfstaRegisterIdentity theRegisterTheSaleWasSignedOn(FiscalizedReceiptRequestDO request)
      throws CashRegisterFiscalizationException {
    PropertyConfiguration signedOn = request.getOriginalRegisterConfiguration();
    if (signedOn == null) {
      throw new CashRegisterFiscalizationException("A credit receipt or a settlement names the"
          + " cash register the sale it refers to was signed on, and this request names none."
          + " Nothing was sent.");
    }

    try {
      // Each value of the original register is trimmed and must not be blank. It is labelled with
      // the same names as this register's own settings, so both kinds of message read alike.
      return new EfstaRegisterIdentity(
          ofTheSale(signedOn.getValue(settings.taxId), settings.called("tax number")),
          ofTheSale(signedOn.getValue(settings.locationNumber),
              settings.called("location number (TL)")),
          ofTheSale(signedOn.getValue(settings.tillNumber),
              settings.called("cash register number (TT)")));
    } catch (PropertyParseException e) {
      throw new CashRegisterFiscalizationException("The EFSTA settings of the cash register the sale"
          + " was signed on cannot be read: " + e.getMessage(), e);
    }
  }

  private static String ofTheSale(@Nullable String value, String setting)
      throws CashRegisterFiscalizationException {
    if (StringUtils.isBlank(value)) {
      throw new CashRegisterFiscalizationException("The EFSTA " + setting + " of the cash register"
          + " the sale was signed on is not set");
    }
    return value.trim();
  }

  /**
   * Signs the request on this register; a daily closing is sent as a daily closing instead.
   */
  @NonNull EfstaSigningResult sign(@NonNull FiscalizedReceiptRequestDO request,
      @NonNull String transactionNumber, @Nullable EfstaReceiptReference reference)
      throws CashRegisterFiscalizationException {
    // Register and client are read before mapping, so a missing key, secret or identity fails
    // before the receipt is mapped.
    EfstaRegisterIdentity register = register();
    EfstaCloudClient client = client();
    Esr document = map(request, register, transactionNumber, reference);
    // A daily closing is wrapped into a signing result so receiptOf treats both the same way.
    if (request.getType() == FiscalizedReceiptRequestType.DAILY) {
      return EfstaSigningResult.of(client.sendDailyClosing(register, document));
    }
    return client.sign(register, document);
  }

  /**
   * The receipt data for a signed result, or the exception saying why it was not signed.
   */
  @NonNull FiscalizedReceiptResponseDO receiptOf(@NonNull EfstaSigningResult result)
      throws CashRegisterFiscalizationException {
    // A refused token is checked first and wins over any response, so a refused sign-in is never
    // reported as an attempt with an open transaction.
    EfstaTokenResult refused = result.getRefusedToken();
    if (refused != null) {
      throw failureOf(register(), refused);
    }

    EfstaResponse response = result.getResponse();
    // A reply counts as signed only when a response exists and the outcome is OK. A response with
    // any other outcome falls through, and its raw body goes into the attempt exception.
    if (response != null && result.getOutcome() == EfstaOutcome.OK) {
      String code = response.getSignatureCode();
      // No QR code when the reply carries no signature code.
      QRCode qrCode = StringUtils.isBlank(code) ? null : new QRCode(Optional.absent(), code);
      return new FiscalizedReceiptResponseDO(response.getFiscalNumber(), qrCode,
          response.getRawBody(), detailsOf(response));
    }

    // The disposition, the raw body (null without a response) and the open transaction id let the
    // caller tell a rejection from an unsent or unknown attempt.
    throw new CashRegisterFiscalizationAttemptException(
        "The EFSTA cloud did not sign this receipt (" + result.getOutcome() + "): "
            + result.getDetail(),
        dispositionOf(result.getOutcome()),
        response == null ? null : response.getRawBody(),
        result.getOpenTransactionId());
  }

  private Esr map(FiscalizedReceiptRequestDO request, EfstaRegisterIdentity register,
      String transactionNumber, @Nullable EfstaReceiptReference reference)
      throws CashRegisterFiscalizationException {
    try {
      return new EfstaEsrMapper(switches(), zone())
          .map(request, register, transactionNumber, reference);
    } catch (EfstaMappingException e) {
      throw new CashRegisterFiscalizationException(e.getMessage(), e);
    }
  }

  /**
   * OK also lands in the default branch. That happens only when the outcome was OK but no response
   * came back, so the result is UNKNOWN rather than signed.
   */
  private static @NonNull FiscalizationDisposition dispositionOf(@NonNull EfstaOutcome outcome) {
    switch (outcome) {
      case BAD:
        return FiscalizationDisposition.REJECTED;
      case NOT_SENT:
        return FiscalizationDisposition.NOT_SENT;
      default:
        return FiscalizationDisposition.UNKNOWN;
    }
  }

  /** The reply's tags as receipt details, or null when it has none. */
  private static @Nullable FiscalReceiptDetailsDO detailsOf(EfstaResponse response) {
    // An empty tag list gives no details object at all, not an empty one.
    return response.getTags().isEmpty()
        ? null
        : new FiscalReceiptDetailsDO(response.getTags(), null);
  }

  // Built per call, from the settings as they are now.
  private EfstaCloudClient client() throws CashRegisterFiscalizationException {
    return new EfstaCloudClient(endpoint(), credentials(), EfstaTimeouts.defaults());
  }

  private EfstaEndpoint endpoint() throws CashRegisterFiscalizationException {
    String url = required(configuration.getEndpointUrl(), settings.called("endpoint URL"));

    // The form of the URL without credentials, for messages and the log.
    String logged = EfstaEndpoint.withoutCredentials(url);

    URI parsed;
    try {
      parsed = new URI(url.trim());
    } catch (URISyntaxException e) {
      // Only the reason: the exception's message contains the whole URL.
      throw new CashRegisterFiscalizationException("The EFSTA " + settings.called("endpoint URL")
          + " is not a URL (" + e.getReason() + "): " + logged);
    }
    String scheme = parsed.getScheme();
    if (parsed.getHost() == null || (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme))) {
      throw new CashRegisterFiscalizationException("The EFSTA " + settings.called("endpoint URL")
          + " must name a host over http or https: " + logged);
    }

    // The key, the secret and the access token travel over this endpoint, so plain http is used
    // only when the register allows it, and then with a warning.
    if (!"https".equalsIgnoreCase(scheme)) {
      if (!configuration.isClearTextEndpointAllowed()) {
        throw new CashRegisterFiscalizationException("This register's EFSTA "
            + settings.called("endpoint URL") + " has to be https, because the key, the secret"
            + " and the access token travel over it on every call: " + logged);
      }
      log.warn("The EFSTA endpoint {} is not https, so the key, the secret and the token travel"
          + " in clear text. This register has been set up to allow that", logged);
    }

    // The trimmed text is passed on, not the parsed URI.
    return new EfstaEndpoint(url);
  }

  private EfstaCredentials credentials() throws CashRegisterFiscalizationException {
    return new EfstaCredentials(apiKey(), apiSecret());
  }

  private String apiKey() throws CashRegisterFiscalizationException {
    return required(configuration.getApiKey(), settings.called("API key"));
  }

  private String apiSecret() throws CashRegisterFiscalizationException {
    return required(configuration.getApiSecret(), settings.called("API secret"));
  }

  private EfstaRegisterIdentity register() throws CashRegisterFiscalizationException {
    return new EfstaRegisterIdentity(taxId(), locationNumber(), tillNumber());
  }

  private String taxId() throws CashRegisterFiscalizationException {
    return required(configuration.getTaxId(), settings.called("tax number"));
  }

  private String locationNumber() throws CashRegisterFiscalizationException {
    return required(configuration.getLocationNumber(), settings.called("location number (TL)"));
  }

  private String tillNumber() throws CashRegisterFiscalizationException {
    return required(configuration.getTillNumber(), settings.called("cash register number (TT)"));
  }

  private ZoneId zone() throws CashRegisterFiscalizationException {
    String zone = configuration.getTimeZone();
    if (StringUtils.isBlank(zone)) {
      throw new CashRegisterFiscalizationException("This register's EFSTA time zone is not set");
    }
    try {
      // Accepts region ids such as "Europe/Berlin" and offsets such as "+01:00". An unknown region
      // raises ZoneRulesException, which is a DateTimeException.
      return ZoneId.of(zone.trim());
    } catch (DateTimeException e) {
      throw new CashRegisterFiscalizationException("This register's EFSTA time zone is not a zone: " + zone, e);
    }
  }

  /**
   * The mapping switches: the zero rate tax group, or the reason it cannot be used.
   */
  private EfstaSwitches switches() {
    // Signing never fails here on the zero rate group. An unusable group is handed to the mapper
    // as a reason, while validateAllSettings does report it as unusable on a connection check.
    EfstaSwitches.Builder switches = EfstaSwitches.builder();
    try {
      return switches.zeroRateTaxGroup(zeroRateTaxGroup()).build();
    } catch (CashRegisterFiscalizationException e) {
      return switches.whyNoZeroRateTaxGroup(e.getMessage()).build();
    }
  }

  private EfstaTaxGroup zeroRateTaxGroup() throws CashRegisterFiscalizationException {
    String group =
        required(configuration.getZeroRateTaxGroup(), "tax group for zero rated lines");
    EfstaTaxGroup parsed;
    try {
      // Case and surrounding spaces are ignored, so " f " reads as F.
      parsed = EfstaTaxGroup.valueOf(group.trim().toUpperCase());
    } catch (IllegalArgumentException e) {
      throw new CashRegisterFiscalizationException("The EFSTA tax group for zero rated lines must"
          + " be E, F or G, not " + group, e);
    }
    // A valid group that is not zero rated gets the same message as an unknown one.
    if (!parsed.isZeroRated()) {
      // A tax group, but not a zero rated one.
      throw new CashRegisterFiscalizationException("The EFSTA tax group for zero rated lines must"
          + " be E, F or G, not " + group);
    }
    return parsed;
  }

  /**
   * The trimmed value, or an exception naming the setting when it is blank.
   */
  private static String required(@Nullable String value, String setting)
      throws CashRegisterFiscalizationException {
    // Null, empty and whitespace only all count as not set.
    if (StringUtils.isBlank(value)) {
      throw new CashRegisterFiscalizationException("This register's EFSTA " + setting + " is not set");
    }
    return value.trim();
  }

  @Override
  public String toString() {
    return "EfstaDePlugin[" + id + ", " + configuration + "]";
  }

  /** Reads one setting, failing when it cannot be used. */
  @FunctionalInterface
  private interface Setting {
    /**
     * The value read is ignored; only whether reading throws matters.
     */
    Object read() throws CashRegisterFiscalizationException;
  }
}
