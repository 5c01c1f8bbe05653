package com.sun.wsm.ui.createRequest.other

import com.sun.wsm.util.type.StaffType
import kotlin.jvm.internal.FunctionReferenceImpl

class CreateRequestOtherFragmentCreateRequestAdapterClosure2x6(
    obj: Any?
) : FunctionReferenceImpl(0, obj, CreateRequestOtherViewModel::class.java, "getStaffType", "getStaffType()Lcom/sun/wsm/util/type/StaffType;", 0), Function0<StaffType?> {
    override fun invoke(): StaffType? {
        return (this.receiver as CreateRequestOtherViewModel).staffType
    }
}
