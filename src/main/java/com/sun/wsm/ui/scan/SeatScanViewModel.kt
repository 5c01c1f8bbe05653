/*
 * Gives the scan screen two lists of seat details: one looked up by a code, and one returned after
 * updating a seat's location with a share flag. Each public method passes a repository call, with
 * the private mutable holder for its result, to the base class's viewModelScope helper. The screen
 * sees only the read-only views.
 */
package com.sun.wsm.ui.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.user.SeatInfo

class SeatScanViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    private val _seatsInfo = MutableLiveData<List<SeatInfo>?>()
    val seatsInfo: LiveData<List<SeatInfo>?>
        get() {
            return _seatsInfo
        }
    /**
     * A separate holder from _seatsInfo, so an update result does not replace the looked-up list
     * and each can be observed on its own.
     */
    private val _seatsInfoUpdated = MutableLiveData<List<SeatInfo>?>()
    val seatsInfoUpdated: LiveData<List<SeatInfo>?>
        get() {
            return _seatsInfoUpdated
        }

    fun getSeatInfo(code: String) {
        viewModelScope(_seatsInfo) {
            userRepository.getSeatInfo(code)
        }
    }

    fun updateLocationSeat(code: String, isShare: Boolean) {
        viewModelScope(_seatsInfoUpdated) {
            userRepository.updateLocationSeat(code, isShare)
        }
    }
}
