/*
 * Holds the fiscalization state: whether the plugin checkbox is ticked (false by default), whether
 * it can still be changed (true by default), and any existing plugin configuration.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;

public final class CashRegisterFiscalizationModel extends BaseModel {

    final BooleanField useFiscalPlugin = new BooleanField(false);

    final BooleanField enabled = new BooleanField(true);

    final Field<FiscalizationPluginConfigurationDTO> configuration = new Field<FiscalizationPluginConfigurationDTO>(
            FiscalizationPluginConfigurationDTO.class);

}
