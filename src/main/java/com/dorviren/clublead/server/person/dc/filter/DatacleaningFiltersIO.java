/*
 * Converts filter DTOs to and from a JDOM tree: a filters root holds one datacleanFilter element
 * per DTO, with the type id in a type attribute, the flag in an isActive child and an optional
 * configuration child; reading resolves ids back through DatacleaningFilterTypeFactory.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DatacleaningFiltersIO
{
    private DatacleaningFiltersIO() { }

    public static Element toXML(final Collection<DatacleaningFilterDTO> filters)
    {
        Element root = new Element("filters");
        for(final DatacleaningFilterDTO filter : filters)
        {
            final Element filterElement = new Element("datacleanFilter");
            Attribute attribute = new Attribute( "type", filter.getFilterType().getId() );
            filterElement.setAttribute(attribute);
            
            Element isActiveElement = new Element("isActive"); 
            isActiveElement.setText( Boolean.toString(filter.isActive()) );
            filterElement.addContent(isActiveElement);
            
            // A null configuration writes no element, which reads back as null.
            if(filter.getConfiguration() != null)
            {
                filterElement.addContent( filter.getConfiguration().toXml() );                    
            }
            
            root.addContent(filterElement);
        }
        return root;
    }
    
    public static List<DatacleaningFilterDTO> fromXML(final Element root)
    {
        final List<DatacleaningFilterDTO> filters = new ArrayList<DatacleaningFilterDTO>();
        // Every child of the root is read as a filter, whatever its name.
        final List<Element> filterElements = root.getChildren();
        for(final Element filterElement : filterElements)
        {
            final Attribute attribute = filterElement.getAttribute( "type" );
            // A missing type attribute throws NullPointerException, and an id with no loaded type
            // throws IllegalArgumentException, failing the whole read.
            final DatacleaningFilterType filterType = DatacleaningFilterTypeFactory.getByTypeKey(attribute.getValue());
            // Missing isActive text gives null, which Boolean.valueOf turns into false; only true,
            // in any letter case, gives true.
            final boolean active = Boolean.valueOf(filterElement.getChildText("isActive"));
            
            PropertyConfiguration configuration = null;
            final Element confElement = filterElement.getChild("configuration");
            if(confElement != null)
            {
                configuration = PropertyConfiguration.fromXml(confElement);
            }
            final DatacleaningFilterDTO filter = new DatacleaningFilterDTO(filterType,active, configuration);
            filters.add(filter);
        }
        return filters;
    }
    
    private static final Logger log = LoggerFactory.getLogger( DatacleaningFiltersIO.class );
}
