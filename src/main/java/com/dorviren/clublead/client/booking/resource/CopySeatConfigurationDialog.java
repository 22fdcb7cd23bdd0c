/*
 * Builds the dialog for picking a center and then the resource whose seat configuration is copied,
 * over CopySeatConfigurationModel. Widgets are created in fillMainComposite and only afterwards
 * bound to model fields in bindModel; OK, enabled once a resource is selected, calls the
 * controller's ok(), and Cancel calls cancel().
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class CopySeatConfigurationDialog extends
	BaseDialogView<CopySeatConfigurationModel, CopySeatConfigurationController> {

    //
    // Constructors
    //
    protected CopySeatConfigurationDialog(Shell parent,
	    CopySeatConfigurationController controller) {
	// Java runs the condition and action field initializers below only after this call returns,
	// and they read getModel() and the text lookups, so the base constructor has to have the
	// controller and model in place by then.
	super(parent, controller);
    }

    //
    // Conditions
    //
    private final ICondition condResourceSelected = new FieldNotNullCondition(
	    getModel().selectedResource, getCustomText("condResourceSelected"));

    //
    // Actions
    //
    private final ClubLeadAction actionOK = new ClubLeadAction(
	    getGeneralText("_eClub_OK")) {
	@Override
	public Collection<ICondition> getEnablementConditions() {
	    // Checked against the model's selectedResource field, so the OK button follows the combo
	    // selection through the binding made in bindModel.
	    return Arrays.asList(condResourceSelected);
	}
	@Override
	public void run() {
	    getController().ok();
	}
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(
	    getGeneralText("_eClub_CANCEL")) {
	@Override
	public void run() {
	    getController().cancel();
	}
    };

    //
    // Components
    //
    private ScopeComponent centerComponent;
    private ComboViewer cvResources;

    //
    // View construction
    //
    @Override
    protected void fillMainComposite(Composite mainComposite) {
	// Two columns put each label to the left of its control: the center label and scope picker
	// form the first row, the resource label and combo the second.
	mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2)
		.margins(5, 5).create());
	new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CENTER"));
	centerComponent = new ScopeComponent(mainComposite, TreeType.BOOKING);
	centerComponent.addSelectFilter(new ScopeTypeScopeFilter(
		ScopeType.CENTER));
	new ClubLeadLabel(mainComposite, getGeneralText("_eClub_RESOURCE"));
	cvResources = ComponentFactory.getTypeCombo(mainComposite);
	cvResources.setLabelProvider(new LabelProvider() {
	    public String getText(Object element) {
		if (element instanceof ResourceDTO) {
		    ResourceDTO resource = (ResourceDTO) element;
		    return resource.getName();
		} else {
		    // Any element that is not a ResourceDTO is cast to Localizable for a translated text,
		    // so the combo input must hold only resources or Localizable values; anything else
		    // fails with a ClassCastException.
		    return getGeneralText((Localizable)element); 
		}
	    }
	});
	Layouts.applyGridData(cvResources.getControl()).grabExcessHorizontalSpace(true).fill();
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
	buttonComposite.addRightAsDefault(actionOK);
	buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
	super.bindModel(binder);
	binder.bindScope(centerComponent, getModel().center);
	binder.bindInputAndSingleSelection(cvResources, getModel().resources, getModel().selectedResource);
    }

}
