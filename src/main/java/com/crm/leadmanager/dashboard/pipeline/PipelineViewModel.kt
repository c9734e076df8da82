package com.crm.leadmanager.dashboard.pipeline

import android.app.Application
import androidx.lifecycle.LiveData
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.model.PipeLineModel

class PipelineViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Each lead status with its number of leads; null when there is no company database.
     */
    fun getStatusCount(): LiveData<List<PipeLineModel>>? = appDatabaseRepository.getStatusCountInCustomerTable()
}
