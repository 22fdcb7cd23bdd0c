/*
 * Holds the dialog's shared state as bindable fields: the scope, the product groups and the chosen
 * group, the clip cards and the chosen card, and the staff for that card with the chosen member.
 * The fields are package-private so the controller and dialog read and set them directly, and the
 * controller's listeners on them drive the reloads.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.ClipcardPrivilegePriceDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClipCardSelectionModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(ClipCardSelectionModel.class);

    @SecondaryState
    final CollectionField<ClipcardPrivilegePriceDTO> clipCards = new CollectionField<ClipcardPrivilegePriceDTO>();
    @SecondaryState
    final Field<ClipcardPrivilegePriceDTO> selectedClipCard = new Field<ClipcardPrivilegePriceDTO>(ClipcardPrivilegePriceDTO.class);
    @SecondaryState
    final ScopeField scope = new ScopeField();
    @SecondaryState
    final CollectionField<ProductGroupDTO> productGroups = new CollectionField<ProductGroupDTO>();
    @SecondaryState
    final Field<ProductGroupDTO> selectedProductGroup = new Field<ProductGroupDTO>(ProductGroupDTO.class);

    @SecondaryState
    final ListField<SimplePersonDTO> availableStaff = new ListField<>(SimplePersonDTO.class);
    @SecondaryState
    final Field<SimplePersonDTO> selectedStaff = new Field<SimplePersonDTO>(SimplePersonDTO.class);


}
