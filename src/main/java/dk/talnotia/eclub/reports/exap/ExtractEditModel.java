/*
 * Holds the state of the extract dialog as field objects that the view binds to widgets and the
 * controller fills from, and later copies into, the server DTOs. The fields are package-private so
 * both can reach them, and the view mode passed in decides whether the controller creates or
 * updates on save.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;

import dk.talnotia.eclub.person.exap.ExtractParameterDTO;
import dk.talnotia.eclub.person.exap.TargetType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model class for the create/edit Exap extract dialog.
 */
public final class ExtractEditModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(ExtractEditModel.class);
    /**
     * targetTypes and groups are the lists offered to the user; targetType and selectedGroups hold
     * the picks made from them.
     */
    final CollectionField<TargetType<?>> targetTypes = new CollectionField<>();
    final Field<TargetType<?>> targetType = new Field<>(TargetType.class);
    final ScopeField scope = new ScopeField();
    final StringField name = new StringField();
    final StringField query = new StringField();
    final CollectionField<ExtractParameterDTO> parameters = new CollectionField<>();
    final StringField description = new StringField();
    final StringField reportName = new StringField();
    final IntegerField timeout = new IntegerField();
    /**
     * Raw bytes of the chosen .jasper file, set and cleared together with reportName.
     */
    final Field<byte[]> report = new Field<>(byte[].class);
    final BooleanField enableForApi = new BooleanField();
    final BooleanField blockExtract = new BooleanField();
    final BooleanField frequentExport = new BooleanField();
    final CollectionField<ExtractGroupDTO> groups = new CollectionField<>();
    final CollectionField<ExtractGroupDTO> selectedGroups = new CollectionField<>();

    /**
     * Set only when editing; the view's creation condition treats a null id as a new extract and
     * only then lets the target type change.
     */
    final IntegerField id = new IntegerField();

    public ExtractEditModel(ViewMode viewMode) {
        viewModeNew.set(viewMode);
    }

}
