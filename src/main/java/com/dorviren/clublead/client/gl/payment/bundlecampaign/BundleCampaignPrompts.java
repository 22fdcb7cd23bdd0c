/*
 * An SWT composite that shows one uppercase, clickable label per bundle campaign prompt and passes
 * a click on a label to a replaceable callback. When setValue receives a list that differs from
 * the current one, every child control is disposed and the labels are rebuilt from the new list.
 * Each label's tooltip lists the prompt's missing products. The quantity column in that list is
 * dropped, separated by a space or separated by a tab, depending on the quantities. The nested
 * ObservableValue exposes getValue and setValue for data binding. Until setCallback is called,
 * clicks are only logged at DEBUG level.
 */
package com.dorviren.clublead.client.gl.payment.bundlecampaign;

import com.dorviren.clublead.client.base.LocalizedTextProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.gl.ic.BundleCampaignMissingProductDTO;
import dk.talnotia.eclub.gl.ic.BundleCampaignPromptDTO;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BundleCampaignPrompts extends Composite  {
	private static final Logger log = LoggerFactory.getLogger( BundleCampaignPrompts.class );
	
	private final LocalizedTextProvider localized = new LocalizedTextProvider( BundleCampaignPrompts.class );
	
	/**
	 * Starts empty, so the constructor creates no labels. After that it is only replaced by an
	 * immutable copy in setValue.
	 */
	private ImmutableList<BundleCampaignPromptDTO> value = ImmutableList.of();
	
	/**
	 * Labels read this field when the mouse is released, not when they are created, so a callback
	 * set after the labels exist still receives their clicks.
	 */
	private Callback callback = new DefaultCallback();

	
	public BundleCampaignPrompts( Composite parent, int style ) {
		super( parent, style );
		
		createChildControls();
	}

	
	public List<BundleCampaignPromptDTO> getValue() {
		return value;
	}
	
	public void setValue( List<BundleCampaignPromptDTO> newValue ) {
		// An equal list skips the rebuild. Objects.equals compares element by element, so any List
		// with the same prompts in the same order counts as equal. A null list that differs from
		// the current one makes ImmutableList.copyOf throw NullPointerException.
		if( !Objects.equals( value, newValue ) ) {
			value = ImmutableList.copyOf( newValue );
			recreateChildControls();
		}
	}
	
	private void createChildControls() {
		// Runs again on every rebuild, reapplying the same margin-free grid layout to this
		// composite.
		Layouts.applyGridLayout( this ).noMargins();

		for( final BundleCampaignPromptDTO promptDTO : value ) {
			final ClubLeadLabel prompt = new ClubLeadLabel( this, 17301568 );
			prompt.setForeground( Colors.bundleCampaignPromptTextForeground() );
			prompt.setText( promptDTO.getBundleCampaign().getPromptText().toUpperCase() );
			
			// The final promptDTO is captured per iteration, so each label reports its own prompt.
			final MouseAdapter mouseListener = new MouseAdapter() {
				@Override
				public void mouseUp( MouseEvent e ) {
					callback.bundleCampaignSelected( promptDTO );
				}
			};
			prompt.addMouseListener( mouseListener );
			// Dispose of the label's control happens on every rebuild through
			// disposeChildControls, and at that point the mouse listener is detached from the
			// label.
			prompt.getControl().addDisposeListener( new DisposeListener() {
				@Override
				public void widgetDisposed( DisposeEvent e ) {
					prompt.removeMouseListener( mouseListener );
				}
			} );
			prompt.getControl().setToolTipText( getTooltipText( promptDTO ) );
			
			Layouts.applyGridData( prompt ).grabExcessHorizontalSpace( true ).grabExcessVerticalSpace( true );
		}
	}

	/**
	 * Builds a header line chosen by whether the missing products are ambiguous, then one "- "
	 * line per missing product, then an optional basket-threshold note with no trailing newline.
	 */
	private String getTooltipText( BundleCampaignPromptDTO promptDTO ) {
		StringBuilder sb = new StringBuilder();

		if( promptDTO.areMissingProductsAmbiguous() ) {
			sb.append( localized.getCustomText( "tooltipMissingProducts" ) ).append( '\n' );
		} else {
			sb.append( localized.getCustomText( "tooltipClickToAddMissingProducts" ) ).append( '\n' );
		}

		// if all quantities are exactly 1, they are only making noise - don't show them.

		// if all quantities have the same number of digits, separate them from the product with a space;
		// otherwise separate them with a tab.

		boolean quantity1ForAll = true;
		boolean hasCommonNumberOfDigits = true;
		// Null until the first product has been seen, so the first product never breaks the
		// common-digit check.
		Integer lastNumberOfDigits = null;
		
		// With no missing products, quantity1ForAll stays true, so NO_DIGITS is chosen and only
		// the header and threshold appear.
		for( BundleCampaignMissingProductDTO missingProduct : promptDTO.getMissingProducts() ) {
			quantity1ForAll = quantity1ForAll && missingProduct.getQuantity() == 1;
			int numberOfDigits = Integer.toString( missingProduct.getQuantity() ).length();
			hasCommonNumberOfDigits = hasCommonNumberOfDigits && (lastNumberOfDigits == null || lastNumberOfDigits == numberOfDigits);
			lastNumberOfDigits = numberOfDigits;
		}

		// Example: quantities 1 and 1 give NO_DIGITS. Quantities 2 and 3, one digit each, give
		// SAME_NUMBER_OF_DIGITS. Quantities 2 and 10, with one and two digits, give
		// VARYING_NUMBER_OF_DIGITS.
		QuantityFormat quantityFormat = quantity1ForAll
				? QuantityFormat.NO_DIGITS
				: hasCommonNumberOfDigits
						? QuantityFormat.SAME_NUMBER_OF_DIGITS
						: QuantityFormat.VARYING_NUMBER_OF_DIGITS;
		
		for( BundleCampaignMissingProductDTO missingProduct : promptDTO.getMissingProducts() ) {
			sb.append( "- " );
			quantityFormat.format( sb, missingProduct.getQuantity() );
			// Uses the product name when a product is attached, otherwise the string form of its
			// ref.
			if( missingProduct.getProduct() != null ) {
				sb.append( missingProduct.getProduct().getName() );
			} else {
				sb.append( missingProduct.getRef().toString() );
			}
			if( missingProduct.isRebated() ) {
				sb.append( "\t("+ localized.getCustomText( "tooltipRebatedMark" ) +")" );
			}
			sb.append( '\n' );
		}

		// Appended after the last product line, preceded by a tab.
		Optional<BigDecimal> basketThreshold = promptDTO.getBundleCampaign().getBasketThreshold();
		if( basketThreshold.isPresent() ) {
			sb.append( "\t(" )
				.append( localized.getCustomText( "tooltipBasketThreshold", basketThreshold.get() ) )
				.append( ")" );
		}
		return sb.toString();
	}
	
	/**
	 * Each constant writes the quantity prefix of a tooltip line into the shared builder before
	 * the product name.
	 */
	private enum QuantityFormat {
		NO_DIGITS {
			@Override
			public void format( StringBuilder sb, int quantity ) {
			}
		},
		SAME_NUMBER_OF_DIGITS {
			@Override
			public void format( StringBuilder sb, int quantity ) {
				sb.append( quantity ).append( ' ' );
			}
		},
		VARYING_NUMBER_OF_DIGITS {
			@Override
			public void format( StringBuilder sb, int quantity ) {
				sb.append( quantity ).append( '\t' );
			}
		};
		
		public abstract void format( StringBuilder sb, int quantity );
	}
	
	private void disposeChildControls() {
		for( Control control : getChildren() ) {
			control.dispose();
		}
	}
	
	/**
	 * Disposal must come first, because createChildControls adds new labels to the same composite.
	 * Without it, old labels would stay beside the new ones.
	 */
	private void recreateChildControls() {
		disposeChildControls();
		createChildControls();
	}
	

	/**<p>
	 * Configure the controller for this control.
	 * </p><p>
	 * <b>Note:</b> If no callback is registered, this class will not do anything
	 * (except log a DEBUG-level message if it is enabled).
	 * </p>
	 */
	public void setCallback( Callback callback ) {
		this.callback = callback;
	}

	public interface Callback {
		public void bundleCampaignSelected( BundleCampaignPromptDTO selected );
	}
	private static final class DefaultCallback implements Callback {
		@Override
		public void bundleCampaignSelected( BundleCampaignPromptDTO selected ) {
			if( log.isDebugEnabled() )
				log.debug( "Ignoring selected campaign prompt "+ selected );
		}
	}


	/**
	 * Adapts the control for data binding. Reads return the control's immutable list, and writes
	 * go through setValue, including its equality check and rebuild.
	 */
	public final static class ObservableValue extends AbstractObservableValue {
		private final BundleCampaignPrompts control;
		
		
		public ObservableValue( BundleCampaignPrompts control ) {
			this.control = control;
		}

		@Override
		public Class<BundleCampaignPrompts> getValueType() {
			return BundleCampaignPrompts.class;
		}

		@Override
		protected Object doGetValue() {
			return control.getValue();
		}

		@SuppressWarnings( "unchecked" )
		@Override
		protected void doSetValue( Object value ) {
			// A value that is not a List fails here with ClassCastException. A List with other
			// element types fails only when its elements are read.
			List<BundleCampaignPromptDTO> typedValue = (List<BundleCampaignPromptDTO>) value;
			
			control.setValue( typedValue );
		}
	}
}
