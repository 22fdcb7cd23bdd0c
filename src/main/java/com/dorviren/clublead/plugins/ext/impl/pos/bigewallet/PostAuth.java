package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "request"
})
@XmlRootElement(name = "PostAuth")
public class PostAuth {

    // The field uses the nested element class instead of a plain JAXBElement. That fixes the
    // element name and the PostAuthRequest value type.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = PostAuth.PostAuthRequestElement.class)
    protected PostAuth.PostAuthRequestElement request;

    /**
     * Gets the value of the request property.
     *
     * @return
     *     possible object is
     *     {@link PostAuth.PostAuthRequestElement }
     *
     */
    public PostAuth.PostAuthRequestElement getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     *
     * @param value
     *     allowed object is
     *     {@link PostAuth.PostAuthRequestElement }
     *
     */
    public void setRequest(PostAuth.PostAuthRequestElement value) {
        this.request = value;
    }

    // This element is scoped to PostAuth, so the request name resolves to PostAuthRequest only
    // inside this wrapper. Other wrappers can map the same name to other types.
    public static class PostAuthRequestElement
        extends JAXBElement<PostAuthRequest>
    {

        protected final static QName NAME = new QName("http://bige.com/v30/", "request");

        public PostAuthRequestElement(PostAuthRequest value) {
            super(NAME, PostAuthRequest.class, PostAuth.class, value);
        }

        /**
         * JAXB needs this no-argument constructor when unmarshalling. The value stays null until
         * it is set.
         */
        public PostAuthRequestElement() {
            super(NAME, PostAuthRequest.class, PostAuth.class, null);
        }

    }

}
