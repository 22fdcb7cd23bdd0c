/*
 * Builds the dialog that creates, edits or shows one questionnaire question. It covers the
 * question text, the question type, an optional dynamic extended attribute type, the required,
 * conditional and blocked flags, the question and answer a conditional question depends on, and an
 * ordered table of answer options. Conditions are built once as fields from QuestionModel fields,
 * and each action lists the conditions that enable or show it. fillMainComposite creates the
 * widgets, bindModel ties them to model fields, and bindConditions ties them to the conditions, so
 * the widgets must exist before either binding step runs. Every button and double-click hands its
 * work to QuestionController.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.IntegerColumnFormatter;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.person.questionnaires.OptionDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionAnswerDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireStatus;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class QuestionDialog extends BaseDialogView<QuestionModel, QuestionController>
{
    private final static Logger log = LoggerFactory.getLogger(QuestionDialog.class);
    private static final int QUESTION_TEXT_LIMIT = 2000;

    /**
     * Field initializers run after the BaseDialogView constructor returns, so getModel() and
     * getCustomText() must already work at that point. This condition holds only while viewModeNew
     * is EDIT or CREATE; any other mode fails it, which locks every input control and most option
     * actions.
     */
    private final ICondition condNotViewing          = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condViewing"), ViewMode.EDIT, ViewMode.CREATE);
    /**
     * Holds only when the owning questionnaire's status equals NEW.
     */
    private final ICondition condQuestionnaireNew    = new FieldEqualsCondition(getModel().questionnaireStatus, getCustomText("condQuestionnaireNotNew"), QuestionnaireStatus.NEW);
    /**
     * Holds only when viewModeNew is CREATE, which is narrower than condNotViewing.
     */
    private final ICondition condCreating            = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condNotCreating"), ViewMode.CREATE);
    /**
     * Decides whether the question's type and options may change: either the questionnaire is
     * still NEW or this question is being created. For example, editing a question of a
     * questionnaire that is no longer NEW fails both parts, so the type combo and all option
     * actions stay disabled.
     */
    private final ICondition condQuestionNew         = new OrCondition(condQuestionnaireNew, condCreating);
    /**
     * Reports the same result as condQuestionNew under its own text; getHeaderConditions adds it
     * after the save conditions.
     */
    private final ICondition condEditingWarning      = new SimpleCondition(getCustomText("condEditingWarning"))
    {
        @Override
        protected boolean isValid()
        {
            // Validates condQuestionNew afresh on each call instead of observing model fields of
            // its own.
            return condQuestionNew.validate().isOK();
        }
    };
    /**
     * Fails while questionText is null; it gates Save and decorates the question text box.
     */
    private final ICondition condQuestionText        = new FieldNotNullCondition(getModel().questionText, getCustomText("condNoQuestionText"));
    /**
     * Has no text because it only drives visibility and feeds
     * condDynamicExtendedAttributeTypeSelected, never a tooltip.
     */
    private final ICondition condQuestionTypeIsDynamicExtendedAttribute
                                                     = new FieldEqualsCondition(getModel().selectedQuestionType, "", QuestionType.DYNAMIC_EXTENDED_ATTRIBUTE);
    /**
     * Combines the type check with a not-null check on the selected attribute type. Save and the
     * attribute combo's decoration use the combined condition, not the inner not-null check alone.
     */
    private final ICondition condDynamicExtendedAttributeTypeSelected
                                                     = new GateCondition(condQuestionTypeIsDynamicExtendedAttribute, new FieldNotNullCondition(getModel().selectedDynamicExtendedAttributeType, getCustomText("condExtendedAttributeSelected")));
    /**
     * Observes selectedQuestionType and asks the chosen type whether it carries options. It gates
     * the option table and every option action.
     */
    private final ICondition condQuestionTypeHasOptions = new FieldCondition<QuestionType>(getModel().selectedQuestionType, "")
    {

        @Override
        protected boolean isValid(QuestionType type)
        {
            // No type selected counts as "no options", so the option controls stay disabled until
            // a type is chosen.
            return type == null ? false : type.hasOptions();
        }
    };
    /**
     * Compares against Boolean TRUE, so both false and null fail it.
     */
    private final ICondition condQuestionIsConditional
                                                     = new FieldEqualsCondition(getModel().conditional, "", Boolean.valueOf(true));
    /**
     * Fails when the model offers no questions to depend on; bindConditions uses it to disable the
     * conditional checkbox and supply its tooltip.
     */
    private final ICondition condDependentQuestionsAvailable
                                                     = new FieldCollectionNotEmptyCondition(getModel().dependentQuestions, getCustomText("condNoDependentQuestionsAvailable"));
    /**
     * Ties the need for a dependent question to the conditional flag.
     */
    private final ICondition condDependentQuestionSelected
                                                     = new GateCondition(condQuestionIsConditional, new FieldNotNullCondition(getModel().dependentQuestion, getCustomText("condNoDependentQuestionSelected")));
    /**
     * Nests two gates, so an answer is only looked at once the question is conditional and a
     * dependent question has been chosen.
     */
    private final ICondition condDependentAnswerSelected
                                                     = new GateCondition(condQuestionIsConditional, new GateCondition(condDependentQuestionSelected, new FieldNotNullCondition(getModel().dependentAnswer, getCustomText("condNoDependentAnswerSelected"))));
    /**
     * Has no text because it only feeds action enablement lists.
     */
    private final ICondition condOptionSelected      = new FieldNotNullCondition(getModel().selectedOption, "");
    /**
     * Ties the non-empty options list to types that have options. Save therefore waits for at
     * least one option only on such types.
     */
    private final ICondition condChoiceQuestionHasOptions
                                                     = new GateCondition(condQuestionTypeHasOptions,
                                                                         new FieldListNotEmptyCondition(getModel().options, getCustomText("condChoiceQuestionHasOptions")));

    /**
     * Observes both options and selectedOption, so it is re-evaluated when the list is reordered
     * as well as when the selection changes.
     */
    private final ICondition condCanMoveUpOption     = new BaseFieldObserverCondition(getCustomText("condCannotMoveOptionUp"),
                                                                                      getModel().options,
                                                                                      getModel().selectedOption)
    {
        @Override
        protected boolean isValid()
        {
            if (getModel().selectedOption.isPresent())
            {
                // For options [A, B, C], selecting B gives index 1 and the move is allowed.
                // Selecting A gives index 0 and it is refused, as does a selection missing from
                // the list (index -1).
                return getModel().options.get().indexOf(getModel().selectedOption.get()) > 0;
            }
            return false;
        }
    };

    /**
     * Same observation as the move-up condition, checked against the end of the list instead of
     * the start.
     */
    private final ICondition condCanMoveDownOption   = new BaseFieldObserverCondition(getCustomText("condCannotMoveOptionDown"),
                                                                                      getModel().options,
                                                                                      getModel().selectedOption)
    {
        @Override
        protected boolean isValid()
        {
            if (getModel().selectedOption.isPresent())
            {
                List<OptionDTO> list = getModel().options.get();
                // For options [A, B, C] the size is 3. Selecting C gives 2 < 2, which is false;
                // selecting B gives 1 < 2, which is true.
                return list.indexOf(getModel().selectedOption.get()) < list.size() - 1;
            }
            return false;
        }
    };

    /**
     * Used for both enablement and visibility of the set-default action.
     */
    private final ICondition condSelectedOptionNotDefault
                                                     = new BaseFieldObserverCondition(getCustomText("condSelectedOptionNotDefault"),
                                                                                      getModel().selectedOption,
                                                                                      getModel().defaultOption)
    {
        @Override
        protected boolean isValid()
        {
            if (getModel().selectedOption.isPresent())
            {
                // Passes when no default exists yet or the selection differs from it by
                // OptionDTO.equals; without a selection it fails.
                return getModel().defaultOption.isNull() || !getModel().selectedOption.get().equals(getModel().defaultOption.get());
            }
            return false;
        }
    };

    /**
     * Complement of condSelectedOptionNotDefault for a selected option. Whenever an option is
     * selected, exactly one of the two holds, so only one of the set-default and clear-default
     * buttons is shown.
     */
    private final ICondition condSelectedDefaultOption
                                                     = new BaseFieldObserverCondition(getCustomText("condSelectedDefaultOption"),
                                                                                      getModel().selectedOption,
                                                                                      getModel().defaultOption)
    {
        @Override
        protected boolean isValid()
        {
            if (getModel().selectedOption.isPresent() && getModel().defaultOption.isPresent())
            {
                // Both a selection and a default must be present, and they must be equal.
                return getModel().defaultOption.get().equals(getModel().selectedOption.get());
            }
            return false;
        }
    };
    

	/**
	 * Gates removal of the selected option while other questions refer to it as an answer they
	 * depend on.
	 */
	private final ICondition condSelectedOptionNotDependedOn
                                                     = new BaseFieldObserverCondition(getCustomText("condSelectedOptionDependedOn"),
                                                                                      getModel().selectedOption,
                                                                                      getModel().defaultOption)
    {
        @Override
        protected boolean isValid()
        {
            // Only checked while editing with a selection; in every other case the condition
            // passes.
            if (getModel().selectedOption.isPresent() && getModel().getViewMode().isEditing())
            {
                // Scans the questions in dependingQuestions. For example, if this question's id is
                // 7 and the selected option's id is 3, a question whose dependsOnAnswer has
                // questionId 7 and optionIds [3, 5] blocks removal.
                for (QuestionDTO question : getModel().dependingQuestions.get())
                {
                    QuestionAnswerDTO depending = question.getDependsOnAnswer();
                    
                    // Questions without a dependsOnAnswer are skipped. Only answers that point at
                    // this question's id and list the selected option's id count.
                    if (   depending != null
                        && depending.getQuestionId().equals(getModel().id.get())
                        && depending.getOptionIds().contains(getModel().selectedOption.get().getId()))
                    {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
    };

    /**
     * Adding an option needs a type with options, a mode other than viewing, and a question whose
     * structure may still change.
     */
    private final ClubLeadAction actionAddOption       = new ClubLeadAction(getCustomText("actionAddOption"), ShockIconsImageDescriptor.ADD_16)
                                                       {
                                                           @Override
                                                           public void run()
                                                           {
                                                               getController().actionAddOption();
                                                           }

                                                           @Override
                                                           public Collection<ICondition> getEnablementConditions()
                                                           {
                                                               return Arrays.asList(condQuestionTypeHasOptions,
                                                                                    condQuestionTypeHasOptions,
                                                                                    condNotViewing,
                                                                                    condQuestionNew);
                                                           }
                                                       };

    /**
     * Removing needs a selected option that no other question depends on, on top of the add
     * conditions.
     */
    private final ClubLeadAction actionRemoveOption    = new ClubLeadAction(getCustomText("actionRemoveOption"), ShockIconsImageDescriptor.TRASH_CAN_16)
                                                       {
                                                           @Override
                                                           public void run()
                                                           {
                                                               getController().actionRemoveSelectedOption();
                                                           }

                                                           @Override
                                                           public Collection<ICondition> getEnablementConditions()
                                                           {
                                                               return Arrays.asList(condQuestionTypeHasOptions,
                                                                                    condOptionSelected,
                                                           							    condSelectedOptionNotDependedOn,
                                                                                    condNotViewing,
                                                                                    condQuestionNew);
                                                           }
                                                       };

    /**
     * Uses the same list for enablement and visibility, so the button disappears rather than
     * greying out when it does not apply.
     */
    private final ClubLeadAction actionSetDefaultOption= new ClubLeadAction(getCustomText("actionSetDefaultOption"))
                                                       {
                                                           @Override
                                                           public void run()
                                                           {
                                                               getController().actionSetDefaultOption();
                                                           }

                                                           @Override
                                                           public Collection<ICondition> getEnablementConditions()
                                                           {
                                                               return Arrays.asList(condQuestionTypeHasOptions,
                                                                                    condOptionSelected,
                                                                                    condSelectedOptionNotDefault,
                                                                                    condNotViewing,
                                                                                    condQuestionNew);
                                                           }

                                                           @Override
                                                           public Collection<ICondition> getVisibilityConditions()
                                                           {
                                                               return Arrays.asList(condQuestionTypeHasOptions,
                                                                                    condOptionSelected,
                                                                                    condSelectedOptionNotDefault,
                                                                                    condNotViewing,
                                                                                    condQuestionNew);
                                                           }
                                                       };

    /**
     * Mirrors actionSetDefaultOption but requires the selected option to be the current default.
     */
    private final ClubLeadAction actionClearDefaultOption = new ClubLeadAction(getCustomText("actionClearDefaultOption"))
                                                       {
                                                           @Override
                                                           public void run()
                                                           {
                                                               getController().actionClearDefaultOption();
                                                           }

                                                           @Override
                                                           public Collection<ICondition> getEnablementConditions()
                                                           {
                                                               return Arrays.asList(condQuestionTypeHasOptions,
                                                                                    condOptionSelected,
                                                                                    condSelectedDefaultOption,
                                                                                    condNotViewing,
                                                                                    condQuestionNew);
                                                           }

                                                           @Override
                                                           public Collection<ICondition> getVisibilityConditions()
                                                           {
                                                               return Arrays.asList(condQuestionTypeHasOptions,
                                                                                    condOptionSelected,
                                                                                    condSelectedDefaultOption,
                                                                                    condNotViewing,
                                                                                    condQuestionNew);
                                                           }
                                                       };
                                                       
    /**
     * Editing needs only a selection plus the general option conditions; references from other
     * questions do not block it.
     */
    private final ClubLeadAction actionEditOption      = new ClubLeadAction(getCustomText("actionEditOption"), ShockIconsImageDescriptor.GEAR_16)
                                                       {
                                                           @Override
                                                           public void run()
                                                           {
                                                               getController().actionEditSelectedOption();
                                                           }

                                                           @Override
                                                           public Collection<ICondition> getEnablementConditions()
                                                           {
                                                               return Arrays.asList(condQuestionTypeHasOptions,
                                                                                    condOptionSelected,
                            									            				    condNotViewing,
                            									            				    condQuestionNew);
                                                           }
                                                       };

    /**
     * Its enablement rests on condCanMoveUpOption, which already fails without a selection.
     */
    private final ClubLeadAction actionMoveUpOption    = new ClubLeadAction(getCustomText("actionMoveUpOption"), ShockIconsImageDescriptor.ARROW_UP_16)
                                                       {
                                                           @Override
                                                           public void run()
                                                           {
                                                               getController().actionMoveSelectedOptionUp();
                                                           }

                                                           @Override
                                                           public Collection<ICondition> getEnablementConditions()
                                                           {
                                                               return Arrays.asList(condQuestionTypeHasOptions,
                                                                                    condCanMoveUpOption,
                                                                                    condNotViewing,
                                                                                    condQuestionNew);
                                                           }
                                                       };

    /**
     * Its enablement rests on condCanMoveDownOption, so the last option cannot move down.
     */
    private final ClubLeadAction actionMoveDownOption  = new ClubLeadAction(getCustomText("actionMoveDownOption"), ShockIconsImageDescriptor.ARROW_DOWN_16)
                                                       {
                                                           @Override
                                                           public void run()
                                                           {
                                                               getController().actionMoveSelectedOptionDown();
                                                           }

                                                           @Override
                                                           public Collection<ICondition> getEnablementConditions()
                                                           {
                                                               return Arrays.asList(condQuestionTypeHasOptions,
                                                                                    condCanMoveDownOption,
                                                                                    condNotViewing,
                                                                                    condQuestionNew);
                                                           }
                                                       };

    /**
     * fillButtonComposite adds Save only outside viewing mode, so its conditions check content
     * alone. getHeaderConditions reuses the same list.
     */
    private final ClubLeadAction actionSave            = new ClubLeadAction(getGeneralText("_eClub_SAVE"))
                                                       {
                                                           @Override
                                                           public void run()
                                                           {
                                                               getController().actionSave();
                                                           }

                                                           @Override
                                                           public Collection<ICondition> getEnablementConditions()
                                                           {
                                                               return Arrays.asList(condQuestionText,
                                                                                    condDynamicExtendedAttributeTypeSelected,
                                                                                    condDependentQuestionSelected,
                                                                                    condDependentAnswerSelected,
                                                                                    condChoiceQuestionHasOptions);
                                                           }
                                                       };

    /**
     * Shown instead of Close whenever the dialog is not in viewing mode.
     */
    private final ClubLeadAction actionCancel          = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
                                                       {
                                                           @Override
                                                           public void run()
                                                           {
                                                               getController().cancel();
                                                           }
                                                       };

    /**
     * Shown only in viewing mode, where it is the default button.
     */
    private final ClubLeadAction actionClose           = new ClubLeadAction(getGeneralText("_eClub_CLOSE"))
                                                       {
                                                           @Override
                                                           public void run()
                                                           {
                                                               getController().close();
                                                           }
                                                       };

    /**
     * The widget fields are null until fillMainComposite runs. bindModel and bindConditions
     * dereference them, and the defaultOption listener dereferences tcOptions when it fires.
     */
    private ClubLeadText txQuestionText;
    private ComboViewer cvType;
    private ClubLeadLabel lbDynamicExtendedAttributeType;
    private ComboViewer cvDynamicExtendedAttributeType;
    private ClubLeadButton cbRequired;
    private ClubLeadButton cbConditional;
    private Label lbConditionalSpace;
    private Group grConditional;
    private ComboViewer cvDependentQuestion;
    private ComboViewer cvDependentAnswer;
    private ClubLeadButton cbBlocked;
    private TableComposite<OptionDTO> tcOptions;

    /**
     * Passes the parent shell and the controller to BaseDialogView, whose model the field
     * initializers read through getModel().
     */
    protected QuestionDialog(Shell parent, QuestionController controller)
    {
        super(parent, controller);
    }

    @Override
    protected String getTitleKey()
    {
    	// The view mode name is lower-cased and then capitalized. EDIT becomes "Edit", giving the
    	// key "QuestionDialog.titleEdit"; CREATE gives "QuestionDialog.titleCreate".
    	String mode = StringUtils.capitalize(getController().getModel().getViewMode().name().toLowerCase());
        return String.format("QuestionDialog.title%s", mode);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite)
    {
        // Two columns hold a label on the left and its control on the right. Widgets must be added
        // in that label-then-control order to stay aligned.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(20, 10).create());

        new ClubLeadLabel(mainComposite, getCustomText("labelQuestionText"));
        // QUESTION_TEXT_LIMIT goes to ClubLeadText alongside the style flags for a wrapping,
        // scrolling, multi-line box.
        txQuestionText = new ClubLeadText(mainComposite, QUESTION_TEXT_LIMIT, SWT.WRAP | SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
        // A height of 60 pixels gives room for a few lines of text.
        txQuestionText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 60).create());
        // Let Tab and Shift+Tab move the focus out of the multi-line text
        txQuestionText.getControl().addTraverseListener(traverseEvent -> {
        	// Only the two tab traversals are changed; other traversals keep their default
        	// handling.
        	if (traverseEvent.detail == SWT.TRAVERSE_TAB_NEXT || traverseEvent.detail == SWT.TRAVERSE_TAB_PREVIOUS)
        	{
        		traverseEvent.doit = true;
        	}
        });
        
        new ClubLeadLabel(mainComposite, getCustomText("labelType"));
        // A width hint of 200 with -1 (SWT.DEFAULT) for the height fixes the combo's width and
        // keeps its natural height.
        cvType = ComponentFactory.getCombo(mainComposite);
        cvType.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(200, -1).create());
        cvType.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(Object element)
            {
                // Each QuestionType supplies its own resource key, and the shown text is looked up
                // in the general texts.
                return getGeneralText(((QuestionType) element).getResourceKey());
            }
        });
        
        // Kept as a field so bindConditions can hide this label together with its combo when the
        // type is not a dynamic extended attribute.
        lbDynamicExtendedAttributeType = new ClubLeadLabel(mainComposite, getCustomText("lbDynamicExtendedAttributeType"));
        cvDynamicExtendedAttributeType = ComponentFactory.getCombo(mainComposite);
        cvDynamicExtendedAttributeType.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(Object element)
            {
                return ((DynamicExtendedAttributeType) element).getName();
            }
        });

        new ClubLeadLabel(mainComposite, getCustomText("labelRequired"));
        // The checkbox has its own text, while the label in the left column names the row.
        cbRequired = new ClubLeadButton(mainComposite, SWT.CHECK);
        cbRequired.setText(getCustomText("checkboxRequired"));
        cbRequired.getControl().setLayoutData(GridDataFactory.swtDefaults().create());

        new ClubLeadLabel(mainComposite, getCustomText("labelConditional"));
        cbConditional = new ClubLeadButton(mainComposite, SWT.CHECK);
        cbConditional.setText(getCustomText("checkboxConditional"));
        cbConditional.getControl().setLayoutData(GridDataFactory.swtDefaults().create());

        // Adds the next grid row: a spacer in the left column and the dependent-question group in
        // the right, directly below the conditional checkbox.
        createConditionalQuestionGroup(mainComposite);

        new ClubLeadLabel(mainComposite, getCustomText("labelBlocked"));
        cbBlocked = new ClubLeadButton(mainComposite, SWT.CHECK);
        cbBlocked.setText(getCustomText("checkboxBlocked"));
        cbBlocked.getControl().setLayoutData(GridDataFactory.swtDefaults().create());

        new ClubLeadLabel(mainComposite, getCustomText("labelOptions"));
        // The options table spans two columns, which does not fit beside the label's single cell.
        // GridLayout therefore wraps the table to the next row and leaves the label alone on its
        // row.
        createOptionsTable(mainComposite);
    }

    private void createConditionalQuestionGroup(Composite mainComposite)
    {
        // The empty label fills the left cell so the group lands in the right column.
        // bindConditions hides both together, so the whole row collapses.
        lbConditionalSpace = new Label(mainComposite, SWT.NONE);
        grConditional = new Group(mainComposite, SWT.NONE);
        grConditional.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).create());
        grConditional.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(20, 10).create());

        // The dependent-question widgets below are created inside the group, not the main
        // composite.
        Composite mainComp = grConditional;

        new ClubLeadLabel(mainComp, getCustomText("labelDependentQuestion"));
        cvDependentQuestion = ComponentFactory.getCombo(mainComp);
        cvDependentQuestion.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(200, -1).create());
        cvDependentQuestion.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(Object element)
            {
                if (element instanceof QuestionDTO)
                {
                    QuestionDTO question = (QuestionDTO) element;
                    // Renders "id: text" with the text cut by StringUtils.abbreviate to 30
                    // characters. A 40-character text becomes its first 27 characters plus "...",
                    // for example "12: " followed by that. The 35 passed to StringBuilder is only
                    // its starting capacity.
                    return new StringBuilder(35).append(question.getID()).append(": ").append(StringUtils.abbreviate(question.getQuestionText(), 30)).toString();
                }
                // Any element that is not a QuestionDTO falls back to its own toString.
                return element.toString();
            }
        });

        new ClubLeadLabel(mainComp, getCustomText("labelDependentAnswer"));
        cvDependentAnswer = ComponentFactory.getCombo(mainComp);
        cvDependentAnswer.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(200, -1).create());
        cvDependentAnswer.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(Object element)
            {
                if (element instanceof OptionDTO)
                {
                    // Shares the formatting of dependent questions through formatOption.
                    return formatOption((OptionDTO) element);
                }
                return element.toString();
            }
        });
    }

    protected String formatOption(OptionDTO option)
    {
        // Same "id: text" layout and 30-character abbreviation as the dependent-question combo,
        // applied to the option's id and option text.
        return new StringBuilder(35).append(option.getId()).append(": ").append(StringUtils.abbreviate(option.getOptionText(), 30)).toString();
    }

    private void createOptionsTable(final Composite mainComposite)
    {
        tcOptions = new TableComposite<OptionDTO>(mainComposite);
        // The table spans both columns and grabs space in both directions, so it takes up the
        // extra room when the dialog is resized.
        tcOptions.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(2, 1).create());

        TableViewer tv = tcOptions.getTableViewer();
        // Double-click calls the controller directly, so none of the option actions' enablement
        // conditions apply to it.
        tv.addDoubleClickListener(new IDoubleClickListener()
        {
            @Override
            public void doubleClick(DoubleClickEvent arg0)
            {
                getController().actionViewSelectedOption();
            }
        });

        // Each string names the OptionDTO property the column reads; the id column formats its
        // value as an integer.
        TableViewerColumn columnId = TableViewerColumnFactory.addFieldColumn(tv, getCustomText("QuestionDialog.columnLabelOptionId"), "id", new IntegerColumnFormatter());
        TableViewerColumn columnText = TableViewerColumnFactory.addFieldColumn(tv, getCustomText("QuestionDialog.columnLabelOptionText"), "optionText");
        TableViewerColumn columnCode = TableViewerColumnFactory.addFieldColumn(tv, getCustomText("QuestionDialog.columnLabelOptionCode"), "code");

        // Built by hand because its text comes from the controller, not from a property of the
        // row.
        TableViewerColumn columnDefault = new TableViewerColumn(tv, SWT.NONE);
        columnDefault.getColumn().setText(getCustomText("QuestionDialog.columnLabelDefault"));
        columnDefault.setLabelProvider(new DefaultOptionColumnLabelProvider());

        // The weights 10, 65, 15 and 10 add up to 100, so the option text column gets about 65
        // percent of the width.
        tcOptions.setColumnLayoutWeighted(columnId, 10);
        tcOptions.setColumnLayoutWeighted(columnText, 65);
        tcOptions.setColumnLayoutWeighted(columnCode, 15);
        tcOptions.setColumnLayoutWeighted(columnDefault, 10);

        // Ordering and default actions sit on the left, and add, edit and remove on the right. The
        // bar spans both grid columns below the table.
        ButtonComposite bcBottom = new ButtonComposite(mainComposite);
        bcBottom.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
        bcBottom.addLeft(actionMoveUpOption);
        bcBottom.addLeft(actionMoveDownOption);
        bcBottom.addLeft(actionSetDefaultOption);
        bcBottom.addLeft(actionClearDefaultOption);
        bcBottom.addRight(actionAddOption);
        bcBottom.addRight(actionEditOption);
        bcBottom.addRight(actionRemoveOption);
    }

    /**
     * Marks the default option's row with the column header text and leaves all other rows blank.
     */
    class DefaultOptionColumnLabelProvider extends ColumnLabelProvider
    {

        @Override
        public String getText(Object element)
        {
            // Casts every row to OptionDTO, so the table input must hold only options. The
            // controller, not the row, decides which option is the default.
            return super.getText(getController().isDefaultOption((OptionDTO) element) ? getCustomText("QuestionDialog.columnLabelDefault") : "");
        }
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        // Save becomes the default button outside viewing mode. In viewing mode Close takes that
        // role, and Cancel sits beside Save otherwise.
        if (!getController().getModel().getViewMode().isViewing())
        {
            buttonComposite.addRightAsDefault(actionSave);
        }

        if (getController().getModel().getViewMode().isViewing())
        {
            buttonComposite.addRightAsDefault(actionClose);
        }
        else
        {
            buttonComposite.addRight(actionCancel);
        }
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();
        // The default marker comes from the controller rather than from the row, so a change to
        // defaultOption alone does not change any row's data. The listener refreshes the whole
        // table to redraw the marker.
        getModel().defaultOption.addListener(new IFieldListener<OptionDTO>()
        {
            @Override
            public void valueChanged(OptionDTO oldValue, OptionDTO newValue)
            {
                tcOptions.refresh();
            }
        });
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        // Each combo binding takes the model list that fills the combo and the single field that
        // tracks its selection.
        binder.bindText(txQuestionText, getModel().questionText);
        binder.bindInputAndSingleSelection(cvType, getModel().questionTypes, getModel().selectedQuestionType);
        binder.bindInputAndSingleSelection(cvDynamicExtendedAttributeType, getModel().dynamicExtendedAttributeTypes, getModel().selectedDynamicExtendedAttributeType);
        binder.bindCheck(cbRequired, getModel().required);

        // These feed condQuestionIsConditional, condDependentQuestionSelected and
        // condDependentAnswerSelected, which gate the group's visibility and Save.
        binder.bindCheck(cbConditional, getModel().conditional);
        binder.bindInputAndSingleSelection(cvDependentQuestion, getModel().dependentQuestions, getModel().dependentQuestion);
        binder.bindInputAndSingleSelection(cvDependentAnswer, getModel().dependentAnswers, getModel().dependentAnswer);

        binder.bindCheck(cbBlocked, getModel().blocked);

        // The table selection drives selectedOption, which the move, default and remove conditions
        // observe.
        binder.bindInputAndSingleSelection(tcOptions.getTableViewer(), getModel().options, getModel().selectedOption);
    }

    @Override
    protected void bindConditions(ConditionBinder binder)
    {
        // Runs the base bindings first, then adds this dialog's own.
        super.bindConditions(binder);

        // Whenever a bound visibility changes, it re-lays out the dialog with layout(true, true),
        // so hidden controls give up their space.
        VisibilityLayoutChangeHandler visibilityLayoutChangeHandler = (control -> layout(true, true) );

        // In any mode other than EDIT or CREATE this disables every input control and gives each a
        // tooltip from the condition.
        binder.bindEnablementAndTooltip(condNotViewing,
                                        txQuestionText.getControl(),
                                        cvType.getControl(),
                                        cvDynamicExtendedAttributeType.getControl(),
                                        cbRequired.getControl(),
                                        cbConditional.getControl(),
                                        cbBlocked.getControl(),
                                        cvDependentQuestion.getControl(),
                                        cvDependentAnswer.getControl());

        // Decorates the text box while no question text has been entered.
        binder.bindDecoration(txQuestionText, condQuestionText);
        
        // The type combo also depends on condQuestionNew, so a question's type cannot change once
        // its questionnaire is past NEW, except during creation.
        binder.bindEnablement(condQuestionNew, cvType.getControl());
        // Shows the attribute label and combo only when the selected type is a dynamic extended
        // attribute, re-laying out the dialog on each change.
        binder.bindVisibility(condQuestionTypeIsDynamicExtendedAttribute, visibilityLayoutChangeHandler, lbDynamicExtendedAttributeType.getLabel(), cvDynamicExtendedAttributeType.getCombo());
        binder.bindDecoration(cvDynamicExtendedAttributeType.getControl(), condDynamicExtendedAttributeTypeSelected);

        // With no dependent questions on offer, the conditional checkbox is disabled and its
        // tooltip carries that condition's text.
        binder.bindEnablementAndTooltip(cbConditional.getControl(), condDependentQuestionsAvailable);
        binder.bindEnablement(cvDependentQuestion.getControl(), condQuestionIsConditional);
        // The answer combo needs both the conditional flag and a chosen dependent question, since
        // its choices belong to that question.
        binder.bindEnablement(cvDependentAnswer.getControl(), condQuestionIsConditional, condDependentQuestionSelected);
        // Disables the option table itself for types without options, in addition to the option
        // buttons.
        binder.bindEnablement(tcOptions.getViewer().getControl(), condQuestionTypeHasOptions);

        // Hides the dependent-question group and its spacer while the question is not conditional.
        binder.bindVisibility(condQuestionIsConditional, visibilityLayoutChangeHandler, grConditional, lbConditionalSpace);
    }

	@Override
	protected Collection<ICondition> getHeaderConditions()
	{
		// Builds a new list on each call: the save enablement conditions first, then
		// condEditingWarning. The header and the Save button therefore check the same content
		// conditions.
		return new ImmutableList.Builder<ICondition>().addAll(actionSave.getEnablementConditions()).add(condEditingWarning).build();
	}
}
