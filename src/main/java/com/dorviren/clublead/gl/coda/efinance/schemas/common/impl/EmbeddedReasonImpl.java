/*
 * Binds an XML complex type that wraps a complex Reason child element. getReason and setReason
 * work on the first Reason: setReason copies content into it and appends a Reason only when none
 * exists. addNewReason always appends an empty Reason and returns it to be filled in.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.Reason;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Type(http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class EmbeddedReasonImpl extends XmlComplexContentImpl
    implements EmbeddedReason
{
    private static final long serialVersionUID = 1L;

    public EmbeddedReasonImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName REASON$0 = new QName("http://www.coda.com/efinance/schemas/common", "Reason");

    /**
     * Gets the "Reason" element
     */
    public Reason getReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Reason target = null;
            // Returns the Reason element itself, or null when it is missing. Changes made to the
            // returned object go straight into the document.
            target = (Reason) get_store().find_element_user(REASON$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Reason" element
     */
    public void setReason(Reason reason)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Reason target = null;
            target = (Reason) get_store().find_element_user(REASON$0, 0);
            if (target == null)
            {
                target = (Reason) get_store().add_element_user(REASON$0);
            }
            // set copies the given Reason's content into the stored element.
            target.set(reason);
        }
    }

    /**
     * Appends and returns a new empty "Reason" element
     */
    public Reason addNewReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Reason target = null;
            // Appends whatever is already present. If a Reason exists, the document then holds
            // two, and getReason still returns the first.
            target = (Reason) get_store().add_element_user(REASON$0);
            return target;
        }
    }
}
