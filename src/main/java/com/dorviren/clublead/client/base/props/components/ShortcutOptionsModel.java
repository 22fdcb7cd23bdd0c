/*
 * Holds the shortcut option list and the single selected option, which the controller rewrites and
 * the view's table binds to.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.exap.param.ShortcutOption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShortcutOptionsModel extends BaseModel
{
  private final static Logger log = LoggerFactory.getLogger(StringOptionsModel.class);
  final CollectionField<ShortcutOption> options = new CollectionField<>();
  final Field<ShortcutOption> selectedOption = new Field<>(ShortcutOption.class);
}
