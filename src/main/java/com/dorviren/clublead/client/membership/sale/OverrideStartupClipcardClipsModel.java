/*
 * Holds the clip-override dialog's state: the editable clip count, the maximum and suggested
 * counts used to build the label and input, and the center. The controller sets all four before it
 * creates the dialog.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.IntegerField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OverrideStartupClipcardClipsModel extends BaseModel
{
    private static final Logger log = LoggerFactory.getLogger(OverrideStartupClipcardClipsModel.class);
    final IntegerField clips = new IntegerField();
    final IntegerField maxClips = new IntegerField();
    final IntegerField suggestedClips = new IntegerField();
    final CenterField center = new CenterField();

    OverrideStartupClipcardClipsModel()
    {
    }
}
