/*
 * Builds the form for two decimal coordinates, laid out as Y above X, bound to the x and y fields
 * of PlaceInstructorModel. OK is enabled only once both values are present and then calls the
 * controller's ok(), which reads them without null checks; Cancel calls cancel().
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class PlaceInstructorDialog extends BaseDialogView<PlaceInstructorModel, PlaceInstructorController> {

    //
    // Constructors
    //
    protected PlaceInstructorDialog(Shell parent, PlaceInstructorController controller) {
	super(parent, controller);
    }
    
    //
    // Conditions
    //
    private final ICondition condXEntered = new FieldNotNullCondition(getModel().x, getCustomText("condIncompleteCoordinates"));
    /**
     * Both coordinate conditions use the same condIncompleteCoordinates text, so a missing X or Y
     * reports the same message.
     */
    private final ICondition condYEntered = new FieldNotNullCondition(getModel().y, getCustomText("condIncompleteCoordinates"));

    //
    // Actions
    //
    private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK")) {
	@Override
	public Collection<ICondition> getEnablementConditions() {
	    return Arrays.asList(condXEntered, condYEntered);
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
    private ClubLeadNumberText txX;
    private ClubLeadNumberText txY;
    
    //
    // View construction
    //
    @Override
    protected void fillMainComposite(Composite mainComposite) {
	mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(5, 5).create());
	
	// Y is laid out before X, so in two columns the first row is the Y label and field and the
	// second row X.
	new ClubLeadLabel(mainComposite, getCustomText("lbY"));
	// Both coordinate fields are created with 2 as second argument, where the seat-count fields of
	// CreateSeatConfigurationDialog use 0.
	txY = new ClubLeadNumberText(mainComposite, 2);
	Layouts.applyGridData(txY).grabExcessHorizontalSpace(true).fill();

	new ClubLeadLabel(mainComposite, getCustomText("lbX"));
	txX = new ClubLeadNumberText(mainComposite, 2);
	Layouts.applyGridData(txX).grabExcessHorizontalSpace(true).fill();
    }
    
    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
	buttonComposite.addRightAsDefault(actionOK);
	buttonComposite.addRight(actionCancel);
    }
    
    @Override
    protected void bindModel(ModelBinder binder) {
	super.bindModel(binder);
	// Both bindings write BigDecimal values that the controller turns into floats; the fields
	// start with any position postInitController loaded from the resource.
	binder.bindBigDecimal(txX, getModel().x);
	binder.bindBigDecimal(txY, getModel().y);

    }
    
}
