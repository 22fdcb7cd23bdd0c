/*
 * Defines the fixed set of message delivery channels as singleton instances of a Type subclass.
 * Each instance carries an id, a resource key, an external name, a chargeable flag, an
 * acceptance-required flag and the MIME types it can carry. The static lookups pass this class to
 * Type's own lookups. After deserialization, readResolve swaps the copy for the instance that
 * Type.getById returns for the same id, so comparing with == against the constants keeps working.
 * isAllowedMimeType and MessageGatewayFactory both rely on that.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.util.MIMEType;

import java.io.ObjectStreamException;

public class MessageDeliveryMethod extends Type<MessageDeliveryMethod> implements Comparable<MessageDeliveryMethod>
{
    private static final long serialVersionUID = 76173705650730139L;
    
    /**
     * The constructor arguments are, in order: id, resource key, external name, chargeable,
     * acceptance required, then the allowed MIME types. SMS is the only chargeable constant.
     * EMAIL, SMS and LETTER are the only ones that require acceptance.
     */
    public static final MessageDeliveryMethod STAFF = new MessageDeliveryMethod(0, "_eClub_STAFF", "staff", false, false, MIMEType.HTML, MIMEType.PDF, MIMEType.PLAINTEXT, MIMEType.RTF);
    public static final MessageDeliveryMethod EMAIL = new MessageDeliveryMethod(1, "_eClub_E_MAIL", "email", false, true, MIMEType.HTML, MIMEType.PLAINTEXT);
    public static final MessageDeliveryMethod SMS = new MessageDeliveryMethod(2, "_eClub_SMS", "sms", true, true, MIMEType.PLAINTEXT);
    public static final MessageDeliveryMethod PERSINTF = new MessageDeliveryMethod(3, "_eClub_PERSINF", "personalInterface", false, false, MIMEType.HTML, MIMEType.PDF, MIMEType.PLAINTEXT, MIMEType.RTF);
    public static final MessageDeliveryMethod BLOCKPERSINTF = new MessageDeliveryMethod(4, "_eClub_BLOCKPERSINTF", "blockPersonalInterface", false, false, MIMEType.HTML, MIMEType.PDF, MIMEType.PLAINTEXT, MIMEType.RTF);
    public static final MessageDeliveryMethod LETTER = new MessageDeliveryMethod(5, "_eClub_LETTER", "letter", false, true, MIMEType.HTML, MIMEType.PDF, MIMEType.RTF);
    public static final MessageDeliveryMethod MOBILE_API = new MessageDeliveryMethod(6, "_eClub_MAPI", "mobileAPI", false, false, MIMEType.PLAINTEXT);
    public static final MessageDeliveryMethod STAFF_APP_NOTIFICATION = new MessageDeliveryMethod(7, "_eClub_STAFF_APP_NOTIFICATION", "staffAppNotification", false, false, MIMEType.PLAINTEXT);
    public static final MessageDeliveryMethod MEMBER_APP_NOTIFICATION = new MessageDeliveryMethod(8, "_eClub_MEMBER_APP_NOTIFICATION", "memberAppNotification", false, false, MIMEType.PLAINTEXT);
    
    private final boolean chargeable;
    private final MIMEType[] allowedMimeTypes;
    private final boolean isAcceptanceRequired;
    
    public static MessageDeliveryMethod get(int id)
    {
        return getById(MessageDeliveryMethod.class, id);
    }
    
    public static MessageDeliveryMethod[] getAll()
    {
        // Passing a zero-length array makes toArray allocate a MessageDeliveryMethod[] of the
        // right size rather than an Object[].
        return getAll(MessageDeliveryMethod.class).toArray(new MessageDeliveryMethod[0]);
    }
    
    public static MessageDeliveryMethod getFromExternalName(String externalName)
    {
        return getByExternalName(MessageDeliveryMethod.class, externalName);
    }
    
    /**
     * The constructor is private, so the nine constants above are the only instances and the ids
     * stay within 0 to 8.
     */
    private MessageDeliveryMethod(int id, String resourceKeyName, String externalName, 
                                  boolean isChargeable, boolean isAcceptanceRequired,
                                  MIMEType... allowedMimeTypes)
    {
        super(MessageDeliveryMethod.class, id, resourceKeyName, externalName);
        this.chargeable = isChargeable;
        this.allowedMimeTypes = allowedMimeTypes;
        this.isAcceptanceRequired = isAcceptanceRequired;
    }
    
    public MIMEType[] getAllowedMimeTypes()
    {
        return allowedMimeTypes;
    }
    
    public boolean isAcceptanceRequired()
    {
        return isAcceptanceRequired;
    }

    /**
     * Does a linear scan using reference equality against this method's own array. For example,
     * SMS asked about PDF checks its single PLAINTEXT entry and returns false.
     */
    public boolean isAllowedMimeType(MIMEType mimeType)
    {
        for(int i = 0; i < getAllowedMimeTypes().length; i++)
        {
            if(getAllowedMimeTypes()[i] == mimeType)
            {
                return true;
            }
        }
        return false;
    }
    
    protected Object readResolve() throws ObjectStreamException
    {
        // Returns the instance found by id instead of the deserialized object.
        return Type.getById(MessageDeliveryMethod.class,getId());
    }

    @Override
    public int compareTo(MessageDeliveryMethod o)
    {
        // Orders by id through subtraction, which cannot overflow for ids 0 to 8. For example,
        // EMAIL (1) against LETTER (5) gives -4, so EMAIL sorts first.
        return getId() - o.getId();
    }

    public boolean isChargeable()
    {
        return this.chargeable;
    }
    
}
