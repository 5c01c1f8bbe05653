/*
 * Hands the menu screen the repository's manager flag, read once at construction, and the locally
 * stored user as LiveData.
 */
package com.sun.wsm.ui.menu

import androidx.lifecycle.LiveData
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.user.User

class MenuViewModel(userRepository: UserRepository) : BaseViewModel() {

    val isManager: Boolean? = userRepository.isManager()

    val user: LiveData<User> = userRepository.getUserLocal()
}
