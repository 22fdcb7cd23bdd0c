/*
 * Property type whose value is the collection of data-cleaning filters: values are stored as XML
 * in a MIME document through DatacleaningFiltersIO, and the default holds one filter per loaded
 * type that is valid for monitoring.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.Collection;
import java.util.HashSet;

import org.jdom.Element;

public final class DatacleaningFilterPropertyType implements PropertyType<Collection<DatacleaningFilterDTO>>
{
    @Override
    public boolean useDocument()
    {
        return true;
    }

    @Override
    public Collection<DatacleaningFilterDTO> getDefaultValue()
    {
        // Builds one DTO per loaded filter type that is valid for monitoring, active as that type
        // says by default and carrying its default configuration; types not valid for monitoring
        // are left out.
        HashSet<DatacleaningFilterDTO> filters = new HashSet<DatacleaningFilterDTO>();
        for(DatacleaningFilterType filterType : DatacleaningFilterTypeFactory.getAll()) {
            if(filterType.validForMonitorting()) {
                DatacleaningFilterDTO filter  = new DatacleaningFilterDTO( filterType, filterType.isActiveByDefault(), 
                        PropertyConfiguration.getDefault(filterType, null));
                filters.add(filter);
            }
        }
        return filters;
    }

    @Override
    public PropertyValue format( final Collection<DatacleaningFilterDTO> filters )
    {
        Element root = DatacleaningFiltersIO.toXML(filters);
        // Wraps the XML tree as a MIME document, matching useDocument returning true.
        MIMEDocument document = XmlUtil.toMIMEDocument(root);
        return new PropertyValue(document);
    }

    @Override
    public Collection<DatacleaningFilterDTO> parse( final PropertyValue value ) throws PropertyParseException
    {
        // A missing value parses to null, not to the default filter set.
        if(value == null) {
            return null;
        }
        Element root = XmlUtil.getRootElement(value.getMimeDocument().getValue());
        return DatacleaningFiltersIO.fromXML(root);
    }

    @Override
    public String toDisplayString( final Collection<DatacleaningFilterDTO> value, final BundleHandle bundle )
    {
        return null;
    }
    
}
