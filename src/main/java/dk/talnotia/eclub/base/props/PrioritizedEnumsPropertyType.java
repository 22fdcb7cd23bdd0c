/*
 * Property type for a user-ordered list of enum constants, stored as plain text (useDocument is
 * false) by joining constant names with commas, so [B, A] becomes "B,A". Parsing keeps only names
 * found in the default list and appends any default constants not mentioned, in default order, so
 * the result always includes every default constant.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of a property type which deals with an ordered list of enums.
 * 
 */
public class PrioritizedEnumsPropertyType <E extends Enum<E> & Localizable> implements PropertyType<List<E>> {

    private static final Logger log = LoggerFactory.getLogger( PrioritizedEnumsPropertyType.class );

    private final @NonNull List<E> defaultPrioritization;

    public PrioritizedEnumsPropertyType (@NonNull List<E> defaultPrioritization) {
        this.defaultPrioritization = defaultPrioritization;
    }

    @Override
    public boolean useDocument () {
        return false;
    }

    @Override
    public PropertyValue format (List<E> value) {
        if (value == null) return null;
        return new PropertyValue( value.stream()
                                       .map( enumValue -> enumValue.name() )
                                       .collect( Collectors.joining( "," ) ) );
    }

    @Override
    public List<E> parse (PropertyValue value) throws PropertyParseException {
        if (value == null || value.getTextValue() == null) return null;
        List<E> types = new ArrayList<>();
        List<E> unusedDefaultTypes = new ArrayList<>( defaultPrioritization );
        // Collectors.toMap throws IllegalStateException if the default list repeats a constant.
        Map<String, E> nameToDefaultType = defaultPrioritization.stream().collect( Collectors.toMap( enumValue -> enumValue.name(), Function.identity() ) );
        // With default [A, B, C] and text "C,X,A", X is logged and skipped, types becomes [C, A],
        // and B is appended, giving [C, A, B]. A repeated name, as in "A,A", is kept twice, since
        // its removal from unusedDefaultTypes succeeds only once.
        for (String name : value.getTextValue().split( "," )) {
            E defaultType = nameToDefaultType.get( name );
            if (defaultType == null) {
                // Passing a new RuntimeException puts a stack trace in the log, showing where the
                // bad value was parsed; parsing then continues.
                log.error( "Invalid enum '{}' in '{}'!", name, value.getTextValue(), new RuntimeException() );
            }
            else {
                types.add( defaultType );
                unusedDefaultTypes.remove( defaultType );
            }
        }
        types.addAll( unusedDefaultTypes );
        return types;
    }

    @Override
    public List<E> getDefaultValue () {
        return defaultPrioritization;
    }

    @Override
    public String toDisplayString (List<E> value, BundleHandle bundle) {
        return value.stream()
                .map( v -> bundle.getText( v.getResourceKeyName() ) )
                .collect( Collectors.joining( ", " ) );
    }

}
