/*
 * Lays out the SmartPass settings form in two columns, with a caption beside each field, and binds
 * the refresh token and the two pass layout IDs to the matching model fields. The refresh token
 * gets a tall wrapping text, and the two layout IDs get single-line fields that stretch to the
 * full width.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

class SmartPassSettingsView extends BaseView<SmartPassSettingsModel, SmartPassSettingsController> {
    
    private ClubLeadText txRefreshToken;
    private ClubLeadText txAppleLayoutID;
    private ClubLeadText txGoogleLayoutID;
    
    protected SmartPassSettingsView(Composite parent, SmartPassSettingsController controller) {
        super(parent, controller);
    }
    
    protected void create() {
        setLayout(UITools.getGridLayout(2, 0, 0, 5, 5));
        
        ClubLeadLabel lbRefreshToken = new ClubLeadLabel(this, getCustomText("lbRefreshToken"));
        // Top alignment keeps the caption level with the first line of the 150-pixel-high token
        // field instead of centred beside it.
        Layouts.applyGridData(lbRefreshToken).verticalAlignment(SWT.TOP);
        txRefreshToken = new ClubLeadText(this, 1000, SWT.BORDER|SWT.WRAP);
        // Grabs spare width and sets a fixed height hint, so long tokens wrap within a visible
        // block.
        Layouts.applyGridData(txRefreshToken).grabExcessHorizontalSpace().horizontalAlignment(SWT.FILL).heightHint(150);
        
        new ClubLeadLabel(this, getCustomText("lbLayoutID"));
        txAppleLayoutID = new ClubLeadText(this, 50);
        txAppleLayoutID.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
        
        new ClubLeadLabel(this, getCustomText("lbGoogleLayoutID"));
        txGoogleLayoutID = new ClubLeadText(this, 50);
        txGoogleLayoutID.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
    }
    
    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        // Binds each text to its model field, which the controller's getSmartPassSettings and
        // setSmartPassSettings read and write.
        binder.bindText(txRefreshToken, getModel().refreshToken);
        binder.bindText(txAppleLayoutID, getModel().applePassLayoutID);
        binder.bindText(txGoogleLayoutID, getModel().googlePassLayoutID);
    }
}
