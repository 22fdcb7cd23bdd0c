package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.person.messaging.MessageTypeConfigurationOption;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;

/**
 * A Template represents a generic Document e.g. a Voucher, a Signup Document, Mailchimp email etc.
 */
public interface Template extends KeyedEntity<Integer>, Scoped {

    /**
     * Returns only the part of {@link Template} which is transferable.
     *
     * @return Returns the template transfer object.
     */
    TemplateTO getData(boolean includeDocument);

    /**
     * Returns only the part of {@link Template} which is transferable.
     *
     * @return Returns the template transfer object.
     */
    TemplateTO getData(boolean includeDocument, boolean strip);

    /**
     * Layout, signing requirement, service-agreement requirement and document are all passed
     * together in this single call.
     */
    void update(String layoutIdentity, boolean sign, boolean requiresActiveServiceAgreement, MIMEDocument document);

    /**
     * Both format overloads report input they cannot format through the checked
     * BadDataFormatException.
     */
    FormattedDocument format(MIMEDocument template) throws BadDataFormatException;

    FormattedDocument format(Formattable formattable) throws BadDataFormatException;

    TemplateType getType();

    Collection<MessageTypeConfigurationOption> getMessageTypeConfigurationOptions();

    boolean sign();

    TemplateLayout getTemplateLayout();

    void moveUp(Tree tree);

    TemplateEngine getTemplateEngine();

}
