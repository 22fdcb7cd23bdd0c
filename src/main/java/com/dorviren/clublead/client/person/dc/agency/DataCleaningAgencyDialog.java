/*
 * Builds the agency dialog: a name field, a plugin combo, and an empty composite that the
 * controller fills with the selected plugin's configuration editor. OK is enabled only when a name
 * is entered, a plugin is chosen and the configuration is valid, and the same conditions are shown
 * in the header. The configuration check goes through a delegate condition that the controller
 * points at each new editor. The plugin combo is enabled only in CREATE mode.
 */
package com.dorviren.clublead.client.person.dc.agency;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The dialog for data cleaning agencies.
 * 
 */
public final class DataCleaningAgencyDialog extends BaseDialogView<DataCleaningAgencyModel, DataCleaningAgencyController> {

    /** The log. */
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(DataCleaningAgencyDialog.class);
    
    /** The condition which checks whether the name field is not null. */
    private final ICondition condNameNotNull = new FieldNotNullCondition((AbstractField) getModel().name,
    		getCustomText("condNoNameEntered"));
    
    /** The condition which checks whether a plugin has been selected. */
    private final ICondition condPluginSelected = new FieldNotNullCondition(getModel().selectedPlugin,
    		getCustomText("condNoPluginSelected"));
    
    /**
     * This has no target until the controller sets one after a plugin is selected. It is combined
     * with `condPluginSelected` in the gate below.
     */
    private final DelegateCondition condConfigurationValidDelegate = new DelegateCondition();
    /** The condition which checks whether the plugin configuration is valid */
    private final ICondition condConfigurationValid =
    		new GateCondition(condPluginSelected, condConfigurationValidDelegate);
    
    /** The condition which checks whether the model is being created. */
    private final ICondition condCreating = new FieldEqualsCondition(getModel().viewModeNew,
    		getCustomText("condNotCreating"), ViewMode.CREATE);

    /** The action which cancels the dialog. */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            // The controller handles closing without saving.
            getController().cancel();
        }

    };

    /** The action which confirms the dialog. */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            // The controller sends a create or an update, depending on the view mode.
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // The header shows these same three conditions, so the messages listed there are the
            // reasons OK is disabled.
            return Arrays.asList(condNameNotNull, condPluginSelected, condConfigurationValid);
        }
    };
	private ClubLeadText txName;
	private ComboViewer cvPlugin;
	/**
	 * The controller puts the plugin configuration editor into this composite, through
	 * `getConfigurationComposite`.
	 */
	private Composite cmConfiguration;


    /**
     * Instantiates a new the dialog for data cleaning agencies.
     * 
     * @param parent the parent shell widget
     * @param controller the controller
     */
    public DataCleaningAgencyDialog(Shell parent, DataCleaningAgencyController controller) {
    	super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
    	mainComposite.setLayout(UITools.getGridLayout(1, 0, 0, 5, 5));
    	
        // create name group
        SeparatorComponent scName = new SeparatorComponent(mainComposite,
        		GridLayoutFactory.swtDefaults().create(),
        		getGeneralText("_eClub_NAME"));
        // create name text
        txName = new ClubLeadText(scName.getInnerComposite());
        // Width hint of 200 pixels, default height.
        txName.setLayoutData(GridDataFactory.swtDefaults().hint(200, SWT.DEFAULT).create());
        
        // create plugin group
        SeparatorComponent scPlugin = new SeparatorComponent(mainComposite,
        		UITools.getGridLayout(1, 0, 0, 5, 5), getCustomText("lbPlugin"));
        // create plugin viewer
        cvPlugin = ComponentFactory.getCombo(scPlugin.getInnerComposite());
        cvPlugin.setLabelProvider(new LabelProvider() {
        	@Override
        	public String getText(Object element) {
        		// Combo entries show each plugin's name.
        		return ((DatacleaningAgencyPlugin) element).getName();
        	}
        });
        // create configuration composite
        cmConfiguration = new Composite(scPlugin.getInnerComposite(), SWT.NONE);
        FillLayout fillLayout = new FillLayout();
        fillLayout.marginHeight = 0;
        // Zero margins let the configuration editor fill the plugin group.
        fillLayout.marginWidth = 0;
        cmConfiguration.setLayout(fillLayout);
    }
    
    /**
     * The controller uses this as the parent of each configuration editor it creates.
     */
    public Composite getConfigurationComposite() {
    	return cmConfiguration;
    }
    
    /**
     * The controller points this delegate at each new editor's valid condition.
     */
    public DelegateCondition getConfigurationDelegateCondition() {
    	return condConfigurationValidDelegate;
    }
    
    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        
        // The plugin combo is disabled outside CREATE mode, and its tooltip shows the
        // condNotCreating text, since an update cannot change the plugin.
        binder.bindEnablementAndTooltip(cvPlugin.getControl(), condCreating);
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // The header reuses the OK action's conditions so that both stay the same.
        return actionOk.getEnablementConditions();
    }
    
    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
    	// fill button composite
        buttonComposite.addRightAsDefault(actionOk);
        // OK is the default button, triggered by Enter, and Cancel sits to its right.
        buttonComposite.addRight(actionCancel);
    }

	/**
	 * Choosing in the combo writes `selectedPlugin`, which fires the controller's listener that
	 * swaps the configuration editor.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
        // bind name text
        binder.bindText(txName, getModel().name);
        
        // bind plugin viewer
        binder.bindInputAndSingleSelection(cvPlugin, getModel().plugins, getModel().selectedPlugin);
	}
	
}
