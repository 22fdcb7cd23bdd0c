/*
 * Lets the user enter a staff member as login-name text, or pick one through a staff search
 * dialog, and holds the result as a federated integer key. init must run first, because create and
 * setValue read the login name type from the staff field type that init stores. Text edits fire
 * value changes through a modify listener. The search button routes the dialog's result through
 * setValue.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.PersonStaffFieldType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.PrimaryKeyText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class PersonStaffPropertyTypeComponent extends BasePropertyTypeComponent<FederatedIntegerKey> {

    private PersonStaffFieldType staffFieldType;
    private PrimaryKeyText txValue;
    private ClubLeadButton btSearch;

    @Override
    public void init(PropertyType<FederatedIntegerKey> propertyType, ClientRef clientRef, Object input) {
        staffFieldType = (PersonStaffFieldType)propertyType;
    }

    @Override
    public void create(Composite parent) {
        Composite group = new Composite(parent, SWT.NONE);
        GridData gd = new GridData(GridData.FILL_BOTH);
        // Fixed height hint for the two-column row of text and button.
        gd.heightHint = 80;
        group.setLayoutData(gd);
        group.setLayout(new GridLayout(2, false));

        // The text is built for the staff field type's login name type, the same type setValue
        // uses to format a key, so typed and set values share one format.
        txValue = new PrimaryKeyText(group, 500, staffFieldType.getLoginNameType());
        txValue.setEditable(true);

        btSearch = new ClubLeadButton(group, getGeneralText("_eClub_SEARCH"), ShockIconsImageDescriptor.ZOOM_16);

        initListeners();
    }

    private void initListeners() {
        txValue.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                fireValueChange();
            }
        });
        btSearch.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // setEnabled only touches the text, never the button, so this check stops a
                // disabled component from being changed through the search dialog.
                if (!txValue.getControl().isEnabled()) {
                    return;
                }
                FederatedIntegerKey employeeKey = DialogFactory.getOpenStaffDialog(btSearch.getShell())
                        .getEmployeeId();
                // If the dialog yields no key the text stays unchanged, because setValue ignores
                // null.
                setValue(employeeKey);
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) { 
                // do nothing
            }

        });
    }

    @Override
    public Control getControl() {
        // Only the text control is exposed, not the group that also holds the button.
        return txValue.getControl();
    }

    @Override
    public FederatedIntegerKey getValue() {
        return txValue.getKey();
    }

    @Override
    public void setValue(FederatedIntegerKey t) {
        // Null is ignored rather than clearing the text, so the previous entry stays.
        if (t != null) {
            txValue.forceText(t.toLoginName(staffFieldType.getLoginNameType()));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        txValue.setEnabled(enabled);
    }
}
