/*
 * Builds a split screen for reviewing documentation requirements: the upper pane holds filters
 * (date interval, state combo and an include-not-needed check) above a table of requirements, and
 * the lower pane holds an item-type filter above grouped cards for the requirement's items.
 * create() only builds the widgets and stores them in fields; bindModel then ties each widget to a
 * model property, and bindConditions shows the lower pane only while a requirement is selected.
 * Every card action hands its run, visibility and enablement decisions to the controller. Table
 * text colours come from a per-column provider that greys out requirements that are not needed and
 * colours the state column by state.
 */
package com.dorviren.client.person.journal;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.client.base.CardGrouping;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.MultiCardComposite;
import com.dorviren.clublead.client.base.MultiCardGroupedComposite;
import com.dorviren.clublead.client.base.action.ClubLeadActionTemplate;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;
import com.dorviren.server.documentation.DocumentationRequirementDTO;
import com.dorviren.server.documentation.DocumentationRequirementItemDTO;
import com.dorviren.server.documentation.DocumentationRequirementItemType;
import com.dorviren.server.documentation.DocumentationRequirementState;
import com.dorviren.server.documentation.DocumentationSettingType;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.person.DocumentImageFactory;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

class DocumentationRequirementsView extends BaseView<DocumentationRequirementsModel, DocumentationRequirementsController> {
    /**
     * Shared "all" entry, passed both when building each type combo and when binding its
     * selection, so the extra combo entry and the binding refer to the same object.
     */
    private static final Localizable ALL = DummyValueFactory.getAll();

    /**
     * True while the model's selected requirement is non-null. bindConditions uses it to show or
     * hide the lower items pane.
     */
    private final ICondition condDocumentationRequirementSelected = new FieldNotNullCondition(getModel().selectedDocumentationRequirement, "");

    private SashForm topBottomSeparator;
    private Composite cmTop;
    private DateIntervalComposite dateIntervalComposite;
    private ComboViewer cvDocumentationRequirementState;
    private ClubLeadButton chIncludeNotNeeded;
    private TableViewer tvDocumentationRequirements;
    private Composite cmBottom;
    private ComboViewer cvDocumentationRequirementItemType;
    private MultiCardComposite<DocumentationRequirementItemDTO> mccDocumentationRequirementItems;

    /**
     * Each card action runs its controller method on that card's item, and visibleWhen asks the
     * controller per item whether the action is shown at all.
     */
    private final ClubLeadActionTemplate<DocumentationRequirementItemDTO> actionAdd =
            new ClubLeadActionTemplate<DocumentationRequirementItemDTO>(
                    getGeneralText("_eClub_ADD"),
                    ShockIconsImageDescriptor.ADD_16,
                    getController()::add)
                    .visibleWhen(getController()::canAdd);

    private final ClubLeadActionTemplate<DocumentationRequirementItemDTO> actionReplace =
            new ClubLeadActionTemplate<DocumentationRequirementItemDTO>(
                    getGeneralText("_eClub_REPLACE"),
                    ShockIconsImageDescriptor.REPLACE_16,
                    getController()::replace)
                    .visibleWhen(getController()::canReplace);

    /**
     * Visibility and enablement are separate checks: canEdit decides whether the action appears,
     * allowedToEdit whether it can be clicked. A shown action can therefore still be disabled.
     */
    private final ClubLeadActionTemplate<DocumentationRequirementItemDTO> actionEdit =
            new ClubLeadActionTemplate<DocumentationRequirementItemDTO>(
                    getGeneralText("_eClub_EDIT"),
                    ShockIconsImageDescriptor.GEAR_16,
                    getController()::edit)
                    .visibleWhen(getController()::canEdit)
                    .enabledWhen(getController()::allowedToEdit);

    private final ClubLeadActionTemplate<DocumentationRequirementItemDTO> actionView =
            new ClubLeadActionTemplate<DocumentationRequirementItemDTO>(
                    getGeneralText("_eClub_VIEW"),
                    ShockIconsImageDescriptor.INFO_16,
                    getController()::view)
                    .visibleWhen(getController()::canView)
                    .enabledWhen(getController()::allowedToView);

    /**
     * The icon is picked from the attachment's file name through DocumentImageFactory. When the
     * controller's Optional is empty, the name "empty.txt" is used instead. The action is shown
     * only for items the controller reports as having an attachment.
     */
    private final ClubLeadActionTemplate<DocumentationRequirementItemDTO> actionViewDocument =
            new ClubLeadActionTemplate<DocumentationRequirementItemDTO>(
                    getCustomText("viewAttachment"),
                    getController()::viewAttachment)
                    .providingImages(value -> DocumentImageFactory.getImageDescriptor(getController()
                            .getAttachmentName(value)
                            .orElse("empty.txt")))
                    .visibleWhen(getController()::hasAttachment)
                    .enabledWhen(getController()::allowedToView);

    private final ClubLeadActionTemplate<DocumentationRequirementItemDTO> actionSign =
            new ClubLeadActionTemplate<DocumentationRequirementItemDTO>(
                    getGeneralText("_eClub_SIGN"),
                    CustomImageDescriptor.BUTTON_ICON_SIGN_16,
                    getController()::sign)
                    .visibleWhen(getController()::canSign);

    DocumentationRequirementsView(Composite parent, DocumentationRequirementsController controller) {
        super(parent, controller);
    }

    /**
     * Only builds the widget tree and assigns the widget fields. bindModel and bindConditions read
     * those fields, so they depend on this having run first.
     */
    protected void create() {
        Layouts.applyGridLayout(this).noMargins();
        // Add a sash form to be able to move the separator between the top and bottom part
        topBottomSeparator = new SashForm(this, SWT.VERTICAL);
        Layouts.applyGridData(topBottomSeparator).grabExcessHorizontalAndVerticalSpace().fill();
        topBottomSeparator.setSashWidth(10);
        Layouts.applyGridLayout(topBottomSeparator).noMargins();
        {//region Top part of the view: Documentation requirements
            // Created before cmBottom, so it becomes the upper pane of the vertical sash.
            cmTop = new Composite(topBottomSeparator, SWT.NONE);
            Layouts.applyGridData(cmTop).grabExcessHorizontalAndVerticalSpace().fill();
            Layouts.applyGridLayout(cmTop).noMargins();
            {//region Add composite with filters to find documentation requirements
                var cmDocumentationRequirementsFilter = new Composite(cmTop, SWT.NONE);
                fillDocumentationRequirementsFilterComposite(cmDocumentationRequirementsFilter);
            }//endregion
            {// Add composite containing the table with the actual requirements
                var tcDocumentationRequirements = new TableComposite<DocumentationRequirementDTO>(cmTop);
                Layouts.applyGridData(tcDocumentationRequirements).grabExcessHorizontalAndVerticalSpace().fill();
                // The viewer, not the composite, is kept because the columns and the
                // input/selection binding are attached to the viewer.
                tvDocumentationRequirements = tcDocumentationRequirements.getTableViewer();
                fillDocumentationRequirementsTable();
            }//endregion
        }//endregion
        {//region Bottom part of the view: Documentation requirement items
            cmBottom = new Composite(topBottomSeparator, SWT.NONE);
            Layouts.applyGridData(cmBottom)
                    .grabExcessHorizontalAndVerticalSpace()
                    .fill()
                    .verticalIndent(20);
            // fillBottomComposite sets cmBottom's own layout and fills it with the item filter and
            // the cards.
            fillBottomComposite();
        }//endregion
    }

    /**
     * Two columns place the date interval and the state composite side by side. The
     * include-not-needed check is placed inside the state composite, not in this one.
     */
    private void fillDocumentationRequirementsFilterComposite(Composite cmDocumentationRequirementsFilter) {
        Layouts.applyGridLayout(cmDocumentationRequirementsFilter)
                .numColumns(2)
                .noMargins()
                .horizontalSpacing(20);
        dateIntervalComposite = DateIntervalComposite.createWithoutStandardIntervals(
                cmDocumentationRequirementsFilter,
                DateIntervalComposite.Alignment.HORIZONTAL,
                DateIntervalComposite.Behaviour.DO_NOT_SHOW);
        var cmDocumentationRequirementState = new Composite(cmDocumentationRequirementsFilter, SWT.NONE);
        fillDocumentationRequirementStateComposite(cmDocumentationRequirementState);
        // Added after fillDocumentationRequirementStateComposite has placed the label and combo,
        // so it takes the third of that composite's three columns.
        chIncludeNotNeeded = new ClubLeadButton(cmDocumentationRequirementState, getCustomText("chIncludeNotNeeded"), SWT.CHECK);
        chIncludeNotNeeded.setLayoutData(UITools.getGridData(true, HorizontalAlignment.LEFT));
    }

    /**
     * Three columns: the label, the combo, and the include-not-needed check that the caller adds
     * after this returns.
     */
    private void fillDocumentationRequirementStateComposite(Composite cmDocumentationRequirementState) {
        Layouts.applyGridLayout(cmDocumentationRequirementState).numColumns(3).noMargins();
        new ClubLeadLabel(cmDocumentationRequirementState, getGeneralText("_eClub_STATE"));
        cvDocumentationRequirementState = ComponentFactory.getTypeCombo(cmDocumentationRequirementState, ALL);
        // With the flag set, every state is offered. Without it, EXPIRED is removed from the list:
        // if the enum held INCOMPLETE, VALID and EXPIRED, only INCOMPLETE and VALID would appear.
        // The table still colours an EXPIRED row red if one is loaded.
        if (FeatureFlags.instance().isSet(FeatureFlag.ENABLE_DOCUMENTATION_REQUIREMENTS_EXPIRED_STATE)) {
            cvDocumentationRequirementState.setInput(DocumentationRequirementState.values());
        } else {
            // Hide the expired state while its feature flag is not set
            List<DocumentationRequirementState> expiredFilteredOut = Arrays.stream(
                    DocumentationRequirementState.values())
                    .filter(
                            documentationRequirementStateEnumValue -> !documentationRequirementStateEnumValue.equals(
                                    DocumentationRequirementState.EXPIRED))
                    .collect(Collectors.toList());
            cvDocumentationRequirementState.setInput(expiredFilteredOut);
        }
    }

    /**
     * Every column except State shares one provider built with isStateColumn false, so those
     * columns are only greyed for not-needed rows. The State column gets its own provider, which
     * also colours the text by state.
     */
    private void fillDocumentationRequirementsTable() {
        var colorProvider = getDocumentationRequirementStateColorProvider(false);

        TableViewerColumnFactory.addColumn(
                tvDocumentationRequirements,
                getCustomText("creationTime"),
                Instant.class,
                DocumentationRequirementDTO::getCreationTime,
                null,
                colorProvider);

        TableViewerColumnFactory.addColumn(
                tvDocumentationRequirements,
                getCustomText("completionTime"),
                Instant.class,
                DocumentationRequirementDTO::getCompletionTime,
                null,
                colorProvider);

        TableViewerColumnFactory.addStringColumn(
                tvDocumentationRequirements,
                getGeneralText("_eClub_NAME"),
                DocumentationRequirementDTO::getName,
                colorProvider);

        TableViewerColumnFactory.addStringColumn(
                tvDocumentationRequirements,
                getGeneralText("_eClub_SOURCE"),
                DocumentationRequirementDTO::getSourceName,
                colorProvider);

        TableViewerColumnFactory.addColumn(
                tvDocumentationRequirements,
                getGeneralText("_eClub_TYPE"),
                DocumentationSettingType.class,
                DocumentationRequirementDTO::getType,
                null,
                colorProvider);

        // Assumes every requirement has a source owner with a name. A null anywhere in this chain
        // throws a NullPointerException while the cell is rendered.
        TableViewerColumnFactory.addStringColumn(
                tvDocumentationRequirements,
                getGeneralText("_eClub_PERSON"),
                documentationRequirement -> documentationRequirement.getSourceOwner()
                        .getName()
                        .getFull(),
                colorProvider);

        TableViewerColumnFactory.addColumn(
                tvDocumentationRequirements,
                getGeneralText("_eClub_STATE"),
                DocumentationRequirementState.class,
                DocumentationRequirementDTO::getState,
                null,
                getDocumentationRequirementStateColorProvider(true));
    }

    /**
     * Grey for a not-needed requirement takes precedence in every column. Otherwise only the state
     * column gets a colour, and the other columns return null, which leaves the default
     * foreground. Example: a not-needed VALID requirement shows grey, not green, state text.
     */
    private IColumnColorProvider<DocumentationRequirementDTO> getDocumentationRequirementStateColorProvider(boolean isStateColumn) {
        return new BaseColumnColorProvider<DocumentationRequirementDTO>() {
            @Override
            public Color getForeground(DocumentationRequirementDTO element) {
                if (!element.isNeeded()) {
                    return Colors.getColor(Colour.GREY);
                }
                if (isStateColumn) {
                    return getForegroundColorFromDocumentationRequirement(element);
                }
                return null;
            }
        };
    }

    /**
     * A null state throws a NullPointerException at the switch. Any constant not listed reaches
     * default and throws, so a new enum state needs a case here before it can be displayed.
     */
    private static Color getForegroundColorFromDocumentationRequirement(DocumentationRequirementDTO documentationRequirementDTO) {
        switch (documentationRequirementDTO.getState()) {
            case INCOMPLETE:
                return Colors.getColor(Colour.YELLOW);
            case VALID:
                return Colors.getColor(Colour.GREEN);
            case EXPIRED:
                return Colors.getColor(Colour.RED);
            default:
                throw new RuntimeException();
        }
    }

    /**
     * One-column grid: the item-type filter sits above the cards, which take the remaining space.
     */
    private void fillBottomComposite() {
        Layouts.applyGridLayout(cmBottom).noMargins();
        var cmItemsFilter = new Composite(cmBottom, SWT.NONE);
        fillItemsFilterComposite(cmItemsFilter);
        createDocumentationRequirementItemsMultiCardComposite();
    }

    private void fillItemsFilterComposite(Composite cmItemsFilter) {
        Layouts.applyGridLayout(cmItemsFilter)
                .numColumns(2)
                .noMargins()
                .horizontalSpacing(20);
        var cmDocumentationRequirementItemType = new Composite(cmItemsFilter, SWT.NONE);
        fillDocumentationRequirementItemTypeComposite(cmDocumentationRequirementItemType);
    }

    private void fillDocumentationRequirementItemTypeComposite(Composite cmDocumentationRequirementItemType) {
        Layouts.applyGridLayout(cmDocumentationRequirementItemType).numColumns(2).noMargins();
        new ClubLeadLabel(cmDocumentationRequirementItemType, getGeneralText("_eClub_TYPE"));
        cvDocumentationRequirementItemType = ComponentFactory.getTypeCombo(cmDocumentationRequirementItemType, ALL);
        // Item types are not filtered by any feature flag; all values are offered.
        cvDocumentationRequirementItemType.setInput(DocumentationRequirementItemType.values());
    }

    /**
     * Each item becomes a DocumentationRequirementItemCardComposite, and cards are grouped by
     * DocumentationRequirementItemDisplayState through DocumentationRequirementItemCardGouping.
     * The field is read when a card is built rather than when the anonymous class is constructed,
     * by which point it has been assigned.
     */
    private void createDocumentationRequirementItemsMultiCardComposite() {
        mccDocumentationRequirementItems = new MultiCardGroupedComposite<DocumentationRequirementItemDTO, DocumentationRequirementItemDisplayState>(cmBottom, SWT.BORDER) {
            @Override
            public CardComposite<DocumentationRequirementItemDTO> getNewCardComposite(Composite parent, DocumentationRequirementItemDTO value) {
                return new DocumentationRequirementItemCardComposite(parent, value, DocumentationRequirementsView.this.mccDocumentationRequirementItems);
            }

            @Override
            protected CardGrouping<DocumentationRequirementItemDTO, DocumentationRequirementItemDisplayState> getGrouping() {
                return new DocumentationRequirementItemCardGouping();
            }

        };
        mccDocumentationRequirementItems.setDrawSeparator(false);
        Layouts.applyGridLayout(mccDocumentationRequirementItems).margins(5, 5);
        Layouts.applyGridData(mccDocumentationRequirementItems).grabExcessHorizontalAndVerticalSpace().fill();

        // Every card gets all six actions, and each action's own visibleWhen decides whether it is
        // shown for that item.
        mccDocumentationRequirementItems.addInlineAction(actionAdd);
        mccDocumentationRequirementItems.addInlineAction(actionReplace);
        mccDocumentationRequirementItems.addInlineAction(actionEdit);
        mccDocumentationRequirementItems.addInlineAction(actionView);
        mccDocumentationRequirementItems.addInlineAction(actionViewDocument);
        mccDocumentationRequirementItems.addInlineAction(actionSign);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Whenever the bottom pane's visibility changes, the whole view and all its descendants
        // are laid out again so the remaining controls take up the space.
        binder.bindVisibility(cmBottom, control -> layout(true, true), condDocumentationRequirementSelected);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        binder.bindDateInterval(dateIntervalComposite, getModel().dateInterval);
        binder.bindSingleSelection(cvDocumentationRequirementState, getModel().selectedDocumentationRequirementState, ALL);
        binder.bindCheck(chIncludeNotNeeded, getModel().includeNotNeeded);
        // Binding the selection means a row click writes selectedDocumentationRequirement. That
        // value drives the bottom-pane condition, and the navigator's select() writes the same
        // property.
        binder.bindInputAndSingleSelection(
                tvDocumentationRequirements,
                getModel().documentationRequirements,
                getModel().selectedDocumentationRequirement);
        binder.bindSingleSelection(cvDocumentationRequirementItemType, getModel().selectedItemType, ALL);
        binder.bindInput(mccDocumentationRequirementItems, getModel().items);
    }

    /**
     * Shortcut for texts without placeholders: it passes an empty argument array.
     */
    protected String getCustomText(final String bundleKey) {
        return super.getCustomText(bundleKey, new Object[0]);
    }

}
