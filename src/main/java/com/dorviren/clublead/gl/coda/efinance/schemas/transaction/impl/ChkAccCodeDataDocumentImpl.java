/*
 * Document-level wrapper around one top-level "ChkAccCodeData" element in the transaction
 * namespace. Each method takes the monitor() lock and calls check_orphaned() before using
 * get_store(). The getter returns the first such element or null, the setter reuses or creates it
 * and copies the given value in, and addNew appends a new empty one.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeData;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeDataDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one ChkAccCodeData(@http://www.coda.com/efinance/schemas/transaction) element.
 *
 * This is a complex type.
 */
public class ChkAccCodeDataDocumentImpl extends XmlComplexContentImpl implements ChkAccCodeDataDocument {
	private static final long serialVersionUID = 1L;
	
    public ChkAccCodeDataDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName CHKACCCODEDATA$0 = 
            new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "ChkAccCodeData");


    /**
     * Gets the "ChkAccCodeData" element
     */
    public ChkAccCodeData getChkAccCodeData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ChkAccCodeData target = null;
            // Only index 0 is read; when the document has no such element, the result is null
            // rather than an exception.
            target = (ChkAccCodeData)get_store().find_element_user(CHKACCCODEDATA$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ChkAccCodeData" element
     */
    public void setChkAccCodeData(ChkAccCodeData chkAccCodeData)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ChkAccCodeData target = null;
            target = (ChkAccCodeData)get_store().find_element_user(CHKACCCODEDATA$0, 0);
            // Reusing the existing element keeps repeated sets from adding more than one root
            // element; one is created only when the document is empty.
            if (target == null)
            {
                target = (ChkAccCodeData)get_store().add_element_user(CHKACCCODEDATA$0);
            }
            // Copies the given object's content into the document's element rather than attaching
            // the object.
            target.set(chkAccCodeData);
        }
    }

    /**
     * Appends and returns a new empty "ChkAccCodeData" element
     */
    public ChkAccCodeData addNewChkAccCodeData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ChkAccCodeData target = null;
            // Appends without checking whether an element is already present, and returns the
            // empty element for the caller to populate.
            target = (ChkAccCodeData)get_store().add_element_user(CHKACCCODEDATA$0);
            return target;
        }
    }
}
