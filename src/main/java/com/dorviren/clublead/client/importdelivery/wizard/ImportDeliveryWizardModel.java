/*
 * Holds the state the import-delivery wizard's controller and pages share, as observable fields:
 * the chosen service, agency, scopes, configuration and delivery file, plus the file key written
 * by finish. Every field except changeableScope is final and package-private, so only code in this
 * package reads or sets them.
 */
package com.dorviren.clublead.client.importdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;

import java.io.File;

public class ImportDeliveryWizardModel extends BaseWizardModel {
    final Field<ExchangedFileManager> selectedService = new Field<>(ExchangedFileManager.class);
    final Field<ExchangedFileAgency> selectedAgency = new Field<>(ExchangedFileAgency.class);
    final Field<File> deliveryFile = new Field<>(File.class);
    final StringField deliveryFilePath = new StringField();
    final Field<PropertyHolder> propertyHolder = new Field<>(PropertyHolder.class);
    final Field<PropertyConfiguration> configuration = new Field<>(PropertyConfiguration.class);
    
    final ScopeField rootScope = new ScopeField();
    final ScopeField selectedScope = new ScopeField();
    
    final IntegerField fileKey = new IntegerField();

    /**
     * Defaults to true. Unlike the other fields it is public and non-final, and init overwrites it
     * with the caller's flag.
     */
    public BooleanField changeableScope = new BooleanField(true);
}
