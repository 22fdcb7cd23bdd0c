/*
 * Model for the main screen; it adds nothing to BaseModel.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseModel;

public class ExampleMainModel extends BaseModel {
}
