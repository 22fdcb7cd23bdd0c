/*
 * An XML document type.
 * Localname: Item
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one Item(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class ItemDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed to the complex-content base unchanged; the wrapper holds no state
     * beyond what the base keeps.
     */
    public ItemDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The Item child comes from the aggregate components namespace, not the basic one, and all
     * three accessors look it up under this name.
     */
    private static final javax.xml.namespace.QName ITEM$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Item");
    
    
    /**
     * Gets the "Item" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType getItem()
    {
        // The lookup runs under the shared monitor after check_orphaned has confirmed the wrapper
        // is still attached to its document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType target = null;
            // Index 0 returns the first Item child, or null when the document holds none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType)get_store().find_element_user(ITEM$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Item" element
     */
    public void setItem(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType item)
    {
        // The helper in singleton mode writes index 0, creating the Item when missing, and does
        // its own locking.
        generatedSetterHelperImpl(item, ITEM$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Item" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType addNewItem()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType target = null;
            // Always appends; a second call adds another Item rather than replacing the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType)get_store().add_element_user(ITEM$0);
            return target;
        }
    }
}
