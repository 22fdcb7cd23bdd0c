/*
 * Empty model for the family search dialog that only declares a serialVersionUID.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseModel;

public class SearchFamilyModel extends BaseModel
{
    private static final long serialVersionUID = -7516872727667377013L;
}
