/*
 * Holds the observable state shared by the center list controller and view: the loaded centers,
 * the selected center and the scope. The fields are package-private, so both classes bind to them
 * directly.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import org.apache.log4j.Logger;

public final class CenterListModel extends BaseModel {
     
    private static final Logger LOG = Logger.getLogger(CenterListModel.class);
    private static final long serialVersionUID = -3480936622888839098L;
    
    final CollectionField<CenterListDTO> centers = new CollectionField<>();
    final Field<CenterListDTO> selectedCenter = new Field<>(CenterListDTO.class);
    final ScopeField scope = new ScopeField();

}
