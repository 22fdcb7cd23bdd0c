/*
 * State of the parameter list editor: the scope handed to each parameter editor and the parameters
 * keyed by name.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.person.exap.ExtractParameterDTO;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtractParameterListModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(ExtractParameterListModel.class);

    final ScopeField scope = new ScopeField();

    /**
     * Raw Field(Map.class) is used because Java has no class literal for a parameterized Map.
     */
    final Field<Map<String, ExtractParameterDTO>> valueMap = new Field(Map.class);
}
