/*
 * Edits an image property held as a MIMEDocument, showing it on a canvas with buttons to pick an
 * image file or clear it. The mimeDocument field holds the value: setValue stores it and redraws
 * the canvas, and getValue returns it unchanged. The button handlers call setValue and then
 * fireValueChange, so change events follow user actions, while a direct setValue call fires none.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadImageCanvas;
import dk.talnotia.eclub.util.swt.widget.image.SWTImageUtil;

import java.io.File;
import java.io.IOException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Property type component for the image property type.
 */
public class ImagePropertyTypeComponent extends BasePropertyTypeComponent<MIMEDocument> {

    private ClubLeadImageCanvas imageCanvas;
    private ClubLeadButton btFindImage;
    private ClubLeadButton btRemoveImage;
    /**
     * Null means no image, and the canvas is then cleared.
     */
    private MIMEDocument mimeDocument;

    @Override
    public void create(Composite parent) {

        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout gridLayout = new GridLayout(1, false);
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        composite.setLayout(gridLayout);
        GridData gridData = new GridData(GridData.FILL_BOTH);
        composite.setLayoutData(gridData);

        imageCanvas = new ClubLeadImageCanvas(composite, true);
        gridData = new GridData(GridData.FILL_BOTH);
        // Reserves a 200 by 200 pixel preview area even when no image is set.
        gridData.heightHint = 200;
        gridData.widthHint = 200;
        imageCanvas.setLayoutData(gridData);

        ButtonComposite buttonComposite = new ButtonComposite(composite);
        buttonComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        btFindImage = buttonComposite.addLeft(getCustomText("btFindImage"));
        btRemoveImage = buttonComposite.addLeft(getCustomText("btRemoveImage"));

        // Runs after both buttons exist, because each handler refers to its button.
        initListeners();
    }

    private void initListeners() {
        btFindImage.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {
                // A null file means the dialog produced no selection, and the value is left as it
                // was.
                File imageFile = SimpleDialogFactory.getFileDialog(btFindImage.getShell(), SWT.OPEN, new String[] {"*.png; *.gif; *.jpg; *.jpeg" });
                if (imageFile != null) {
                    try {
                        // If reading the file throws IOException, the value stays unchanged, no
                        // change event fires, and the error goes to the shared handler.
                        setValue(MIMEDocument.getFromFile(imageFile));
                        fireValueChange();
                    } catch (IOException x) {
                        SystemExceptionHandler.getSingleton().handle(x);
                    }
                }
            }
        });

        btRemoveImage.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {
                setValue(null);
                fireValueChange();
            }
        });
    }

    @Override
    public Control getControl() {
        // Returns the canvas control itself, not the composite that also holds the buttons.
        return imageCanvas.getControl();
    }

    @Override
    public MIMEDocument getValue() {
        return mimeDocument;
    }

    @Override
    public void setValue(MIMEDocument value) {
        mimeDocument = value;
        if (mimeDocument == null) {
            imageCanvas.setImage(null);
        } else {
            // The document's value is turned into an SWT image tied to the canvas's shell.
            imageCanvas.setImage(SWTImageUtil.getImage(imageCanvas.getShell(), mimeDocument.getValue()));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the buttons are toggled; the canvas keeps showing the current image.
        btFindImage.setEnabled(enabled);
        btRemoveImage.setEnabled(enabled);
    }
}
