/*
 * ViewModel base that is also a lifecycle observer and exposes one public mutable Boolean
 * LiveData, which starts with no value.
 */
package com.cylerex.master.framework;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public class BaseViewModel extends ViewModel implements LifecycleObserver {
    @NotNull
    public MutableLiveData<Boolean> liveData = new MutableLiveData<>();
}
