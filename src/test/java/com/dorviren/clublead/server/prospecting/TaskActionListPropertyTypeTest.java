/*
 * Checks both task action property types. The list type writes action ids as comma-separated text
 * and reads that text back into a list. The single type turns blank text into no action, and turns
 * no action into no value.
 */
package com.dorviren.clublead.server.prospecting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyValue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class TaskActionListPropertyTypeTest {

    @Test
    void actionIdsRoundTripAsCommaSeparatedText() throws Exception {
        TaskActionListPropertyType type = new TaskActionListPropertyType();
        assertEquals("3,7,12", type.format(Arrays.asList(3, 7, 12)).getTextValue());
        // The blank entry between the commas and the trailing blank entry are dropped, and the
        // spaces around 3 are ignored, so " 3,,7, " reads as [3, 7].
        assertEquals(Arrays.asList(3, 7), type.parse(new PropertyValue(" 3,,7, ")));
        assertTrue(type.parse(null).isEmpty());
        // One non-numeric entry fails the whole parse. It is not skipped the way a blank entry is.
        assertThrows(PropertyParseException.class, () -> type.parse(new PropertyValue("3,x")));
    }

    @Test
    void singleActionAllowsNone() throws Exception {
        TaskActionPropertyType type = new TaskActionPropertyType();
        assertNull(type.parse(new PropertyValue(" ")));
        assertEquals(Integer.valueOf(5), type.parse(type.format(5)));
        assertNull(type.format(null));
    }
}
