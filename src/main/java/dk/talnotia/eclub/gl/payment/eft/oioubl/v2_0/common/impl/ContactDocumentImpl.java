/*
 * An XML document type.
 * Localname: Contact
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one Contact(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class ContactDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type for the Contact document straight to the XMLBeans base class; no other
     * state is set here.
     */
    public ContactDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the Contact child; every lookup below matches this exact namespace and local name.
     */
    private static final javax.xml.namespace.QName CONTACT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Contact");
    
    
    /**
     * Gets the "Contact" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType getContact()
    {
        // Holds the tree-wide lock from monitor(), which the other accessors also take, and
        // check_orphaned rejects a detached object first.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType target = null;
            // Index 0 means the first Contact child; null comes back when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType)get_store().find_element_user(CONTACT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Contact" element
     */
    public void setContact(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType contact)
    {
        // Reuses the Contact at index 0 or creates it, then copies the argument in, so repeated
        // calls keep one Contact.
        generatedSetterHelperImpl(contact, CONTACT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Contact" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType addNewContact()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType target = null;
            // Adds a new empty Contact even if one exists; getContact still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType)get_store().add_element_user(CONTACT$0);
            return target;
        }
    }
}
