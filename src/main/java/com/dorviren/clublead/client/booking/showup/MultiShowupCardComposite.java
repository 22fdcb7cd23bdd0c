/*
 * A card in a multi-card list that shows one ShowUpPersonWrapper. Its main area is laid out from
 * the column proportions an injected builder returns. Calls that hand over the show-up consumer
 * are passed straight on to a second delegate.
 */
package com.dorviren.clublead.client.booking.showup;

import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.client.base.CardCompositeConsumerDelegation;
import com.dorviren.clublead.client.base.MultiCardComposite;

import java.util.function.Consumer;

import org.eclipse.swt.widgets.Composite;

/**
 * D only types the constructor's wrapper; the card itself works with the raw ShowUpPersonWrapper.
 */
public class MultiShowupCardComposite<D> extends CardComposite<ShowUpPersonWrapper> implements CardCompositeConsumerDelegation {
  private final MultiShowupMainCardLineBuilder multiShowupUIProvider;
  private final CardCompositeConsumerDelegation cardCompositeConsumerDelegation;

  protected MultiShowupCardComposite(final Composite parent, final MultiShowupMainCardLineBuilder multiShowupUIProvider, final CardCompositeConsumerDelegation cardButtonPairHolder, final ShowUpPersonWrapper<D> wrapper, final MultiCardComposite<ShowUpPersonWrapper> multiCardParent) {
    super(parent, 0, wrapper, multiCardParent, false);
    cardCompositeConsumerDelegation = cardButtonPairHolder;
    this.multiShowupUIProvider = multiShowupUIProvider;
    // create() comes last, after the builder that createMainComposite reads has been assigned.
    create();
  }

  @Override
  public void createMainComposite(final Composite mainComposite) {
    layoutLine(multiShowupUIProvider.buildMainCardLineProportions(mainComposite));
  }

  @Override
  public void showupActionDelegate(final Consumer<ShowUpPersonWrapper<?>> showupActionDelegateConsumer) {
    // The card keeps no consumer of its own. It passes the consumer to the delegate given as
    // cardButtonPairHolder.
    cardCompositeConsumerDelegation.showupActionDelegate(showupActionDelegateConsumer);
  }



}
