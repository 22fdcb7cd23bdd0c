/*
 * Pairs a system field plugin with its property configuration and turns the pair into XML bytes
 * and back for storage. toByteArray writes a system root holding the plugin id and the
 * configuration XML. fromByteArray reads them back and looks up the plugin by id through
 * SystemFieldPluginFactory. The display type comes straight from the plugin.
 */
package com.dorviren.clublead.server.kpi.system;

import com.dorviren.clublead.server.kpi.FieldConfiguration;
import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.xml.XmlUtil;

import org.jdom.Element;

public final class SystemFieldConfiguration implements FieldConfiguration
{
    private final SystemFieldPlugin plugin;
    private final PropertyConfiguration configuration;

    public SystemFieldConfiguration(final SystemFieldPlugin plugin, final PropertyConfiguration configuration)
    {
        this.plugin = plugin;
        this.configuration = configuration;
    }

    public SystemFieldPlugin getPlugin()
    {
        return plugin;
    }

    public PropertyConfiguration getConfiguration()
    {
        return configuration;
    }

    @Override
    public byte[] toByteArray()
    {
        // fromByteArray reads a child named configuration, so the bytes only read back if
        // configuration.toXml returns an element of that name.
        Element rootElement = new Element("system");
        rootElement.addContent(new Element("plugin").setText(plugin.getId()));
        rootElement.addContent(configuration.toXml());
        return XmlUtil.toByteArray(rootElement);
    }
    
    @Override
    public FieldDisplayType getDisplayType()
    {
        return plugin.getDisplayType();
    }
    
    public static SystemFieldConfiguration fromByteArray(byte[] data)
    {
        Element rootElement = XmlUtil.getRootElement(data);
        String pluginId = rootElement.getChildText("plugin");
        // A missing plugin element, or an id that no loaded plugin has, makes getById throw
        // IllegalArgumentException.
        SystemFieldPlugin plugin = SystemFieldPluginFactory.getById(pluginId);
        Element configurationElement = rootElement.getChild("configuration");
        PropertyConfiguration configuration = PropertyConfiguration.fromXml(configurationElement);
        
        return new SystemFieldConfiguration(plugin, configuration);
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this).add("plugin", plugin).add("configuration", configuration).toString();
    }
}
