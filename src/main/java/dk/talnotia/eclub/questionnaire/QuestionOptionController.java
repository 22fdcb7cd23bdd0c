/*
 * Runs the dialog for creating, editing or viewing a single choice option of a question.
 * Construction stores the option being edited, null in create mode, and gives the model the
 * remaining options so that duplicate checks on text and code look only at those. On save it
 * builds a new OptionDTO from the model's text and code, keeping the old id, and passes it to the
 * subclass's updatedOption before closing.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.questionnaires.OptionDTO;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public abstract class QuestionOptionController extends BaseDialogController<QuestionOptionModel> {

    private final QuestionOptionDialog dialog;
    /**
     * Null in create mode until actionSave creates a fresh DTO, whose id is then copied into the
     * result.
     */
    private OptionDTO option;

    public QuestionOptionController(
            final Shell parentShell,
            final ViewMode viewMode,
            final Optional<OptionDTO> option,
            final List<OptionDTO> options) {

        super(new QuestionOptionModel(viewMode));

        this.dialog = new QuestionOptionDialog(parentShell, this);
        initData(option, options);
        initController();
    }

    @Override
    public QuestionOptionDialog getDialog() {
        return this.dialog;
    }

    protected Point getSizeHint() {
        return new Point(ScalingTools.scalePixel(550), ScalingTools.scalePixel(350));
    }

    private void initData(final Optional<OptionDTO> option, final List<OptionDTO> questionOptions) {
        // orNull turns an absent selection into null, and create mode ignores any option passed
        // in.
        this.option = getModel().getViewMode().isCreating() ? null : option.orNull();

        // copy list of options and remove the current option (if any), since we shouldn't validate
        // the same option!
        final List<OptionDTO> otherOptions = Lists.newLinkedList(questionOptions);
        if (this.option != null) {
            // Removing the edited option lets it keep its own text and code without being reported
            // as a duplicate.
            otherOptions.remove(this.option);
        }

        getModel().setFields(Optional.fromNullable(this.option), otherOptions);
    }

    public void actionSave() {
        // for create mode create a new dto
        if (getModel().getViewMode().isCreating()) {
            // The fresh DTO only supplies an id to getUpdatedDTOFromModel; QuestionController then
            // sets the real id from the option's position.
            this.option = new OptionDTO();
        }

        updatedOption(getUpdatedDTOFromModel(option));
        close();
    }

    // for subclasses to handle modifications
    protected abstract void updatedOption(OptionDTO dto);

    private OptionDTO getUpdatedDTOFromModel(final OptionDTO dto) {
        // Returns a new object instead of changing the stored option, so the original stays in the
        // caller's list until the caller replaces it.
        return new OptionDTO(
                dto.getId(),
                getModel().optionText.get(),
                getModel().code.get());
    }

    public boolean isDuplicateOptionText(final String optionText) {
        // IMPORTANT: only validate against otherOptions (= allOptions in case of create-mode)
        for (OptionDTO option : getModel().otherOptions) {
            // Matches are exact and case-sensitive, and a null text is compared as an empty
            // string.
            if (option.getOptionText().equals(StringUtils.defaultString(optionText))) {
                return true;
            }
        }
        return false;
    }

    public boolean isDuplicateOptionCode(final String code) {
        // IMPORTANT: only validate against otherOptions (= allOptions in case of create-mode)
        for (OptionDTO option : getModel().otherOptions) {
            // Options with a blank code are skipped, so an empty code is never reported as a
            // duplicate; a null code is compared as an empty string.
            if (!StringUtils.isBlank(option.getCode()) && option.getCode().equals(StringUtils.defaultString(code))) {
                return true;
            }
        }
        return false;
    }
}
