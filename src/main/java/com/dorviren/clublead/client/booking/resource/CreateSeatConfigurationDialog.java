/*
 * Builds the form for a new seat configuration: a variant combo and two whole-number inputs for
 * seats and rows, laid out as label and control pairs in two columns. bindModel ties the widgets
 * to CreateSeatConfigurationModel, and the OK action, enabled only when all three values are
 * present, calls the controller's ok(); Cancel calls cancel().
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class CreateSeatConfigurationDialog extends BaseDialogView<CreateSeatConfigurationModel, CreateSeatConfigurationController> {

    //
    // Constructors
    //
    protected CreateSeatConfigurationDialog(Shell parent, CreateSeatConfigurationController controller) {
	super(parent, controller);
    }
    
    //
    // Conditions
    //
    private final ICondition condNbSeatsEntered = new FieldNotNullCondition(getModel().nbSeats, getCustomText("condNbSeatsEntered"));
    private final ICondition condNbRowsEntered = new FieldNotNullCondition(getModel().nbRows, getCustomText("condNbRowsEntered"));
    private final ICondition condVariantChosen = new FieldNotNullCondition(getModel().variant, getCustomText("condVariantChosen"));

    //
    // Actions
    //
    private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK")) {
	@Override
	public Collection<ICondition> getEnablementConditions() {
	    // All three conditions must hold; clearing either number field leaves the matching
	    // IntegerField null and disables OK again. The controller's ok() depends on this, since it
	    // reads the three values without null checks.
	    return Arrays.asList(condNbSeatsEntered, condNbRowsEntered, condVariantChosen);
	}
	
	@Override
	public void run() {
	    getController().ok();
	}
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
	@Override
	public void run() {
	    getController().cancel();
	}
    };
    
    //
    // Components
    //
    private ComboViewer cvVariants;
    private ClubLeadNumberText txNbSeats;
    private ClubLeadNumberText txNbRows;
    
    //
    // View construction
    //
    @Override
    protected void fillMainComposite(Composite mainComposite) {
	// Two columns with 5-pixel margins give three rows: variant, number of seats, number of rows.
	mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(5, 5).create());
	
	new ClubLeadLabel(mainComposite, getCustomText("lbVariant"));
	cvVariants = ComponentFactory.getTypeCombo(mainComposite);
	Layouts.applyGridData(cvVariants.getControl()).grabExcessHorizontalSpace(true).fill();
	
	new ClubLeadLabel(mainComposite, getCustomText("lbNbSeats"));
	txNbSeats = new ClubLeadNumberText(mainComposite, 0);
	Layouts.applyGridData(txNbSeats).grabExcessHorizontalSpace(true).fill();
	
	new ClubLeadLabel(mainComposite, getCustomText("lbNbRows"));
	txNbRows = new ClubLeadNumberText(mainComposite, 0);
	Layouts.applyGridData(txNbRows).grabExcessHorizontalSpace(true).fill();
	
    }
    
    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
	buttonComposite.addRightAsDefault(actionOK);
	buttonComposite.addRight(actionCancel);
    }
    
    @Override
    protected void bindModel(ModelBinder binder) {
	// The base binding runs first, before this dialog's own fields are bound.
	super.bindModel(binder);
	// The combo lists availableVariants and keeps its single selection in the variant field, the
	// field checked by condVariantChosen.
	binder.bindInputAndSingleSelection(cvVariants, getModel().availableVariants, getModel().variant);
	// bindInteger fills nbSeats and nbRows, the values the controller passes to
	// createSeatConfiguration.
	binder.bindInteger(txNbSeats, getModel().nbSeats);
	binder.bindInteger(txNbRows, getModel().nbRows);
    }
    
}
