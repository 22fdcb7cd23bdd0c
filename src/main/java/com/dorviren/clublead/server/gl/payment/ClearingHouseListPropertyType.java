/*
 * Property type for a list of clearing house ids, stored as comma-separated numbers. Display names
 * come from the list given to setAvailableClearingHouses, which must be set before toDisplayString
 * is called on a non-empty value. format and parse only touch the ids.
 */
package com.dorviren.clublead.server.gl.payment;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ClearingHouseListPropertyType implements PropertyType<List<Integer>> {

    /**
     * Null until setAvailableClearingHouses runs; the given list is stored as passed, not copied.
     */
    private List<ClearingHouseDTO> availableClearingHouses;

    @Override
    public boolean useDocument() {
        return false;
    }

    @Override
    public List<Integer> getDefaultValue() {
        // Empty by default, with a new list on each call.
        return Lists.newArrayList();
    }

    public void setAvailableClearingHouses( final List<ClearingHouseDTO> clearingHouses ){
        this.availableClearingHouses = clearingHouses;
    }

    @Override
    public String toDisplayString(final List<Integer> values, final BundleHandle bh) {
        final StringBuilder toDisplay = new StringBuilder();
        // Each id is matched against the clearing houses by a linear scan; a null or unknown id
        // adds no name but can still leave a separator, so ids [3, 7] with only house 3 known give
        // "<name of 3>, ". A null values list throws NullPointerException.
        for ( final Integer clearingHouseId : values ) {
            toDisplay.append( toDisplay.length() != 0? ", " : "" );
            ClearingHouseDTO clearingHouseDTO = null;
            for ( final ClearingHouseDTO candidate : availableClearingHouses ) {
                if ( candidate != null && clearingHouseId != null && clearingHouseId.equals( candidate.getId() ) ) {
                    clearingHouseDTO = candidate;
                    break;
                }
            }
            toDisplay.append( clearingHouseDTO != null ? clearingHouseDTO.getName() : "" );
        }
        return toDisplay.toString();
    }

    @Override
    public PropertyValue format(final List<Integer> value) {

        if (value == null) {
            return null;
        }
        // Ids [3, 7] become "3,7"; an empty list gives an empty text and a null id gives "null".
        final StringBuffer sb = new StringBuffer();
        for (final Integer clearingHouseId : value) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(clearingHouseId);
        }
        return new PropertyValue(sb.toString());
    }

    @Override
    public List<Integer> parse(final PropertyValue value) throws PropertyParseException {

        final List<Integer> list = new ArrayList<>();
        if ((value != null) && (value.getTextValue() != null)) {
            final StringTokenizer st = new StringTokenizer(value.getTextValue(), ",");
            while (st.hasMoreTokens()) {
                final String token = st.nextToken().trim();
                // Tokens are trimmed, so "3, 7" parses to [3, 7]; a non-numeric token throws
                // NumberFormatException rather than PropertyParseException.
                list.add(Integer.parseInt(token));

            }
        }
        return list;
    }
}
