/*
 * Remembers customers as one Gson-serialized list under a single SharedPreferences key. Each
 * method reads the whole list, changes it, and writes it back with apply. Only entries with
 * isChecked == true count toward lastCustomer and the five-entry cap.
 */
package com.zenvano.mobilsube.Utils

import android.content.Context
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringDate
import com.zenvano.mobilsube.domain.model.CustomerModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Locale

const val SAVED_CUSTOMERS = "saved_customers"
/**
 * Limit on checked customers; addCustomer turns away a new customer once it is reached.
 */
const val MAX_SAVED_CUSTOMERS = 5

/**
 * The customers remembered on this device for the login screen, as one JSON list. The last entry
 * is the customer who logged in last.
 */
class CustomerSharedPreferenceHelper(val context: Context) {

    private val preferences = context.getSharedPreferences(SAVED_CUSTOMERS, Context.MODE_PRIVATE)

    /**
     * When the key is absent the JSON is null and fromJson returns null, so an empty list is used.
     */
    private fun getCustomers(): ArrayList<CustomerModel> =
        Gson().fromJson(preferences.getString(SAVED_CUSTOMERS, null), object : TypeToken<ArrayList<CustomerModel>>() {}.type)
            ?: arrayListOf()

    private fun saveCustomers(customers: List<CustomerModel>) {
        preferences.edit().putString(SAVED_CUSTOMERS, Gson().toJson(customers)).apply()
    }

    val checkedCustomerList: ArrayList<CustomerModel>
        get() = ArrayList(getCustomers().filter { it.isChecked == true })

    val lastCustomer: CustomerModel?
        get() = checkedCustomerList.lastOrNull()

    val isFull: Boolean
        get() = checkedCustomerList.size >= MAX_SAVED_CUSTOMERS

    fun getCustomerWithPid(pid: String): CustomerModel? = getCustomers().firstOrNull { it.pid == pid }

    fun customerIsSavedBefore(pid: String): Boolean = getCustomerWithPid(pid) != null

    // A customer saved before moves to the end, counts one more launch and keeps the date the rating sheet was closed
    fun addCustomer(customer: CustomerModel) {
        val customers = getCustomers()
        // The match uses CustomerModel's equals, so an entry counts as saved only if equals
        // matches it.
        val index = customers.indexOf(customer)
        // A customer already saved is replaced even when the list is full. isFull counts only
        // checked entries, so unchecked ones never block an add.
        if (index >= 0) {
            // A dismiss date already on the incoming customer wins over the stored one.
            customer.dismissDate = customer.dismissDate ?: customers[index].dismissDate
            // A missing stored counter counts as 0: stored 2 becomes 3, and stored null becomes 1.
            customer.counter = (customers[index].counter ?: 0) + 1
            customers.removeAt(index)
        } else if (isFull) {
            return
        }
        // Appended last, so lastCustomer returns it if it is checked.
        customers.add(customer)
        saveCustomers(customers)
    }

    fun updateDismissDate(pid: String) {
        val customers = getCustomers()
        customers.firstOrNull { it.pid == pid }?.let {
            // Stored as a formatted date string from a Turkish-locale calendar.
            it.dismissDate = Calendar.getInstance(Locale("tr", "TR")).toStringDate()
            saveCustomers(customers)
        }
    }

    fun deleteCustomer(customer: CustomerModel): Boolean {
        val customers = getCustomers()
        // The list is written only when an entry was removed; the result tells the caller whether
        // one was.
        return customers.remove(customer).also { if (it) saveCustomers(customers) }
    }
}
