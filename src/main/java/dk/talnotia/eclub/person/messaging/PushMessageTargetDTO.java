/*
 * Holds the immutable settings of one push message target (endpoint URL, credentials,
 * authentication options and an optional property configuration) and derives copies whose URL has
 * been filled in. There are two ways to fill the URL. replaceVariablesInURL substitutes
 * brace-delimited placeholders from a map. formatUrlWithTemplateEngine treats the URL as a
 * plain-text template and merges event data into it. Both copy every other field unchanged into a
 * new instance and leave the original untouched. toXml exports a subset of the fields as a JDOM
 * element, and instances sort by name.
 */
package dk.talnotia.eclub.person.messaging;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.util.Strings;
import com.dorviren.server.event.message.PushMessagePropertyConfiguration;
import com.dorviren.server.event.message.PushMessageTargetKey;
import com.dorviren.server.event.message.PushMessageTargetType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateEngine;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateMethod;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DTO representing a push message target.
 */
public final class PushMessageTargetDTO implements Serializable, Comparable<PushMessageTargetDTO> {

    private static final Logger log = LoggerFactory.getLogger(PushMessageTargetDTO.class);

    private static final long serialVersionUID = 1L;
    /**
     * These brace delimiters are passed to Strings.replace to mark placeholders in the URL. They
     * are instance fields, so equals and hashCode include them, but being constant they never make
     * two instances differ.
     */
    private final Optional<Character> curlyBracketStart = Optional.of('{');
    private final Optional<Character> curlyBracketEnd = Optional.of('}');
    private final PushMessageTargetKey key;
    private final String name;
    private final String url;
    private final Optional<String> username;
    @Deprecated
    private final Optional<String> password;
    private final PushMessageTargetType targetType;

    private final Optional<String> authUrl;
    /**
     * Exposed through hasUseSecurityHeader. It is also written to the XML export, unlike authType
     * and the secret key fields.
     */
    private final boolean useSecurityHeader;
    private final Optional<PushMessageAuthType> authType;
    private final Optional<String> secretKeyName;
    @Deprecated
    private final Optional<String> secretkey;

    /**
     * May be null. The getters at the end of the class wrap it in java.util.Optional, whereas the
     * other optional fields use Guava's Optional.
     */
    private final @Nullable PushMessagePropertyConfiguration propertyConfigurationType;
    private final @Nullable PropertyConfiguration propertyConfiguration;

    /**
     * Every argument except the boolean and the two property configuration values must be
     * non-null, or checkNotNull throws NullPointerException. An absent value is passed as
     * Optional.absent(). Note that authType comes before authUrl in the argument list.
     */
    public PushMessageTargetDTO(PushMessageTargetKey key, String name, String url, Optional<String> username, Optional<String> password, PushMessageTargetType targetType, Optional<PushMessageAuthType> authType, Optional<String> authUrl, boolean useSecurityHeader, Optional<String> secretKeyName, Optional<String> secretkey, @Nullable PushMessagePropertyConfiguration propertyConfigurationType, @Nullable PropertyConfiguration propertyConfiguration) {
        this.key = checkNotNull(key);
        this.name = checkNotNull(name);
        this.url = checkNotNull(url);
        this.username = checkNotNull(username);
        this.password = checkNotNull(password);
        this.targetType = checkNotNull(targetType);
        this.authUrl = checkNotNull(authUrl);
        this.authType = checkNotNull(authType);
        this.secretKeyName = checkNotNull(secretKeyName);
        this.secretkey = checkNotNull(secretkey);
        this.useSecurityHeader = useSecurityHeader;
        this.propertyConfigurationType = propertyConfigurationType;
        this.propertyConfiguration = propertyConfiguration;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal instances produce equal hashes.
        return Objects.hash(curlyBracketStart, curlyBracketEnd, key, name, url, username, password, targetType, authUrl, useSecurityHeader, authType, secretKeyName, secretkey, useSecurityHeader, propertyConfigurationType, propertyConfiguration);
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null and for other types, so both fall through to false.
        if (object instanceof PushMessageTargetDTO) {
            final PushMessageTargetDTO that = (PushMessageTargetDTO) object;
            return Objects.equals(this.curlyBracketStart, that.curlyBracketStart) &&
                    Objects.equals(this.curlyBracketEnd, that.curlyBracketEnd) &&
                    Objects.equals(this.key, that.key) &&
                    Objects.equals(this.name, that.name) &&
                    Objects.equals(this.url, that.url) &&
                    Objects.equals(this.username, that.username) &&
                    Objects.equals(this.password, that.password) &&
                    Objects.equals(this.targetType, that.targetType) &&
                    Objects.equals(this.authUrl, that.authUrl) &&
                    Objects.equals(this.useSecurityHeader, that.useSecurityHeader) &&
                    Objects.equals(this.authType, that.authType) &&
                    Objects.equals(this.secretKeyName, that.secretKeyName) &&
                    Objects.equals(this.secretkey, that.secretkey) &&
                    Objects.equals(this.propertyConfigurationType, that.propertyConfigurationType) &&
                    Objects.equals(this.propertyConfiguration, that.propertyConfiguration);
        }

        return false;
    }

    @Override
    public int compareTo(PushMessageTargetDTO o) {
        // Orders by name alone, using String's case-sensitive order, so "Zeta" sorts before
        // "alpha". Two targets with the same name compare as 0 even when their other fields
        // differ.
        return name.compareTo(o.name);
    }

    public PushMessageTargetKey getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public Optional<String> getUsername() {
        return username;
    }

    @Deprecated
    public Optional<String> getPassword() {
        return password;
    }

    public PushMessageTargetType getTargetType() {
        return targetType;
    }

    /**
     *
     * @return true if the security header is to be used
     */
    public boolean hasUseSecurityHeader() {
        return useSecurityHeader;
    }

    public Optional<String> getAuthUrl() {
        return authUrl;
    }

    public Optional<PushMessageAuthType> getAuthType() {
        return authType;
    }

    public Optional<String> getSecretKeyName() {
        return secretKeyName;
    }

    @Deprecated
    public Optional<String> getSecretkey() {
        return secretkey;
    }

    public boolean isSasAuth() {
        // Returns false, rather than throwing, when no auth type is present; otherwise it asks the
        // auth type whether it is SAS.
        return getAuthType().isPresent() && getAuthType().get().isSAS();
    }

    @Override
    public String toString() {
        // Only the name is returned, so logging or concatenating a target shows neither its URL
        // nor its credentials.
        return name;
    }

    public PushMessageTargetDTO replaceVariablesInURL(Map<String,String> variables) {
        String newURL = Strings.replace(url, variables, curlyBracketStart, curlyBracketEnd);

        // This instance keeps its unfilled URL, so the same target can be filled again with other
        // variables.
        return new PushMessageTargetDTO(key, name, newURL, username, password, targetType, authType, authUrl, useSecurityHeader, secretKeyName, secretkey, propertyConfigurationType, propertyConfiguration);
    }

    public PushMessageTargetDTO formatUrlWithTemplateEngine(EventData data, TemplateType templateType) {

        try {
            log.debug("Formatting URL using template engine. Original URL {}", url);
            // These checks run inside the try, but NullPointerException is not among the caught
            // types, so it propagates unchanged with the given message.
            checkNotNull(data, "Event data missing");
            checkNotNull(templateType, "Template type missing");

            // The current URL becomes the whole content of a plain-text template (see
            // getTemplateTO), so data tags in it are resolved by the text-merge engine rather than
            // by brace substitution.
            TemplateEngine engine = new TemplateEngine(getTemplateTO(templateType, url));

            // The event data is turned into template data and then into a MIME document, which is
            // the form the engine's format method takes.
            FormattedDocument formatted = engine.format(data.toTemplateData().toMIMEDocument());
            // Trimming keeps leading or trailing whitespace and line breaks produced by the
            // template out of the URL.
            final String formattedURL = new String(formatted.getDocument().getValue()).trim();
            log.debug("Formatted URL {}", formattedURL);

            return new PushMessageTargetDTO(key, name, formattedURL, username, password, targetType, authType, authUrl, useSecurityHeader, secretKeyName, secretkey, propertyConfigurationType, propertyConfiguration);

        } catch (BadTemplateFormatException | BadDataFormatException e) {
            // Template and data format errors are wrapped in the unchecked EJBException, so
            // callers need not declare the checked exceptions.
            throw new EJBException(e);
        }

    }

    /**
     * name, url, targetType (as its enum constant name) and useSecurityHeader are always written.
     * username, password and authUrl are written only when present. key, authType, the secret key
     * fields and the property configuration are not exported.
     */
    public Element toXml() {
        Element rootEle = new Element("pushMessageTarget");
        rootEle.addContent(new Element("name").setText(name));
        rootEle.addContent(new Element("url").setText(url));
        if (username.isPresent()) {
            rootEle.addContent(new Element("username").setText(username.get()));
        }
        if (password.isPresent()) {
            rootEle.addContent(new Element("password").setText(password.get()));
        }
        rootEle.addContent(new Element("targetType").setText(targetType.name()));
        if (authUrl.isPresent()) {
            rootEle.addContent(new Element("authUrl").setText(authUrl.get()));
        }
        rootEle.addContent(new Element("useSecurityHeader").setText(Boolean.toString(useSecurityHeader)));
        return rootEle;
    }

    private TemplateTO getTemplateTO(TemplateType templateType, String content) {
        final MIMEDocument template = MIMEDocument.getFromString(MIMEType.PLAINTEXT, content);

        // Scope, layout, merge method and MIME type are fixed, so only the content differs between
        // calls.
        return new TemplateTO(ScopeProvider.getGlobal(), templateType, TemplateLayout.TEXT, TemplateMethod.TEXTMERGE, MIMEType.PLAINTEXT, template);
    }

    public boolean isTemplateDataTagInURL() {
        // Lets a caller check the current URL for a template data tag before deciding whether
        // formatUrlWithTemplateEngine is needed.
        return TemplateEngine.containsDataTag(getUrl());
    }

    /**
     * Empty when the constructor received null.
     */
    public java.util.Optional<PushMessagePropertyConfiguration> getPropertyConfigurationType() {
        return java.util.Optional.ofNullable(propertyConfigurationType);
    }

    public java.util.Optional<PropertyConfiguration> getPropertyConfiguration() {
        return java.util.Optional.ofNullable(propertyConfiguration);
    }
}
