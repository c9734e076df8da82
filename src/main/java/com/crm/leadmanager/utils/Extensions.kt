package com.crm.leadmanager.utils

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast

/*
 * Small helpers used all over the app. Each comes as an extension and as a plain function; the
 * pairs would compile to the same JVM signature, so one of each gets its own @JvmName.
 */

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

/**
 * A null context shows nothing.
 */
fun toastShort(context: Context?, message: String?) {
    if (context == null) return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

@JvmName("toastShortOf")
fun Context.toastShort(message: String?) = toastShort(this, message)

fun toastLong(context: Context?, message: String?) {
    if (context == null) return
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

/**
 * Debug trace to logcat.
 */
fun printMsg(message: String?) {
    Log.d("LeadManager", message ?: "null")
}

@JvmName("printMsgOf")
fun String.printMsg() = printMsg(this)
