/*
 * Builds a dialog for editing a price rounding: the user picks a rounding method and a decimal
 * scale, keeps a list of rounding steps, and sees how sample prices and a typed amount would be
 * rounded. bindModel binds the widgets to PriceRoundingModel fields, and the add, change, remove,
 * OK and cancel actions hand their work to PriceRoundingController. Listeners on the model fields
 * call refreshExamplesLabels, which asks the controller for the current StepRounding and rewrites
 * both example labels. OK stays disabled while the rounding list is empty, and change and remove
 * stay disabled until a rounding is selected.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionMinimumSizeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.privilege.StepRounding;

import dk.talnotia.eclub.base.RoundingMethod;
import dk.talnotia.eclub.util.CurrencyFormatter;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PriceRoundingDialog extends BaseDialogView<PriceRoundingModel, PriceRoundingController>
{
   private static final Logger log = LoggerFactory.getLogger( PriceRoundingDialog.class );


   /**
    * Sample prices, parsed into BigDecimal on every refresh; each one is rounded and shown as one
    * entry of the examples label. Parsing from strings gives each value exactly two decimals.
    */
   private final String[] EXAMPLE_VALUES = new String[]
   { "4.20", "9.50", "15.85", "78.10", "190.09", "412.22" };

   /**
    * Java runs field initializers after the BaseDialogView constructor returns, so getModel() must
    * already yield the model at this point. The condition holds only while a table row is
    * selected, because bindModel links the table selection to selectedRounding.
    */
   private final ICondition condRoundingSelected = new FieldNotNullCondition( getModel().selectedRounding,
         getCustomText( "condRoundingSelected" ) );

   private final ClubLeadAction actionAddRounding = new ClubLeadAction( getGeneralText( "_eClub_ADD" ) )
   {
      @Override
      public void run()
      {
         getController().addRounding();
      }
   };

   private final ClubLeadAction actionChangeRounding = new ClubLeadAction( getGeneralText( "_eClub_CHANGE" ) )
   {
      @Override
      public void run()
      {
         getController().changeRounding();
      };

      // Change and remove share condRoundingSelected, so both become enabled or disabled together
      // as the table selection comes and goes.
      @Override
      public Collection<ICondition> getEnablementConditions()
      {
         return Arrays.asList( condRoundingSelected );
      }
   };

   private final ClubLeadAction actionRemoveRounding = new ClubLeadAction( getGeneralText( "_eClub_REMOVE" ) )
   {
      @Override
      public void run()
      {
         getController().removeRounding();
      }

      @Override
      public Collection<ICondition> getEnablementConditions()
      {
         return Arrays.asList( condRoundingSelected );
      }
   };

   /**
    * Minimum size 1, so OK is enabled only once the list holds at least one rounding.
    */
   private final ICondition condRoundingsNotEmpty = new FieldCollectionMinimumSizeCondition( getModel().roundings,
         getCustomText( "condRoundingsNotEmpty" ), 1 );
   private final ClubLeadAction actionOK = new ClubLeadAction( getGeneralText( "_eClub_OK" ) )
   {
      @Override
      public void run()
      {
         getController().ok();
      }

      @Override
      public Collection<ICondition> getEnablementConditions()
      {
         return Collections.singletonList( condRoundingsNotEmpty );
      }
   };

   private final ClubLeadAction actionCancel = new ClubLeadAction( getGeneralText( "_eClub_CANCEL" ) )
   {
      @Override
      public void run()
      {
         getController().cancel();
      }
   };

   /**
    * These widgets are created in fillMainComposite and stay null until it runs; bindModel and the
    * listeners read them afterwards.
    */
   private ComboViewer cvRoundingMethod;
   private ComboViewer cvScale;
   private TableComposite<BigDecimal> tcRoundings;
   private ClubLeadLabel lbExamples;
   private ClubLeadNumberText txExample;
   private ClubLeadLabel lbRoundedExample;



   protected PriceRoundingDialog( Shell parent, PriceRoundingController controller )
   {
      super( parent, controller );
   }

   @Override
   protected void fillMainComposite( Composite mainComposite )
   {
      // Two columns: a caption on the left and its control on the right. Rows without a caption
      // put an empty ClubLeadLabel in the left cell to keep this pairing.
      mainComposite.setLayout( GridLayoutFactory.fillDefaults().numColumns( 2 ).create() );

      new ClubLeadLabel( mainComposite, getCustomText( "lbRoundingMethod" ) );
      cvRoundingMethod = ComponentFactory.getTypeCombo( mainComposite );
      // Offers every RoundingMethod; bindModel writes the chosen one to selectedRoundingMethod.
      cvRoundingMethod.setInput( RoundingMethod.getAll() );

      new ClubLeadLabel( mainComposite, getCustomText( "lbScale" ) );
      cvScale = ComponentFactory.getCombo( mainComposite );
      cvScale.setLabelProvider( new LabelProvider()
      {
         @Override
         public String getText( Object element )
         {
            // Elements are the Integer values passed to setInput below, so the cast holds.
            Integer scale = (Integer) element;

            // Builds a digit mask such as "xx.x-" for the scale, with the locale's decimal separator
            StringBuffer buffer = new StringBuffer();
            // The mask always spans at least indices -1 to 1 because of max(1, scale). For
            // example, scale 2 gives x,x,separator,x,x, shown as "xx.xx"; scale 0 gives
            // x,x,separator,-, shown as "xx.-"; scale -1 gives "x-.-".
            for ( int i = -1; i <= Math.max( 1, scale ); ++i )
            {
               buffer.append( i <= scale ? "x" : "-" );
               if ( i == 0 )
               {
                  // The separator comes right after index 0, so indices -1 and 0 sit to its left
                  // and every higher index sits to its right.
                  buffer.append( new DecimalFormatSymbols( DataCache.getLocale() ).getDecimalSeparator() );
               }
            }
            // Characters are appended from index -1 upward, so index -1 is already at the
            // left-hand end.
            return buffer.toString();
         }
      } );
      // Offers scales -1 through 5, each labelled by the mask built above.
      cvScale.setInput( new Integer[]
      { -1, 0, 1, 2, 3, 4, 5 } );

      new ClubLeadLabel( mainComposite, getCustomText( "lbRoundings" ) );

      tcRoundings = new TableComposite<BigDecimal>( mainComposite );
      tcRoundings.setHeaderVisible( false );
      tcRoundings.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).hint( 200, 150 ).create() );
      // One untitled, right-aligned column. Each step is formatted with the currently selected
      // scale, which is why the scale listener also refreshes this table.
      TableViewerColumnFactory.addRawColumn( tcRoundings.getTableViewer(), "", BigDecimal.class, new AbstractColumnFormatter<BigDecimal>()
      {
         @Override
         public int getAlignment()
         {
            return SWT.RIGHT;
         }

         @Override
         public String getText( BigDecimal rounding )
         {
            return RoundingFormatter.format( getModel().selectedScale.get(), rounding );
         }
      } );

      // Empty caption cell, so the buttons line up under the table in the right column; the same
      // is done before the example entry row.
      new ClubLeadLabel( mainComposite );
      ButtonComposite buttonComposite = new ButtonComposite( mainComposite );
      buttonComposite.addRight( actionAddRounding );
      buttonComposite.addRight( actionChangeRounding );
      buttonComposite.addRight( actionRemoveRounding );

      new ClubLeadLabel( mainComposite, getCustomText( "lbExamples" ) );
      lbExamples = new ClubLeadLabel( mainComposite, SWT.WRAP );
      lbExamples.setLayoutData( new GridData( GridData.FILL_HORIZONTAL ) );

      new ClubLeadLabel( mainComposite );
      Composite cmExample = new Composite( mainComposite, SWT.NONE );
      cmExample.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).create() );
      cmExample.setLayout( GridLayoutFactory.fillDefaults().numColumns( 2 ).create() );
      // Entry for a custom amount; bindModel links it to model.example, whose listener recomputes
      // lbRoundedExample.
      txExample = new ClubLeadNumberText( cmExample, BigDecimal.ZERO, new BigDecimal( "999999.99" ), 2 );
      txExample.setLayoutData( GridDataFactory.fillDefaults().hint( 50, -1 ).create() );
      lbRoundedExample = new ClubLeadLabel( cmExample );
      lbRoundedExample.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).create() );

      // Fills the labels once while building the dialog. This must come after lbExamples and
      // lbRoundedExample exist, since refreshExamplesLabels writes to both.
      refreshExamplesLabels();
   }

   @Override
   protected void fillButtonComposite( ButtonComposite buttonComposite )
   {
      buttonComposite.addRight( actionOK );
      buttonComposite.addRight( actionCancel );
   }

   @Override
   protected void initListeners()
   {
      super.initListeners();

      // A single raw-typed listener, shared by selectedRoundingMethod, roundings and example; a
      // change to any of them redraws the examples.
      IFieldListener listener = new IFieldListener()
      {
         @Override
         public void valueChanged( Object oldValue, Object newValue )
         {
            refreshExamplesLabels();
         }
      };
      getModel().selectedRoundingMethod.addListener( listener );
      // Scale has its own listener because the table's cell text also depends on selectedScale, so
      // the rows must be redrawn as well as the examples.
      getModel().selectedScale.addListener( new IFieldListener<Integer>()
      {
         @Override
         public void valueChanged( Integer oldValue, Integer newValue )
         {
            refreshExamplesLabels();
            tcRoundings.refresh();
         }
      } );
      getModel().roundings.addListener( listener );
      getModel().example.addListener( listener );
   }

   private void refreshExamplesLabels()
   {
      // Starts with a newline and each example adds two more, which leaves a blank line between
      // entries.
      StringBuffer buffer = new StringBuffer( "\n" );
      // Fetched once and reused for all six sample values; it is used only when at least one
      // rounding exists.
      StepRounding rounding = getController().getRounding();
      for ( String exampleValue : EXAMPLE_VALUES )
      {
         BigDecimal example = new BigDecimal( exampleValue );
         // Placeholder shown while the rounding list is empty, since there is no step to round to.
         String roundedExample = "-.--";
         if ( !getModel().roundings.get().isEmpty() )
         {
            // The original and the rounded amount both go through CurrencyFormatter with the
            // cached locale and are then filled into the "example" text.
            roundedExample = CurrencyFormatter.format( rounding.round( example, new BigDecimal( 1000000 ) ), DataCache.getLocale(), false );
         }
         buffer.append( getCustomText( "example", CurrencyFormatter.format( example, DataCache.getLocale(), false ), roundedExample ) + "\n\n" );
      }
      lbExamples.setText( buffer.toString() );

      String roundedExample = "-.--";
      BigDecimal example = getModel().example.get();
      // Needs both a typed amount and at least one rounding; if the entry field is empty, for
      // example, the placeholder stays.
      if ( example != null && !getModel().roundings.get().isEmpty() )
      {
         roundedExample = CurrencyFormatter.format( getController().getRounding().round( example,
               new BigDecimal( 1000000 ) ), DataCache.getLocale(), false );
      }
      lbRoundedExample.setText( getCustomText( "roundedExample", roundedExample ) );
   }

   @Override
   protected void bindModel( ModelBinder binder )
   {
      super.bindModel( binder );

      // Each widget is tied to its model field, so picking a row sets selectedRounding and typing
      // an amount sets example, and the listeners above react to those changes.
      binder.bindSingleSelection( cvRoundingMethod, getModel().selectedRoundingMethod );
      binder.bindSingleSelection( cvScale, getModel().selectedScale );
      binder.bindInputAndSingleSelection( tcRoundings.getTableViewer(), getModel().roundings, getModel().selectedRounding );
      binder.bindBigDecimal( txExample, getModel().example );
   }
}
