package com.sun.wsm.ui.createRequest.other

class CreateRequestOtherFragmentCreateRequestAdapterClosure2x7(
    private val fragment: CreateRequestOtherFragment
) : Function1<String?, Unit> {

    /**
     * The form group is requested for every value, including null, before the setting check below.
     */
    override fun invoke(p1: String?) {
        fragment.viewModel.getFormGroup(p1)

        // Other information is only loaded once a request setting is selected
        val applicationId = fragment.itemFormInfo.currentSetting?.id ?: return
        fragment.viewModel.getOtherInformation(applicationId, p1.toString())
    }
}
