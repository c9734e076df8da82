/*
 * Limits the Play in-app review prompt to at most once per two days, using a time in seconds
 * stored through the app preferences. launchInAppReview proceeds only when twoDayCheck passes. It
 * stores the current time before requesting the review info, then launches the flow and logs the
 * outcome. On the very first call no time is stored yet, so the check saves one and fails, and the
 * first prompt comes at least two days later.
 */
package com.crm.leadmanager.integration

import android.app.Activity
import android.content.Context
import android.util.Log
import com.crm.leadmanager.utils.Singleton
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReview {

    companion object {
        fun launchInAppReview(context: Activity) {
            if (twoDayCheck(context)) {
                // The time is stored before the request, so even a failed request waits another
                // two days.
                setCurrentTimeMillis(context)
                val reviewManager = ReviewManagerFactory.create(context)
                val reviewInfoTask = reviewManager.requestReviewFlow()
                reviewInfoTask.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        val reviewTask = reviewManager.launchReviewFlow(context, reviewInfo)
                        reviewTask.addOnCompleteListener {
                            Log.d("InAppReview", "Review flow completed.")
                        }
                    } else {
                        Log.e("InAppReview", "Review flow request failed: ${task.exception?.message}")
                    }
                }
            }
        }

        private fun setCurrentTimeMillis(context: Context) {
            val timeInSeconds = System.currentTimeMillis() / 1000
            Singleton.getAppPrefInstance(context).setReviewTime(timeInSeconds)
        }

        // True once more than two days (in seconds) have passed since the stored review time
        private fun twoDayCheck(context: Context): Boolean {
            var reviewTime = Singleton.getAppPrefInstance(context).getReviewTime()
            // A stored 0 is read as never set, so it is replaced with now and the check below
            // returns false.
            if (reviewTime == 0.toLong()) {
                setCurrentTimeMillis(context)
                reviewTime = Singleton.getAppPrefInstance(context).getReviewTime()
            }
            // 60 * 60 * 24 * 2 = 172800 seconds. For example, stored 1000 and now 173801 gives
            // 172801 > 172800, so the check is true.
            return (System.currentTimeMillis() / 1000) - reviewTime > (60 * 60 * 24 * 2)
        }

    }
}
