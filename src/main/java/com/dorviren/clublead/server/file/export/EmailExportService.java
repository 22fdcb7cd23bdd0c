/*
 * Defines the "email" export destination: seven configurable properties, an EmailExporter built
 * from a configuration, and a one-line description. Recipient, Cc and Bcc values are stored as
 * comma-separated strings and split into trimmed address lists only when the exporter is built.
 * When no sender address or name is configured, both fall back to the scheduled-export sender
 * system properties of the given scope, or of the global system tree when no scope is given, and
 * then to the property type's default. getConfiguration turns a mailto value into a configuration
 * that sets only the first recipient, the subject and the body.
 */
package com.dorviren.clublead.server.file.export;

import static com.google.common.base.Optional.fromNullable;
import static dk.talnotia.eclub.base.props.SystemPropertyKey.DEFAULT_SCHEDULED_EXPORT_SENDER_EMAIL;
import static dk.talnotia.eclub.base.props.SystemPropertyKey.DEFAULT_SCHEDULED_EXPORT_SENDER_NAME;
import static dk.talnotia.eclub.base.scope.ScopeProvider.getGlobal;
import static dk.talnotia.eclub.base.scope.TreeType.SYSTEM;
import static org.apache.commons.lang.StringUtils.isNotBlank;
import static org.apache.commons.lang.StringUtils.trim;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.ScopedDefaultValueProperty;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.localization.EmailPropertyType;
import dk.talnotia.eclub.util.email.MailtoValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;


public class EmailExportService extends BaseExportService {

  /**
   * Its default is not fixed but computed per scope through getSenderEmail, so each scope can
   * carry its own sender address.
   */
  private static final ScopedDefaultValueProperty<String> SENDER = new ScopedDefaultValueProperty<String>("sender",
          new EmailPropertyType(), true) {

    @Override
    public String getDefaultValue(Scope scope) {

      return getSenderEmail(scope);
    }
  };

  /**
   * Default sender name resolved per scope in the same way as SENDER, through getSenderName.
   */
  private static final ScopedDefaultValueProperty<String> SENDER_NAME = new ScopedDefaultValueProperty<String>(
          "senderName", new StringPropertyType(), true) {

    @Override
    public String getDefaultValue(Scope scope) {

      return getSenderName(scope);
    }
  };

  private static final Property<String> RECIPIENT = new SimpleProperty<>("recipient", new EmailPropertyType(true),
          true);

  private static final Property<String> CC = new SimpleProperty<>("cc", new EmailPropertyType(true), false);

  private static final Property<String> BCC = new SimpleProperty<>("bcc", new EmailPropertyType(true), false);

  private static final Property<String> SUBJECT = new SimpleProperty<>("subject", new StringPropertyType(null, 60, 1,
          null, null), false);

  private static final Property<String> CONTENT = new SimpleProperty<>("content", new StringPropertyType(null, 60, 4,
          null, null), false);

  @Override
  public String getId() {

    return "email";
  }

  @Override
  public Collection<? extends Property<?>> getProperties() {

    // The order of this list is the order in which the properties are returned to callers.
    return Arrays.asList(SENDER, SENDER_NAME, RECIPIENT, CC, BCC, SUBJECT, CONTENT);
  }

  @Override
  public Exporter getExporter(PropertyConfiguration configuration) {

    String senderEmail = configuration.getValue(SENDER);
    // An unset sender falls back to the global system tree; the configured scope is not consulted
    // here.
    if (senderEmail == null) senderEmail = getSenderEmail(null);

    // A missing sender name becomes Optional.absent(), so the exporter sends with the bare
    // address.
    Optional<String> senderName = fromNullable(configuration.getValue(SENDER_NAME));
    List<String> recipients = parseRecipents(configuration.getValue(RECIPIENT));
    List<String> ccs = parseRecipents(configuration.getValue(CC));
    List<String> bccs = parseRecipents(configuration.getValue(BCC));
    String subject = configuration.getValue(SUBJECT);
    String content = configuration.getValue(CONTENT);
    return new EmailExporter(senderEmail, senderName, recipients, ccs, bccs, subject, content);
  }

  /**
   * Splits on commas, drops empty or whitespace-only pieces and trims the rest: " x , ,y " gives
   * ["x", "y"]; null or blank input gives an empty list, never null.
   */
  private List<String> parseRecipents(String recipentsString) {

    List<String> recipentList = new ArrayList<>();
    if (isNotBlank(recipentsString)) {
      for (String recipent : recipentsString.split(",")) {
        if (isNotBlank(recipent)) recipentList.add(trim(recipent));
      }
    }
    return recipentList;
  }

  @Override
  public String getDescription(PropertyConfiguration configuration) {

    String sender = configuration.getValue(SENDER);
    if (sender == null) sender = getSenderEmail(null);
    // The recipient is shown as the raw configured string, not the parsed list; with sender s,
    // recipient r and cc c the result is "s -> r, Cc: c".
    StringBuilder description = new StringBuilder(sender + " -> " + configuration.getValue(RECIPIENT));

    String cc = configuration.getValue(CC);
    // Cc and Bcc are appended only when they hold non-whitespace text, so an empty Cc adds
    // nothing.
    if (isNotBlank(cc)) description.append(", Cc: " + cc);
    String bcc = configuration.getValue(BCC);
    if (isNotBlank(bcc)) description.append(", Bcc: " + bcc);
    return description.toString();

  }

  public static PropertyConfiguration getConfiguration(MailtoValue value) {

    final PropertyConfiguration configuration = new PropertyConfiguration();
    // Only the first mailto recipient is kept; an empty recipient list fails at get(0). The sender
    // is left unset, so getExporter later uses the fallback sender.
    configuration.setValue(RECIPIENT, value.getRecipients().get(0).getAddress());
    configuration.setValue(SUBJECT, value.getSubject());
    configuration.setValue(CONTENT, value.getBody());
    return configuration;
  }

  private static String getSenderEmail(Scope scope) {

    // A null scope means the global system tree; when the property has no value there, the
    // property type's default value is returned.
    if (scope == null) scope = getGlobal().getTree(SYSTEM);
    String senderEmail = SystemPropertyProviderUtil.getValue(DEFAULT_SCHEDULED_EXPORT_SENDER_EMAIL, scope);
    return senderEmail != null ? senderEmail : DEFAULT_SCHEDULED_EXPORT_SENDER_EMAIL.getPropertyType()
            .getDefaultValue();
  }

  private static String getSenderName(Scope scope) {

    if (scope == null) scope = getGlobal().getTree(SYSTEM);
    // Resolves the sender name by the same two-step fallback as getSenderEmail.
    String senderName = SystemPropertyProviderUtil.getValue(DEFAULT_SCHEDULED_EXPORT_SENDER_NAME, scope);
    return senderName != null ? senderName : DEFAULT_SCHEDULED_EXPORT_SENDER_NAME.getPropertyType()
            .getDefaultValue();
  }

}
