/*
 * XML Type:  CountryType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML CountryType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public class CountryTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType
{
    /**
     * Serialization identity for this class; changing it breaks deserialization of instances
     * written under the old value.
     */
    private static final long serialVersionUID = 1L;
    
    public CountryTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both child element names are qualified with the CommonBasicComponents namespace, unlike the
     * unqualified attributes of the code type, so a child in any other namespace is not matched.
     */
    private static final javax.xml.namespace.QName IDENTIFICATIONCODE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "IdentificationCode");
    private static final javax.xml.namespace.QName NAME$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "Name");
    
    
    /**
     * Gets the "IdentificationCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeType getIdentificationCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeType target = null;
            // Reads only the first IdentificationCode child (index 0), so any later siblings are
            // invisible here.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeType)get_store().find_element_user(IDENTIFICATIONCODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "IdentificationCode" element
     */
    public boolean isSetIdentificationCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the matching children, so any count above zero reports the element as set.
            return get_store().count_elements(IDENTIFICATIONCODE$0) != 0;
        }
    }
    
    /**
     * Sets the "IdentificationCode" element
     */
    public void setIdentificationCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeType identificationCode)
    {
        // The singleton setter kind makes the helper reuse the first IdentificationCode child,
        // adding one when none exists, and copy the argument's content into it.
        generatedSetterHelperImpl(identificationCode, IDENTIFICATIONCODE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IdentificationCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeType addNewIdentificationCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeType target = null;
            // Appends a new empty child on every call without checking for an existing one; since
            // the getter reads index 0, after a second call it still returns the earlier child.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeType)get_store().add_element_user(IDENTIFICATIONCODE$0);
            return target;
        }
    }
    
    /**
     * Unsets the "IdentificationCode" element
     */
    public void unsetIdentificationCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first IdentificationCode child.
            get_store().remove_element(IDENTIFICATIONCODE$0, 0);
        }
    }
    
    /**
     * Gets the "Name" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType target = null;
            // Name follows the same pattern: first child only, and null when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType)get_store().find_element_user(NAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Name" element
     */
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NAME$2) != 0;
        }
    }
    
    /**
     * Sets the "Name" element
     */
    public void setName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType name)
    {
        // Same singleton behaviour as setIdentificationCode: the first Name child is reused or
        // created, then filled from the argument.
        generatedSetterHelperImpl(name, NAME$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Name" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType addNewName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType target = null;
            // Appends a new Name child each call; getName keeps returning the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType)get_store().add_element_user(NAME$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Name" element
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Name child; isSetName stays true if more remain.
            get_store().remove_element(NAME$2, 0);
        }
    }
}
