/*
 * Checks how several property types parse and format values: a selection type, comma-separated
 * lists of activity groups, access points and times, and a bounded double type. Each test pairs a
 * round trip or an expected text with a PropertyParseException case for input the type must
 * refuse.
 */
package dk.talnotia.eclub.base.props;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SelectionAndListPropertyTypesTest {

    @Test
    void selectionReadsBackTheOfferedEntryAndRefusesOthers() throws Exception {
        LabelValue<Integer> one = new LabelValue<>(1, "One");
        LabelValue<Integer> two = new LabelValue<>(2, "Two");
        SelectLabelValuePropertyType<Integer, IntegerPropertyType> type =
                new SelectLabelValuePropertyType<>(new IntegerPropertyType(), one, one, two);

        // Formatting two and parsing the text back must give the very same instance, not just an
        // equal one.
        assertSame(two, type.parse(type.format(two)));
        // Text 2 parses to the entry whose value is 2, and that entry's label is what gets
        // displayed.
        assertEquals("Two", type.toDisplayString(type.parse(new PropertyValue("2")), null));
        assertThrows(PropertyParseException.class, () -> type.parse(new PropertyValue("3")));
    }

    @Test
    void activityGroupListRoundTripsAndRefusesNonNumbers() throws Exception {
        ActivityGroupMultiPropertyType type = new ActivityGroupMultiPropertyType();
        // Null entries are dropped and the rest are joined by commas without spaces, so [3, null,
        // 17] gives 3,17.
        assertEquals("3,17", type.format(java.util.Arrays.asList(3, null, 17)).getTextValue());
        // Spaces around the text and after commas are tolerated when parsing.
        assertEquals(java.util.Arrays.asList(3, 17), type.parse(new PropertyValue(" 3, 17 ")));
        // Empty text parses to an empty list rather than failing.
        assertTrue(type.parse(new PropertyValue("")).isEmpty());
        assertThrows(PropertyParseException.class, () -> type.parse(new PropertyValue("3,x")));
    }

    @Test
    void accessPointListRefusesNonNumbersAsParseError() throws Exception {
        AccessPointPropertyType type = new AccessPointPropertyType();
        assertEquals(java.util.Arrays.asList(3, 7), type.parse(type.format(java.util.Arrays.asList(3, 7))));
        assertThrows(PropertyParseException.class, () -> type.parse(new PropertyValue("3, x")));
    }

    @Test
    void emptyTimeListRoundTrips() throws Exception {
        SimpleTimeListPropertyType type = new SimpleTimeListPropertyType();
        assertTrue(type.parse(type.format(new java.util.ArrayList<>())).isEmpty());
    }

    @Test
    void doubleRefusesValuesOutsideItsLimitsAndNonFiniteText() {
        // With limits 0.0 and 1.0, the value 1.5 lies above the range, and NaN is not a finite
        // number.
        DoublePropertyType type = new DoublePropertyType(0.0, 1.0, null);
        assertThrows(PropertyParseException.class, () -> type.parse(new PropertyValue("1.5")));
        assertThrows(PropertyParseException.class, () -> type.parse(new PropertyValue("NaN")));
    }
}
