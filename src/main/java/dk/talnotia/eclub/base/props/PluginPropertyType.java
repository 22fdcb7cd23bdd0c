/*
 * Property type whose value is a plugin factory that pairs a plugin descriptor with its
 * configuration. format stores the descriptor's class name as the text value and the configuration
 * XML as an optional MIME document. parse reverses this by loading that class by name and creating
 * a new instance, so the stored name must refer to a class with an accessible no-argument
 * constructor. The descriptor list given to the constructor serves only the default value and
 * getAvailablePluginDescriptors; parsing does not consult it.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.ClubLeadPlugin;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.jdom.Element;

/**
 * Special property type which deals with plugin descriptors.
 * 
 */
public class PluginPropertyType<I extends ClubLeadPlugin> implements PropertyType<ClubLeadPluginFactory<I>> {

    private static final long serialVersionUID = 1L;

    private final @NonNull List<ClubLeadPluginDescriptor<? extends I>> availablePluginDescriptors;

    /**
     * Position in availablePluginDescriptors of the descriptor used by getDefaultValue; null means
     * there is no default.
     */
    private @Nullable Integer defaultPluginDescriptorIndex;

    /**
     * Creates each descriptor from its class through the no-argument constructor, in argument
     * order, so indexes follow the class order; instantiation failures are rethrown unchecked.
     */
    @SafeVarargs
    @Deprecated
    public PluginPropertyType (Integer defaultPluginDescriptorIndex, Class<? extends ClubLeadPluginDescriptor<? extends I>>... pluginDescriptorClasses) {
        this.defaultPluginDescriptorIndex = defaultPluginDescriptorIndex;
        this.availablePluginDescriptors = new ArrayList<>();
        for (Class<? extends ClubLeadPluginDescriptor<? extends I>> pluginDescriptorClass : pluginDescriptorClasses) {
            ClubLeadPluginDescriptor<? extends I> pluginDescriptor;
            try {
                pluginDescriptor = pluginDescriptorClass.newInstance();
            }
            catch (InstantiationException e) {
                throw new RuntimeException(e);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            this.availablePluginDescriptors.add(pluginDescriptor);
        }
    }

    /**
     * Keeps the given descriptor instances in argument order; with index 1 and descriptors (a, b),
     * for example, the default uses b.
     */
    @SafeVarargs
    public PluginPropertyType (Integer defaultPluginDescriptorIndex, ClubLeadPluginDescriptor<I>... pluginDescriptors) {
        this.defaultPluginDescriptorIndex = defaultPluginDescriptorIndex;
        this.availablePluginDescriptors = new ArrayList<>();
        for (ClubLeadPluginDescriptor<I> pluginDescriptor : pluginDescriptors) {
            this.availablePluginDescriptors.add(pluginDescriptor);
        }
    }

    @Override
    public boolean useDocument () {
        return true;
    }

    @Override
    public ClubLeadPluginFactory<I> getDefaultValue () {
        // An index beyond the list, such as 2 with two descriptors, throws
        // IndexOutOfBoundsException; each call builds a new factory with its own new
        // PropertyConfiguration.
        if (this.defaultPluginDescriptorIndex != null) {

           return new ClubLeadPluginFactory(availablePluginDescriptors.get(defaultPluginDescriptorIndex),
                                              new dk.talnotia.eclub.properties.PropertyConfiguration());
        }
        return null;
    }

    @Override
    public PropertyValue format (ClubLeadPluginFactory<I> value) {
        if (value == null) return null;
        String textValue = value.getDescriptor().getClass().getName();
        dk.talnotia.eclub.properties.PropertyConfiguration config = value.getConfiguration ();
        // Without a configuration only the class name is stored and the document stays null; parse
        // then yields a factory whose configuration is null.
        MIMEDocument mimeValue = null;
        if ( config != null)
            mimeValue =  XmlUtil.toMIMEDocument( config.toXml ());
        return new PropertyValue(textValue, mimeValue);
    }

    @Override
    public ClubLeadPluginFactory<I> parse (PropertyValue value) throws PropertyParseException {
        // A value without text, and so without a class name, parses to null even if a document is
        // present.
        if (value == null || value.getTextValue() == null) return null;
        dk.talnotia.eclub.properties.PropertyConfiguration properties = null;
        if (value.getMimeDocument() != null) {
            Element rootElement = XmlUtil.getRootElement( value.getMimeDocument().getValue() );
            properties = dk.talnotia.eclub.properties.PropertyConfiguration.fromXml( rootElement );
        }

        return new ClubLeadPluginFactory<>( getPluginDescriptor( value.getTextValue() ), properties );
    }

    @Override
    public String toDisplayString (ClubLeadPluginFactory<I> value, BundleHandle bundle) {
        if (value != null && value.getDescriptor() != null) {
            return value.getDescriptor().getName ();
        }
        // An empty string, not null, is shown when there is no factory or no descriptor.
        return "";
    }

    /**
     * Copies the descriptors into a new list, casting each entry to the exact type parameter, and
     * returns it read-only so callers cannot add or remove entries.
     */
    public List<ClubLeadPluginDescriptor<I>> getAvailablePluginDescriptors() {
        List<ClubLeadPluginDescriptor<I>> newList = new ArrayList<>();
        for (ClubLeadPluginDescriptor<? extends I> pluginDescriptor : availablePluginDescriptors) {
            newList.add((ClubLeadPluginDescriptor<I>) pluginDescriptor);
        }
        return Collections.unmodifiableList(newList);
    }

    /**
     * Resolves the class with Class.forName and calls its no-argument constructor; a missing class
     * or a failed construction becomes a RuntimeException that names the class.
     */
    protected ClubLeadPluginDescriptor<I> getPluginDescriptor(String pluginDescriptorClassName) {
        if (pluginDescriptorClassName == null) return null;
        try {
            @SuppressWarnings("unchecked")
            Class<ClubLeadPluginDescriptor<I>> clazz = (Class<ClubLeadPluginDescriptor<I>>) Class.forName( pluginDescriptorClassName );
            return clazz.newInstance ();
        }
        catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot find plugin descriptor class: " + pluginDescriptorClassName, e);
        }
        catch (InstantiationException e) {
            throw new RuntimeException("Cannot instanciate plugin descriptor class: " + pluginDescriptorClassName, e);
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot instanciate plugin descriptor class: " + pluginDescriptorClassName, e);
        }

    }

}
