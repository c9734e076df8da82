/*
 * Callbacks a folder and file screen implements for observing data, filling its list, dialogs,
 * toasts, progress and the empty view.
 */
package com.crm.leadmanager.folder_files

import com.crm.leadmanager.roomdatabase.TableFolderFiles

interface ManageListener {

    fun observeData()

    fun setUpAdapter(list: List<TableFolderFiles>)

    fun openDialog(folderFiles: TableFolderFiles?)

    fun toastMessage(any: Any?)

    fun showProgress()

    fun showProgress(loaderText: String)

    fun hideProgress()

    fun setEmptyView(showView: Boolean)
}
