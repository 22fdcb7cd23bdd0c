/*
 * Edits a QlikRedirectConfiguration through three text fields: the default hub URL, the default
 * proxy URL and the client certificate alias. create lays them out as label and text pairs.
 * getValue builds a new configuration object from the current texts on each call, and setValue
 * writes an existing configuration back into the fields.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.QlikRedirectConfiguration;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Component for editing a QlikRedirectConfiguration property
 * 
 */
public final class QlikRedirectConfigurationTypeComponent extends BasePropertyTypeComponent<QlikRedirectConfiguration> {

    /** main composite */
    private Composite composite;

    /** defaultHubURL */
    private ClubLeadText defaultHubURLTxt;

    /** defaultProxyURL */
    private ClubLeadText defaultProxyURLTxt;

    /** ClientCertificateAlias */
    private ClubLeadText clientCertificateAliasTxt;

    @Override
    public void create(Composite parent) {
        composite = new Composite(parent, SWT.NONE);
        Layouts.applyGridData(composite).fill();
        // Two columns of unequal width put each label beside its text field; labels and texts must
        // be created in alternating order for this pairing to hold.
        Layouts.applyGridLayout(composite).numColumns(2).makeColumnsEqualWidth(false);

        new ClubLeadLabel(composite, getCustomText("defaultHubURL"));

        defaultHubURLTxt = new ClubLeadText(composite);
        defaultHubURLTxt.setLayoutData(new GridData(GridData.FILL_BOTH));

        new ClubLeadLabel(composite, getCustomText("defaultProxyURL"));

        defaultProxyURLTxt = new ClubLeadText(composite);
        defaultProxyURLTxt.setLayoutData(new GridData(GridData.FILL_BOTH));

        new ClubLeadLabel(composite, getCustomText("clientCertificateAlias"));

        clientCertificateAliasTxt = new ClubLeadText(composite);
        clientCertificateAliasTxt.setLayoutData(new GridData(GridData.FILL_BOTH));
    }

    @Override
    public Control getControl() {
        return composite;
    }

    @Override
    public QlikRedirectConfiguration getValue() {
        // The two URLs are wrapped with Optional.fromNullable while the alias is passed as it is;
        // if a text field returns an empty string, that string becomes a present Optional rather
        // than an absent one.
        return new QlikRedirectConfiguration(Optional.fromNullable(defaultHubURLTxt.getText()), Optional.fromNullable(defaultProxyURLTxt.getText()),
                clientCertificateAliasTxt.getText());
    }

    @Override
    public void setValue(QlikRedirectConfiguration value) {
        // An absent URL is shown as an empty field.
        defaultHubURLTxt.setText(value.getDefaultHubURL().isPresent() ? value.getDefaultHubURL().get() : "");
        defaultProxyURLTxt.setText(value.getDefaultProxyURL().isPresent() ? value.getDefaultProxyURL().get() : "");
        clientCertificateAliasTxt.setText(value.getClientCertificateAlias());
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the text fields are toggled; the labels stay as they are.
        defaultHubURLTxt.setEnabled(enabled);
        defaultProxyURLTxt.setEnabled(enabled);
        clientCertificateAliasTxt.setEnabled(enabled);
    }
}
