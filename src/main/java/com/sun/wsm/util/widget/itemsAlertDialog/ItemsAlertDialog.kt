/*
 * Shows a single-choice list in an AlertDialog and remembers which item the user picked. The
 * constructor inflates the layout, hands the items to the RecyclerView adapter and takes the first
 * item already marked selected as the default choice. Tapping a row goes through handleClickItem,
 * which uses changeSelected to move the mark and resubmits either the full list or the current
 * search results. Typing in the search field filters items by title, ignoring case. The right
 * button passes the chosen item to its callback, and both buttons dismiss the dialog.
 */
package com.sun.wsm.util.widget.itemsAlertDialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.sun.wsm.databinding.CustomItemsAlertDialogViewBinding
import com.sun.wsm.util.extension.onHideSoftKeyBoard
import com.sun.wsm.util.extension.setClickListenerToDialogButton
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.ItemsAlertDialogAdapter

@SuppressLint("InflateParams")
class ItemsAlertDialog(
    val context: Context,
    private var items: List<AlertDialogItem>,
    private val isShowSelected: Boolean = true,
) {
    private val dialogView by lazy { CustomItemsAlertDialogViewBinding.inflate(LayoutInflater.from(context), null, false) }
    private val titleTextView by lazy { dialogView.titleTextView }
    private val leftButton by lazy { dialogView.leftButton }
    private val rightButton by lazy { dialogView.rightButton }
    private val itemsAlertDialogRecyclerView by lazy { dialogView.listRecyclerView }
    /**
     * Reused buffer for filtered items. It is submitted as a copy, so the adapter never holds the
     * list that the next keystroke clears.
     */
    private val searchResult = arrayListOf<AlertDialogItem>()
    private val itemsAlertDialogAdapter by lazy {
        ItemsAlertDialogAdapter(isShowSelected) { handleClickItem(it) }
    }

    private lateinit var builder: AlertDialog.Builder
    private lateinit var alertDialog: AlertDialog
    /**
     * Current choice. It stays null if no item starts selected and none is tapped, and then the
     * right button skips its callback.
     */
    private var alertDialogItem: AlertDialogItem? = null
    private var isSearching = false

    init {
        builder = AlertDialog.Builder(context)
        builder.setView(dialogView.root)
        // Back presses and outside touches do not close the dialog, so only the two buttons
        // dismiss it.
        builder.setCancelable(false)
        alertDialog = builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        itemsAlertDialogRecyclerView.apply {
            setHasFixedSize(true)
            adapter = itemsAlertDialogAdapter
        }
        setItems(items)
        setDefaultSelectItem(items)
        dialogView.apply {
            root.setOnClickListener { it.onHideSoftKeyBoard() }
            clearButton.setOnClickListener {
                // Clearing the text fires afterTextChanged, which sets isSearching to true, so the
                // reset on the next line must come after the clear.
                searchEditText.text.clear()
                isSearching = false
            }
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    searchResult.clear()
                    items.forEach { item ->
                        if (item.title.lowercase().contains(text.toString().lowercase())) {
                            searchResult.add(item)
                        }
                    }
                    if (searchResult.isEmpty() && text.isNullOrEmpty()) {
                        searchResult.clear()
                        searchResult.addAll(items)
                    }
                    // Emptying the field by typing still leaves isSearching true. Only the clear
                    // button resets it.
                    isSearching = true
                    itemsAlertDialogAdapter.submitList(searchResult.toList())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
        }
    }

    private fun setItems(items: List<AlertDialogItem>) {
        itemsAlertDialogAdapter.submitList(items)
    }

    private fun setDefaultSelectItem(items: List<AlertDialogItem>) {
        alertDialogItem = items.find { it.selected }
    }

    private fun handleClickItem(item: AlertDialogItem) {
        dialogView.root.onHideSoftKeyBoard()
        alertDialogItem = item
        // The full list is always updated, so the choice is still marked after the search is
        // cleared. While searching, only the filtered rows are redrawn with the new mark.
        items = changeSelected(items, item)
        if (isSearching) {
            setItems(changeSelected(searchResult.toList(), item))
        } else {
            setItems(items)
        }
    }

    // Entries with a positive id are matched by id, the others by title.
    private fun changeSelected(list: List<AlertDialogItem>, item: AlertDialogItem) =
        list.map {
            when {
                // For example, an entry with id 3 is selected only if the tapped item has id 3. An
                // entry with id 0 is compared by title instead.
                it.id > 0 -> {
                    it.copy(selected = it.id == item.id)
                }
                else -> {
                    it.copy(selected = it.title == item.title)
                }
            }
        }

    fun title(title: CharSequence) {
        titleTextView.text = title
    }

    fun leftButton(
        text: CharSequence,
        function: (() -> Unit)? = null
    ) {
        leftButton.text = text
        leftButton.setClickListenerToDialogButton {
            function?.invoke()
            alertDialog.dismiss()
        }
    }

    fun rightButton(
        text: CharSequence,
        function: ((AlertDialogItem) -> Unit)?
    ) {
        rightButton.text = text
        rightButton.setClickListenerToDialogButton {
            // The dialog is dismissed whether or not an item was chosen.
            alertDialogItem?.let { item ->
                function?.invoke(item)
            }
            alertDialog.dismiss()
        }
    }

    fun show(showSearch: Boolean = false) {
        // When showSearch is false, the search controls keep whatever visibility the layout gives
        // them.
        if (showSearch) {
            dialogView.searchEditText.visibility = View.VISIBLE
            dialogView.clearButton.visibility = View.VISIBLE
        }
        alertDialog.show()
    }
}
