package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;

/**
 * model for the ConfigureCenters view; all logic is in BaseModel
 */
public final class ConfigureCentersModel extends BaseModel {
}
