package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.hardware.device.signosoft.SignosoftSignatureAreaLayout;
import com.dorviren.hardware.device.signosoft.SignosoftSignatureAreaLayoutPosition;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.localization.DateFormatterFactory;
import dk.talnotia.eclub.localization.DateStyle;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * SignosoftSignatureAreaLayoutController.
 */
class SignosoftSignatureAreaLayoutController
    extends BaseController<SignosoftSignatureAreaLayoutModel>
{
  private final SignosoftSignatureAreaLayoutView view;
  /**
   * Built once in the constructor as an immutable list in the fixed order signer name, signature
   * date, signer type.
   */
  final List<SignosoftSignatureAreaLayoutFieldGroup> fieldGroups;

  /**
   * Instantiates a new SignosoftSignatureAreaLayoutController.<br/>
   * Initializes {@link #fieldGroups} and {@link #view}.
   *
   * @param parentComposite the parent composite
   */
  public SignosoftSignatureAreaLayoutController(Composite parentComposite)
  {
    super(new SignosoftSignatureAreaLayoutModel());
    view = new SignosoftSignatureAreaLayoutView(parentComposite, this);
    // Must be assigned before refreshLayoutPositions and initController, because both iterate it.
    fieldGroups = getFieldGroups();
    // Nothing is selected yet, and remove(null) removes nothing, so every group starts with all
    // positions offered.
    refreshLayoutPositions();
    initController();
  }

  /**
   * Gets the field groups.
   *
   * @return the field groups
   */
  private List<SignosoftSignatureAreaLayoutFieldGroup> getFieldGroups()
  {
    // Formatted once, in the user's locale and the center's time zone, so the sample date stays at
    // the time the controller was created.
    String dateAndTime = DateFormatterFactory.getDateTimeFormat(DataCache.getLocale(),
        DataCache.getCenter().getTimeZone(), DateStyle.SHORT).format(DateTools.now());
    // The last argument of each group is a fixed sample text, not model data.
    return ImmutableList.of(
        new SignosoftSignatureAreaLayoutFieldGroup(
            getModel().signerNameLayoutPositions,
            getModel().selectedSignerNameLayoutPosition,
            getModel().signerNamePrefix,
            "John Smithee"),
        new SignosoftSignatureAreaLayoutFieldGroup(
            getModel().signatureDateLayoutPositions,
            getModel().selectedSignatureDateLayoutPosition,
            getModel().signatureDatePrefix,
            dateAndTime
        ),
        new SignosoftSignatureAreaLayoutFieldGroup(
            getModel().signerTypeLayoutPositions,
            getModel().selectedSignerTypeLayoutPosition,
            getModel().signerTypePrefix,
            "Customer"
        )
    );
  }


  @Override
  public SignosoftSignatureAreaLayoutView getView()
  {
    return view;
  }

  @Override
  protected void initListeners()
  {
    super.initListeners();
    // A selection change in any group recomputes the choices of all groups, because one pick
    // narrows the lists of the others.
    fieldGroups.stream().forEach(fieldGroup ->
        fieldGroup.selectedLayoutPositionField
            .addListener((oldValue, newValue) -> refreshLayoutPositions()));
  }

  /**
   * Builds the signature area layout from the current model values.
   *
   * @return the signature area layout
   */
  SignosoftSignatureAreaLayout getSignosoftSignatureAreaLayout()
  {
    // The arguments go as position and prefix for name, then for date, then for type, followed by
    // the border flag. Positions may be null if never selected.
    return new SignosoftSignatureAreaLayout(
        getModel().selectedSignerNameLayoutPosition.get(),
        getModel().signerNamePrefix.get(),
        getModel().selectedSignatureDateLayoutPosition.get(),
        getModel().signatureDatePrefix.get(),
        getModel().selectedSignerTypeLayoutPosition.get(),
        getModel().signerTypePrefix.get(),
        getModel().showBorder.get()
    );
  }

  /**
   * Copies the values of the given signature area layout into the model.
   *
   * @param signosoftSignatureAreaLayout the signature area layout
   */
  void setSignosoftSignatureAreaLayout(SignosoftSignatureAreaLayout signosoftSignatureAreaLayout)
  {
    // Each position set fires the listeners from initListeners, so the choices are recomputed
    // after every one of the three sets. A null layout throws here.
    getModel().selectedSignerNameLayoutPosition.set(signosoftSignatureAreaLayout.getSignerNamePosition());
    getModel().signerNamePrefix.set(signosoftSignatureAreaLayout.getSignerNamePrefix());
    getModel().selectedSignatureDateLayoutPosition.set(signosoftSignatureAreaLayout.getSignatureDatePosition());
    getModel().signatureDatePrefix.set(signosoftSignatureAreaLayout.getSignatureDatePrefix());
    getModel().selectedSignerTypeLayoutPosition.set(signosoftSignatureAreaLayout.getSignerTypePosition());
    getModel().signerTypePrefix.set(signosoftSignatureAreaLayout.getSignerTypePrefix());
    getModel().showBorder.set(signosoftSignatureAreaLayout.getShowBorder());
  }

  /**
   * Refreshes the available layout positions in the fields so that no layout position
   * can be selected twice (except for NOT_DISPLAYED).<br/>
   * This method should be invoked whenever the user has changed one of the selected layout positions.<br/>
   * <br/>
   * For each element of {@link #fieldGroups}: refreshes the available layout positions,
   * so that all available positions (from {@link SignosoftSignatureAreaLayoutPosition#values()}) that
   * are not currently selected in any of the other field groups are still available.
   * <ul>
   * <li>For each field group: Iterate through all field groups to check if the position is already selected.</li>
   * <li>Exclude {@code NOT_DISPLAYED} from this check.</li>
   * </ul>
   */
  private void refreshLayoutPositions()
  {
    for (SignosoftSignatureAreaLayoutFieldGroup fieldGroup : fieldGroups)
    {
      // Each group gets its own fresh list that starts from every enum value.
      List<SignosoftSignatureAreaLayoutPosition> layoutPositions =
          new ArrayList<>(Arrays.asList(SignosoftSignatureAreaLayoutPosition.values()));
      for (SignosoftSignatureAreaLayoutFieldGroup otherGroup : fieldGroups)
      {
        // Groups are compared by identity, so a group's own selection always stays in its own
        // list.
        if (otherGroup != fieldGroup
            && otherGroup.selectedLayoutPositionField.get()
            != SignosoftSignatureAreaLayoutPosition.NOT_DISPLAYED)
        {
          // Example: if the name group picks position P and the date group picks NOT_DISPLAYED,
          // then P is dropped from the date and type lists, and NOT_DISPLAYED stays offered in all
          // three.
          layoutPositions.remove(otherGroup.selectedLayoutPositionField.get());
        }
      }
      fieldGroup.layoutPositionsField.set(layoutPositions);
    }
  }

  /**
   * Helper class for comboboxable fields with labels relating to
   * {@link SignosoftSignatureAreaLayoutPosition}.
   */
  class SignosoftSignatureAreaLayoutFieldGroup
  {
    private final ListField<SignosoftSignatureAreaLayoutPosition> layoutPositionsField;
    final Field<SignosoftSignatureAreaLayoutPosition> selectedLayoutPositionField;
    final Field<String> prefixField;
    /**
     * The fixed sample shown with the prefix, such as "Customer" for the signer type group.
     */
    final String exampleLabelString;

    /**
     * Instantiates a new signosoft signature area layout field group.
     *
     * @param layoutPositionsField the list field of SignosoftSignatureAreaLayoutPositions
     * @param selectedLayoutPositionField the currently selected SignosoftSignatureAreaLayoutPositionField
     * @param prefixField the signature layout prefix field
     * @param exampleLabelString the label to be displayed in a label when changes occur to
     *        selectedLayoutPositionField and prefixField
     */
    private SignosoftSignatureAreaLayoutFieldGroup(
        ListField<SignosoftSignatureAreaLayoutPosition> layoutPositionsField,
        Field<SignosoftSignatureAreaLayoutPosition> selectedLayoutPositionField,
        Field<String> prefixField, String exampleLabelString)
    {
      this.layoutPositionsField = layoutPositionsField;
      this.selectedLayoutPositionField = selectedLayoutPositionField;
      this.prefixField = prefixField;
      this.exampleLabelString = exampleLabelString;
    }
  }
}
