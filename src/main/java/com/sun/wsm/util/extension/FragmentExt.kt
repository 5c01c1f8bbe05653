package com.sun.wsm.util.extension

import android.view.inputmethod.EditorInfo
import android.widget.ImageButton

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.sun.shared.AnimateType
import com.sun.shared.extensions.invisible
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.databinding.LayoutSearchToolbarBinding
import com.sun.wsm.databinding.LayoutToolbarBinding

/**
 * Adds [fragment] on top of the activity's container (the screens of the app all live in R.id.container)
 */
fun Fragment.addFragment(
    @IdRes containerResId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false,
    fragmentTag: String? = null,
    animateType: AnimateType = AnimateType.SLIDE_TO_RIGHT
) {
    requireActivity().supportFragmentManager.beginTransaction().apply {
        setAnimation(animateType)
        add(containerResId, fragment, fragmentTag)
        if (addToBackStack) addToBackStack(fragmentTag)
    }.commit()
}

@JvmName("addFragmentOf")
fun addFragment(
    host: Fragment,
    @IdRes containerResId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false,
    fragmentTag: String? = null,
    animateType: AnimateType = AnimateType.SLIDE_TO_RIGHT
) = host.addFragment(containerResId, fragment, addToBackStack, fragmentTag, animateType)

/**
 * Adds [fragment] into a container of this fragment's own layout
 */
fun Fragment.addChildFragment(
    @IdRes resourceId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false,
    animType: AnimateType = AnimateType.SLIDE_TO_RIGHT
) {
    childFragmentManager.beginTransaction().apply {
        setAnimation(animType)
        add(resourceId, fragment)
        if (addToBackStack) addToBackStack(null)
    }.commit()
}

fun Fragment.replaceFragment(
    @IdRes containerViewId: Int,
    fragmentName: Fragment,
    withAnimate: Boolean = true,
    animateType: AnimateType = AnimateType.FADE
) {
    requireActivity().replaceFragmentInActivity(containerViewId, fragmentName, withAnimate, animateType)
}

fun FragmentActivity.addFragmentToActivity(
    @IdRes containerResId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false
) {
    supportFragmentManager.beginTransaction().apply {
        add(containerResId, fragment)
        if (addToBackStack) addToBackStack(null)
    }.commit()
}

fun FragmentActivity.replaceFragmentInActivity(
    @IdRes containerViewId: Int,
    fragmentName: Fragment,
    withAnimate: Boolean = true,
    animateType: AnimateType = AnimateType.FADE
) {
    supportFragmentManager.beginTransaction().apply {
        if (withAnimate) setAnimation(animateType)
        replace(containerViewId, fragmentName)
    }.commit()
}

/**
 * Closes the current screen: pops the back stack of the activity the screens are added to
 */
fun Fragment.goBackFragment() {
    activity?.supportFragmentManager?.popBackStack()
}

fun Fragment.showChildFragment(@IdRes view: Int, fragment: Fragment) {
    childFragmentManager.beginTransaction().apply {
        if (fragment.isAdded) show(fragment) else add(view, fragment)
    }.commitNow()
}

fun Fragment.hideChildFragment(fragment: Fragment) {
    if (fragment.isAdded) childFragmentManager.beginTransaction().hide(fragment).commitNow()
}

/**
 * Title, back button and up to two right icons of the common toolbar;
 * the first right icon is the outer one (rightImageButton), the second one is next to it
 */
fun Fragment.initToolbar(
    binding: LayoutToolbarBinding?,
    title: String?,
    @DrawableRes rightSecondIconId: Int? = null,
    @DrawableRes rightFirstIconId: Int? = null,
    onBackClick: () -> Any = { goBackFragment() },
    rightFirstAction: () -> Unit = {},
    rightSecondAction: () -> Unit = {}
) {
    binding ?: return
    binding.titleToolbarTextView.text = title
    // a fragment's onBackPress() answers false when it has nothing of its own to do: the arrow goes back then
    binding.leftImageButton.setOnUnMultiClickListener { if (onBackClick() == false) goBackFragment() }
    binding.rightImageButton.setToolbarIcon(rightFirstIconId, rightFirstAction)
    binding.secondaryImageButton.setToolbarIcon(rightSecondIconId, rightSecondAction)
}

fun Fragment.initSearchToolBar(
    binding: LayoutSearchToolbarBinding,
    keyword: String?,
    @DrawableRes icon: Int,
    onBackPressed: () -> Unit,
    onSubmitKeyword: (String) -> Unit
) {
    binding.editTextSearch.setText(keyword)
    binding.buttonSearch.setImageResource(icon)
    binding.leftImageButton.setOnUnMultiClickListener(onBackPressed)
    binding.buttonSearch.setOnUnMultiClickListener { onSubmitKeyword(binding.editTextSearch.text.toString()) }
    binding.editTextSearch.setOnEditorActionListener { textView, actionId, _ ->
        (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) onSubmitKeyword(textView.text.toString()) }
    }
}

private fun ImageButton.setToolbarIcon(@DrawableRes iconId: Int?, action: () -> Unit) {
    if (iconId == null) {
        invisible()
        return
    }
    setImageResource(iconId)
    visible()
    setOnUnMultiClickListener(action)
}

private fun FragmentTransaction.setAnimation(animateType: AnimateType) {
    when (animateType) {
        AnimateType.FADE -> setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
        AnimateType.SLIDE_TO_RIGHT -> setCustomAnimations(
            R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right
        )
        AnimateType.SLIDE_TO_LEFT -> setCustomAnimations(
            R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left
        )
    }
}
