/*
 * Wizard page view where the user picks the staff member whose bookings will be reassigned. It
 * lays out a two-column grid with a heading and a combo, and shows each candidate by full name.
 * The combo's options are bound to the model's staffPersons list and its single selection to
 * selectedStaff. The page's Next condition holds only while selectedStaff is non-null, so the
 * wizard cannot advance without a choice.
 */
package com.dorviren.clublead.client.booking.staff.replace;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;

public class ReplaceStaffPersonWizardPageView
    extends BaseWizardPageView<ReplaceStaffWizardModel, ReplaceStaffPersonWizardPageController>
{

  private ComboViewer    staffPersons;
  /**
   * Field initializers run after the superclass constructor returns, so getModel() must already
   * yield the model at that point; the condition watches the same selectedStaff field that
   * bindModel writes.
   */
  private ICondition     condStaffSelected = new FieldNotNullCondition(getModel().selectedStaff,
      getCustomText( "condStaffNotSelected" ) );

  public ReplaceStaffPersonWizardPageView( Composite parent, ReplaceStaffPersonWizardPageController controller )
  {
    super( parent, controller );
  }


  @Override
  protected void create()
  {
    setLayout( GridLayoutFactory.swtDefaults().margins( 50, 30 ).numColumns( 2 ).create() );

    ClubLeadLabel label = new ClubLeadLabel( this, getCustomText( "lbSelectStaffMemberToReplace" ) );
    // The heading spans both columns and is pulled 20 pixels left into the 50-pixel margin; its
    // height hint is scaled by ScalingTools for the display.
    label.getControl().setLayoutData( GridDataFactory.fillDefaults().span( 2, 1 ).indent( -20, 0 ).hint( -1, ScalingTools.scalePixel( 20 ) ).create() );

    staffPersons = ComponentFactory.getCombo( this );
    staffPersons.getControl().setLayoutData( GridDataFactory.fillDefaults().hint( 150, -1 ).create() );
    staffPersons.setLabelProvider( new LabelProvider()
    {

      @Override
      public String getText( Object element )
      {
        // The cast holds as long as the bound staffPersons collection contains only
        // SimplePersonDTO; any other element would throw ClassCastException here.
        SimplePersonDTO person = (SimplePersonDTO)element;
        return person.getName().getFull();
      }
    } );

  }


  @Override
  protected void bindModel( ModelBinder binder )
  {
    // One call binds the combo both ways: its input comes from staffPersons and each selection
    // change is written to selectedStaff.
    binder.bindInputAndSingleSelection( staffPersons, getModel().staffPersons, getModel().selectedStaff );
  }


  @Override
  protected Collection<ICondition> getNextConditions()
  {
    return Arrays.asList( condStaffSelected );
  }

}
