/*
 * Abstract adapter base that passes a diff callback, by default one over RecyclerViewItem, to
 * BaseAdapter.
 */
package com.sun.wsm.base.binding

import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.RecyclerViewItem

abstract class BindingAdapter(diffCallback: BaseDiffUtil<*> = BaseDiffUtil<RecyclerViewItem>()) :
    BaseAdapter(diffCallback)
