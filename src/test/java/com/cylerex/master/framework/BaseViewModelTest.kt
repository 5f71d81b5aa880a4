/*
 * Checks that ViewModelProvider can build ViewModels with no-argument constructors and that each
 * instance gets its own liveData.
 */
package com.cylerex.master.framework

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.cylerex.master.repository.room.model.HistoryModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    @Test
    fun viewModelProviderMakesViewModelsWithTheirOwnLiveDataFlag() {
        // NewInstanceFactory calls each class's no-argument constructor.
        val provider = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())
        val history = provider[HistoryModel::class.java]
        history.liveData.value = true
        assertEquals(true, history.liveData.value)
        // Lookups are keyed by class, so the two calls yield distinct models with distinct
        // LiveData.
        assertNotSame(history.liveData, provider[BaseViewModel::class.java].liveData)
    }
}
