/*
 * Fixed set of quick-message channels built on Type. NONE, EMAIL and SMS each carry an id, a
 * resource key, an external name and the MessageDeliveryMethod they map to. The static lookups by
 * id, by external name and for all values pass QuickChannel.class to Type's class-keyed helpers.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;

public class QuickChannel extends Type<QuickChannel>
{
    /**
     * NONE has no delivery method, so getDeliveryMethod returns null for it.
     */
    public static final QuickChannel NONE = new QuickChannel( 0, "_eClub_NO_CHANNEL", "noChannel", null );
    public static final QuickChannel EMAIL = new QuickChannel( 1, "_eClub_E_MAIL", "email", MessageDeliveryMethod.EMAIL );
    public static final QuickChannel SMS = new QuickChannel( 2, "_eClub_SMS", "sms", MessageDeliveryMethod.SMS );

    private final MessageDeliveryMethod deliveryMethod;

    /**
     * The constructor is private, so these three constants are the only instances.
     */
    private QuickChannel( int id, String resourceKeyName, String externalName, MessageDeliveryMethod deliveryMethod )
    {
        super( id, resourceKeyName, externalName );
        this.deliveryMethod = deliveryMethod;
    }

    public MessageDeliveryMethod getDeliveryMethod()
    {
        return deliveryMethod;
    }

    public static QuickChannel get( int id )
    {
        return getById( QuickChannel.class, id );
    }

    public static QuickChannel get( String externalName )
    {
        return getByExternalName( QuickChannel.class, externalName );
    }

    public static QuickChannel[] getAll()
    {
        // Passing a zero-length array lets toArray return an array typed as QuickChannel.
        return getAll( QuickChannel.class ).toArray( new QuickChannel[ 0 ] );
    }
}
