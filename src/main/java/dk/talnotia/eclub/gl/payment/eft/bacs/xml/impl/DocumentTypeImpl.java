/*
 * XML Type:  DocumentType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml.impl;
/**
 * An XML DocumentType(@).
 *
 * This is a complex type.
 */
public class DocumentTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType
{
    /**
     * Kept fixed so that serialized instances stay compatible when the class is rebuilt; otherwise
     * Java would derive a value from the class shape, and a changed value would make older
     * serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Instances are normally built by the XMLBeans type system when a document is parsed or a
     * child is added, with sType being the schema type they stand for; no value is held in Java
     * fields, since every accessor below reads and writes the backing store reached through
     * get_store().
     */
    public DocumentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every name here uses the empty namespace URI, so only unqualified children match; a
     * ServiceUserNumber element placed in any namespace would not be found by these accessors, and
     * the setters would add a separate unqualified one.
     */
    private static final javax.xml.namespace.QName SERVICEUSERNUMBER$0 = 
        new javax.xml.namespace.QName("", "ServiceUserNumber");
    private static final javax.xml.namespace.QName SERVICEUSERNAME$2 = 
        new javax.xml.namespace.QName("", "ServiceUserName");
    private static final javax.xml.namespace.QName REPORTPRODUCTIONDATE$4 = 
        new javax.xml.namespace.QName("", "ReportProductionDate");
    private static final javax.xml.namespace.QName NEWADVICES$6 = 
        new javax.xml.namespace.QName("", "NewAdvices");
    private static final javax.xml.namespace.QName CANCELLATIONS$8 = 
        new javax.xml.namespace.QName("", "Cancellations");
    /**
     * This and the next two names are attributes rather than child elements, so their accessors
     * use the store's attribute calls, which hold at most one value per name and take no index.
     */
    private static final javax.xml.namespace.QName TYPE$10 = 
        new javax.xml.namespace.QName("", "type");
    private static final javax.xml.namespace.QName CREATED$12 = 
        new javax.xml.namespace.QName("", "created");
    private static final javax.xml.namespace.QName SCHEMAVERSION$14 = 
        new javax.xml.namespace.QName("", "schemaVersion");
    
    
    /**
     * Gets the "ServiceUserNumber" element
     */
    public java.lang.String getServiceUserNumber()
    {
        // Every accessor locks the document's shared monitor(), so reads and writes on the same
        // tree from several threads run one at a time; check_orphaned() then fails fast if this
        // object has been cut off from its store, for example after its element was removed,
        // before any lookup is tried.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first ServiceUserNumber child; if a document holds several, the
            // later ones are never seen by any of the single-valued accessors here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEUSERNUMBER$0, 0);
            if (target == null)
            {
                // A missing element is reported as null rather than as an empty string, so callers
                // can tell an absent element from one that is present with empty text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ServiceUserNumber" element
     */
    public org.apache.xmlbeans.XmlString xgetServiceUserNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed XmlString node instead of its text, or null when the element is
            // missing, so callers that need the schema-typed value do not have to rebuild it from
            // a string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICEUSERNUMBER$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "ServiceUserNumber" element
     */
    public boolean isSetServiceUserNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the matching children instead of fetching one, so the result is true whenever
            // at least one ServiceUserNumber exists, even if there are several.
            return get_store().count_elements(SERVICEUSERNUMBER$0) != 0;
        }
    }
    
    /**
     * Sets the "ServiceUserNumber" element
     */
    public void setServiceUserNumber(java.lang.String serviceUserNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add means the first call creates the element and later calls overwrite the
            // same element in place, so repeated sets keep a single ServiceUserNumber child
            // instead of appending a new one each time.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEUSERNUMBER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICEUSERNUMBER$0);
            }
            // The element is added before its text is written, so if writing the value fails the
            // empty element has already been created.
            target.setStringValue(serviceUserNumber);
        }
    }
    
    /**
     * Sets (as xml) the "ServiceUserNumber" element
     */
    public void xsetServiceUserNumber(org.apache.xmlbeans.XmlString serviceUserNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-add order as the plain setter, but the value is taken from another
            // XmlString object through set rather than from a Java string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICEUSERNUMBER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SERVICEUSERNUMBER$0);
            }
            target.set(serviceUserNumber);
        }
    }
    
    /**
     * Unsets the "ServiceUserNumber" element
     */
    public void unsetServiceUserNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the child at index 0 is removed; any further ServiceUserNumber elements stay in
            // place and the next one becomes the first.
            get_store().remove_element(SERVICEUSERNUMBER$0, 0);
        }
    }
    
    /**
     * Gets the "ServiceUserName" element
     */
    public java.lang.String getServiceUserName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-child lookup as getServiceUserNumber, under the name held in
            // SERVICEUSERNAME$2, with null again meaning the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEUSERNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ServiceUserName" element
     */
    public org.apache.xmlbeans.XmlString xgetServiceUserName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICEUSERNAME$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "ServiceUserName" element
     */
    public boolean isSetServiceUserName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any ServiceUserName child exists, counted the same way as for
            // ServiceUserNumber.
            return get_store().count_elements(SERVICEUSERNAME$2) != 0;
        }
    }
    
    /**
     * Sets the "ServiceUserName" element
     */
    public void setServiceUserName(java.lang.String serviceUserName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing ServiceUserName element when present, so the name is overwritten
            // rather than duplicated.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEUSERNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICEUSERNAME$2);
            }
            target.setStringValue(serviceUserName);
        }
    }
    
    /**
     * Sets (as xml) the "ServiceUserName" element
     */
    public void xsetServiceUserName(org.apache.xmlbeans.XmlString serviceUserName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICEUSERNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SERVICEUSERNAME$2);
            }
            target.set(serviceUserName);
        }
    }
    
    /**
     * Unsets the "ServiceUserName" element
     */
    public void unsetServiceUserName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ServiceUserName only, leaving the other elements and attributes of
            // the document untouched.
            get_store().remove_element(SERVICEUSERNAME$2, 0);
        }
    }
    
    /**
     * Gets the "ReportProductionDate" element
     */
    public java.lang.String getReportProductionDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPORTPRODUCTIONDATE$4, 0);
            if (target == null)
            {
                return null;
            }
            // The report date is kept and returned as plain text; unlike DateOfDebit under
            // NewAdvices there is no Calendar conversion, so the format is exactly what the
            // document holds.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ReportProductionDate" element
     */
    public org.apache.xmlbeans.XmlString xgetReportProductionDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPORTPRODUCTIONDATE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "ReportProductionDate" element
     */
    public boolean isSetReportProductionDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REPORTPRODUCTIONDATE$4) != 0;
        }
    }
    
    /**
     * Sets the "ReportProductionDate" element
     */
    public void setReportProductionDate(java.lang.String reportProductionDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPORTPRODUCTIONDATE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REPORTPRODUCTIONDATE$4);
            }
            // Any string is written as given at this level; no date parsing or checking happens
            // before the store receives it.
            target.setStringValue(reportProductionDate);
        }
    }
    
    /**
     * Sets (as xml) the "ReportProductionDate" element
     */
    public void xsetReportProductionDate(org.apache.xmlbeans.XmlString reportProductionDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPORTPRODUCTIONDATE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REPORTPRODUCTIONDATE$4);
            }
            // Lets a caller pass an XmlString it already holds for the date, using the same
            // find-or-add order as the string setter.
            target.set(reportProductionDate);
        }
    }
    
    /**
     * Unsets the "ReportProductionDate" element
     */
    public void unsetReportProductionDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(REPORTPRODUCTIONDATE$4, 0);
        }
    }
    
    /**
     * Gets the "NewAdvices" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.NewAdvices getNewAdvices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.NewAdvices target = null;
            // The cast relies on the store having built this child with the NewAdvices type, which
            // the schema ties to the NewAdvices element name.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.NewAdvices)get_store().find_element_user(NEWADVICES$6, 0);
            if (target == null)
            {
                // Returning null here lets callers test for the block before deciding whether to
                // call addNewNewAdvices.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "NewAdvices" element
     */
    public boolean isSetNewAdvices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NEWADVICES$6) != 0;
        }
    }
    
    /**
     * Sets the "NewAdvices" element
     */
    public void setNewAdvices(dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.NewAdvices newAdvices)
    {
        // Unlike the simple setters this method has no monitor block of its own; the base-class
        // helper with the singleton kind locates or creates the single NewAdvices child at index 0
        // and writes the given content into it.
        generatedSetterHelperImpl(newAdvices, NEWADVICES$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "NewAdvices" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.NewAdvices addNewNewAdvices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.NewAdvices target = null;
            // add_element_user always appends, so calling this when NewAdvices already exists
            // leaves two NewAdvices children, while getNewAdvices, setNewAdvices and
            // unsetNewAdvices still work only on the first.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.NewAdvices)get_store().add_element_user(NEWADVICES$6);
            return target;
        }
    }
    
    /**
     * Unsets the "NewAdvices" element
     */
    public void unsetNewAdvices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the element also drops everything nested inside it, including its
            // DateOfDebit and all DDICAdvice children.
            get_store().remove_element(NEWADVICES$6, 0);
        }
    }
    
    /**
     * Gets the "Cancellations" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.Cancellations getCancellations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.Cancellations target = null;
            // Same shape as getNewAdvices: the first Cancellations child, cast to its schema type,
            // or null when the document has none.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.Cancellations)get_store().find_element_user(CANCELLATIONS$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Cancellations" element
     */
    public boolean isSetCancellations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CANCELLATIONS$8) != 0;
        }
    }
    
    /**
     * Sets the "Cancellations" element
     */
    public void setCancellations(dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.Cancellations cancellations)
    {
        // The singleton kind makes the helper target the first Cancellations child, adding one if
        // none is present, rather than appending another.
        generatedSetterHelperImpl(cancellations, CANCELLATIONS$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Cancellations" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.Cancellations addNewCancellations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.Cancellations target = null;
            // Appends unconditionally, so calling it twice yields two Cancellations children, of
            // which only the first is reached by the other accessors.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.Cancellations)get_store().add_element_user(CANCELLATIONS$8);
            return target;
        }
    }
    
    /**
     * Unsets the "Cancellations" element
     */
    public void unsetCancellations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first Cancellations element together with every DDICCancellation it
            // contains.
            get_store().remove_element(CANCELLATIONS$8, 0);
        }
    }
    
    /**
     * Gets the "type" attribute
     */
    public java.lang.String getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are looked up by name alone, because an element can carry at most one
            // attribute of any given name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$10);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public org.apache.xmlbeans.XmlString xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE$10);
            return target;
        }
    }
    
    /**
     * True if has "type" attribute
     */
    public boolean isSetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested with a null check instead of a count, since the attribute lookup
            // yields either one value or none.
            return get_store().find_attribute_user(TYPE$10) != null;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(java.lang.String type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$10);
            if (target == null)
            {
                // add_attribute_user runs only when the lookup failed, so repeated calls overwrite
                // the single type attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$10);
            }
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(org.apache.xmlbeans.XmlString type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TYPE$10);
            }
            // Takes the value from the XmlString argument rather than from text, after the same
            // find-or-add step as setType.
            target.set(type);
        }
    }
    
    /**
     * Unsets the "type" attribute
     */
    public void unsetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute by name; getType returns null and isSetType false until it is
            // set again.
            get_store().remove_attribute(TYPE$10);
        }
    }
    
    /**
     * Gets the "created" attribute
     */
    public java.lang.String getCreated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CREATED$12);
            if (target == null)
            {
                return null;
            }
            // Like ReportProductionDate, created is handled as raw text with no date conversion in
            // either direction.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "created" attribute
     */
    public org.apache.xmlbeans.XmlString xgetCreated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CREATED$12);
            return target;
        }
    }
    
    /**
     * True if has "created" attribute
     */
    public boolean isSetCreated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(CREATED$12) != null;
        }
    }
    
    /**
     * Sets the "created" attribute
     */
    public void setCreated(java.lang.String created)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CREATED$12);
            if (target == null)
            {
                // Created only when missing, so a later call replaces the earlier created value
                // instead of adding a second attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CREATED$12);
            }
            target.setStringValue(created);
        }
    }
    
    /**
     * Sets (as xml) the "created" attribute
     */
    public void xsetCreated(org.apache.xmlbeans.XmlString created)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CREATED$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(CREATED$12);
            }
            target.set(created);
        }
    }
    
    /**
     * Unsets the "created" attribute
     */
    public void unsetCreated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this the attribute is gone, and xgetCreated returns null rather than an empty
            // node.
            get_store().remove_attribute(CREATED$12);
        }
    }
    
    /**
     * Gets the "schemaVersion" attribute
     */
    public java.lang.String getSchemaVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SCHEMAVERSION$14);
            if (target == null)
            {
                return null;
            }
            // The version is returned as text; nothing in this class compares it with any expected
            // value.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "schemaVersion" attribute
     */
    public org.apache.xmlbeans.XmlString xgetSchemaVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SCHEMAVERSION$14);
            return target;
        }
    }
    
    /**
     * True if has "schemaVersion" attribute
     */
    public boolean isSetSchemaVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(SCHEMAVERSION$14) != null;
        }
    }
    
    /**
     * Sets the "schemaVersion" attribute
     */
    public void setSchemaVersion(java.lang.String schemaVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SCHEMAVERSION$14);
            if (target == null)
            {
                // Same find-or-add step as the other attributes, so the schemaVersion attribute is
                // written once and then overwritten.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SCHEMAVERSION$14);
            }
            target.setStringValue(schemaVersion);
        }
    }
    
    /**
     * Sets (as xml) the "schemaVersion" attribute
     */
    public void xsetSchemaVersion(org.apache.xmlbeans.XmlString schemaVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SCHEMAVERSION$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(SCHEMAVERSION$14);
            }
            target.set(schemaVersion);
        }
    }
    
    /**
     * Unsets the "schemaVersion" attribute
     */
    public void unsetSchemaVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal is by name only, matching the one-value-per-name rule for attributes.
            get_store().remove_attribute(SCHEMAVERSION$14);
        }
    }
    /**
     * An XML NewAdvices(@).
     *
     * This is a complex type.
     */
    public static class NewAdvicesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.NewAdvices
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Built by the type system for the NewAdvices child of a document; it keeps its date and
         * advices in the same backing store as its parent.
         */
        public NewAdvicesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName DATEOFDEBIT$0 = 
            new javax.xml.namespace.QName("", "DateOfDebit");
        /**
         * DDICAdvice is the repeated child of NewAdvices; DateOfDebit is the single one.
         */
        private static final javax.xml.namespace.QName DDICADVICE$2 = 
            new javax.xml.namespace.QName("", "DDICAdvice");
        
        
        /**
         * Gets the "DateOfDebit" element
         */
        public java.util.Calendar getDateOfDebit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The date element is found in the same first-child way as the document's string
                // elements.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATEOFDEBIT$0, 0);
                if (target == null)
                {
                    return null;
                }
                // getCalendarValue turns the lexical date into a java.util.Calendar; an absent
                // element has already returned null before any conversion is tried.
                return target.getCalendarValue();
            }
        }
        
        /**
         * Gets (as xml) the "DateOfDebit" element
         */
        public org.apache.xmlbeans.XmlDate xgetDateOfDebit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDate target = null;
                // Gives the XmlDate node itself, or null, for callers that want the schema date
                // type rather than a Calendar.
                target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(DATEOFDEBIT$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "DateOfDebit" element
         */
        public boolean isSetDateOfDebit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(DATEOFDEBIT$0) != 0;
            }
        }
        
        /**
         * Sets the "DateOfDebit" element
         */
        public void setDateOfDebit(java.util.Calendar dateOfDebit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATEOFDEBIT$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DATEOFDEBIT$0);
                }
                // The Calendar is written in the element's date form; as with the string setters,
                // the element is added first if it was missing.
                target.setCalendarValue(dateOfDebit);
            }
        }
        
        /**
         * Sets (as xml) the "DateOfDebit" element
         */
        public void xsetDateOfDebit(org.apache.xmlbeans.XmlDate dateOfDebit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDate target = null;
                target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(DATEOFDEBIT$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(DATEOFDEBIT$0);
                }
                target.set(dateOfDebit);
            }
        }
        
        /**
         * Unsets the "DateOfDebit" element
         */
        public void unsetDateOfDebit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first DateOfDebit only; the DDICAdvice children are not affected.
                get_store().remove_element(DATEOFDEBIT$0, 0);
            }
        }
        
        /**
         * Gets a List of "DDICAdvice" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType> getDDICAdviceList()
        {
            // A view rather than a copy: the inner list holds no elements of its own and routes
            // every call through the indexed accessors of the enclosing NewAdvicesImpl, so it
            // always shows the current DDICAdvice children and each call takes the monitor on its
            // own.
            final class DDICAdviceList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType>
            {
                /**
                 * get delegates to getDDICAdviceArray(i), so an index past the end raises
                 * IndexOutOfBoundsException as the List contract expects.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType get(int i)
                    { return NewAdvicesImpl.this.getDDICAdviceArray(i); }
                
                /**
                 * The old element is read first so it can be returned as List.set requires;
                 * reading and overwriting are two separately locked calls, so another thread can
                 * change the list between them.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType set(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType o)
                {
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType old = NewAdvicesImpl.this.getDDICAdviceArray(i);
                    NewAdvicesImpl.this.setDDICAdviceArray(i, o);
                    return old;
                }
                
                /**
                 * add inserts an empty element at i and then fills it with o; AbstractList turns
                 * add(o) into add(size(), o), so with two advices add(x) becomes
                 * insertNewDDICAdvice(2) and x becomes the third.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType o)
                    { NewAdvicesImpl.this.insertNewDDICAdvice(i).set(o); }
                
                /**
                 * The element is fetched before it is deleted so that it can be returned to the
                 * caller.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType remove(int i)
                {
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType old = NewAdvicesImpl.this.getDDICAdviceArray(i);
                    NewAdvicesImpl.this.removeDDICAdvice(i);
                    return old;
                }
                
                /**
                 * Size is recounted from the store on each call, and AbstractList's iterator
                 * relies on it together with get, so iteration follows the document as it stands.
                 */
                @Override
                public int size()
                    { return NewAdvicesImpl.this.sizeOfDDICAdviceArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                // Only creating the view happens under the lock; the view stays tied to this
                // object for as long as the caller keeps it.
                return new DDICAdviceList();
            }
        }
        
        /**
         * Gets array of all "DDICAdvice" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType[] getDDICAdviceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every DDICAdvice child in document order into a temporary list and
                // copies it into a fresh array, so the array's length does not follow later
                // additions or removals.
                java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType>();
                get_store().find_all_element_users(DDICADVICE$2, targetList);
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType[] result = new dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "DDICAdvice" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType getDDICAdviceArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType target = null;
                // find_element_user yields null for an index that has no element, which is turned
                // into IndexOutOfBoundsException; with three advices, i = 3 throws while 0 to 2
                // succeed.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType)get_store().find_element_user(DDICADVICE$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "DDICAdvice" element
         */
        public int sizeOfDDICAdviceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The count comes straight from the store, so it changes as soon as advices are
                // added or removed.
                return get_store().count_elements(DDICADVICE$2);
            }
        }
        
        /**
         * Sets array of all "DDICAdvice" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setDDICAdviceArray(dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType[] ddicAdviceArray)
        {
            // check_orphaned runs before the helper, so a detached object fails before any child
            // is touched; arraySetterHelper then makes the DDICAdvice children match the array, so
            // passing one item where three existed leaves one.
            check_orphaned();
            arraySetterHelper(ddicAdviceArray, DDICADVICE$2);
        }
        
        /**
         * Sets ith "DDICAdvice" element
         */
        public void setDDICAdviceArray(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType ddicAdvice)
        {
            // The array-item kind targets the existing ith DDICAdvice instead of a singleton slot,
            // writing over that element rather than adding one; an index with no element is
            // rejected.
            generatedSetterHelperImpl(ddicAdvice, DDICADVICE$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "DDICAdvice" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType insertNewDDICAdvice(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType target = null;
                // insert_element_user places the new element at i and moves the element there and
                // those after it one place later; inserting at i equal to the count appends.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType)get_store().insert_element_user(DDICADVICE$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "DDICAdvice" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType addNewDDICAdvice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType target = null;
                // Always appends after the last DDICAdvice, whatever the current count.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType)get_store().add_element_user(DDICADVICE$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "DDICAdvice" element
         */
        public void removeDDICAdvice(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removal shifts later elements down by one, so removing index 0 twice deletes the
                // first two original advices.
                get_store().remove_element(DDICADVICE$2, i);
            }
        }
    }
    /**
     * An XML Cancellations(@).
     *
     * This is a complex type.
     */
    public static class CancellationsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.Cancellations
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Built by the type system for the Cancellations child of a document, sharing that
         * document's store and monitor.
         */
        public CancellationsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * DDICCancellation is the only child name handled here, and its items use the same
         * DDICAdvicesType as the advices under NewAdvices.
         */
        private static final javax.xml.namespace.QName DDICCANCELLATION$0 = 
            new javax.xml.namespace.QName("", "DDICCancellation");
        
        
        /**
         * Gets a List of "DDICCancellation" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType> getDDICCancellationList()
        {
            // Same view pattern as the advice list: every list call goes to the indexed
            // DDICCancellation accessors, so the list always reflects the current children.
            final class DDICCancellationList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType>
            {
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType get(int i)
                    { return CancellationsImpl.this.getDDICCancellationArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType set(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType o)
                {
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType old = CancellationsImpl.this.getDDICCancellationArray(i);
                    CancellationsImpl.this.setDDICCancellationArray(i, o);
                    return old;
                }
                
                /**
                 * Appending through add(o) ends up as insertNewDDICCancellation(size()) followed
                 * by set(o), filling the new last element.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType o)
                    { CancellationsImpl.this.insertNewDDICCancellation(i).set(o); }
                
                /**
                 * The old cancellation is read before removal so that it can be returned.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType remove(int i)
                {
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType old = CancellationsImpl.this.getDDICCancellationArray(i);
                    CancellationsImpl.this.removeDDICCancellation(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return CancellationsImpl.this.sizeOfDDICCancellationArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new DDICCancellationList();
            }
        }
        
        /**
         * Gets array of all "DDICCancellation" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType[] getDDICCancellationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Snapshot in document order; the returned array is not updated when cancellations
                // are later added or removed.
                java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType>();
                get_store().find_all_element_users(DDICCANCELLATION$0, targetList);
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType[] result = new dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "DDICCancellation" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType getDDICCancellationArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType target = null;
                // A null result means no cancellation at index i, reported as
                // IndexOutOfBoundsException; with no cancellations, even i = 0 throws.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType)get_store().find_element_user(DDICCANCELLATION$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "DDICCancellation" element
         */
        public int sizeOfDDICCancellationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(DDICCANCELLATION$0);
            }
        }
        
        /**
         * Sets array of all "DDICCancellation" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setDDICCancellationArray(dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType[] ddicCancellationArray)
        {
            check_orphaned();
            // The detached-object check comes first, and the helper then makes the
            // DDICCancellation children match the given array.
            arraySetterHelper(ddicCancellationArray, DDICCANCELLATION$0);
        }
        
        /**
         * Sets ith "DDICCancellation" element
         */
        public void setDDICCancellationArray(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType ddicCancellation)
        {
            // Overwrites the existing ith cancellation rather than inserting one; use
            // insertNewDDICCancellation to grow the list.
            generatedSetterHelperImpl(ddicCancellation, DDICCANCELLATION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "DDICCancellation" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType insertNewDDICCancellation(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType target = null;
                // The new empty element takes index i and later cancellations move up by one.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType)get_store().insert_element_user(DDICCANCELLATION$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "DDICCancellation" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType addNewDDICCancellation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType target = null;
                // Adds the new cancellation after all existing ones.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType)get_store().add_element_user(DDICCANCELLATION$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "DDICCancellation" element
         */
        public void removeDDICCancellation(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later cancellations shift down by one after the removal, so indexes held by
                // callers may point to a different element afterwards.
                get_store().remove_element(DDICCANCELLATION$0, i);
            }
        }
    }
}
