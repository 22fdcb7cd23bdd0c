/*
 * Converts an auto-restart configuration to and from an XML MIME document. format writes an
 * enabled flag and a restartDelay element with one child chosen by the delay's runtime class:
 * randomRestartDelay with fromMinutes and toMinutes, fixedRestartDelay with minutes, or an empty
 * noRestartDelay. parse looks for each of those three children and rebuilds the matching delay.
 * Both directions share the element name constants, so renaming one stops documents written under
 * the old name from parsing.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.restart.AutoRestartOnSystemUpdateConfiguration;
import com.dorviren.clublead.server.restart.FixedRestartDelay;
import com.dorviren.clublead.server.restart.NoRestartDelay;
import com.dorviren.clublead.server.restart.RandomRestartDelay;
import com.dorviren.clublead.server.restart.RestartDelay;

import dk.talnotia.eclub.xml.XmlUtil;

import org.jdom.Element;

/**
 * {@link PropertyValueConverter} implementation for a {@link AutoRestartOnSystemUpdateConfiguration}-valued property.
 */
public final class AutoRestartOnSystemUpdateConfigurationPropertyValueConverter
        implements PropertyValueConverter<AutoRestartOnSystemUpdateConfiguration> {

    private static final String ROOT_ELEMENT_NAME = "autoRestartOnSystemUpdate";
    private static final String ENABLED_ELEMENT_NAME = "enabled";
    private static final String RESTART_DELAY_ELEMENT_NAME = "restartDelay";
    private static final String RANDOM_RESTART_DELAY_ELEMENT_NAME = "randomRestartDelay";
    private static final String FROM_MINUTES_ELEMENT_NAME = "fromMinutes";
    private static final String TO_MINUTES_ELEMENT_NAME = "toMinutes";
    private static final String FIXED_RESTART_DELAY_ELEMENT_NAME = "fixedRestartDelay";
    private static final String MINUTES_ELEMENT_NAME = "minutes";
    private static final String NO_RESTART_DELAY_ELEMENT_NAME = "noRestartDelay";

    /**
     * {@inheritDoc}
     */
    public boolean useDocument() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public PropertyValue format(final AutoRestartOnSystemUpdateConfiguration value) {
        // Unlike parse, format has no null branch; a null value fails at value.isEnabled() just
        // below.
        final Element rootElement = new Element(ROOT_ELEMENT_NAME);
        rootElement.addContent(new Element(ENABLED_ELEMENT_NAME).setText(Boolean.toString(value.isEnabled())));
        final Element restartDelayElement = new Element(RESTART_DELAY_ELEMENT_NAME);
        rootElement.addContent(restartDelayElement);
        // For example a fixed delay of 15 minutes is written as
        // restartDelay/fixedRestartDelay/minutes with the text "15"; a delay of any class other
        // than these three reaches the IllegalArgumentException.
        if (value.getRestartDelay() instanceof RandomRestartDelay) {
            final RandomRestartDelay randomRestartDelay = (RandomRestartDelay) value.getRestartDelay();
            final Element randomRestartDelayElement = new Element(RANDOM_RESTART_DELAY_ELEMENT_NAME);
            restartDelayElement.addContent(randomRestartDelayElement);
            randomRestartDelayElement.addContent(new Element(FROM_MINUTES_ELEMENT_NAME)
                    .setText(Integer.toString(randomRestartDelay.getFromMinutes())));
            randomRestartDelayElement.addContent(new Element(TO_MINUTES_ELEMENT_NAME)
                    .setText(Integer.toString(randomRestartDelay.getToMinutes())));
        } else if (value.getRestartDelay() instanceof FixedRestartDelay) {
            final FixedRestartDelay fixedRestartDelay = (FixedRestartDelay) value.getRestartDelay();
            final Element fixedRestartDelayElement = new Element(FIXED_RESTART_DELAY_ELEMENT_NAME);
            restartDelayElement.addContent(fixedRestartDelayElement);
            fixedRestartDelayElement.addContent(new Element(MINUTES_ELEMENT_NAME)
                    .setText(Integer.toString(fixedRestartDelay.getMinutes())));
        } else if (value.getRestartDelay() instanceof NoRestartDelay) {
            restartDelayElement.addContent(new Element(NO_RESTART_DELAY_ELEMENT_NAME));
        } else {
            throw new IllegalArgumentException("Unknown restart delay type: " + value.getRestartDelay());
        }

        return new PropertyValue(XmlUtil.toMIMEDocument(rootElement));
    }

    /**
     * {@inheritDoc}
     */
    public AutoRestartOnSystemUpdateConfiguration parse(final PropertyValue value)
            throws PropertyParseException {
        if (value != null && value.getMimeDocument() != null) {
            final Element rootElement = XmlUtil.getRootElement(value.getMimeDocument().getValue());
            final String enabledText = rootElement.getChildText(ENABLED_ELEMENT_NAME);
            // Boolean.valueOf is true only for "true" in any case; a missing enabled element gives
            // null text and so false, not an error.
            final boolean enabled = Boolean.valueOf(enabledText);
            // The document must contain a restartDelay element, since the lookups below call
            // getChild on it directly.
            final Element restartDelayElement = rootElement.getChild(RESTART_DELAY_ELEMENT_NAME);

            // Each matching branch below overwrites this, so if several delay children are present
            // the last one checked wins: noRestartDelay beats fixedRestartDelay, which beats
            // randomRestartDelay.
            RestartDelay restartDelay = null;

            final Element randomRestartDelayElement = restartDelayElement.getChild(RANDOM_RESTART_DELAY_ELEMENT_NAME);
            if (randomRestartDelayElement != null) {
                final String fromMinutesText = randomRestartDelayElement.getChildText(FROM_MINUTES_ELEMENT_NAME);
                final String toMinutesText = randomRestartDelayElement.getChildText(TO_MINUTES_ELEMENT_NAME);
                try {
                    // A missing fromMinutes or toMinutes child gives null text, and
                    // Integer.parseInt(null) throws NumberFormatException, so absence is reported
                    // the same way as non-numeric text.
                    restartDelay = new RandomRestartDelay(Integer.parseInt(fromMinutesText),
                            Integer.parseInt(toMinutesText));
                } catch (NumberFormatException e) {
                    // Only the exception message is carried over, not the cause.
                    throw new PropertyParseException(e.getMessage());
                }
            }
            final Element fixedRestartDelayElement = restartDelayElement.getChild(FIXED_RESTART_DELAY_ELEMENT_NAME);
            if (fixedRestartDelayElement != null) {
                final String minutesText = fixedRestartDelayElement.getChildText(MINUTES_ELEMENT_NAME);
                try {
                    restartDelay = new FixedRestartDelay(Integer.parseInt(minutesText));
                } catch (NumberFormatException e) {
                    throw new PropertyParseException(e.getMessage());
                }
            }
            final Element noRestartDelayElement = restartDelayElement.getChild(NO_RESTART_DELAY_ELEMENT_NAME);
            if (noRestartDelayElement != null) {
                restartDelay = NoRestartDelay.getDefault();
            }

            // Reached when restartDelay has none of the three recognised children.
            if (restartDelay == null) {
                throw new PropertyParseException("No restart delay found.");
            }

            return new AutoRestartOnSystemUpdateConfiguration(enabled, restartDelay);
        } else {
            // Null or a missing document gives null, not the default configuration.
            return null;
        }
    }
}
