/*
 * Edits a message queue configuration with four labelled fields in a two-column grid: URL, access
 * key, secret key and the number of messages to fetch. create builds the fields, and setValue
 * copies a configuration DTO into them. getValue builds a new DTO from their current text,
 * wrapping the secret key as a Password. create must run before any other call, because every
 * other method works on the fields it builds.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.AmazonSQSConfigurationDTO;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public final class AmazonSQSConfigurationPropertyTypeComponent extends BasePropertyTypeComponent<AmazonSQSConfigurationDTO> {

    /**
     * Holds the grid; every label and field is created as its child.
     */
    private Composite composite;
    private ClubLeadText urlTxt;
    private ClubLeadText urlAccessKeyTxt;
    private ClubLeadText urlSecretKeyTxt;
    private ClubLeadNumberText numMessagesTxt;

    @Override
    public void create(Composite parent) {
        
        composite = new Composite(parent, SWT.NONE);
        composite.setLayoutData(new GridData(GridData.FILL_BOTH));
        // Two columns, label then field; equal widths are switched off on the next line so each
        // column takes its content's width.
        GridLayout gridLayout = new GridLayout(2, true);
        gridLayout.makeColumnsEqualWidth = false;
        composite.setLayout(gridLayout);

        new ClubLeadLabel(composite, getCustomText("Url"));
        urlTxt = new ClubLeadText(composite);
        urlTxt.setLayoutData(new GridData(GridData.FILL_BOTH));

        new ClubLeadLabel(composite, getCustomText("AccessKey"));
        urlAccessKeyTxt = new ClubLeadText(composite);
        urlAccessKeyTxt.setLayoutData(new GridData(GridData.FILL_BOTH));

        new ClubLeadLabel(composite, getCustomText("SecretKey"));
        urlSecretKeyTxt = new ClubLeadText(composite);
        urlSecretKeyTxt.setLayoutData(new GridData(GridData.FILL_BOTH));

        new ClubLeadLabel(composite, getCustomText("NumberMessages"));
        numMessagesTxt = new ClubLeadNumberText(composite);
        numMessagesTxt.setLayoutData(new GridData(GridData.FILL_BOTH));
        // Whole numbers only, between 0 and 100,000.
        numMessagesTxt.setDecimalsAllowed(0);
        numMessagesTxt.setBoundaries(0, 100_000);
    }

    @Override
    public Control getControl() {
        return null;
    }

    @Override
    public AmazonSQSConfigurationDTO getValue() {
        // The fields are read as they are. An empty number field gives no count; otherwise it must
        // hold digits, because Integer.valueOf throws NumberFormatException on non-numeric text.
        String url = urlTxt.getText();
        String accessKey = urlAccessKeyTxt.getText();
        // The secret as typed is wrapped as a Password before it goes into the DTO.
        Password secretKey = Password.of(urlSecretKeyTxt.getText());
        String numMessages = numMessagesTxt.getText();
        Integer numberOfMessagesToFetch = numMessages == null || numMessages.trim().isEmpty()
                ? null : Integer.valueOf(numMessages.trim());
        return new AmazonSQSConfigurationDTO(url, accessKey, secretKey, numberOfMessagesToFetch);
    }

    @Override
    public void setValue(AmazonSQSConfigurationDTO value) {
         // value must not be null, since each getter is called on it directly; getSecretKey must
         // also return a Password whose get gives the text to show.
         urlTxt.setText(value.getUrl());
         urlAccessKeyTxt.setText(value.getAccessKey());
         urlSecretKeyTxt.setText(value.getSecretKey().get());
         // The count goes in through setInteger, while getValue parses it back out of the field's
         // text.
         numMessagesTxt.setInteger(value.getNumberOfMessagesToFetch());
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the four input fields are toggled; the labels stay as they are.
        urlTxt.setEnabled(enabled);
        urlAccessKeyTxt.setEnabled(enabled);
        urlSecretKeyTxt.setEnabled(enabled);
        numMessagesTxt.setEnabled(enabled);       
    }

   
}
