/*
 * An XML document type.
 * Localname: ElectronicMail
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ElectronicMailDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one ElectronicMail(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class ElectronicMailDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ElectronicMailDocument
{
    /**
     * Fixed at 1 so the serialized form keeps the same stream identity each time this class is
     * rebuilt.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type from the XMLBeans type system that builds this wrapper; the wrapper
     * keeps no state of its own beyond what the base class holds in its store.
     */
    public ElectronicMailDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used by every lookup, insert and replace below; the namespace must match the
     * XML exactly or find_element_user will not see the element.
     */
    private static final javax.xml.namespace.QName ELECTRONICMAIL$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "ElectronicMail");
    
    
    /**
     * Gets the "ElectronicMail" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ElectronicMailType getElectronicMail()
    {
        // Locks the monitor shared by the whole XML store, so reads and writes made through other
        // wrappers of the same document cannot interleave with this lookup.
        synchronized (monitor())
        {
            // Throws if this wrapper has been cut off from its store, instead of reading stale
            // content.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ElectronicMailType target = null;
            // Index 0 selects the first ElectronicMail child, and the object returned is the live
            // element, so changes made to it show up in the document.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ElectronicMailType)get_store().find_element_user(ELECTRONICMAIL$0, 0);
            // A document with no ElectronicMail child yet gives null here rather than an
            // exception.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ElectronicMail" element
     */
    public void setElectronicMail(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ElectronicMailType electronicMail)
    {
        // Sets the first ElectronicMail child from the given value, adding that child if none
        // exists, so repeated calls keep a single element; the helper takes the lock itself.
        generatedSetterHelperImpl(electronicMail, ELECTRONICMAIL$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ElectronicMail" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ElectronicMailType addNewElectronicMail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ElectronicMailType target = null;
            // Appends with no check for an existing child, so calling this twice leaves two
            // elements, of which getElectronicMail returns only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ElectronicMailType)get_store().add_element_user(ELECTRONICMAIL$0);
            return target;
        }
    }
}
