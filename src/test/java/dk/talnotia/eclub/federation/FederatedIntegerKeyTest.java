/*
 * Checks how federated keys become login names and back: center, a marker for the name type, then
 * id, with parsing bound to one type. Also checks that a sub key is not equal to a plain key with
 * the same center and id, and that validCopy drops keys that carry no values.
 */
package dk.talnotia.eclub.federation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.properties.PropertyParseException;

import org.junit.jupiter.api.Test;

class FederatedIntegerKeyTest
{
    @Test
    void loginNameRoundTrip()
    {
        FederatedIntegerKey key = new FederatedIntegerKey( 100, 5 );
        String loginName = key.toLoginName( LoginNameType.PERSON );
        // Center 100, the person marker p, id 5.
        assertEquals( "100p5", loginName );
        assertEquals( key, FederatedIntegerKey.parse( loginName, LoginNameType.PERSON ) );
    }

    @Test
    void loginNameOfAnotherTypeIsRejected()
    {
        assertThrows( PropertyParseException.class, () -> FederatedIntegerKey.parse( "100p5", LoginNameType.EMPLOYEE ) );
        // The id after the marker is required.
        assertThrows( PropertyParseException.class, () -> FederatedIntegerKey.parse( "100p", LoginNameType.PERSON ) );
        // A space inside the name makes it invalid.
        assertFalse( FederatedIntegerKey.isValid( "100 p5", LoginNameType.PERSON ) );
        assertTrue( FederatedIntegerKey.isValid( "100emp1", LoginNameType.EMPLOYEE ) );
    }

    @Test
    void subKeyLoginNameRoundTrip()
    {
        FederatedIntegerSubKey key = new FederatedIntegerSubKey( 100, 5, 2 );
        String loginName = key.toLoginName( SubLoginNameType.INVOICE_LINE );
        assertEquals( key, FederatedIntegerSubKey.parse( loginName, SubLoginNameType.INVOICE_LINE ) );
        // Checked both ways, since equals must be symmetric across the two classes.
        assertFalse( key.equals( new FederatedIntegerKey( 100, 5 ) ) );
        assertFalse( new FederatedIntegerKey( 100, 5 ).equals( key ) );
    }

    @Test
    void validCopyDropsKeysWithoutValues()
    {
        // A key of center 0 and id 0 counts as having no values.
        assertNull( FederatedIntegerKey.validCopy( new FederatedIntegerKey( 0, 0 ) ) );
        assertNull( FederatedIntegerKey.validCopy( null ) );
        assertEquals( new FederatedIntegerKey( 1, 2 ), FederatedIntegerKey.validCopy( new FederatedIntegerKey( 1, 2 ) ) );
    }
}
