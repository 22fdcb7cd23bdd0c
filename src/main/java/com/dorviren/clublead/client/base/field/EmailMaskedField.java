/*
 * String field masked through an EmailToStringConverter. It persists, as the persist-less
 * BaseMaskedField constructor does.
 */
package com.dorviren.clublead.client.base.field;

import com.dorviren.clublead.client.base.bind.conv.EmailToStringConverter;

public class EmailMaskedField extends BaseMaskedField<String> {

    public EmailMaskedField() {
        super(String.class, new EmailToStringConverter(true));
    }

}
