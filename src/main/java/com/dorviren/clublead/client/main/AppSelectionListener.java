/*
 * Callback for a chosen app; AppMenu keeps the selection only when it returns true.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.main.app.App;

public interface AppSelectionListener
{
    <M extends BaseModel> boolean appSelected(App<M> app);
}
