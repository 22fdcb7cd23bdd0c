/*
 * Maps an ownership record of six optional single-valued child elements onto the XmlBeans store
 * behind this object: a business object key, site, product, user, added date and added time. Each
 * element has four accessors. The plain getter and setter convert to a String or a Calendar, and
 * the x-prefixed pair works with the schema-typed XML node. Every accessor locks the store's
 * monitor, checks that the object is still attached, and addresses only the first child with the
 * matching qualified name. Setters create a missing child on first use, so no call order is needed
 * before reading or writing any field.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBusinessObjectKey;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbTimeOfDay;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHard;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AttachmentOwnership(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class AttachmentOwnershipImpl extends XmlComplexContentImpl implements AttachmentOwnership
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the base class; the six fields below are held in the store, not in
     * instance fields.
     */
    public AttachmentOwnershipImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the six children, all in one namespace; each accessor group finds its
     * child by exactly one of these, so a mismatched name makes the getters return null.
     */
    private static final QName BUSINESSOBJECTKEY$0 = 
        new QName("http://www.coda.com/common/schemas/attachment", "BusinessObjectKey");
    private static final QName SITE$2 = 
        new QName("http://www.coda.com/common/schemas/attachment", "Site");
    private static final QName PRODUCT$4 = 
        new QName("http://www.coda.com/common/schemas/attachment", "Product");
    private static final QName CODAUSER$6 = 
        new QName("http://www.coda.com/common/schemas/attachment", "CodaUser");
    private static final QName ADDEDDATE$8 = 
        new QName("http://www.coda.com/common/schemas/attachment", "AddedDate");
    private static final QName ADDEDTIME$10 = 
        new QName("http://www.coda.com/common/schemas/attachment", "AddedTime");
    
    
    /**
     * Gets the "BusinessObjectKey" element
     */
    @Override
	public String getBusinessObjectKey()
    {
        // Taking the store-wide monitor means reads and writes from any object on the same
        // document cannot interleave with this lookup.
        synchronized (monitor())
        {
            // Throws when this node has been removed from its document, before the store is
            // touched.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 picks the first child with this name; any later child with the same name is
            // never read or written by this class.
            target = (SimpleValue)get_store().find_element_user(BUSINESSOBJECTKEY$0, 0);
            if (target == null)
            {
                // An absent element reads as null rather than an empty string, so callers can tell
                // missing from blank.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BusinessObjectKey" element
     */
    @Override
	public TypeBusinessObjectKey xgetBusinessObjectKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeBusinessObjectKey target = null;
            // Returns the live typed node itself, or null when absent; changes made through it go
            // straight into the document.
            target = (TypeBusinessObjectKey)get_store().find_element_user(BUSINESSOBJECTKEY$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "BusinessObjectKey" element
     * @see com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership#setBusinessObjectKey(java.lang.String)
     */
    @Override
	public void setBusinessObjectKey(String businessObjectKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(BUSINESSOBJECTKEY$0, 0);
            if (target == null)
            {
                // Find-or-add means the first call appends the element and later calls overwrite
                // its text in place, so this setter never adds a second child.
                target = (SimpleValue)get_store().add_element_user(BUSINESSOBJECTKEY$0);
            }
            target.setStringValue(businessObjectKey);
        }
    }
    
    /**
     * Sets (as xml) the "BusinessObjectKey" element
     * @see com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership#xsetBusinessObjectKey(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBusinessObjectKey)
     */
    @Override
	public void xsetBusinessObjectKey(TypeBusinessObjectKey businessObjectKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeBusinessObjectKey target = null;
            target = (TypeBusinessObjectKey)get_store().find_element_user(BUSINESSOBJECTKEY$0, 0);
            if (target == null)
            {
                target = (TypeBusinessObjectKey)get_store().add_element_user(BUSINESSOBJECTKEY$0);
            }
            // Same find-or-add as the plain setter, but set copies the whole XML value of the
            // argument into the existing node instead of just its text.
            target.set(businessObjectKey);
        }
    }
    
    /**
     * Gets the "Site" element
     */
    @Override
	public String getSite()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Site uses the same first-child lookup as the key; null again means the element is
            // absent.
            target = (SimpleValue)get_store().find_element_user(SITE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Site" element
     */
    @Override
	public TypeName xgetSite()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeName target = null;
            // The cast to TypeName relies on the store having built this child with that schema
            // type; the result is null when Site is absent.
            target = (TypeName)get_store().find_element_user(SITE$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Site" element
     * @see com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership#setSite(java.lang.String)
     */
    @Override
	public void setSite(String site)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SITE$2, 0);
            if (target == null)
            {
                // A call on a fresh object both adds Site and gives it a value inside one locked
                // block.
                target = (SimpleValue)get_store().add_element_user(SITE$2);
            }
            target.setStringValue(site);
        }
    }
    
    /**
     * Sets (as xml) the "Site" element
     * @see com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership#xsetSite(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName)
     */
    @Override
	public void xsetSite(TypeName site)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeName target = null;
            target = (TypeName)get_store().find_element_user(SITE$2, 0);
            if (target == null)
            {
                // The node is created empty and then filled by set, so it is never left valueless
                // once this method returns.
                target = (TypeName)get_store().add_element_user(SITE$2);
            }
            target.set(site);
        }
    }
    
    /**
     * Gets the "Product" element
     */
    @Override
	public String getProduct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PRODUCT$4, 0);
            if (target == null)
            {
                // Absent Product gives null, consistent with the other string getters.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Product" element
     */
    @Override
	public TypeApplicationName xgetProduct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeApplicationName target = null;
            // Typed access to Product goes through TypeApplicationName, so xsetProduct needs a
            // value of that type rather than a String.
            target = (TypeApplicationName)get_store().find_element_user(PRODUCT$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Product" element
     * @see com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership#setProduct(java.lang.String)
     */
    @Override
	public void setProduct(String product)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PRODUCT$4, 0);
            if (target == null)
            {
                // Adding only when the lookup fails keeps Product to the single child this class
                // reads back.
                target = (SimpleValue)get_store().add_element_user(PRODUCT$4);
            }
            target.setStringValue(product);
        }
    }
    
    /**
     * Sets (as xml) the "Product" element
     * @see com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership#xsetProduct(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName)
     */
    @Override
	public void xsetProduct(TypeApplicationName product)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeApplicationName target = null;
            target = (TypeApplicationName)get_store().find_element_user(PRODUCT$4, 0);
            if (target == null)
            {
                target = (TypeApplicationName)get_store().add_element_user(PRODUCT$4);
            }
            // Copies the argument's content into the node that stays in the document; the argument
            // itself is not inserted.
            target.set(product);
        }
    }
    
    /**
     * Gets the "CodaUser" element
     */
    @Override
	public String getCodaUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CODAUSER$6, 0);
            if (target == null)
            {
                // The user field follows the same rule: null when the element is missing.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CodaUser" element
     */
    @Override
	public TypeCode xgetCodaUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCode target = null;
            // The typed form of this field is TypeCode.
            target = (TypeCode)get_store().find_element_user(CODAUSER$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CodaUser" element
     * @see com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership#setCodaUser(java.lang.String)
     */
    @Override
	public void setCodaUser(String codaUser)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CODAUSER$6, 0);
            if (target == null)
            {
                // Creating the child here lets setCodaUser run on an object where the element was
                // never present.
                target = (SimpleValue)get_store().add_element_user(CODAUSER$6);
            }
            target.setStringValue(codaUser);
        }
    }
    
    /**
     * Sets (as xml) the "CodaUser" element
     * @see com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership#xsetCodaUser(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCode)
     */
    @Override
	public void xsetCodaUser(TypeCode codaUser)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCode target = null;
            target = (TypeCode)get_store().find_element_user(CODAUSER$6, 0);
            if (target == null)
            {
                target = (TypeCode)get_store().add_element_user(CODAUSER$6);
            }
            // set copies the typed value's content into the single user child.
            target.set(codaUser);
        }
    }
    
    /**
     * Gets the "AddedDate" element
     */
    @Override
	public java.util.Calendar getAddedDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ADDEDDATE$8, 0);
            if (target == null)
            {
                // Dates are absent-safe like the strings: no element gives null, not a default
                // Calendar.
                return null;
            }
            // getCalendarValue parses the element text into a Calendar, so the string form and
            // this value come from the same stored text.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddedDate" element
     */
    @Override
	public TypeHard xgetAddedDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeHard target = null;
            // Typed access to AddedDate goes through TypeHard, so xsetAddedDate needs that type
            // rather than a Calendar.
            target = (TypeHard)get_store().find_element_user(ADDEDDATE$8, 0);
            return target;
        }
    }
    
    /**
     * Sets the "AddedDate" element
     * @see com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership#setAddedDate(java.util.Calendar)
     */
    @Override
	public void setAddedDate(java.util.Calendar addedDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ADDEDDATE$8, 0);
            if (target == null)
            {
                // The first call adds AddedDate; later calls write over it in place.
                target = (SimpleValue)get_store().add_element_user(ADDEDDATE$8);
            }
            // Date and time are separate children, so writing a Calendar here leaves AddedTime
            // unchanged; a full instant needs both setters.
            target.setCalendarValue(addedDate);
        }
    }
    
    /**
     * Sets (as xml) the "AddedDate" element
     * @see com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership#xsetAddedDate(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHard)
     */
    @Override
	public void xsetAddedDate(TypeHard addedDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeHard target = null;
            target = (TypeHard)get_store().find_element_user(ADDEDDATE$8, 0);
            if (target == null)
            {
                target = (TypeHard)get_store().add_element_user(ADDEDDATE$8);
            }
            // The argument's XML value is copied in, so later changes to the argument do not reach
            // this document.
            target.set(addedDate);
        }
    }
    
    /**
     * Gets the "AddedTime" element
     */
    @Override
	public java.util.Calendar getAddedTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ADDEDTIME$10, 0);
            if (target == null)
            {
                // A missing AddedTime returns null even when AddedDate is set, since the two are
                // stored independently.
                return null;
            }
            // Time of day also comes back as a Calendar, parsed from this child's text only.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddedTime" element
     */
    @Override
	public TypeDbTimeOfDay xgetAddedTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeDbTimeOfDay target = null;
            // The typed node for AddedTime is TypeDbTimeOfDay, or null when absent.
            target = (TypeDbTimeOfDay)get_store().find_element_user(ADDEDTIME$10, 0);
            return target;
        }
    }
    
    /**
     * Sets the "AddedTime" element
     * @see com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership#setAddedTime(java.util.Calendar)
     */
    @Override
	public void setAddedTime(java.util.Calendar addedTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ADDEDTIME$10, 0);
            if (target == null)
            {
                // As with the other fields, the element is added only when none exists, so at most
                // one is written by this class.
                target = (SimpleValue)get_store().add_element_user(ADDEDTIME$10);
            }
            target.setCalendarValue(addedTime);
        }
    }
    
    /**
     * Sets (as xml) the "AddedTime" element
     * @see com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership#xsetAddedTime(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbTimeOfDay)
     */
    @Override
	public void xsetAddedTime(TypeDbTimeOfDay addedTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeDbTimeOfDay target = null;
            target = (TypeDbTimeOfDay)get_store().find_element_user(ADDEDTIME$10, 0);
            if (target == null)
            {
                target = (TypeDbTimeOfDay)get_store().add_element_user(ADDEDTIME$10);
            }
            // Copies the typed time value into the one AddedTime child, the last of the six fields
            // handled here.
            target.set(addedTime);
        }
    }
    
}
