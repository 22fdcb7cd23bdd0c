/*
 * Checks typed reads and writes on a property configuration: an unset property reads as its type's
 * default, and values survive a round trip through XML. A stored value that breaks its type's
 * limits fails both parsing and validation, and so does a required property that has no value.
 */
package dk.talnotia.eclub.base.props;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.properties.PropertyValidationException;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class PropertyConfigurationTest
{
    /**
     * The test reads 3 as the default of this type and refuses 11, which lies above its upper
     * argument.
     */
    private static final Property<Integer> COUNT = new SimpleProperty<>( "count", new IntegerPropertyType( 1, 10, 3 ), true );
    private static final Property<Boolean> FLAG = new SimpleProperty<>( "flag", BooleanPropertyType.NO, true );
    private static final Property<String> NAME = new SimpleProperty<>( "name", new StringPropertyType(), true );

    @Test
    void unsetPropertyHasItsTypesDefaultAndValuesSurviveXml()
    {
        PropertyConfiguration configuration = new PropertyConfiguration();
        assertEquals( Integer.valueOf( 3 ), configuration.getValue( COUNT ) );
        configuration.setValue( COUNT, 7 );
        configuration.setValue( FLAG, true );

        // NAME was never set, so after the XML round trip its optional read must be empty rather
        // than falling back to a default.
        PropertyConfiguration read = PropertyConfiguration.fromXml( configuration.toXml() );
        assertEquals( Integer.valueOf( 7 ), read.getValue( COUNT ) );
        assertEquals( Boolean.TRUE, read.getValue( FLAG ) );
        assertFalse( read.getValueOptional( NAME ).isPresent() );
    }

    @Test
    void storedValueOutsideLimitsFailsValidation()
    {
        PropertyConfiguration configuration = new PropertyConfiguration();
        // Raw text is stored without checks, so the bad value only shows when it is read or
        // validated.
        configuration.setValue( "count", new PropertyValue( "11" ) );
        assertThrows( PropertyParseException.class, () -> configuration.getValue( COUNT ) );
        assertThrows( PropertyValidationException.class,
            () -> configuration.validate( new SimplePropertyHolder( Arrays.asList( COUNT ) ), null ) );
    }

    @Test
    void requiredPropertyWithoutValueFailsValidation()
    {
        PropertyConfiguration configuration = new PropertyConfiguration();
        // COUNT passes, but NAME is listed in the holder with no value, and that alone must make
        // validation fail.
        configuration.setValue( COUNT, 2 );
        assertThrows( PropertyValidationException.class,
            () -> configuration.validate( new SimplePropertyHolder( Arrays.asList( COUNT, NAME ) ), null ) );
    }
}
