/*
 * Builds the price table for subscription prices, with one row per SubscriptionPrivilegePriceDTO.
 * The first column shows the subscription name and sets the table's sort. Three groups follow for
 * creation, admin fee and period prices, each read from the matching price object on the row. With
 * advanced false each group shows only the customer price, giving four columns; with advanced true
 * each group shows normal, rebated, customer and sponsor prices in that order, giving thirteen.
 * Headers come from this class's own text bundle.
 */
package com.dorviren.clublead.client.company.agreement;

import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.subscription.SubscriptionPrivilegePriceDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.math.BigDecimal;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.widgets.Composite;

public class SubscriptionPriceTableFactory {

	/**
	 * The class is for static use only; the private constructor blocks instances.
	 */
	private SubscriptionPriceTableFactory() {
	}

	public static TableComposite create(
		final Composite composite,
		final boolean advanced) {
		// The caller's composite becomes the parent, and the caller sets layout data on the
		// returned table, as the dialog does.
		final TableComposite tcPrices = new TableComposite(composite);
		final TableViewer tableViewer = tcPrices.getTableViewer();
		// Subscription name
		final TableViewerColumn column = TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcSubscriptionName"), new SimpleColumnContentProvider<SubscriptionPrivilegePriceDTO, String>(String.class) {

			@Override
			public String getContent(final SubscriptionPrivilegePriceDTO element) {
				// Name is the column passed to sort right after it is added.
				return element.getName();
			}

		}, null);
		// Sort
		tcPrices.sort(column);
		// Creation
		if (advanced) {
			// Normal and rebated creation prices come before the customer one. Both are read from
			// getNewPrice, the same object used for the rest of the creation group.
			TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcNormalCreationPrice"), new SimpleColumnContentProvider<SubscriptionPrivilegePriceDTO, BigDecimal>(BigDecimal.class) {

				@Override
				public BigDecimal getContent(final SubscriptionPrivilegePriceDTO element) {
					return element.getNewPrice().getNormalPrice();
				}

			}, null);
			TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcRebatedCreationPrice"), new SimpleColumnContentProvider<SubscriptionPrivilegePriceDTO, BigDecimal>(BigDecimal.class) {

				@Override
				public BigDecimal getContent(final SubscriptionPrivilegePriceDTO element) {
					return element.getNewPrice().getRebatedPrice();
				}

			}, null);
		}
		// The customer creation price is shown in both modes, so a simple table still has one
		// creation column.
		TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcCustomerCreationPrice"), new SimpleColumnContentProvider<SubscriptionPrivilegePriceDTO, BigDecimal>(BigDecimal.class) {

			@Override
			public BigDecimal getContent(final SubscriptionPrivilegePriceDTO element) {
				return element.getNewPrice().getCustomerPrice();
			}

		}, null);
		if (advanced) {
			// Sponsor goes last in the group, after customer, which is why it needs its own
			// advanced check instead of joining the block above.
			TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcSponsorCreationPrice"), new SimpleColumnContentProvider<SubscriptionPrivilegePriceDTO, BigDecimal>(BigDecimal.class) {

				@Override
				public BigDecimal getContent(final SubscriptionPrivilegePriceDTO element) {
					return element.getNewPrice().getSponsorPrice();
				}

			}, null);
		}
		// Admin fee
		if (advanced) {
			// The admin fee group repeats the creation layout, reading from getAdminFeePrice.
			TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcNormalAdminFeePrice"), new SimpleColumnContentProvider<SubscriptionPrivilegePriceDTO, BigDecimal>(BigDecimal.class) {

				@Override
				public BigDecimal getContent(final SubscriptionPrivilegePriceDTO element) {
					return element.getAdminFeePrice().getNormalPrice();
				}

			}, null);
			TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcRebatedAdminFeePrice"), new SimpleColumnContentProvider<SubscriptionPrivilegePriceDTO, BigDecimal>(BigDecimal.class) {

				@Override
				public BigDecimal getContent(final SubscriptionPrivilegePriceDTO element) {
					return element.getAdminFeePrice().getRebatedPrice();
				}

			}, null);
		}
		// The customer admin fee, like the customer creation price, appears whether or not
		// advanced is set.
		TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcCustomerAdminFeePrice"), new SimpleColumnContentProvider<SubscriptionPrivilegePriceDTO, BigDecimal>(BigDecimal.class) {

			@Override
			public BigDecimal getContent(final SubscriptionPrivilegePriceDTO element) {
				return element.getAdminFeePrice().getCustomerPrice();
			}

		}, null);
		if (advanced) {
			TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcSponsorAdminFeePrice"), new SimpleColumnContentProvider<SubscriptionPrivilegePriceDTO, BigDecimal>(BigDecimal.class) {

				@Override
				public BigDecimal getContent(final SubscriptionPrivilegePriceDTO element) {
					return element.getAdminFeePrice().getSponsorPrice();
				}

			}, null);
		}
		// Period
		if (advanced) {
			// Period prices follow the same four-way split, read from getPeriodPrice.
			TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcNormalPeriodPrice"), new SimpleColumnContentProvider<SubscriptionPrivilegePriceDTO, BigDecimal>(BigDecimal.class) {

				@Override
				public BigDecimal getContent(final SubscriptionPrivilegePriceDTO element) {
					return element.getPeriodPrice().getNormalPrice();
				}

			}, null);
			TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcRebatedPeriodPrice"), new SimpleColumnContentProvider<SubscriptionPrivilegePriceDTO, BigDecimal>(BigDecimal.class) {

				@Override
				public BigDecimal getContent(final SubscriptionPrivilegePriceDTO element) {
					return element.getPeriodPrice().getRebatedPrice();
				}

			}, null);
		}
		// The customer period price is the last column of a simple table; an advanced table adds
		// the sponsor column after it.
		TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcCustomerPeriodPrice"), new SimpleColumnContentProvider<SubscriptionPrivilegePriceDTO, BigDecimal>(BigDecimal.class) {

			@Override
			public BigDecimal getContent(final SubscriptionPrivilegePriceDTO element) {
				return element.getPeriodPrice().getCustomerPrice();
			}

		}, null);
		if (advanced) {
			TableViewerColumnFactory.addColumn(tableViewer, getCustomText("tcSponsorPeriodPrice"), new SimpleColumnContentProvider<SubscriptionPrivilegePriceDTO, BigDecimal>(BigDecimal.class) {

				@Override
				public BigDecimal getContent(final SubscriptionPrivilegePriceDTO element) {
					return element.getPeriodPrice().getSponsorPrice();
				}

			}, null);
		}
		// Return
		return tcPrices;
	}

	/*
	 * Helper methods
	 */

	private static String getCustomText(final String key) {
		// Looks up the custom bundle tied to this class on each call and returns the text for the
		// given header key.
		return ClientBundleHandleFactory.getCustom(SubscriptionPriceTableFactory.class).getText(key);
	}

}
