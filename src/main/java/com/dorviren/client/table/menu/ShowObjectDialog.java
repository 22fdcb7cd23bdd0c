/*
 * Builds the view of a dialog that shows one object as text: a read-only class name, a fields area
 * and a method-results area, each text area with its own wrap checkbox, free-text filter and info
 * tooltip. The widgets are filled only through bindModel, which ties them to the model's string
 * fields, so the controller changes what is shown by setting model values. The execute button is
 * shown only when the model allows method execution. The results section stays hidden until the
 * model's methods value becomes non-null, which happens after a confirmed execution.
 */
package com.dorviren.client.table.menu;

import com.dorviren.clublead.client.base.AppStyle;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadIconToolTip;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FreeTextStringFilter;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog to show an object
 */
public final class ShowObjectDialog extends BaseDialogView<ShowObjectModel, ShowObjectController> {
    /**
     * Log
     */
    private static final Logger log = LoggerFactory.getLogger(ShowObjectDialog.class);

    /**
     * Action to close dialog
     */
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run () {
            // Closing goes through the controller so the base controller's close handling runs.
            getController().close();
        }
    };

    /**
     * Action to execute methods on the object
     */
    private final ClubLeadAction actionExecuteMethods = new ClubLeadAction("Execute methods") {
        @Override
        public void run () {
            // The confirmation dialog is looked up by key; only a positive answer makes the
            // controller run its callback and store the output in the model, which then shows the
            // results section.
            if (SimpleDialogFactory.openConfirmDialog("dialogConfirmExecuteMethods")) {
                getController().actionExecuteMethods();
            }
        }

        @Override
        public Collection<ICondition> getVisibilityConditions () {
            // The button is visible only while allowMethodExecution is true, which the controller
            // sets from whether a methods callback was supplied.
            return Collections.singletonList(Conditions.condition(getModel().allowMethodExecution));
        }
    };

    /**
     * Class name
     */
    private ClubLeadText className;

    /**
     * Fields text
     */
    private StyledText fields;

    /**
     * Methods composite
     */
    private Composite methodsComposite;

    /**
     * Methods text
     */
    private StyledText methods;

    /**
     * Constructor
     *
     * @param parent
     *            Parent Shell
     * @param controller
     *            Controller
     */
    public ShowObjectDialog (final Shell parent, final ShowObjectController controller) {
        super(parent, controller, AppStyle.FULL);
    }

    @Override
    protected String getTitle () {
        return null;
    }

    @Override
    protected void fillMainComposite (final Composite mainComposite) {
        // One column with scaled 10x10 margins, so each section is stacked vertically across the
        // full width.
        GridLayoutFactory.fillDefaults().numColumns(1).margins(ScalingTools.scalePoint(10, 10)).applyTo(mainComposite);

        // Class name
        Composite classNameComposite = new Composite(mainComposite, SWT.NONE);
        // Two columns: the label keeps its natural size and the text grabs the remaining
        // horizontal space.
        GridLayoutFactory.fillDefaults().numColumns(2).applyTo(classNameComposite);
        new ClubLeadLabel(classNameComposite, "Class name");
        className = new ClubLeadText(classNameComposite);
        className.setEditable(false);
        className.setFont(Fonts.receipt());
        GridDataFactory.fillDefaults().grab(true, false).applyTo(className.getControl());

        // Object fields
        Composite fieldsComposite = new Composite(mainComposite, SWT.NONE);
        // Four columns, filled in creation order: label, wrap checkbox, filter, info tooltip.
        GridLayoutFactory.fillDefaults().numColumns(4).applyTo(fieldsComposite);
        new ClubLeadLabel(fieldsComposite, "Object fields");
        ClubLeadButton fieldsWrap = new ClubLeadButton(fieldsComposite, "Wrap", SWT.CHECK);
        fieldsWrap.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected (final SelectionEvent e) {
                // Wrap is toggled from the widget's own state rather than the checkbox; the
                // checkbox is set from that state once the text exists, so the two stay in step.
                fields.setWordWrap(!fields.getWordWrap());
            }
        });
        FreeTextStringFilter fieldsFilter = new FreeTextStringFilter(fieldsComposite);
        // Focus starts in the fields filter so the user can type a search straight away.
        fieldsFilter.forceFocus();
        // The text is a child of the main composite, not of the header row, so it gets its own
        // full-width row below the header.
        fields = new StyledText(mainComposite, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.H_SCROLL);
        fields.setEditable(false);
        fields.setFont(Fonts.receipt());
        fields.setMargins(ScalingTools.scalePixel(5), ScalingTools.scalePixel(5), ScalingTools.scalePixel(5),
                ScalingTools.scalePixel(5));
        // Only the fields area grabs extra vertical space, so resizing the dialog grows this area.
        GridDataFactory.fillDefaults().grab(true, true).applyTo(fields);
        // The filter can be given its text component only after the StyledText exists.
        fieldsFilter.setTextComponent(fields);
        fieldsWrap.setSelection(fields.getWordWrap());
        createFilterInfoToolTip(fieldsComposite);

        // Methods
        methodsComposite = new Composite(mainComposite, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(4).applyTo(methodsComposite);
        new ClubLeadLabel(methodsComposite, "Result from non-parameter methods executed on object");
        ClubLeadButton methodsWrap = new ClubLeadButton(methodsComposite, "Wrap", SWT.CHECK);
        methodsWrap.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected (final SelectionEvent e) {
                methods.setWordWrap(!methods.getWordWrap());
            }
        });
        FreeTextStringFilter methodsFilter = new FreeTextStringFilter(methodsComposite);
        // Built like the fields area, but its filter does not take focus.
        methods = new StyledText(mainComposite, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.H_SCROLL);
        methods.setEditable(false);
        methods.setFont(Fonts.receipt());
        methods.setMargins(ScalingTools.scalePixel(5), ScalingTools.scalePixel(5), ScalingTools.scalePixel(5),
                ScalingTools.scalePixel(5));
        // A scaled height hint of 300 and no vertical grab keep this area at a fixed height while
        // the fields area takes the rest.
        GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, ScalingTools.scalePixel(300))
                .applyTo(methods);
        methodsFilter.setTextComponent(methods);
        // Aligns the checkbox with the initial wrap state, as for the fields area.
        methodsWrap.setSelection(methods.getWordWrap());
        createFilterInfoToolTip(methodsComposite);

        // Buttons
        ButtonComposite buttonComposite = new ButtonComposite(mainComposite);
        // Execute sits on the left and Close on the right of the button row.
        buttonComposite.addLeft(actionExecuteMethods);
        buttonComposite.addRight(actionClose);
    }

    private void createFilterInfoToolTip (final Composite fieldsComposite) {
        // The tooltip is added last, so it lands in the fourth column of the header row it is
        // given.
        new ClubLeadIconToolTip(fieldsComposite, CustomImageDescriptor.ICON_INFO,
                "Use arrow-down on keyboard to highlight next match");
    }

    @Override
    public Point getSizeHint () {
        // Preferred size of 1000x600, scaled by ScalingTools.
        return ScalingTools.scalePoint(1000, 600);
    }

    @Override
    protected void fillButtonComposite (final ButtonComposite buttonComposite) {
        // Not used, buttons are put on directly inside fillMaincomposite
    }

    @Override
    protected void bindModel (final ModelBinder binder) {
        // Bind model
        binder.bindText(className, getModel().className);
        // Both text areas are bound as styled text, so setting the model values replaces their
        // whole content.
        binder.bindStyledText(fields, getModel().fields);
        binder.bindStyledText(methods, getModel().methods);
    }

    @Override
    protected void bindConditions (final ConditionBinder binder) {
        // The methods header row and text are hidden together while the model's methods value is
        // null; once the controller sets it, both appear and the controller lays the dialog out
        // again.
        binder.bindVisibility(Conditions.fieldNotNull(getModel().methods), methodsComposite, methods);
    }
}
