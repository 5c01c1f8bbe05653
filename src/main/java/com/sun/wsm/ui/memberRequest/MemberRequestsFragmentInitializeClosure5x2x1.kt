/*
 * Reacts to changes in the search text: it enables the search icon, tints it with the reject
 * colour and stores the text on the fragment.
 */
package com.sun.wsm.ui.memberRequest

import com.sun.wsm.R
import com.sun.wsm.databinding.FragmentMemberRequestsBinding
import com.sun.wsm.util.extension.setTint

class MemberRequestsFragmentInitializeClosure5x2x1(
    private val binding: FragmentMemberRequestsBinding,
    private val fragment: MemberRequestsFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.searchNameOrEmployeeCodeImageView.apply {
            isEnabled = true
            setTint(R.color.colorReject)
        }
        // Leading and trailing spaces are trimmed, so "  ab " is stored as "ab".
        fragment.searchText = it.trim()
    }
}
