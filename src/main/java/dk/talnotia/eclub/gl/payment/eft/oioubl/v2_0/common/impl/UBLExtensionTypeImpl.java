/*
 * XML Type:  UBLExtensionType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML UBLExtensionType(@urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2).
 *
 * This is a complex type.
 */
public class UBLExtensionTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XmlBeans type system with the schema type of UBLExtensionType; every child
     * element read or written below lives in the store the base class attaches to this object.
     */
    public UBLExtensionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * ID and Name keys use the CommonBasicComponents namespace, while every key after them uses
     * CommonExtensionComponents; the store compares both parts, so a child written under the wrong
     * namespace is invisible to its accessor.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "ID");
    private static final javax.xml.namespace.QName NAME$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "Name");
    private static final javax.xml.namespace.QName EXTENSIONAGENCYID$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "ExtensionAgencyID");
    private static final javax.xml.namespace.QName EXTENSIONAGENCYNAME$6 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "ExtensionAgencyName");
    private static final javax.xml.namespace.QName EXTENSIONVERSIONID$8 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "ExtensionVersionID");
    private static final javax.xml.namespace.QName EXTENSIONAGENCYURI$10 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "ExtensionAgencyURI");
    private static final javax.xml.namespace.QName EXTENSIONURI$12 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "ExtensionURI");
    private static final javax.xml.namespace.QName EXTENSIONREASONCODE$14 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "ExtensionReasonCode");
    private static final javax.xml.namespace.QName EXTENSIONREASON$16 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "ExtensionReason");
    /**
     * ExtensionContent is the only element here with no isSet or unset accessor, so its absence
     * can only be detected by getExtensionContent returning null.
     */
    private static final javax.xml.namespace.QName EXTENSIONCONTENT$18 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "ExtensionContent");
    
    
    /**
     * Gets the "ID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType getID()
    {
        // Every accessor in this class locks the same tree-wide monitor, so one call sees a
        // consistent child list even while another thread edits the same document.
        synchronized (monitor())
        {
            // Fails for an object whose element has been removed from the tree, so a reference
            // kept after unsetting or replacing a parent cannot read stale data.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType target = null;
            // Returns the first ID child as a live view of the tree, so changes made through it
            // write straight into the document; any second ID is not reachable through this class.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ID" element
     */
    public boolean isSetID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero gives true, so with duplicate ID children, count 2 for example,
            // the element still reads as set.
            return get_store().count_elements(ID$0) != 0;
        }
    }
    
    /**
     * Sets the "ID" element
     */
    public void setID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType id)
    {
        // With no ID present this creates one; with an ID present it overwrites the content of the
        // first in place, keeping its position among the siblings.
        generatedSetterHelperImpl(id, ID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType addNewID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType target = null;
            // Adds a new empty ID after any existing one without checking what is already there;
            // calling it twice yields two ID children, which getID and setID then treat as first
            // and second.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType)get_store().add_element_user(ID$0);
            return target;
        }
    }
    
    /**
     * Unsets the "ID" element
     */
    public void unsetID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ID; if the tree held two, one remains and isSetID keeps
            // returning true, while with one present getID returns null afterwards.
            get_store().remove_element(ID$0, 0);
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
            // Same lookup as getID but keyed by the Name QName; the result is null whenever no
            // Name child exists, so callers must test for null or call isSetName first.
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
            // Counts Name children under the Name key only, so an element with the same local name
            // in another namespace does not make this true.
            return get_store().count_elements(NAME$2) != 0;
        }
    }
    
    /**
     * Sets the "Name" element
     */
    public void setName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType name)
    {
        // Overwrites the first Name in place or creates it when absent; unlike addNewName,
        // repeated calls never increase the number of Name children.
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
            // Each call adds another empty Name; the caller fills the returned object, which is
            // already part of the tree.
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
            // Index 0 means the first Name child only; isSetName tells beforehand whether there is
            // one to remove.
            get_store().remove_element(NAME$2, 0);
        }
    }
    
    /**
     * Gets the "ExtensionAgencyID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType getExtensionAgencyID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType target = null;
            // First ExtensionAgencyID child, or null when the element is absent from the
            // extension.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType)get_store().find_element_user(EXTENSIONAGENCYID$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ExtensionAgencyID" element
     */
    public boolean isSetExtensionAgencyID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more ExtensionAgencyID children; it says nothing about whether the
            // element has any text content.
            return get_store().count_elements(EXTENSIONAGENCYID$4) != 0;
        }
    }
    
    /**
     * Sets the "ExtensionAgencyID" element
     */
    public void setExtensionAgencyID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType extensionAgencyID)
    {
        // Singleton setter: reuses index 0, so an existing ExtensionAgencyID is overwritten rather
        // than duplicated.
        generatedSetterHelperImpl(extensionAgencyID, EXTENSIONAGENCYID$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExtensionAgencyID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType addNewExtensionAgencyID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType target = null;
            // Adds a new empty ExtensionAgencyID after any existing one; mixing this with
            // setExtensionAgencyID on the same object can leave duplicates.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType)get_store().add_element_user(EXTENSIONAGENCYID$4);
            return target;
        }
    }
    
    /**
     * Unsets the "ExtensionAgencyID" element
     */
    public void unsetExtensionAgencyID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first ExtensionAgencyID; any object previously returned for it is then
            // orphaned and fails check_orphaned on its next use.
            get_store().remove_element(EXTENSIONAGENCYID$4, 0);
        }
    }
    
    /**
     * Gets the "ExtensionAgencyName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType getExtensionAgencyName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType target = null;
            // Looks up ExtensionAgencyName at index 0; a null result means the child is missing,
            // not that it is empty.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType)get_store().find_element_user(EXTENSIONAGENCYNAME$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ExtensionAgencyName" element
     */
    public boolean isSetExtensionAgencyName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A nonzero count of ExtensionAgencyName children under this element is read as set.
            return get_store().count_elements(EXTENSIONAGENCYNAME$6) != 0;
        }
    }
    
    /**
     * Sets the "ExtensionAgencyName" element
     */
    public void setExtensionAgencyName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType extensionAgencyName)
    {
        // Creates the first ExtensionAgencyName if missing, otherwise replaces its content, so the
        // child count stays at one or above.
        generatedSetterHelperImpl(extensionAgencyName, EXTENSIONAGENCYNAME$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExtensionAgencyName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType addNewExtensionAgencyName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType target = null;
            // Adds a new empty ExtensionAgencyName child and returns it for filling in.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType)get_store().add_element_user(EXTENSIONAGENCYNAME$6);
            return target;
        }
    }
    
    /**
     * Unsets the "ExtensionAgencyName" element
     */
    public void unsetExtensionAgencyName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ExtensionAgencyName; later duplicates, if any, stay in the
            // tree.
            get_store().remove_element(EXTENSIONAGENCYNAME$6, 0);
        }
    }
    
    /**
     * Gets the "ExtensionVersionID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType getExtensionVersionID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType target = null;
            // First ExtensionVersionID child, or null when it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType)get_store().find_element_user(EXTENSIONVERSIONID$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ExtensionVersionID" element
     */
    public boolean isSetExtensionVersionID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for ExtensionVersionID, based on counting matching children rather
            // than on their values.
            return get_store().count_elements(EXTENSIONVERSIONID$8) != 0;
        }
    }
    
    /**
     * Sets the "ExtensionVersionID" element
     */
    public void setExtensionVersionID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType extensionVersionID)
    {
        // Overwrites or creates the ExtensionVersionID at index 0 in one call, under the helper's
        // own handling of the tree lock.
        generatedSetterHelperImpl(extensionVersionID, EXTENSIONVERSIONID$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExtensionVersionID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType addNewExtensionVersionID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType target = null;
            // Adds a new empty ExtensionVersionID child and returns it; an existing one is kept,
            // not replaced.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType)get_store().add_element_user(EXTENSIONVERSIONID$8);
            return target;
        }
    }
    
    /**
     * Unsets the "ExtensionVersionID" element
     */
    public void unsetExtensionVersionID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ExtensionVersionID child from the store.
            get_store().remove_element(EXTENSIONVERSIONID$8, 0);
        }
    }
    
    /**
     * Gets the "ExtensionAgencyURI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType getExtensionAgencyURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType target = null;
            // First ExtensionAgencyURI child as a live object, or null when none is present.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType)get_store().find_element_user(EXTENSIONAGENCYURI$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ExtensionAgencyURI" element
     */
    public boolean isSetExtensionAgencyURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one ExtensionAgencyURI child exists.
            return get_store().count_elements(EXTENSIONAGENCYURI$10) != 0;
        }
    }
    
    /**
     * Sets the "ExtensionAgencyURI" element
     */
    public void setExtensionAgencyURI(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType extensionAgencyURI)
    {
        // Singleton setter for ExtensionAgencyURI: reuses the first child or creates it.
        generatedSetterHelperImpl(extensionAgencyURI, EXTENSIONAGENCYURI$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExtensionAgencyURI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType addNewExtensionAgencyURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType target = null;
            // Adds another empty ExtensionAgencyURI without removing any existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType)get_store().add_element_user(EXTENSIONAGENCYURI$10);
            return target;
        }
    }
    
    /**
     * Unsets the "ExtensionAgencyURI" element
     */
    public void unsetExtensionAgencyURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ExtensionAgencyURI; any reference already obtained to it becomes
            // orphaned.
            get_store().remove_element(EXTENSIONAGENCYURI$10, 0);
        }
    }
    
    /**
     * Gets the "ExtensionURI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType getExtensionURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType target = null;
            // First ExtensionURI child, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType)get_store().find_element_user(EXTENSIONURI$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ExtensionURI" element
     */
    public boolean isSetExtensionURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Nonzero count of ExtensionURI children means set.
            return get_store().count_elements(EXTENSIONURI$12) != 0;
        }
    }
    
    /**
     * Sets the "ExtensionURI" element
     */
    public void setExtensionURI(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType extensionURI)
    {
        // Overwrites the first ExtensionURI or creates it, never adding a second.
        generatedSetterHelperImpl(extensionURI, EXTENSIONURI$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExtensionURI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType addNewExtensionURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType target = null;
            // Adds an empty ExtensionURI child and returns the new object for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType)get_store().add_element_user(EXTENSIONURI$12);
            return target;
        }
    }
    
    /**
     * Unsets the "ExtensionURI" element
     */
    public void unsetExtensionURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ExtensionURI child.
            get_store().remove_element(EXTENSIONURI$12, 0);
        }
    }
    
    /**
     * Gets the "ExtensionReasonCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType getExtensionReasonCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType target = null;
            // First ExtensionReasonCode child, or null when missing.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType)get_store().find_element_user(EXTENSIONREASONCODE$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ExtensionReasonCode" element
     */
    public boolean isSetExtensionReasonCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check for ExtensionReasonCode by counting children; duplicates also read as
            // true.
            return get_store().count_elements(EXTENSIONREASONCODE$14) != 0;
        }
    }
    
    /**
     * Sets the "ExtensionReasonCode" element
     */
    public void setExtensionReasonCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType extensionReasonCode)
    {
        // Reuses or creates the ExtensionReasonCode at index 0 and replaces its content with the
        // argument.
        generatedSetterHelperImpl(extensionReasonCode, EXTENSIONREASONCODE$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExtensionReasonCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType addNewExtensionReasonCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType target = null;
            // Adds a new empty ExtensionReasonCode after any existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType)get_store().add_element_user(EXTENSIONREASONCODE$14);
            return target;
        }
    }
    
    /**
     * Unsets the "ExtensionReasonCode" element
     */
    public void unsetExtensionReasonCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ExtensionReasonCode child.
            get_store().remove_element(EXTENSIONREASONCODE$14, 0);
        }
    }
    
    /**
     * Gets the "ExtensionReason" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType getExtensionReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType target = null;
            // First ExtensionReason child, or null when missing.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType)get_store().find_element_user(EXTENSIONREASON$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ExtensionReason" element
     */
    public boolean isSetExtensionReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more ExtensionReason children.
            return get_store().count_elements(EXTENSIONREASON$16) != 0;
        }
    }
    
    /**
     * Sets the "ExtensionReason" element
     */
    public void setExtensionReason(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType extensionReason)
    {
        // Singleton setter for ExtensionReason, overwriting the first child rather than adding
        // one.
        generatedSetterHelperImpl(extensionReason, EXTENSIONREASON$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExtensionReason" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType addNewExtensionReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType target = null;
            // Adds an empty ExtensionReason child regardless of whether one already exists.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType)get_store().add_element_user(EXTENSIONREASON$16);
            return target;
        }
    }
    
    /**
     * Unsets the "ExtensionReason" element
     */
    public void unsetExtensionReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ExtensionReason child from the store.
            get_store().remove_element(EXTENSIONREASON$16, 0);
        }
    }
    
    /**
     * Gets the "ExtensionContent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType getExtensionContent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType target = null;
            // Null here is the only signal that ExtensionContent is missing, since no isSet
            // accessor exists for it.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType)get_store().find_element_user(EXTENSIONCONTENT$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ExtensionContent" element
     */
    public void setExtensionContent(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType extensionContent)
    {
        // With no unset accessor, this setter and addNewExtensionContent are the only ways to
        // change ExtensionContent; it overwrites the first child or creates it.
        generatedSetterHelperImpl(extensionContent, EXTENSIONCONTENT$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExtensionContent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType addNewExtensionContent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType target = null;
            // Adds another empty ExtensionContent after any existing one; with no unset accessor
            // here, an extra child cannot be removed through this class.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType)get_store().add_element_user(EXTENSIONCONTENT$18);
            return target;
        }
    }
}
