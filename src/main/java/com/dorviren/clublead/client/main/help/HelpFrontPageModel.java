/*
 * Stateless model for the help front page; all page state lives in the nested HelpPageModel.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseModel;

public class HelpFrontPageModel extends BaseModel {
}
