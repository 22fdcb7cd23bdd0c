/*
 * Fields edited for one extract parameter, read and written by ExtractParameterController and its
 * view. They mirror the parts of an ExtractParameterDTO, plus the scope set by the controller.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.exap.param.ParameterType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtractParameterModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(ExtractParameterModel.class);

    final ScopeField scope = new ScopeField();

    final StringField name = new StringField();

    final StringField label = new StringField();

    final StringField description = new StringField();

    final Field<ParameterType> type = new Field<ParameterType>(ParameterType.class);

    final Field<PropertyConfiguration> configuration = new Field<PropertyConfiguration>(PropertyConfiguration.class);

    /**
     * Typed as Object because the default value's type depends on the chosen parameter type; the
     * controller clears it whenever the type changes.
     */
    final Field<Object> defaultValue = new Field<Object>(Object.class);

}
