/*
 * Edits a BooleanSetting with a check box for the enabled flag, plus a role label and role search
 * field that appear only when role overriding is on. The four-column grid starts with the label
 * and search field excluded from layout. setOverridenRole shows them and brings them into the
 * layout when setValue receives a setting with role override enabled. Each user change to the
 * check box or the role search rebuilds the value through getValue and hands it to every
 * registered listener in registration order.
 */
package com.dorviren.clublead.client.base.time;

import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.comp.IBooleanSettingComponentListener;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleOrActionType;
import dk.talnotia.eclub.util.BooleanSetting;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class BooleanSettingComponent extends Composite {

    private final List<IBooleanSettingComponentListener> listeners = new ArrayList<>();

    /**
     * Role-override flag. The constructor sets it, each non-null setValue replaces it, and
     * getValue reports it. A null setting to setValue keeps the current flag.
     */
    private boolean isOverrideRoled;

    private ClubLeadButton chEnabled;
    private Label lbRole;
    private SearchComponent<RoleDTO> scOverridenRole;

    public BooleanSettingComponent(Composite parent) {
        this(parent, false);
    }

    public BooleanSettingComponent(Composite parent, boolean isOverridedRole) {
        super(parent, SWT.NONE);
        this.isOverrideRoled = isOverridedRole;
        createUI();
    }

    private void createUI() {
        GridLayout gridLayout = new GridLayout(4, false);
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        setLayout(gridLayout);


        chEnabled = new ClubLeadButton(this, SWT.CHECK);
        // Fixed width hint of 45 pixels, with no extra space grabbed.
        chEnabled.setLayoutData(GridDataFactory.fillDefaults().hint(45, SWT.DEFAULT).grab(false, false).create());
        // Only a normal selection fires a change; default selection is ignored.
        chEnabled.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                fireChange();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });
        this.lbRole = new Label(this, SWT.WRAP);
        lbRole.setText(FrontControl.getApplicationResources().getCustomBundleHandle(getClass()).getText("overrideRole"));
        GridData data = UITools.getGridData(100, null, null, null, HorizontalAlignment.RIGHT, null);
        // Starts excluded, so the hidden label takes no grid cell until setOverridenRole includes
        // it.
        data.exclude = true;
        lbRole.setLayoutData(data);
        // Role search scoped to the current center from DataCache and limited to roles. Both
        // selecting and clearing a match fire a change, so listeners see role edits as well as
        // check box edits.
        this.scOverridenRole = ExtendedComponentFactory.getRoleSearchComponent(this, new IScopeProvider() {

            @Override
            public Scope getScope() {
                return DataCache.getCenter();
            }
        }, RoleOrActionType.ROLES);
        this.scOverridenRole.addSearchComponentListener(new ISearchComponentListener<RoleDTO>() {

            @Override
            public void matchSelected(RoleDTO match) {
                fireChange();
            }

            @Override
            public void matchCleared() {
                fireChange();
            }
        });
        // Spans two of the four columns and, like the label, starts excluded from layout.
        this.scOverridenRole.setLayoutData(GridDataFactory
                .fillDefaults()
                .grab(true, false)
                .span(2, SWT.DEFAULT)
                .exclude(true)
                .align(HorizontalAlignment.RIGHT.ordinal(), VerticalAlignment.CENTER.ordinal())
                .create());
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The check box is enabled explicitly as well as through the composite's own state.
        chEnabled.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    public void addListener(IBooleanSettingComponentListener listener) {
        listeners.add(listener);
    }

    public void removeListener(IBooleanSettingComponentListener listener) {
        listeners.remove(listener);
    }

    /**
     * Stores the flag and switches visibility and the exclude flag of the label and search field
     * together, so a hidden pair leaves no empty gap. A role match is set only when overriding is
     * on; turning it off leaves the current match in the search field.
     */
    private void setOverridenRole(boolean roleOverriden, RoleDTO roleDTO) {
        boolean exclude = true;
        isOverrideRoled = roleOverriden;
        if (roleOverriden) {
            scOverridenRole.setMatch(roleDTO);
            exclude = false;
            lbRole.setVisible(true);
            scOverridenRole.setVisible(true);
        } else {
            lbRole.setVisible(false);
            scOverridenRole.setVisible(false);
        }
        GridData data = (GridData) lbRole.getLayoutData();
        data.exclude = exclude;
        data = (GridData) scOverridenRole.getLayoutData();
        data.exclude = exclude;
    }

    public BooleanSetting getValue() {
        boolean selected = chEnabled.getSelection();
        // Returns the current match, or null when there is none, whether or not overriding is on.
        RoleDTO roleDTO = scOverridenRole == null ? null : scOverridenRole.getMatch();
        return new BooleanSetting(selected, isOverrideRoled, roleDTO);
    }

    public void setValue(BooleanSetting setting) {
        if (setting != null) {
            chEnabled.setSelection(setting.isEnabled());
            setOverridenRole(setting.isRoleOverrideEnabled(), setting.getRole());
        } else {
            // A null setting unchecks the box and reapplies the current override flag with no
            // role.
            chEnabled.setSelection(false);
            setOverridenRole(isOverrideRoled, null);
        }
    }

    private void fireChange() {
        // The value is built once, and the same instance is passed to every listener.
        BooleanSetting value = getValue();

        for (IBooleanSettingComponentListener listener : listeners) {
            listener.booleanSettingChanged(value);
        }
    }
}
