/*
 * Wraps a list of XML unsignedInt values in a serialization arrays namespace, each written as a
 * child named unsignedInt.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfunsignedInt", namespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays", propOrder = {
    "unsignedInt"
})
public class ArrayOfunsignedInt {

    // Held as Long because unsignedInt reaches 4294967295, well past int's 2147483647. The element
    // name defaults to the field name.
    @XmlElement(type = Long.class)
    @XmlSchemaType(name = "unsignedInt")
    protected List<Long> unsignedInt;

    // Creates the list on first call and returns it live. No setter exists, so values are added
    // here.
    public List<Long> getUnsignedInt() {
        if(unsignedInt == null) {
            unsignedInt = new ArrayList<Long>();
        }
        return this.unsignedInt;
    }

}
