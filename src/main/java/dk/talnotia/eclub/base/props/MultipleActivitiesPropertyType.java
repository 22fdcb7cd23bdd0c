/*
 * Stores a list of activity ids as one comma-joined text value and parses it back by splitting on
 * commas. includeAll is only kept and reported through hasIncludeAll; no method here reads it.
 * There is no default, so an unset property reads as null.
 */
package dk.talnotia.eclub.base.props;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * A {@code PropertyType} where values are lists of activity ids with a string representation on the form 1,2,3,4
 * <p>
 * The ids are separated by ','
 * 
 */
public class MultipleActivitiesPropertyType implements PropertyType<List<Integer>> {
    private final boolean includeAll;

    public MultipleActivitiesPropertyType() {
        this(false);
    }

    public MultipleActivitiesPropertyType(boolean includeAll) {
        this.includeAll = includeAll;
    }

    public boolean hasIncludeAll() {
        return includeAll;
    }

    @Override
    public boolean useDocument() {
        return false;
    }

    @Override
    public List<Integer> getDefaultValue() {
        return null;
    }

    @Override
    public String toDisplayString(List<Integer> value, BundleHandle bundle) {
        if (value == null) {
            return null;
        }
        // StringUtils.join with a char separator renders each element through toString, so [1, 2,
        // 3] becomes 1,2,3 and an empty list becomes an empty string.
        String toDisplayString = StringUtils.join(value.iterator(), ',');
        return toDisplayString;
    }

    @Override
    public PropertyValue format(List<Integer> value) {
        if (value == null) {
            return null;
        }
        String toDisplayString = StringUtils.join(value.iterator(), ',');
        return new PropertyValue(toDisplayString);
    }

    @Override
    public List<Integer> parse(PropertyValue value) throws PropertyParseException {
        if (value != null) {

            // StringUtils.split drops empty tokens, so the text 1,,2 yields [1, 2] and empty text
            // yields an empty list.
            List<String> idStringList = Lists.newArrayList(StringUtils.split(value.getTextValue(), ','));
            // Lists.transform returns a lazy view: each id is parsed only when it is read, so a
            // non-numeric token, or one with spaces such as " 2", throws NumberFormatException at
            // access rather than inside parse, and the result does not accept added elements.
            List<Integer> idList = Lists.transform(idStringList, new Function<String, Integer>() {
                @Override
                public Integer apply(final String idString) {
                    return Integer.parseInt(idString);
                }
            });

            return idList;
        }
        return null;
    }

}
