/*
 * Wraps an AlertDialog around a list in which several rows can be toggled. Construction inflates
 * the view, builds a non-cancelable dialog with a transparent, full-width window, attaches the
 * adapter and submits the items. Each click flips the matching item by id, resubmits the list,
 * rebuilds the list of selected ids and updates the confirm button. An optional
 * requireSelectNumber caps how many rows may be selected and enables the right button only at
 * exactly that count. Ids passed to setSelectedItems are applied to the rows when show runs, and
 * the right button's callback receives the current selected ids.
 */
package com.sun.wsm.util.widget.multiSelectAlertDialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.sun.wsm.R
import com.sun.wsm.databinding.CustomMultiselectAlertDialogViewBinding
import com.sun.wsm.util.extension.setClickListenerToDialogButton
import com.sun.wsm.util.extension.setColorDrawable
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem
import com.sun.wsm.util.widget.multiSelectAlertDialog.adapter.MultiSelectAlertDialogAdapter

class MultiSelectAlertDialog(val context: Context, var items: List<AlertDialogItem>) {

    /**
     * Ids of the selected rows; they drive the selection cap, the button state and the right
     * button's callback.
     */
    private var selectedItems = listOf<Int>()
    var requireSelectNumber: Int? = null
    private val dialogView by lazy {
        CustomMultiselectAlertDialogViewBinding.inflate(LayoutInflater.from(context), null, false)
    }
    private val titleTextView by lazy {
        dialogView.titleTextView
    }
    private val leftButton by lazy {
        dialogView.leftButton
    }
    private val topButton by lazy {
        dialogView.topButton
    }
    private val rightButton by lazy {
        dialogView.rightButton
    }
    private val alertDialogRecyclerView by lazy {
        dialogView.listRecyclerView
    }
    private val multiSelectAlertDialogAdapter by lazy {
        MultiSelectAlertDialogAdapter {
            // Ignore selecting more items once the required number is reached
            if (requireSelectNumber != null && (requireSelectNumber == selectedItems.size && !it.selected)) {
                return@MultiSelectAlertDialogAdapter
            }

            // Every row whose id equals the clicked id flips, so rows that share an id, such as
            // the default 0, toggle together.
            items = items.map { item ->
                if (it.id == item.id) {
                    // Negates the clicked snapshot's flag rather than the stored row's flag.
                    item.copy(selected = !it.selected)
                } else {
                    item
                }
            }
            setItems()

            // Rebuilt from all rows, so preselected rows stay counted; with a cap of 2 and ids [3,
            // 5], tapping row 3 leaves [5], and the button is disabled.
            selectedItems = items.filter { it.selected }.map { it.id }
            checkEnableRightButton()
        }
    }

    var builder: AlertDialog.Builder
    var alertDialog: AlertDialog


    init {
        builder = AlertDialog.Builder(context).apply {
            setView(dialogView.root)
            setCancelable(false)
        }

        // create alert dialog
        alertDialog = builder.create().apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving the dialog full width and
                // content height.
                setLayout(-1, -2)
            }
        }

        alertDialogRecyclerView.apply {
            setHasFixedSize(true)
            adapter = multiSelectAlertDialogAdapter
        }
        setItems()
    }

    private fun checkEnableRightButton(): AppCompatButton {
        // With requireSelectNumber 2, two selected ids enable the button and one disables it; when
        // it is null, this comparison fails and the last branch always enables it.
        if (requireSelectNumber == selectedItems.size) {
            rightButton.isEnabled = true
            rightButton.setColorDrawable(R.color.colorPrimary)
        } else if (requireSelectNumber != null) {
            rightButton.isEnabled = false
            rightButton.setColorDrawable(R.color.colorTextLight)
        } else {
            rightButton.isEnabled = true
            rightButton.setColorDrawable(R.color.colorPrimary)
        }
        return rightButton
    }

    private fun setItems() {
        multiSelectAlertDialogAdapter.submitList(items)
    }

    fun title(title: CharSequence) {
        titleTextView.text = title
    }

    fun leftButton(text: CharSequence, function: (() -> Unit)? = null) {
        leftButton.apply {
            this.text = text
            setClickListenerToDialogButton {
                function?.invoke()
                // The dialog is dismissed after the optional callback has run.
                alertDialog.dismiss()
            }
        }
    }


    fun rightButton(text: CharSequence, function: ((selectedItems: List<Int>) -> Unit)?) {
        rightButton.apply {
            this.text = text
            setClickListenerToDialogButton {
                // Passes the id list as it stands at the moment of the click.
                function?.invoke(selectedItems)
                alertDialog.dismiss()
            }
        }
    }

    fun show() {
        // Only sets selected to true for the stored ids, and never clears rows that are already
        // selected.
        if (selectedItems.isNotEmpty()) {
            items = items.map { item ->
                if (selectedItems.contains(item.id)) {
                    item.copy(selected = true)
                } else {
                    item
                }
            }
            setItems()
        }
        // Evaluated here so that a requireSelectNumber set after construction is reflected before
        // the dialog appears.
        checkEnableRightButton()
        alertDialog.show()
    }

    /**
     * Ids are not checked against items, and rows are only updated on the next call to show.
     */
    fun setSelectedItems(ids: List<Int>) {
        selectedItems = ids
    }
}
