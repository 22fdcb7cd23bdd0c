/*
 * Holds the description as a plain string. The XmlJavaTypeAdapter on the class makes JAXB read and
 * write it as text through Adapter.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for BACSdescription simple type: the text that describes a BACS code.
 * 
 * <p>The description is carried as given by the service, through {@link Adapter}, so that a
 * description this class does not list still reads.
 */
@XmlJavaTypeAdapter(BACSdescription.Adapter.class)
public class BACSdescription {

    /**
     * The value is final and set once in the constructor, so an instance never changes after
     * unmarshalling.
     */
    private final String value;

    /**
     * The constructor is package-private, so code outside this package gets instances only from
     * Adapter.unmarshal.
     */
    BACSdescription(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Maps the description text to and from {@link BACSdescription}.
     */
    public static class Adapter extends XmlAdapter<String, BACSdescription> {

        /**
         * Null maps to null in both directions, so a missing element stays null instead of
         * becoming an object that holds a null value.
         */
        @Override
        public BACSdescription unmarshal(String v) {
            return v == null ? null : new BACSdescription(v);
        }

        @Override
        public String marshal(BACSdescription v) {
            return v == null ? null : v.value;
        }
    }

}
