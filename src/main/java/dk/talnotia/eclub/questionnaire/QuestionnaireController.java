/*
 * Drives the dialog for creating, viewing or editing a questionnaire and its ordered list of
 * questions. The constructor builds the model in the given view mode and the dialog, then loads
 * the optional DTO into the model. On save, the model fields are copied onto the DTO, a new one
 * when creating, and handed to the subclass's updatedQuestionnaire before the dialog closes.
 * Question actions open a QuestionController whose callback appends or replaces the question in
 * the model. Question IDs track 1-based list position, and removal or reordering rewrites both the
 * IDs and the question IDs that dependsOnAnswer refers to.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.ListField;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.questionnaires.QuestionAnswerDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireStatus;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the questionnaire.
 */
public abstract class QuestionnaireController extends BaseDialogController<QuestionnaireModel> {
  
  private final static Logger log = LoggerFactory.getLogger(QuestionnaireController.class);
  
  private final QuestionnaireModel model;
  private final QuestionnaireDialog dialog;
  /**
   * Null when constructed without a DTO, until actionSave builds one.
   */
  private QuestionnaireDTO questionnaire;

  /**
   *
   * @param parentShell Parent shell for the new dialog
   * @param viewMode The view mode with which to open the dialog - VIEW, CREATE or EDIT
   * @param questionnaireDTO A dto for the questionnaire - may be absent if creating a new questionnaire
   */
  public QuestionnaireController(Shell parentShell, ViewMode viewMode, Optional<QuestionnaireDTO> questionnaireDTO) {
    model = new QuestionnaireModel(viewMode);
    dialog = new QuestionnaireDialog(parentShell, this);
    initData(questionnaireDTO);
    initController();
  }

  @Override
  public QuestionnaireDialog getDialog() {
    return dialog;
  }

  @Override
  public QuestionnaireModel getModel() {
    return model;
  }
  
  protected Point getSizeHint() {
    // A base size of 750 by 550 pixels, each passed through scalePixel for the display scale.
    return new Point(ScalingTools.scalePixel(750), ScalingTools.scalePixel(550));
  }  
  
  private void initData(Optional<QuestionnaireDTO> questionnaire) {
    this.questionnaire = questionnaire.orNull();
    getModel().setFields(questionnaire);
  }
  
  void actionSave() {
    // In create mode any DTO given at construction is replaced by a new one for the scope chosen
    // in the model.
    if (model.getViewMode().isCreating()) {
      this.questionnaire = new QuestionnaireDTO(model.scope.get().getScopeKey());
    }
    // getUpdatedDTOFromModel changes and returns the same instance, so in edit mode the DTO passed
    // to the constructor is itself modified.
    updatedQuestionnaire(getUpdatedDTOFromModel(questionnaire));
    close();
  }

  /**
   * Called on save with the questionnaire updated from the model
   * @param dto The updated questionnaire
   */
  protected abstract void updatedQuestionnaire(QuestionnaireDTO dto);

  private QuestionnaireDTO getUpdatedDTOFromModel(QuestionnaireDTO dto) {
    dto.setName(model.name.get());
    dto.setExternalId(model.externalId.get());
    dto.setHeading(model.heading.get());
    dto.setText(model.text.get());
    dto.setScopeKey(model.scope.get().getScopeKey());
    dto.setStatus(model.status.get());
    dto.setQuestions(model.questions.get());
    dto.setEncrypted(model.encrypted.get());
    return dto;
  }
  
  void actionAddQuestion() {
    openQuestion(ViewMode.CREATE);
  }
  
  void actionEditSelectedQuestion() {
    openQuestion(ViewMode.EDIT);
  }
  
  void actionViewSelectedQuestion() {
    openQuestion(ViewMode.VIEW);
  }
  
  private void openQuestion(final ViewMode mode) {
    // The anonymous subclass routes the question dialog's save back here with the captured mode,
    // so updatedQuestion knows whether to replace or append.
    QuestionController controller = new QuestionController(dialog.getShell(), mode, model.scope.get(), model.selectedQuestion.get(), model.questions.get(), model.status.get()) {
      @Override
      protected void updatedQuestion(QuestionDTO dto) {
        QuestionnaireController.this.updatedQuestion(mode, dto);
      }
    };
    controller.open();
  }

  void actionRemoveSelectedQuestion() {
    boolean confirmed = DialogFactory.getContinueDialog(
      dialog.getShell(),
      ClientBundleHandleFactory.getCustom(QuestionDialog.class).getText("titleRemoveQuestion"),
      ClientBundleHandleFactory.getCustom(QuestionDialog.class).getText("messageRemoveQuestion", formatQuestionString(model.selectedQuestion.get())));
    if(confirmed) {
      // Works on a copy so the model's list changes only through set.
      List<QuestionDTO> questions = Lists.newLinkedList(model.questions.get());
      questions.remove(model.selectedQuestion.get());
      // Renumbers the remaining questions; removing question 2 of 3 turns the former 3 into 2, and
      // a dependsOnAnswer naming 3 then names 2.
      updateQuestionIds(questions);
      model.questions.set(questions);
    }
  }

  private String formatQuestionString(QuestionDTO question) {
    // StringUtils.abbreviate caps the text at 30 characters including its trailing "...", giving
    // for example "4: " followed by the shortened text.
    return String.format("%d: %s", question.getID(), StringUtils.abbreviate(question.getQuestionText(), 30));
  }
  
  protected void updatedQuestion(ViewMode mode, QuestionDTO dto) {
    if (mode.isEditing()) {
      // The edited question takes the selected question's 1-based position as its ID; a selection
      // at index 2 gives ID 3.
      dto.setID(model.questions.get().indexOf(model.selectedQuestion.get()) + 1);
      model.questions.replace(model.selectedQuestion.get(), dto);
      
    } else if (mode.isCreating()) {
      // A new question is appended with ID size + 1, so the fourth question in a list of three
      // gets ID 4.
      dto.setID(model.questions.get().size() + 1);
      model.questions.add(dto);
    }

    // The saved question becomes the selection; a VIEW callback only reselects.
    model.selectedQuestion.set(dto);
  }
  
  void actionMoveSelectedQuestionUp() {
    Preconditions.checkState(model.selectedQuestion.isPresent());
    QuestionDTO option = model.selectedQuestion.get();
    int pos = model.questions.get().indexOf(option);
    // For the first question pos - 1 is -1, which fails this check before any swap.
    Preconditions.checkPositionIndex(pos - 1, model.questions.get().size());
    List<QuestionDTO> questions = swapOptions(model.questions.get(), pos - 1, pos);
    model.questions.set(questions);
  }
  
  void actionMoveSelectedQuestionDown() {
    Preconditions.checkState(model.selectedQuestion.isPresent());
    QuestionDTO question = model.selectedQuestion.get();
    int pos = model.questions.get().indexOf(question);
    Preconditions.checkPositionIndex(pos + 1, model.questions.get().size());
    // Moving index 1 down swaps it with index 2, and the renumbering turns the moved question's ID
    // from 2 into 3.
    List<QuestionDTO> questions = swapOptions(model.questions.get(), pos + 1, pos);
    model.questions.set(questions);
  }
  
  private List<QuestionDTO> swapOptions(List<QuestionDTO> questions, int a, int b) {
    List<QuestionDTO> list = Lists.newLinkedList(questions);
    Collections.swap(list, a, b);
    updateQuestionIds(list);
    return list;
  }

  /**
   * When swapping and removing questions we need to update questionAnswer.questionId
   * in order to ensure it points to the correct question
   * @param questions A list of questions with possibly invalid questionAnswer.questionId
   */
  private void updateQuestionIds(List<QuestionDTO> questions) {
    // Maps each question's old ID to its new 0-based index, recorded before the ID is overwritten
    // with index + 1.
    Map<Integer, Integer> idToIndex = new HashMap<>();
    for (int i = 0; i < questions.size(); i++) {
      idToIndex.put(questions.get(i).getID(), i);
      questions.get(i).setID(i+1);
    }
    // Runs only after every ID is renumbered, so the old IDs live only in the map. Example: after
    // a swap, the question formerly ID 1 sits at index 1, so a dependency on 1 becomes 2.
    for (int i = 0; i < questions.size(); i++) {
      QuestionAnswerDTO dependent = questions.get(i).getDependsOnAnswer();
      if (dependent == null) continue;
      Integer newId = idToIndex.get(dependent.getQuestionId()) + 1;
      dependent.setQuestionId(newId);
    }
  }

  /**
   * Returns the question whose ID equals the dependsOnAnswer question ID, or null when there is no
   * dependency or no match; IDs are compared with equals since they are Integer objects.
   */
  public QuestionDTO getDependentQuestion(QuestionDTO question) {
    if(question.getDependsOnAnswer() != null) {
      Integer id = question.getDependsOnAnswer().getQuestionId();
      for (QuestionDTO q : getModel().questions.get()) {
        if (id.equals(q.getID())) {
          return q;
        }
      }
    }
    return null;
  }

  public boolean isInterdependent(QuestionDTO q1, QuestionDTO q2) {
    // True when either question's dependsOnAnswer names the other's ID.
    return isDependentOn(q1, q2) || isDependentOn(q2, q1);
  }

  public boolean isDependentOn(QuestionDTO q1, QuestionDTO q2) {
    // q1 depends on q2 only when q1 has a dependsOnAnswer whose question ID equals q2's ID.
    return q1.getDependsOnAnswer() != null && q2.getID().equals(q1.getDependsOnAnswer().getQuestionId());
  }
}
