/*
 * Holds the overtime group list, a keyword and the filtered result as LiveData for a search
 * screen. searchOTGroups filters the stored otGroups by the keyword's tokens and publishes the
 * matches, so setOTGroups must be called before any search can produce a result.
 */
package com.sun.wsm.ui.createRequest.overtime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.model.user.GroupAttributes

class SearchViewModel : BaseViewModel() {
    private val _selectedGroup = MutableLiveData<List<GroupAttributes>>()
    private val _otGroups = MutableLiveData<List<GroupAttributes>>()
    private val _otGroupsSearchedResult = MutableLiveData<List<GroupAttributes>>()
    private val _keyword = MutableLiveData<String>()
    fun setOTGroups(otGroups: List<GroupAttributes>) {
        _otGroups.value = otGroups
    }

    fun setInitialSearchResult(otGroups: List<GroupAttributes>) {
        when {
            // With a blank keyword the given list is shown unfiltered; otherwise the stored
            // otGroups, not this argument, are searched with the current keyword.
            keyword.value.isNullOrEmpty() -> _otGroupsSearchedResult.value = otGroups
            else -> searchOTGroups(keyword.value)
        }
    }

    fun setSelectedGroup(group: List<GroupAttributes>) {
        _selectedGroup.value = group
    }

    fun setDefaultKeyword(keyword: String) {
        _keyword.value = keyword
    }

    fun searchOTGroups(s: String?) {
        if (s != null) {
            // Splitting on single spaces keeps empty tokens where spaces are doubled, and an empty
            // token is contained in every name.
            val searchList = s.trim().split(' ')
            // If otGroups has no value yet, the previous result is left as it is. A group survives
            // only when every token occurs case-insensitively in its name, e.g. "dev team" keeps
            // "Dev Team A" (count 2) but drops "Dev Ops" (count 1).
            otGroups.value?.let { data ->
                val searchResult = toContainWithCounts(searchList, data).sortedBy { it.second }
                    .filter { it.second >= searchList.size }.map { it.first }
                // Every kept group has a count equal to the token count, so the stable sort leaves
                // them in otGroups order.
                _otGroupsSearchedResult.value = searchResult
            }
        }
    }

    private fun toContainWithCounts(
        searchList: List<String>,
        data: List<GroupAttributes>
    ) = buildList {
        // A group with a null name is matched against an empty string, so it passes only when all
        // tokens are empty.
        data.forEach { team -> this.add(Pair(team, containsCount(searchList, team.name ?: ""))) }
    }.toList()

    /**
     * Counts the tokens found in s ignoring case, with duplicate tokens counted once each.
     */
    private fun containsCount(list: List<String>, s: String) =
        list.map { s.contains(it, true) }.count { it }

    val keyword: LiveData<String> get() = _keyword
    val otGroups: LiveData<List<GroupAttributes>> get() = _otGroups
    val otGroupsSearchedResult: LiveData<List<GroupAttributes>> get() = _otGroupsSearchedResult
}
