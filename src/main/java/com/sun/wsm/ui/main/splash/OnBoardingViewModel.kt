package com.sun.wsm.ui.main.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sun.wsm.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the page shown by the onboarding pager; a page moves on by itself after [DELAY_NEXT_PAGE] ms unless it is held.
 */
class OnBoardingViewModel : BaseViewModel() {
    private val _currentPagePosition = MutableLiveData(0)
    val currentPagePosition: LiveData<Int> get() = _currentPagePosition
    private var delayNavigateJob: Job? = null

    fun setCurrentPagePosition(position: Int) {
        if (_currentPagePosition.value != position) _currentPagePosition.value = position
    }

    fun startDelayNavigateToNextScreenEvent() {
        delayNavigateJob?.cancel()
        delayNavigateJob = viewModelScope.launch {
            delay(DELAY_NEXT_PAGE)
            navigateToNextScreenImmediately()
        }
    }

    fun stopDelayNavigateEvent() {
        delayNavigateJob?.cancel()
    }

    fun navigateToNextScreenImmediately() {
        stopDelayNavigateEvent()
        _currentPagePosition.value = (_currentPagePosition.value ?: 0) + 1
    }

    companion object {
        const val DELAY_NEXT_PAGE = 3000L
    }
}
