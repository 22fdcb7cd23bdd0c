/*
 * Stores a colour group as one line of key=value pairs and rebuilds it with a regular expression.
 * The scope is resolved from its id and type through the global scope provider.
 */
package com.dorviren.clublead.base.props;

import com.dorviren.clublead.server.booking.group.ColourGroupDTO;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ColorComboPropertyType implements PropertyType<ColourGroupDTO> {

    @Override
    public boolean useDocument() {
        return false;
    }

    @Override
    public PropertyValue format(ColourGroupDTO value) {
        if (value == null) {
            return null;
        }
        // For example, key 5, name Red and scope id 3 give
        // primaryKey=5,name=Red,color=<hex>,scopeId=3,scopeType=<type id>, which is the layout the
        // pattern in parse expects.
        String toString = String.format("primaryKey=%d,name=%s,color=%s,scopeId=%d,scopeType=%s",
        		value.getKey(),
        		value.getName(),
        		value.getColour().getHexValue(),
        		value.getScope().getScopeId(),
        		value.getScope().getScopeType().getId());
        return new PropertyValue(toString);
    }

    @Override
    public ColourGroupDTO parse(PropertyValue value) throws PropertyParseException {

    	Pattern regex = Pattern.compile("primaryKey=(.*),name=(.*),color=(.*),scopeId=(.*),scopeType=(.*)");
    	Matcher matcher = regex.matcher(value.getTextValue());
    	ColourGroupDTO groupDTO = null;
    	// Text that does not match the pattern returns null. Otherwise the key and scope id must
    	// parse as integers, or NumberFormatException is thrown.
    	if(matcher.find()){
    		groupDTO = new ColourGroupDTO(Integer.parseInt(matcher.group(1)));
    		groupDTO.setName(matcher.group(2));
    		groupDTO.setColour(new Colour(matcher.group(3)));
    		// Group 5 holds the scope type id and group 4 the scope id, matching the order in
    		// which format writes them.
    		Scope scope = ScopeProvider.getGlobal().getScope(ScopeType.get(matcher.group(5)), Integer.parseInt(matcher.group(4)));
    		groupDTO.setScope(scope);
    	}
    	return groupDTO;
    }

    @Override
    public ColourGroupDTO getDefaultValue() {
        return null;
    }

	@Override
	public String toDisplayString(ColourGroupDTO value, BundleHandle bundle) {
		if (value == null) {
			return "";
		}
		// Shows only the first six characters of the colour's hex value, which must be at least
		// that long.
		return value.getName()+" (hex value: " + value.getColour().getHexValue().substring(0, 6)+")";
	}
}
