/*
 * Builds the booking wizard page where the user picks a center, a camp type and a camp activity,
 * laid out as a two-column grid holding a four-column block of labels and lists. create() builds
 * the widgets, and bindModel then ties the scope component to the model's center field, the
 * camp-type list to campTypes and selectedCampType, and the activity list to the free-text
 * filter's filtered view of campActivities and to selectedSimpleActivity. bindModel reads the
 * widget fields set in create(), so create() must run first. Moving on to the next page is gated
 * by one condition, that an activity is selected, which is also shown as a decoration on the
 * activity list.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.NameableLabelProvider;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;

import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectCampActivityWizardPageView extends
        BaseWizardPageView<BookingWizardModel, SelectCampActivityWizardPageController> {
    private static final Logger log = LoggerFactory.getLogger(SelectCampActivityWizardPageView.class);
    /**
     * Built once at construction and used by both bindConditions and getNextConditions, so the
     * decoration and the next-page gate report the same check of selectedSimpleActivity.
     */
    private final ICondition condActivitySelected = new FieldNotNullCondition(getModel().selectedSimpleActivity,
            getCustomText("condActivityNotSelected"));
    private ScopeComponent scopeComponent;
    private ListViewer lvCampTypes;
    private ListViewer lvActivities;
    /**
     * Wraps the model's campActivities; its filtered field, not the raw collection, becomes the
     * input of lvActivities in bindModel.
     */
    private FreeTextCollectionFilter<SimpleActivityDTO> freeTextFilter;

    protected SelectCampActivityWizardPageView(Composite parent, SelectCampActivityWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // Outer grid margins are 100 scaled pixels horizontally and 30 vertically, with spacing of
        // 10 horizontally and 15 vertically.
        setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(ScalingTools.scalePixel(100), ScalingTools.scalePixel(30))
                .spacing(ScalingTools.scalePixel(10), ScalingTools.scalePixel(15)).create());

        // Label: Camp / Activity
        new ClubLeadLabel(this, getCustomText("lbCampActivity"))
                .setLayoutData(GridDataFactory.fillDefaults().span(2, 1).indent(-ScalingTools.scalePixel(50), 0).create());

        /* Main composite with four columns: Center, Type, noCol, Activity */
        Composite lists = new Composite(this, SWT.NONE);
        // The four columns fill row by row: the center block (span 2) and an empty label (span 2);
        // then the type label (span 2), the activity label and the free-text filter; then the type
        // list (span 2) and the activity list (span 2).
        lists.setLayout(GridLayoutFactory.fillDefaults().spacing(ScalingTools.scalePixel(20), 3).numColumns(4).create());
        lists.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());

        /* Center */
        int leftColumnWidth = ScalingTools.scalePixel(250);
        Composite center = new Composite(lists, SWT.NONE);
        center.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
        // The width hint is the same scaled 250 used for the left column, so the center block and
        // the type list below it line up.
        center.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).hint(leftColumnWidth, ScalingTools.scalePixel(30)).create());

        // Center label
        new ClubLeadLabel(center, getGeneralText("_eClub_CENTER"));
        
        // Center field
        scopeComponent = new ScopeComponent(center, TreeType.BOOKING);
        // A CENTER scope-type filter is added as the select filter on the booking tree, which
        // matches the model's center field it is bound to in bindModel.
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        scopeComponent.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        /* Type & Activity */

        new ClubLeadLabel(lists, null).setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

        // Type label
        new ClubLeadLabel(lists, getGeneralText("_eClub_CAMP_TYPE")).getControl().setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

        // Activity label
        new ClubLeadLabel(lists, getGeneralText("_eClub_ACTIVITY"));
        // Activity (free text filter)
        freeTextFilter = new FreeTextCollectionFilter<>(lists, getModel().campActivities);
        // The height hint of 26 is not scaled, unlike the other sizes on this page, and the filter
        // is aligned to the top of its cell.
        freeTextFilter.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.TOP).hint(SWT.DEFAULT, 26).create());

        // This is the base layout data shared by both lists; each use calls copy() first so grab
        // and hint settings on one list do not leak into the other.
        GridDataFactory listData = GridDataFactory.fillDefaults().span(2, 1);

        // Type list
        lvCampTypes = ComponentFactory.getList(lists);
        lvCampTypes.setLabelProvider(new NameableLabelProvider());
        // The width is scalePixel(250) minus scalePixel(20), keeping the type list slightly
        // narrower than the center block; -1 leaves the height at SWT.DEFAULT, and the list grabs
        // only vertical space.
        listData.copy().grab(false, true).hint(leftColumnWidth - ScalingTools.scalePixel(20), -1).applyTo(lvCampTypes.getControl());

        // Activity list
        lvActivities = ComponentFactory.getList(lists);
        lvActivities.setLabelProvider(new NameableLabelProvider());
        // The activity list takes the remaining space in both directions but never shrinks below a
        // scaled 280 by 50.
        listData.copy().grab(true, true).minSize(ScalingTools.scalePixel(280), ScalingTools.scalePixel(50)).applyTo(lvActivities.getControl());
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        binder.bindScope(scopeComponent, (AbstractField) getModel().center);
        binder.bindInputAndSingleSelection(lvCampTypes, getModel().campTypes, getModel().selectedCampType);
        // Because the input is the filter's output, typing in the filter narrows the visible
        // activities, while the selection still writes to selectedSimpleActivity.
        binder.bindInputAndSingleSelection(lvActivities, freeTextFilter.getFilteredField(), getModel().selectedSimpleActivity);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Shows the state of the activity-selected condition as a decoration on the activity list
        // control.
        binder.bindDecoration(condActivitySelected, lvActivities.getControl());
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        return Arrays.asList(condActivitySelected);
    }
}
