/*
 * Callback through which a parent controller is asked to query one file by id and reveal it.
 */
package com.dorviren.clublead.client.importdelivery.view;

public interface IExchangedFileParentController
{
    public void queryAndReveal(int fileId);
}
