/*
 * Feeds UserFilterModel entries to a spinner through one layout that holds two text views. The
 * closed view and the drop-down view both go through createItemView, which reuses convertView when
 * one is given and otherwise inflates the layout. It fills both text views with the same name and
 * only switches which one is visible.
 */
package com.crm.leadmanager.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.crm.leadmanager.R
import com.crm.leadmanager.model.UserFilterModel

class UserSpinnerAdapter(context: Context, private val resource: Int, private val userList: List<UserFilterModel>) :
    ArrayAdapter<UserFilterModel>(context, resource, 0, userList) {

    /**
     * Reads from the constructor list, the same list given to the superclass, and returns it
     * without a null type.
     */
    override fun getItem(position: Int): UserFilterModel {
        return userList[position]
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent, true)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent, false)
    }

    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup, isDropDown: Boolean): View {
        // A recycled view is used as is, so the two lookups below throw via !! if either id is
        // missing from it.
        val inflater = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.custom_spinner_item, parent, false)
        val tvSpinnerDisplay = inflater.findViewById<TextView>(R.id.textView)!!
        val tvUserName = inflater.findViewById<TextView>(R.id.textViewDropDown)!!
        // Both text views get the same displayName, so only the visibility below differs between
        // the two modes.
        tvSpinnerDisplay.text = this.getItem(position).displayName
        tvUserName.text = this.getItem(position).displayName
        if (isDropDown) { // show text view user name only in drop down view
            tvSpinnerDisplay.visibility = View.GONE
            tvUserName.visibility = View.VISIBLE
        } else {
            tvSpinnerDisplay.visibility = View.VISIBLE
            tvUserName.visibility = View.GONE
        }
        return inflater
    }
}
