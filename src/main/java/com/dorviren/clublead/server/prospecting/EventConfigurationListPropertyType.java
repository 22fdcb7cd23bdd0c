/*
 * Property type whose value is a list of integer ids, stored and shown as comma-separated text.
 * format and toDisplayString both join the list with ','. parse splits the text and converts each
 * part to an Integer. The event type passed at construction is only held and exposed through its
 * getter.
 */
package com.dorviren.clublead.server.prospecting;

import java.io.Serializable;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class EventConfigurationListPropertyType implements PropertyType<List<Integer>>, Serializable {

    private EventType eventType;

    public EventConfigurationListPropertyType(EventType eventType) {
        this.eventType = eventType;
    }
    public EventConfigurationListPropertyType() {
        this(null);
    }


    @Override
    public boolean useDocument() {
        return false;
    }



    public EventType getEventType() {
        return eventType;
    }


    @Override
    public List<Integer> getDefaultValue() {
        // Returns a new empty list on each call, which formats to empty text.
        return Lists.newArrayList();
    }

	@Override
	public String toDisplayString(List<Integer> value, BundleHandle bundle) {
        String toDisplayString = StringUtils.join(value.iterator(),',');
        return toDisplayString;
	}


    @Override
    public PropertyValue format(List<Integer> value) {
        String toDisplayString = StringUtils.join(value.iterator(),',');
        return new PropertyValue(toDisplayString);
    }

    @Override
    public List<Integer> parse(PropertyValue value) throws PropertyParseException {
        if (value != null) {
            // StringUtils.split drops empty tokens, so "1,,2" gives [1, 2] and empty text gives an
            // empty list. Lists.transform returns a lazy view, so parseInt runs when elements are
            // read, and a non-numeric token then throws NumberFormatException rather than
            // PropertyParseException.
            List<String> idStringList = Lists.newArrayList(StringUtils.split(value.getTextValue(), ','));
            List<Integer> idList = Lists.transform(idStringList,new Function<String, Integer>() {

                @Override
                public Integer apply(String idString) {
                    return Integer.parseInt(idString);
                }
            });
            return idList;
        }
        // A null value parses to null, not to the empty default list.
        return null;
    }

}
