/*
 * Edits a time of day as free text and parses it into a SimpleTime each time the value is read.
 * Every text change fires a value change. getValue turns any text that SimpleTime rejects into
 * null, so a half-typed time reads as no value rather than as an error.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class TimePropertyTypeComponent extends BasePropertyTypeComponent<SimpleTime> {

    /**
     * Built in create, and every other method needs create to have run first.
     */
    private ClubLeadText txTime;

    @Override
    public void create(Composite parent) {
        Composite cmInner = new Composite(parent, SWT.NONE);
        cmInner.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        txTime = new ClubLeadText(cmInner, 5);
        txTime.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(ModifyEvent e) {
                fireValueChange();
            }
        });
    }

    @Override
    public Control getControl() {
        return txTime.getControl();
    }

    @Override
    public SimpleTime getValue() {
        String text = txTime.getText();
        // Null text gives null without any attempt to parse.
        if (text == null) {
            return null;
        }

        try {
            SimpleTime time = new SimpleTime(text);
            return time;
        } catch(IllegalArgumentException e) {
            // Parse failures are swallowed here, so callers cannot tell bad input apart from no
            // value.
            return null;
        }
    }

    @Override
    public void setValue(SimpleTime time) {
        if (time == null) {
            // A null value is shown as an empty field.
            txTime.setText("");        	
        } else {
        	txTime.setText(time.toString());        	
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        txTime.setEnabled(enabled);
    }


}
