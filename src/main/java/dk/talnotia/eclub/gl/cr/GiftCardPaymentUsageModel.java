/*
 * Holds the usage rows and the original amount that the usage controller loads and the usage
 * dialog binds to its table and amount field.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CollectionField;

import dk.talnotia.eclub.gl.ic.GiftCardUsageDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GiftCardPaymentUsageModel extends BaseModel {
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(GiftCardPaymentUsageModel.class);

    final CollectionField<GiftCardUsageDTO> usages = new CollectionField<GiftCardUsageDTO>();
    final BigDecimalField originalAmount = new BigDecimalField();
}
