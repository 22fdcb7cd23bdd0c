/*
 * XML Type:  VideoType
 * Namespace: urn:un:unece:uncefact:data:specification:UnqualifiedDataTypesSchemaModule:2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.VideoType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML VideoType(@urn:un:unece:uncefact:data:specification:UnqualifiedDataTypesSchemaModule:2).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.VideoType.
 */
public class VideoTypeImpl extends org.apache.xmlbeans.impl.values.JavaBase64HolderEx implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.VideoType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passing true marks complex content. The base64 value is kept as the element's text, and the
     * five attributes below are stored alongside it.
     */
    public VideoTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * Lets a subclass pass its own content flag instead of the fixed true.
     */
    protected VideoTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * These attribute names use the empty namespace URI, so they match only unqualified attributes
     * such as format, not namespaced attributes with the same local name.
     */
    private static final javax.xml.namespace.QName FORMAT$0 = 
        new javax.xml.namespace.QName("", "format");
    private static final javax.xml.namespace.QName MIMECODE$2 = 
        new javax.xml.namespace.QName("", "mimeCode");
    private static final javax.xml.namespace.QName ENCODINGCODE$4 = 
        new javax.xml.namespace.QName("", "encodingCode");
    private static final javax.xml.namespace.QName URI$6 = 
        new javax.xml.namespace.QName("", "uri");
    private static final javax.xml.namespace.QName FILENAME$8 = 
        new javax.xml.namespace.QName("", "filename");
    
    
    /**
     * Gets the "format" attribute
     */
    public java.lang.String getFormat()
    {
        // The lock on monitor() keeps the attribute lookup and the read together, so another
        // thread using the same document cannot remove the attribute between them.
        synchronized (monitor())
        {
            // Fails fast when this object has been removed from its tree, so a stale handle never
            // reads detached data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The store returns the attribute's value holder, or null when the element has no
            // format attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FORMAT$0);
            if (target == null)
            {
                // An absent attribute yields null rather than an empty string; isSetFormat answers
                // the same question without reading the value.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "format" attribute
     */
    public org.apache.xmlbeans.XmlString xgetFormat()
    {
        // Unlike getFormat, this returns the store's own typed holder rather than a string, so
        // later changes made through it apply to the document. It returns null when the attribute
        // is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(FORMAT$0);
            return target;
        }
    }
    
    /**
     * True if has "format" attribute
     */
    public boolean isSetFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests only for presence, so an attribute that exists with an empty value still
            // counts as set.
            return get_store().find_attribute_user(FORMAT$0) != null;
        }
    }
    
    /**
     * Sets the "format" attribute
     */
    public void setFormat(java.lang.String format)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the existing holder is reused and a new attribute is added only when
            // none exists, so repeated calls overwrite a single format attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FORMAT$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FORMAT$0);
            }
            // Writes the string as the attribute's text through the generic SimpleValue view.
            target.setStringValue(format);
        }
    }
    
    /**
     * Sets (as xml) the "format" attribute
     */
    public void xsetFormat(org.apache.xmlbeans.XmlString format)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(FORMAT$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(FORMAT$0);
            }
            // set copies the content of the given XmlString into the document's own holder; the
            // argument object is not attached to the tree.
            target.set(format);
        }
    }
    
    /**
     * Unsets the "format" attribute
     */
    public void unsetFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getFormat returns null and isSetFormat returns false until a setter adds
            // the attribute again.
            get_store().remove_attribute(FORMAT$0);
        }
    }
    
    /**
     * Gets the "mimeCode" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType.Enum getMimeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // mimeCode follows the same lookup as format, but its value is read as an enumeration
            // constant instead of free text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MIMECODE$2);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the stored text to its BinaryObjectMimeCodeContentType.Enum
            // constant. The cast depends on this attribute's schema type being that enumeration.
            return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "mimeCode" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType xgetMimeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType target = null;
            // Returns the typed holder itself, so callers can see or change the value through the
            // enumeration type; the result is null when the attribute is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType)get_store().find_attribute_user(MIMECODE$2);
            return target;
        }
    }
    
    /**
     * Sets the "mimeCode" attribute
     */
    public void setMimeCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType.Enum mimeCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MIMECODE$2);
            if (target == null)
            {
                // Adds the attribute only if the lookup above found nothing, so the element never
                // carries two mimeCode attributes.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MIMECODE$2);
            }
            // setEnumValue writes the constant's string form into the attribute.
            target.setEnumValue(mimeCode);
        }
    }
    
    /**
     * Sets (as xml) the "mimeCode" attribute
     */
    public void xsetMimeCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType mimeCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType)get_store().find_attribute_user(MIMECODE$2);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType)get_store().add_attribute_user(MIMECODE$2);
            }
            // Copies the value of the given typed holder into the attribute that the document
            // owns.
            target.set(mimeCode);
        }
    }
    
    /**
     * Gets the "encodingCode" attribute
     */
    public java.lang.String getEncodingCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // encodingCode is stored as a normalizedString, and the plain getter returns its text
            // as held by that holder.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENCODINGCODE$4);
            if (target == null)
            {
                return null;
            }
            // Returns the text as a plain String, without the typed wrapper that xgetEncodingCode
            // exposes.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "encodingCode" attribute
     */
    public org.apache.xmlbeans.XmlNormalizedString xgetEncodingCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNormalizedString target = null;
            // Returns the store's XmlNormalizedString holder directly, or null if the attribute is
            // not present.
            target = (org.apache.xmlbeans.XmlNormalizedString)get_store().find_attribute_user(ENCODINGCODE$4);
            return target;
        }
    }
    
    /**
     * True if has "encodingCode" attribute
     */
    public boolean isSetEncodingCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check only; the attribute's value is never read or converted here.
            return get_store().find_attribute_user(ENCODINGCODE$4) != null;
        }
    }
    
    /**
     * Sets the "encodingCode" attribute
     */
    public void setEncodingCode(java.lang.String encodingCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENCODINGCODE$4);
            if (target == null)
            {
                // Creates the attribute on the first set; later sets reuse the same holder.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENCODINGCODE$4);
            }
            target.setStringValue(encodingCode);
        }
    }
    
    /**
     * Sets (as xml) the "encodingCode" attribute
     */
    public void xsetEncodingCode(org.apache.xmlbeans.XmlNormalizedString encodingCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNormalizedString target = null;
            target = (org.apache.xmlbeans.XmlNormalizedString)get_store().find_attribute_user(ENCODINGCODE$4);
            if (target == null)
            {
                // Same find-or-create as setEncodingCode, but the value arrives already typed as
                // XmlNormalizedString.
                target = (org.apache.xmlbeans.XmlNormalizedString)get_store().add_attribute_user(ENCODINGCODE$4);
            }
            target.set(encodingCode);
        }
    }
    
    /**
     * Unsets the "encodingCode" attribute
     */
    public void unsetEncodingCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute, so the next getEncodingCode returns null.
            get_store().remove_attribute(ENCODINGCODE$4);
        }
    }
    
    /**
     * Gets the "uri" attribute
     */
    public java.lang.String getUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The uri attribute is typed as anyURI in the store, but this getter reads it back as
            // plain text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(URI$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "uri" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Gives direct access to the attribute's XmlAnyURI holder, or null when the attribute
            // is missing.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(URI$6);
            return target;
        }
    }
    
    /**
     * True if has "uri" attribute
     */
    public boolean isSetUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(URI$6) != null;
        }
    }
    
    /**
     * Sets the "uri" attribute
     */
    public void setUri(java.lang.String uri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(URI$6);
            if (target == null)
            {
                // Adds the attribute on first use; the lookup before it prevents a second uri
                // attribute from being created.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(URI$6);
            }
            // The string is written as the attribute text, and the anyURI holder interprets it
            // from there.
            target.setStringValue(uri);
        }
    }
    
    /**
     * Sets (as xml) the "uri" attribute
     */
    public void xsetUri(org.apache.xmlbeans.XmlAnyURI uri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(URI$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(URI$6);
            }
            // Copies the given XmlAnyURI's value into the document's holder instead of attaching
            // the argument itself.
            target.set(uri);
        }
    }
    
    /**
     * Unsets the "uri" attribute
     */
    public void unsetUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, isSetUri reports false and getUri returns null.
            get_store().remove_attribute(URI$6);
        }
    }
    
    /**
     * Gets the "filename" attribute
     */
    public java.lang.String getFilename()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // filename is a plain string attribute; this getter returns null when the attribute is
            // absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FILENAME$8);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "filename" attribute
     */
    public org.apache.xmlbeans.XmlString xgetFilename()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live XmlString holder from the store, or null if the element has no
            // filename attribute.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(FILENAME$8);
            return target;
        }
    }
    
    /**
     * True if has "filename" attribute
     */
    public boolean isSetFilename()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only while a filename attribute exists on this element.
            return get_store().find_attribute_user(FILENAME$8) != null;
        }
    }
    
    /**
     * Sets the "filename" attribute
     */
    public void setFilename(java.lang.String filename)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FILENAME$8);
            if (target == null)
            {
                // Creates the filename attribute only if the lookup above found none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FILENAME$8);
            }
            // Writes the string as the attribute's text.
            target.setStringValue(filename);
        }
    }
    
    /**
     * Sets (as xml) the "filename" attribute
     */
    public void xsetFilename(org.apache.xmlbeans.XmlString filename)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(FILENAME$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(FILENAME$8);
            }
            // Copies the value out of the given XmlString into the holder this element owns.
            target.set(filename);
        }
    }
    
    /**
     * Unsets the "filename" attribute
     */
    public void unsetFilename()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the attribute; a later setFilename or xsetFilename adds it back through the
            // find-or-create path.
            get_store().remove_attribute(FILENAME$8);
        }
    }
}
