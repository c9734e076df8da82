/*
 * Keeps local folder and file records in step with the server. Each add, rename and delete calls
 * the remote API first and writes to the local database repository only when the response reports
 * no error, returning true only in that case. Any exception from the call or the local write is
 * printed and returned as false, so callers get a single boolean outcome. Folder and file lists
 * come from the repository as LiveData, and saveFileToDisk streams a downloaded body into the
 * download directory.
 */
package com.crm.leadmanager.folder_files

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.network.API_Constants
import com.crm.leadmanager.network.ApiAdapter
import com.crm.leadmanager.network.response.ApiResponseData
import com.crm.leadmanager.roomdatabase.TableBusinessProfile
import com.crm.leadmanager.roomdatabase.TableFolderFiles
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.Utils

import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class ManageFolderFileViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Holds the list last requested; getFolderList and getFilesList both reassign it, so observers
     * of an earlier LiveData keep watching that earlier object.
     */
    var leadTypeLiveData: LiveData<List<TableFolderFiles>> = MutableLiveData<List<TableFolderFiles>>()

    fun getBusinessProfileWithoutLiveData(): TableBusinessProfile? {
        return appDatabaseRepository.getBusinessProfileWithoutLiveData()
    }

    fun getUsers(): List<TableUserManagement>? {
        return appDatabaseRepository.getUserListWithoutObserve()
    }

    fun getFolderList(): LiveData<List<TableFolderFiles>> {
        // The non-null assertion throws if the repository returns null.
        leadTypeLiveData = appDatabaseRepository.getFolderList()!!
        return leadTypeLiveData
    }

    fun getFilesList(folderName: String): LiveData<List<TableFolderFiles>> {
        leadTypeLiveData = appDatabaseRepository.getFilesList(folderName)!!
        return leadTypeLiveData
    }

    fun getUsedSpace(): LiveData<Long> {
        return appDatabaseRepository.getUsedSpace()!!
    }

    suspend fun addFolderApi(folderFiles: TableFolderFiles): Boolean {
        return try {
            val responseData: ApiResponseData = apiRepository.addFolderResponse(folderFiles)
            if (!responseData.error) {
                // The server id is stored on the record before the insert, which lets
                // deleteFileApi later send it back to the server.
                folderFiles.serverFFId = responseData.data.id
                appDatabaseRepository.insert(folderFiles)
                return true
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    suspend fun updateFolderApi(
        old_folder_name: String,
        newFolderName: String,
        folderFiles: TableFolderFiles
    ): Boolean {
        return try {
            val responseData =
                apiRepository.renameFolderResponse(old_folder_name, newFolderName, folderFiles)
            if (!responseData.error) {
                folderFiles.folderName = newFolderName
                // The local rename matches on the old folder name rather than going through the
                // passed record, whose name is changed only in memory above.
                appDatabaseRepository.updateFolder(newFolderName, old_folder_name)
                return true
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    suspend fun deleteFolderApi(folderFiles: TableFolderFiles): Boolean {
        return try {
            val responseData =
                apiRepository.deleteFolderResponse(folderFiles.key, folderFiles.folderName!!)
            if (!responseData.error) {
                appDatabaseRepository.delete(folderFiles)
                return true
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    suspend fun addFileApi(folderFiles: TableFolderFiles, fileMultiPart: MultipartBody.Part): Boolean {
        return try {
            // Each text field is sent as its own text/plain multipart part next to the file part.
            val username: RequestBody = RequestBody.create(MediaType.parse("text/plain"), folderFiles.username)
            val key: RequestBody = RequestBody.create(MediaType.parse("text/plain"), folderFiles.key)
            // Folder and file names pass through Utils.textReplace for the upload, while the
            // record inserted locally keeps the names as given.
            val folderName: RequestBody = RequestBody.create(MediaType.parse("text/plain"), Utils.textReplace(folderFiles.folderName))
            val fileName: RequestBody = RequestBody.create(MediaType.parse("text/plain"), Utils.textReplace(folderFiles.fileName))
            val fileSize: RequestBody = RequestBody.create(MediaType.parse("text/plain"), folderFiles.fileSize.toString())
            // A missing uniqueRowId is sent as an empty part rather than left out.
            val uniqueRowId: RequestBody = RequestBody.create(
                MediaType.parse("text/plain"), folderFiles.uniqueRowId ?: ""
            )
            // execute() runs the request synchronously and blocks the current thread, because this
            // suspend function does not switch dispatcher. A null call, or a null body such as
            // Retrofit gives for a non-2xx reply, falls through to false.
            val responseData = ApiAdapter().apiClient.uploadFileWithJson(
                API_Constants.ADD_FILE_URL,
                fileMultiPart,
                username,
                key,
                folderName,
                fileName,
                fileSize,
                uniqueRowId
            )?.execute()?.body()
            println("Response : $responseData")
            if (responseData != null && !responseData.error) {
                folderFiles.serverFFId = responseData.data.id
                // The file location returned by the server is kept as the record's url.
                folderFiles.url = responseData.data.file_location
                appDatabaseRepository.insert(folderFiles)
                return true
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    suspend fun updateFileApi(old_file_name: String, new_file_name: String, folderFiles: TableFolderFiles): Boolean {
        return try {
            val responseData = apiRepository.renameFileResponse(old_file_name, new_file_name, folderFiles)
            if (!responseData.error) {
                folderFiles.fileName = new_file_name
                // Unlike a folder rename, a file rename updates this single record after its name
                // has been changed in memory.
                appDatabaseRepository.update(folderFiles)
                return true
            }
            false

        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    suspend fun deleteFileApi(folderFiles: TableFolderFiles): Boolean {
        return try {
            // The server deletes the file by the serverFFId that addFileApi stored.
            val responseData = apiRepository.deleteFileResponse(folderFiles.key, folderFiles.serverFFId)
            if (!responseData.error) {
                appDatabaseRepository.delete(folderFiles)
                return true
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isFolderExist(folderName: String): Boolean {
        return appDatabaseRepository.isFolderExist(folderName)
    }

    fun isFileExistsInFolder(folderName: String): Boolean {
        return appDatabaseRepository.isFileExistsInFolder(folderName)
    }

    /**
     * Unlike the other lookups, this one moves itself to the IO dispatcher, so callers need not
     * leave the main thread.
     */
    suspend fun isLeadTypeInUse(server_id: Int): Boolean =
        withContext(Dispatchers.IO) {
            appDatabaseRepository.isLeadTypeInUse(server_id)
        }

    fun saveFileToDisk(context: Context, body: ResponseBody, fileName: String): Boolean {
        val file = Utils.getDownloadDirectory(context, fileName, true)
        return try {
            body.byteStream().use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    val fileReader = ByteArray(4096)
                    while (true) {
                        val read = inputStream.read(fileReader)
                        // read returns -1 only at end of stream, which ends the loop.
                        if (read == -1) break
                        outputStream.write(fileReader, 0, read)
                    }
                    outputStream.flush()
                }
            }

            // Both streams are closed by use before true is returned. Only IOException is caught,
            // so any other exception propagates to the caller.
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }


}
