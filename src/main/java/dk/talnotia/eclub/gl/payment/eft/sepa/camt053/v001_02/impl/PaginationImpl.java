/*
 * XML Type:  Pagination
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Pagination
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML Pagination(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class PaginationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Pagination
{
    private static final long serialVersionUID = 1L;
    
    public PaginationImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Keys into the backing store for the two children. The namespace must match the
     * camt.053.001.02 URI exactly, or find_element_user returns null and the getters report the
     * element as absent.
     */
    private static final javax.xml.namespace.QName PGNB$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "PgNb");
    private static final javax.xml.namespace.QName LASTPGIND$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "LastPgInd");
    
    
    /**
     * Gets the "PgNb" element
     */
    public java.lang.String getPgNb()
    {
        // Every accessor locks monitor(), the lock object shared across the document, so readers
        // and writers on the same tree do not interleave. check_orphaned() runs first and rejects
        // an object that is no longer attached to its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first PgNb child. If the store holds more than one, only the
            // first is read here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PGNB$0, 0);
            if (target == null)
            {
                // An absent PgNb reads as null rather than an empty string, so a caller can tell a
                // missing page number from an empty one.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PgNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max5NumericText xgetPgNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max5NumericText target = null;
            // Returns the typed element object from the document, or null when there is none.
            // Changes made through that object go straight into the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max5NumericText)get_store().find_element_user(PGNB$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "PgNb" element
     */
    public void setPgNb(java.lang.String pgNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PGNB$0, 0);
            // Find-or-create: the first call appends a new PgNb and later calls overwrite that
            // same element, so repeated sets never add a second PgNb.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PGNB$0);
            }
            target.setStringValue(pgNb);
        }
    }
    
    /**
     * Sets (as xml) the "PgNb" element
     */
    public void xsetPgNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max5NumericText pgNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max5NumericText target = null;
            // Same find-or-create as setPgNb, but set() writes the contents of the given
            // Max5NumericText into the document element instead of plain text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max5NumericText)get_store().find_element_user(PGNB$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max5NumericText)get_store().add_element_user(PGNB$0);
            }
            target.set(pgNb);
        }
    }
    
    /**
     * Gets the "LastPgInd" element
     */
    public boolean getLastPgInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LASTPGIND$2, 0);
            // A missing LastPgInd reads as false, exactly like an explicit false. Use
            // xgetLastPgInd, which returns null when the element is absent, to tell the two cases
            // apart.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "LastPgInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.YesNoIndicator xgetLastPgInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.YesNoIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.YesNoIndicator)get_store().find_element_user(LASTPGIND$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "LastPgInd" element
     */
    public void setLastPgInd(boolean lastPgInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This class has no unset method for either element, so once created, PgNb and
            // LastPgInd can be changed through it but not removed.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LASTPGIND$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LASTPGIND$2);
            }
            target.setBooleanValue(lastPgInd);
        }
    }
    
    /**
     * Sets (as xml) the "LastPgInd" element
     */
    public void xsetLastPgInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.YesNoIndicator lastPgInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.YesNoIndicator target = null;
            // Find-or-create as in setLastPgInd, then set() writes the contents of the passed
            // YesNoIndicator object into the element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.YesNoIndicator)get_store().find_element_user(LASTPGIND$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.YesNoIndicator)get_store().add_element_user(LASTPGIND$2);
            }
            target.set(lastPgInd);
        }
    }
}
