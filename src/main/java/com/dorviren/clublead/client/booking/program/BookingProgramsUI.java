/*
 * Creates the single tab folder for the program booking screen on the given composite, laid out
 * with form attachments at 0 and 100 percent so it spans that area.
 */
package com.dorviren.clublead.client.booking.program;

import com.dorviren.clublead.client.base.DorvirenTabFolder;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

public class BookingProgramsUI extends UIComposer {

    // Tab folder
    private DorvirenTabFolder tfAll;

    public BookingProgramsUI(Composite composite) {
        super(composite);
    }

    @Override
    protected void createUI() {
        tfAll = new DorvirenTabFolder(composite, SWT.NONE);
        tfAll.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100)));
    }

    /**
     * Returns null until createUI has run.
     */
    public DorvirenTabFolder getTabFolder() {
        return tfAll;
    }

}
