/*
 * App switcher state: the apps to cycle through and the index of the highlighted one, starting at
 * zero.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.main.app.App;

import java.util.ArrayList;
import java.util.List;

public class AppManagerModel extends BaseModel {

    public List<App> previousApps = new ArrayList<>();
    public int selectedIndex = 0;
}
