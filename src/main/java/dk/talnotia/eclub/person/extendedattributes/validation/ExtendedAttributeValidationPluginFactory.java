/*
 * Builds an ExtendedAttributeValidator from an XML element by looking for the child elements of
 * the known plugins. Each plugin found is created, given the property configuration parsed from
 * its configuration child, and added to the list. The regex plugin is added first, then the
 * change-frequency plugin. With neither child present, the validator gets an empty list.
 */
package dk.talnotia.eclub.person.extendedattributes.validation;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/**
 * This factory will parse the xml configuration
 * 
 */
public class ExtendedAttributeValidationPluginFactory {

    private static final String CONFIGURATION_ELEMENT = "configuration";

    private ExtendedAttributeValidationPluginFactory() {

    }

    private static ExtendedAttributeValidationPluginFactory INSTANCE;

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls share one
     * instance.
     */
    public static synchronized ExtendedAttributeValidationPluginFactory getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ExtendedAttributeValidationPluginFactory();
        }
        return INSTANCE;
    }

    /**
     * Each known plugin is added at most once, since only the first child with its name is read.
     */
    public ExtendedAttributeValidator fromXML(Element element) {
        List<ExtendedAttributeValidationPlugin> pluginList = new ArrayList<>();
        if (element.getChild("ValidateByRegexPlugin") != null) {
            Element regexElement = element.getChild("ValidateByRegexPlugin");
            ValidateByRegexPlugin regexPlugin = new ValidateByRegexPlugin();
            regexPlugin.init(dk.talnotia.eclub.base.props.PropertyConfiguration.fromXml(regexElement.getChild(CONFIGURATION_ELEMENT)));
            ((List) pluginList).add((Object)regexPlugin);
        }
        if (element.getChild(ChangedNotToEarlyPlugin.XML_NAME) != null) {
            Element regexElement = element.getChild(ChangedNotToEarlyPlugin.XML_NAME);
            ChangedNotToEarlyPlugin changedNotToEarlyPlugin = new ChangedNotToEarlyPlugin();
            changedNotToEarlyPlugin.init(dk.talnotia.eclub.base.props.PropertyConfiguration.fromXml(regexElement.getChild(CONFIGURATION_ELEMENT)));
            pluginList.add(changedNotToEarlyPlugin);
        }
        return new ExtendedAttributeValidator(pluginList);

    }

}
