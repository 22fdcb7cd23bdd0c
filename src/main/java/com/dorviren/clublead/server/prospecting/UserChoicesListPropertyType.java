/*
 * Stores a list of integer user choices as one comma-separated text property and reads it back.
 * For example, format turns [3, 7, 12] into "3,7,12", and parse splits that text on commas and
 * trims each piece to give the list again.
 */
package com.dorviren.clublead.server.prospecting;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class UserChoicesListPropertyType implements PropertyType<List<Integer>> {
    
    public boolean useDocument() {
        return false;
    }
    
    @Override
    public PropertyValue format( List<Integer> value ) {
        // CSV numeric values
        if ( value == null ) {
            // A null list yields a null PropertyValue, but parse of null returns an empty list, so
            // a null does not survive the round trip.
            return null;
        }
        StringBuffer sb = new StringBuffer();
        Iterator<Integer> iter = value.iterator();
        while (iter.hasNext()) {
            Integer choice = iter.next();
            // A comma is added only before every element after the first, so an empty list formats
            // to an empty string and [5] formats to "5".
            if ( sb.length() > 0 ) {
                sb.append( "," );
            }
            sb.append( choice );
        }
        return new PropertyValue( sb.toString() );
    }
    
    @Override
    public List<Integer> parse( PropertyValue value ) {
        // take CSV numeric value into list of Integers
        List<Integer> list = new ArrayList<Integer>();
        if (value != null && value.getTextValue() != null) {
            // StringTokenizer skips empty tokens, so "3,,7" parses to [3, 7].
            StringTokenizer st = new StringTokenizer( value.getTextValue(), "," );
            while (st.hasMoreTokens()) {
                String token = st.nextToken().trim();
                // The trim allows "3, 7", but a blank token such as the space in "3, ,7" trims to
                // "" and parseInt throws a NumberFormatException, as does any non-numeric text.
                list.add( Integer.parseInt( token ) );
            }
        }
        // Returns an empty, modifiable list when the value or its text is null.
        return list;
    }
    
    @Override
    public List<Integer> getDefaultValue() {
        // A new list on each call, so callers can change the default without affecting other
        // callers.
        return Lists.newArrayList();
    }
    
    @Override
    public String toDisplayString( List<Integer> value, BundleHandle bundle ) {
        return null;
    }
}
