/*
 * Lays out the SWT dialog for editing a booking's basics and keeps its widgets in step with
 * UpdateBasicsModel. Conditions built on model fields drive which controls are enabled, decorated,
 * explained by tooltip or shown, and also enable the OK button. The controller fills the model
 * before the dialog is created; the view binds text, combo, checkbox and number widgets to those
 * fields. OK calls controller.ok(), and the empty cmEffect composite is handed to the controller's
 * effect area.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.server.booking.activity.ActivityType;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UpdateBasicsDialog extends BaseDialogView<UpdateBasicsModel, UpdateBasicsController> {

    private static final Logger log = LoggerFactory.getLogger(UpdateBasicsDialog.class);

    /**
     * Holds only while overrideAllowed is true; it gates every basic field except the comment.
     */
    private final ICondition condOverrideAllowed = new FieldEqualsCondition(
            getModel().overrideAllowed,
            getCustomText("condOverrideNotAllowed"),
            true
    );
    
    private final ICondition condEditCommentAllowed = new FieldEqualsCondition(
            getModel().editCommentAllowed,
            getCustomText("condEditCommentAllowed"),
            true
    );

    /**
     * Combined with condOverrideAllowed by or, so additional info is editable when either
     * permission is granted.
     */
    private final ICondition condEditAdditionalInfoAllowed = new FieldEqualsCondition(
    		getModel().editAddititionalInfoAllowed, 
    		getCustomText("condEditAdditionalAllowed"), 
    		true
    );

    
    /**
     * Marks the name field and, through actionOk, keeps OK disabled while no name is entered.
     */
    private final ICondition condNameNotNull = new FieldNotNullCondition(
            getModel().name,
            getCustomText("condNameNotEntered")
    );

    /**
     * Accepts null or up to 2000 characters; a 2001-character description fails. This matches the
     * 2000-character limit given to txDescription.
     */
    private final ICondition condDescriptionLengthValid = new FieldCondition<String>(
            getModel().description,
            getCustomText("condDescriptionLengthNotValid", 2000)
    ) {
        @Override
        protected boolean isValid(String value) {
            return value == null || value.length() <= 2000;
        }
    };

    
    /**
     * True while the checkbox is unticked; it enables manual editing of the description.
     */
    private final ICondition condActivityDescriptionNotSelected = new FieldEqualsCondition(
            getModel().activityDescriptionSelected,
            getCustomText("condActivityDescriptionSelected"),
            false
    );
    
    /**
     * The empty message fits its only use, showing or hiding the sub-staff usage row for
     * staff-availability activities.
     */
    private final ICondition condStaffAvailability = new FieldEqualsCondition(
            getModel().activityType,
            "",
            ActivityType.STAFF_AVAILABILITY
    );
    
    /**
     * Also has an empty message, since it only controls whether the streaming-id row is visible.
     */
    private final ICondition condEnableStreamingId = new FieldEqualsCondition(
            getModel().enableStreamingId,
            "",
            true
    );

    
    /**
     * Field initializers run before the constructor assigns controller, so controller is read only
     * when run() executes.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            controller.ok();
        }
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // OK needs a name plus the description gate built from the not-selected and length
            // conditions; the same list feeds getHeaderConditions.
            return Arrays.asList(new ICondition[] {
                condNameNotNull
                ,
                new GateCondition(
                        condActivityDescriptionNotSelected
                        ,
                        condDescriptionLengthValid
                )
            });
        }
    };
    
    
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            controller.cancel();
        }
    };


    private final UpdateBasicsController controller;

    private ClubLeadText txName;
    
    private Composite cmEffect;
	private ClubLeadText txDescription;
	private ClubLeadLabel lbStreamingId;
	private ClubLeadText txStreamingId;
    private ClubLeadText txComment;
    
    private ComboViewer cvColourGroups;

    private ClubLeadButton btUseActivityDescription;

    private ClubLeadLabel lbMaximumSubStaffUsages;
    
    private ClubLeadNumberText txMaximumSubStaffUsages;

    private ClubLeadText txtAdditionalInfo;

    
    public UpdateBasicsDialog(Shell parent, UpdateBasicsController controller) {
        super(parent, controller);
        this.controller = controller;
    }


    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(new GridLayout(1, false));
        
        {
            // Two grid columns: each row below puts a label in the first column and its control in
            // the second.
            SeparatorComponent scChanges = new SeparatorComponent(mainComposite, new GridLayout(2, false), getCustomText("grChanges"));

            new ClubLeadLabel(scChanges.getInnerComposite(), getGeneralText("_eClub_NAME"));
            txName = new ClubLeadText(scChanges.getInnerComposite(), 50);
            txName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

            ClubLeadLabel lbDescription = new ClubLeadLabel(scChanges.getInnerComposite(), getGeneralText("_eClub_DESCRIPTION"));
            lbDescription.setLayoutData(GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.TOP).create());
            btUseActivityDescription = new ClubLeadButton(scChanges.getInnerComposite(), getCustomText("btUseActivityDescription"), SWT.CHECK);

            // An empty label fills the first column, so txDescription sits in the second column
            // under the checkbox.
            new ClubLeadLabel(scChanges.getInnerComposite());
            txDescription = new ClubLeadText(scChanges.getInnerComposite(), 2000, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
            txDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(250, 100).create());
            
            lbStreamingId = new ClubLeadLabel(scChanges.getInnerComposite(), getGeneralText("_eClub_STREAMING_ID"));
            lbStreamingId.setLayoutData(GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.TOP).create());
            txStreamingId = new ClubLeadText(scChanges.getInnerComposite(), 2000);
            txStreamingId.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

            new ClubLeadLabel(scChanges.getInnerComposite(), getGeneralText("_eClub_ADDITIONAL_INFO"));
            txtAdditionalInfo = new ClubLeadText(scChanges.getInnerComposite(), 200);
            txtAdditionalInfo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

            ClubLeadLabel lbComment = new ClubLeadLabel(scChanges.getInnerComposite(), getGeneralText("_eClub_COMMENT"));
            lbComment.setLayoutData(GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.TOP).create());
            // Limited to 160 characters, wrapping across several lines in a 250 by 100 hinted
            // area.
            txComment = new ClubLeadText(scChanges.getInnerComposite(), 160, SWT.MULTI | SWT.WRAP | SWT.BORDER);
            txComment.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(250, 100).create());
            
            new ClubLeadLabel(scChanges.getInnerComposite(), getGeneralText("_eClub_COLOR"));
            // Its none entry is the same DummyValueFactory.getNone() value given to the selection
            // binding, so choosing it presumably leaves no colour group selected.
            cvColourGroups = ComponentFactory.getScopeStructureCombo(scChanges.getInnerComposite(), DummyValueFactory.getNone());
            cvColourGroups.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
            
            lbMaximumSubStaffUsages = new ClubLeadLabel(scChanges.getInnerComposite(), getCustomText("lbMaximumSubStaffUsages"));
            // This row is shown only through condStaffAvailability in bindConditions.
            txMaximumSubStaffUsages = new ClubLeadNumberText(scChanges.getInnerComposite());
        }
        
        // Left empty here and handed to the controller's EffectController through
        // getEffectComposite.
        cmEffect = new Composite(mainComposite, SWT.NONE);
        cmEffect.setLayout(new FillLayout());
        cmEffect.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
    }
    
    
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is added as the default button, to the left of Cancel.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    
    public Composite getEffectComposite() {
        return cmEffect;
    }

    
	@Override
	protected void initListeners() {
		getModel().activityDescriptionSelected.addListener(new IFieldListener<Boolean>() {
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				// Copies the stored activity description into the description only when the box
				// becomes ticked.
				if (newValue) {
					getModel().description.set(getModel().activityDescription.get());
				}
			}
		});
	}


    /**
     * Reuses the OK action's conditions, so the header reports what keeps OK disabled.
     */
    protected java.util.Collection<ICondition> getHeaderConditions() {
        return actionOk.getEnablementConditions();
    }

    
    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        binder.bindDecoration(txName.getControl(), condNameNotNull);
        // Both argument orders of bindEnablementAndTooltip are used below, with the condition
        // first or the control first.
        binder.bindEnablementAndTooltip(condOverrideAllowed, txName.getControl());
        // The description carries two enablement bindings: it needs the override permission and an
        // unticked checkbox.
        binder.bindEnablementAndTooltip(condOverrideAllowed, txDescription.getControl());
        binder.bindEnablementAndTooltip(condOverrideAllowed, cvColourGroups.getControl());
        binder.bindEnablementAndTooltip(condOverrideAllowed, txMaximumSubStaffUsages.getControl());
        binder.bindEnablementAndTooltip(condOverrideAllowed, btUseActivityDescription.getControl());
        binder.bindEnablementAndTooltip(condOverrideAllowed.or(condEditAdditionalInfoAllowed), txtAdditionalInfo.getControl());
		binder.bindEnablementAndTooltip(txDescription.getControl(), condActivityDescriptionNotSelected);
		// The comment depends only on its own permission, not on condOverrideAllowed.
		binder.bindEnablementAndTooltip(txComment.getControl(), condEditCommentAllowed);
		// Marks the description with the same gate OK uses, so the field shows why OK is blocked.
		binder.bindDecoration(txDescription.getControl(), new GateCondition(condActivityDescriptionNotSelected, condDescriptionLengthValid));
		binder.bindVisibility(condStaffAvailability, lbMaximumSubStaffUsages.getControl(), txMaximumSubStaffUsages.getControl());
		// The streaming-id label and text are shown only when the activity enables streaming ids.
		binder.bindVisibility(condEnableStreamingId, lbStreamingId.getControl(), txStreamingId.getControl());
    }
    
    
    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        binder.bindText(txName, getModel().name);
        binder.bindText(txDescription, getModel().description);
        binder.bindText(txStreamingId, getModel().streamingId);
        binder.bindText(txComment, getModel().comment);
        binder.bindInput(cvColourGroups, getModel().colourGroups);
        // The none entry is passed again here, alongside the none value given to the combo.
        binder.bindSingleSelection(cvColourGroups, getModel().selectedColourGroup, DummyValueFactory.getNone());
        binder.bindCheck(btUseActivityDescription, getModel().activityDescriptionSelected);
        // The number text is bound as an Integer to maximumSubStaffUsages.
        binder.bindInteger(txMaximumSubStaffUsages, getModel().maximumSubStaffUsages);
        binder.bindText(txtAdditionalInfo, getModel().additionalInfo);
    }
    
    
}
