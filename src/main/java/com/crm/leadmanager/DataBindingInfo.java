/*
 * Empty class in the app's root package that declares no members.
 */
package com.crm.leadmanager;

public class DataBindingInfo {}
