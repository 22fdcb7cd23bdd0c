/*
 * XML Type:  AttachmentMessageDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AttachmentMessageDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML AttachmentMessageDetailsType(@).
 *
 * This is a complex type.
 */
public class AttachmentMessageDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AttachmentMessageDetailsType
{
    private static final long serialVersionUID = 1L;
    
    public AttachmentMessageDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element name is unqualified (empty namespace) and is matched exactly. Every accessor
     * below reads or writes the first child element with this name.
     */
    private static final javax.xml.namespace.QName ATTACHMENTMESSAGEIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "AttachmentMessageIdentifier");
    
    
    /**
     * Gets the "AttachmentMessageIdentifier" element
     */
    public java.lang.String getAttachmentMessageIdentifier()
    {
        // All accessors hold the store monitor and call check_orphaned before any store access,
        // which rejects use after the object has been detached.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first matching child element. Any further elements with the same
            // name are ignored by every accessor in this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTACHMENTMESSAGEIDENTIFIER$0, 0);
            // A missing element gives null rather than an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AttachmentMessageIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType1561 xgetAttachmentMessageIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType1561 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType1561)get_store().find_element_user(ATTACHMENTMESSAGEIDENTIFIER$0, 0);
            // Returns the live first element, or null if there is none. Edits to the returned
            // object change the document directly.
            return target;
        }
    }
    
    /**
     * Sets the "AttachmentMessageIdentifier" element
     */
    public void setAttachmentMessageIdentifier(java.lang.String attachmentMessageIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTACHMENTMESSAGEIDENTIFIER$0, 0);
            // On the first set the element is appended, so a following get returns the value.
            // Later sets rewrite that same element and never add a second one.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ATTACHMENTMESSAGEIDENTIFIER$0);
            }
            target.setStringValue(attachmentMessageIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "AttachmentMessageIdentifier" element
     */
    public void xsetAttachmentMessageIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType1561 attachmentMessageIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType1561 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType1561)get_store().find_element_user(ATTACHMENTMESSAGEIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType1561)get_store().add_element_user(ATTACHMENTMESSAGEIDENTIFIER$0);
            }
            // The argument's content is copied into the stored element, so the argument object
            // itself does not become part of the document.
            target.set(attachmentMessageIdentifier);
        }
    }
}
