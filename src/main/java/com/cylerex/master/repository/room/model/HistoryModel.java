/*
 * Final view model that adds nothing and only inherits the base Boolean LiveData.
 */
package com.cylerex.master.repository.room.model;

import com.cylerex.master.framework.BaseViewModel;

public final class HistoryModel extends BaseViewModel {

}
