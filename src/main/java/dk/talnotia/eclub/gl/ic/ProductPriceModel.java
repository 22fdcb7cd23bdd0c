/*
 * Holds the price dialog's state. Two fields are marked @SecondaryState: the excluded dates and
 * the scope, which the controller sets as context. The other four are the editable values bound to
 * the dialog's widgets. All fields are package-private so the controller and dialog in this
 * package use them directly.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.time.SimpleDate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductPriceModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(ProductPriceModel.class);

    /**
     * Days that may not be used as a start date. They are read both by the default-date search and
     * by the start-date validation.
     */
    @SecondaryState
    final ListField<SimpleDate> excludedDates = new ListField<>(SimpleDate.class);

    @SecondaryState
    final ScopeField scope = new ScopeField();

    final DateField startDate = new DateField();

    final BigDecimalField normalPrice = new BigDecimalField();

    final BigDecimalField costPrice = new BigDecimalField();

    final BigDecimalField minPrice = new BigDecimalField();
}
