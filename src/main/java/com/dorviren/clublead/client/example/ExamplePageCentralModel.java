/*
 * Model holding the list of ExampleEntityDTO objects given to ExamplePageCentralController; the
 * element class is passed to the ListField.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.example.server.ExampleEntityDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExamplePageCentralModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(ExamplePageCentralModel.class);

    /**
     * Package-private, so the controller's constructor sets it directly.
     */
    final ListField<ExampleEntityDTO> dtos = new ListField<ExampleEntityDTO>(ExampleEntityDTO.class);
}
