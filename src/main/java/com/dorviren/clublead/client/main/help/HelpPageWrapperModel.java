/*
 * Empty model for the help dialog; the page state lives in the nested HelpPageModel.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseModel;

public class HelpPageWrapperModel extends BaseModel {
}
