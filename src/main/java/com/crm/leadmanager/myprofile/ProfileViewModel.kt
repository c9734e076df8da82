/*
 * Backs the business-profile edit screen. It checks a TableBusinessProfile, reports the first
 * problem through ProfileListener, and otherwise saves the profile to the local database, the
 * global company record, preferences and the server. updateBusinessProfile picks one of two paths
 * depending on whether a Base64 logo string could be produced. Without one, it saves locally at
 * once and syncs in the background. With one, it waits for the server and only then stores
 * everything. The caller sets logoPath and currencySymbol before saving, and profileListener must
 * be attached to receive any feedback.
 */
package com.crm.leadmanager.myprofile

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.R
import com.crm.leadmanager.network.response.ApiResponse
import com.crm.leadmanager.roomdatabase.TableBusinessProfile
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils.Companion.convertImageFileToBase64
import com.crm.leadmanager.utils.Utils.Companion.copyFile
import com.crm.leadmanager.utils.Utils.Companion.deleteLogo
import com.crm.leadmanager.utils.Utils.Companion.getLeadManagerDirectory
import com.crm.leadmanager.utils.Utils.Companion.isPlanPurchased
import com.crm.leadmanager.utils.Utils.Companion.openUpgradeToProActivity
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Path of a newly picked logo image. On the local-first path, null means the logo was removed,
     * so the stored logo is cleared and deleted.
     */
    var logoPath: String? = null
    /**
     * Starts as the currency symbol stored in app preferences and is written back there on a
     * successful save. Both save paths unwrap it with !!, so it must not be null by then.
     */
    var currencySymbol: String?
    var profileListener: ProfileListener? = null

    init {
        currencySymbol = Singleton.getAppPrefInstance(application).currencySymbol
    }

    /**
     * Reads the profile synchronously, without LiveData, and throws NullPointerException if the
     * repository has no profile row.
     */
    fun getBusinessProfile(): TableBusinessProfile {
        return appDatabaseRepository.getBusinessProfileWithoutLiveData()!!
    }

    fun updateBusinessProfile(view: View, profile: TableBusinessProfile) {
        // Editing is a paid feature: without a purchased plan, the upgrade screen opens and
        // nothing is checked or saved.
        if (!isPlanPurchased(getApplication<Application>())) {
            openUpgradeToProActivity(view.context)
            return
        }

        // The checks run in order and stop at the first failure. For example, with a blank name
        // and a malformed email, only the name error is shown.
        if (profile.businessName.isBlank()) {
            profileListener?.setBusinessNameError(R.string.empty_business_name)
            return
        } else if (!profile.businessEmail.isNullOrBlank() && !Patterns.EMAIL_ADDRESS.matcher(
                profile.businessEmail!!
            ).matches()
        ) {
            // Email is optional. A blank value passes, and only a non-blank value that fails the
            // platform email pattern reaches this error.
            profileListener?.setEmailError(R.string.invalid_email_id)
            return
        } else if (TextUtils.isEmpty(profile.businessCountry)) {
            profileListener?.showTostMessage(R.string.select_country)
            return
        } else if (TextUtils.isEmpty(profile.businessCity)) {
            profileListener?.setCityError(R.string.empty_city)
            return
        } else if (TextUtils.isEmpty(profile.industry) || profile.industry == profileListener?.getTextString(
                R.string.select_industry
            )
        ) {
            // The industry also counts as missing when it still equals the localized placeholder
            // text returned by the listener.
            profileListener?.showTostMessage(R.string.select_industry)
        } else {
            MixPanelUtils.track(getApplication<Application>(), "ProfileUpdate")
            // A non-blank result selects the online path below, which waits for the server. A null
            // or blank result selects the local-first path.
            val logoBase64 =
                convertImageFileToBase64(logoPath, profile.logo)
            val finalLogoBase64: String?
            if (logoBase64.isNullOrBlank()) {
                // Save locally first and sync with the server in the background
                profile.apiUploadStatus = 1
                // With no picked file, the logo is treated as removed, and an empty string is sent
                // to the API. With a picked file that gave no Base64 string, null is sent instead
                // and the stored logo path is kept.
                if (logoPath == null) {
                    profile.logo = ""
                    deleteLogo(getApplication<Application>())
                    finalLogoBase64 = ""
                } else {
                    finalLogoBase64 = null
                }
                // The local row is written with status 1 before any network call, so the edit is
                // kept even if the upload fails. Only a successful API response changes the status
                // to -1.
                appDatabaseRepository.updateBusinessProfile(profile)
                val company = globalDatabaseRepository.getCompany(profile.key)
                // Throws NullPointerException if the global database has no company with the
                // profile's key.
                company!!.businessName = profile.businessName
                // launch returns at once, so the toast and finish below run without waiting for
                // the preference write, the company update or the upload.
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        Singleton.getAppPrefInstance(getApplication<Application>()).currencySymbol =
                            currencySymbol!!
                        globalDatabaseRepository.update(company)
                    }
                    try {
                        val apiResponse = updateBusinessProfileApi(
                            profile,
                            finalLogoBase64
                        )
                        if (apiResponse != null) {
                            // -1 marks the profile as uploaded
                            if (!apiResponse.error) {
                                appDatabaseRepository.updateBusinessProfileUploadStatus(
                                    -1,
                                    profile.key
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Failures are only logged on this path, so the row keeps upload status 1
                        // and the screen gets no error.
                        e.printStackTrace()
                    }
                }
                profileListener?.showTostMessage("Updated")
                profileListener?.finishActivity()
            } else {
                // Online path: nothing local changes until the server accepts the update. A null
                // or error response leaves the database, preferences and logo file as they were.
                viewModelScope.launch {
                    try {
                        profileListener?.showProgress()
                        val apiResponse = updateBusinessProfileApi(
                            profile,
                            logoBase64
                        )
                        if (apiResponse != null) {
                            // -1 marks the profile as uploaded
                            if (!apiResponse.error) {
                                // The picked image is copied into the app directory as logo.png,
                                // and the profile points there. If the source file no longer
                                // exists, the path is still set without copying.
                                val logoDestination = getLeadManagerDirectory(
                                    getApplication<Application>(),
                                    "logo.png"
                                )
                                if (logoPath != null) {
                                    val logoFile = File(
                                        logoPath!!
                                    )
                                    if (logoFile.exists()) {
                                        copyFile(logoFile, logoDestination)
                                    }
                                }
                                // Marked as uploaded straight away, because this save happens only
                                // after the server has accepted the data.
                                profile.apiUploadStatus = -1
                                profile.logo = logoDestination.absolutePath
                                appDatabaseRepository.updateBusinessProfile(
                                    profile
                                )
                                val company =
                                    globalDatabaseRepository.getCompany(profile.key)
                                company!!.businessName = profile.businessName
                                globalDatabaseRepository.update(company)

                                // Preferences are updated here only on success. The industry is
                                // stored too, which the local-first path does not do.
                                Singleton.getAppPrefInstance(getApplication<Application>()).currencySymbol =
                                    currencySymbol!!
                                Singleton.getAppPrefInstance(getApplication<Application>())
                                    .setIndustryType(
                                        profile.industry
                                    )
                            }
                        }
                        // Progress is hidden before the result message on both outcomes. A null
                        // response is reported the same way as an error response.
                        profileListener?.hideProgress()
                        if (apiResponse != null && !apiResponse.error) {
                            profileListener?.showTostMessage("Updated")
                            profileListener?.finishActivity()
                        } else {
                            profileListener?.showTostMessage("Something went wrong. Try Again!")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        profileListener?.hideProgress()
                        // SocketTimeoutException is tested first because it is itself an
                        // IOException and would otherwise get the slow-connection message.
                        // ConnectException and UnknownHostException are IOExceptions too.
                        if (e is SocketTimeoutException) {
                            profileListener?.showTostMessage(
                                "Connection timeout. Try Again!"
                            )
                        } else if (e is ConnectException || e is UnknownHostException || e is IOException) {
                            profileListener?.showTostMessage(
                                "Slow internet connection. Try Again!"
                            )
                        } else {
                            // Any other exception shows its own message, or a generic one when the
                            // message is null.
                            profileListener?.showTostMessage(e.message ?: "Something went wrong. Try Again!")
                        }
                    }
                }
            }
        }
    }


    /**
     * Sends the key, contact details, location, industry, plan name, expiry date and logo string
     * on the IO dispatcher. The result is nullable, and each caller checks for null before reading
     * error.
     */
    private suspend fun updateBusinessProfileApi(
        tableBusinessProfile: TableBusinessProfile,
        logoInBase64: String?
    ): ApiResponse? {
        return withContext(Dispatchers.IO) {
            apiRepository.companyUpdateResponse(
                tableBusinessProfile.key,
                tableBusinessProfile.businessName,
                tableBusinessProfile.businessPhone,
                tableBusinessProfile.businessEmail,
                tableBusinessProfile.businessCity,
                tableBusinessProfile.businessWebsite,
                tableBusinessProfile.businessCountry,
                tableBusinessProfile.industry,
                tableBusinessProfile.plan_name,
                tableBusinessProfile.expiryDate,
                logoInBase64
            )
        }
    }

}
