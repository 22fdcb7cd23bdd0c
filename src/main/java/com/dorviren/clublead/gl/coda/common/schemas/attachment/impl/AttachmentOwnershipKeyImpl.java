/*
 * Exposes three child elements of one attachment ownership key, Id, BusinessObjectKey and Site,
 * which live in an XmlBeans store rather than in Java fields. Each element gets a plain getter and
 * setter that convert to BigDecimal or String, a typed getter and setter that work on the XML
 * value object itself, a presence test and a remover. Every accessor takes the store's lock from
 * monitor(), calls check_orphaned() to confirm this object is still attached, and then finds or
 * changes the first child element that carries the matching qualified name. Getters return null
 * when the element is absent, and setters create it on demand, so no call order is required.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBusinessObjectKey;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName;

import java.math.BigDecimal;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AttachmentOwnershipKey.
 *
 * This is a complex type.
 */
public class AttachmentOwnershipKeyImpl extends XmlComplexContentImpl implements AttachmentOwnershipKey {
    private static final long serialVersionUID = 1L;

    public AttachmentOwnershipKeyImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * These qualified names are the keys for every store lookup below, and all three share one
     * namespace; if a namespace or local name does not match the document, lookups find nothing,
     * getters return null and setters add elements under the wrong name.
     */
    private static final QName ID$0 = new QName("http://www.coda.com/common/schemas/attachment", "Id");
    private static final QName BUSINESSOBJECTKEY$2 = new QName("http://www.coda.com/common/schemas/attachment", "BusinessObjectKey");
    private static final QName SITE$4 = new QName("http://www.coda.com/common/schemas/attachment", "Site");

    /**
     * Gets the "Id" element
     */
    public BigDecimal getId() {
        // Holding the shared monitor keeps the find-then-read or find-then-add steps from
        // interleaving with other threads that touch the same XML tree.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 reads only the first Id child; if the XML holds more than one, the others
            // are ignored here.
            target = (SimpleValue) get_store().find_element_user(ID$0, 0);
            if (target == null) {
                return null;
            }
            // The element's text is converted to BigDecimal by the element's own simple type, so
            // the result follows that type's decimal rules.
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "Id" element
     */
    public TypeDbGuid xgetId() {
        synchronized (monitor()) {
            check_orphaned();
            TypeDbGuid target = null;
            // Returns the element object that stays attached to the store, or null when absent, so
            // changes made through it alter this key directly.
            target = (TypeDbGuid) get_store().find_element_user(ID$0, 0);
            return target;
        }
    }

    /**
     * True if has "Id" element
     */
    public boolean isSetId() {
        synchronized (monitor()) {
            check_orphaned();
            // A present but empty Id element still counts, so this can be true while getId yields
            // an empty value.
            return get_store().count_elements(ID$0) != 0;
        }
    }

    /**
     * Sets the "Id" element
     */
    public void setId(BigDecimal id) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ID$0, 0);
            // Creating the element when it is missing lets setId work on a fresh key; for example,
            // setId(5) on an empty key adds one Id holding 5, and a second setId(7) overwrites
            // that same element instead of adding another.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ID$0);
            }
            target.setBigDecimalValue(id);
        }
    }

    /**
     * Sets (as xml) the "Id" element
     */
    public void xsetId(TypeDbGuid id) {
        synchronized (monitor()) {
            check_orphaned();
            TypeDbGuid target = null;
            target = (TypeDbGuid) get_store().find_element_user(ID$0, 0);
            if (target == null) {
                target = (TypeDbGuid) get_store().add_element_user(ID$0);
            }
            // set copies the argument's content into this key's own element, so the caller's
            // object stays separate from the store.
            target.set(id);
        }
    }

    /**
     * Unsets the "Id" element
     */
    public void unsetId() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first Id child is removed; isSetId stays true if a duplicate followed it.
            get_store().remove_element(ID$0, 0);
        }
    }

    /**
     * Gets the "BusinessObjectKey" element
     */
    public String getBusinessObjectKey() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same first-match lookup as Id, but the value is read as text through the element's
            // string form.
            target = (SimpleValue) get_store().find_element_user(BUSINESSOBJECTKEY$2, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "BusinessObjectKey" element
     */
    public TypeBusinessObjectKey xgetBusinessObjectKey() {
        synchronized (monitor()) {
            check_orphaned();
            TypeBusinessObjectKey target = null;
            target = (TypeBusinessObjectKey) get_store().find_element_user(BUSINESSOBJECTKEY$2, 0);
            return target;
        }
    }

    /**
     * True if has "BusinessObjectKey" element
     */
    public boolean isSetBusinessObjectKey() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(BUSINESSOBJECTKEY$2) != 0;
        }
    }

    /**
     * Sets the "BusinessObjectKey" element
     */
    public void setBusinessObjectKey(String businessObjectKey) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(BUSINESSOBJECTKEY$2, 0);
            if (target == null) {
                // Same lazy creation as setId: the first call adds the element and later calls
                // rewrite it.
                target = (SimpleValue) get_store().add_element_user(BUSINESSOBJECTKEY$2);
            }
            target.setStringValue(businessObjectKey);
        }
    }

    /**
     * Sets (as xml) the "BusinessObjectKey" element
     */
    public void xsetBusinessObjectKey(TypeBusinessObjectKey businessObjectKey) {
        synchronized (monitor()) {
            check_orphaned();
            TypeBusinessObjectKey target = null;
            target = (TypeBusinessObjectKey) get_store().find_element_user(BUSINESSOBJECTKEY$2, 0);
            if (target == null) {
                target = (TypeBusinessObjectKey) get_store().add_element_user(BUSINESSOBJECTKEY$2);
            }
            // Copies the typed value in, so the caller's object does not become part of this
            // document.
            target.set(businessObjectKey);
        }
    }

    /**
     * Unsets the "BusinessObjectKey" element
     */
    public void unsetBusinessObjectKey() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only index 0, so getBusinessObjectKey then returns null unless a second
            // element existed.
            get_store().remove_element(BUSINESSOBJECTKEY$2, 0);
        }
    }

    /**
     * Gets the "Site" element
     */
    public String getSite() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Site follows the same pattern: the first match is read as a string, and null comes
            // back when the element is absent.
            target = (SimpleValue) get_store().find_element_user(SITE$4, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Site" element
     */
    public TypeName xgetSite() {
        synchronized (monitor()) {
            check_orphaned();
            TypeName target = null;
            target = (TypeName) get_store().find_element_user(SITE$4, 0);
            return target;
        }
    }

    /**
     * True if has "Site" element
     */
    public boolean isSetSite() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SITE$4) != 0;
        }
    }

    /**
     * Sets the "Site" element
     */
    public void setSite(String site) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SITE$4, 0);
            if (target == null) {
                // Adds the Site element on the first set so later reads find it at index 0.
                target = (SimpleValue) get_store().add_element_user(SITE$4);
            }
            target.setStringValue(site);
        }
    }

    /**
     * Sets (as xml) the "Site" element
     */
    public void xsetSite(TypeName site) {
        synchronized (monitor()) {
            check_orphaned();
            TypeName target = null;
            target = (TypeName) get_store().find_element_user(SITE$4, 0);
            if (target == null) {
                target = (TypeName) get_store().add_element_user(SITE$4);
            }
            target.set(site);
        }
    }

    /**
     * Unsets the "Site" element
     */
    public void unsetSite() {
        synchronized (monitor()) {
            check_orphaned();
            // After this call, isSetSite returns false as long as only one Site element was
            // present.
            get_store().remove_element(SITE$4, 0);
        }
    }
}
