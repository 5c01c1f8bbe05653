/*
 * Keeps a member's day-off request card in step with its MemberDayOffRequestItemViewModel.
 * setViewModel, or a change notification from that view model, sets bits in mDirtyFlags.
 * executeBindings later reads and clears those bits and pushes only the affected values into the
 * name, reason and hours text, the status backgrounds and the visibility of the approve and reject
 * icons. The constructors must run first: the second casts the mapped view array into the parent's
 * view fields and calls invalidateAll so the first pass binds every view. Reads and writes of
 * mDirtyFlags are guarded by synchronized(this), while the view updates run outside the lock on a
 * local snapshot.
 */
package com.sun.wsm.databinding;

import android.view.View;

public class ItemMemberDayoffRequestBindingImpl extends ItemMemberDayoffRequestBinding  {

    /**
     * No included layouts are used, so null is passed to mapBindings for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views found by resource id but carrying no bound expression go into slots 8 and 9 of
        // the bindings array; the constructor hands them to the parent as its second and fifth
        // view arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362089, 8);
        sViewsWithIds.put(2131362344, 9);
    }
    /**
     * Root CardView taken from slot 0; nothing is bound to it, but its tag is cleared like the
     * others.
     */
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemMemberDayoffRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Scans root for 10 views, slots 0 to 9, and passes the filled array to the three-argument
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemMemberDayoffRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the view model, is ever
        // registered through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The tags on bound views were only needed by mapBindings to locate them, so they are
        // cleared once the views are held in fields.
        this.approveDayOffImageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameMemberRequestTextView.setTag(null);
        this.numberHoursMemberRequestTextView.setTag(null);
        this.reasonMemberRequestTextView.setTag(null);
        this.rejectDayOffImageView.setTag(null);
        this.statusMemberRequestImageView.setTag(null);
        this.statusMemberRequestLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Must come after every view field is assigned, because it schedules the first
        // executeBindings that writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough for a full rebind, because every
                // mask tested in executeBindings includes bit 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from invalidateAll, setViewModel or
            // a property change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids other than 26 are ignored and reported with false. A value of another type passed under
     * id 26 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 26 is the id of the viewModel variable
        if (26 == variableId) {
            setViewModel((com.sun.wsm.ui.memberRequest.itemViewModel.MemberDayOffRequestItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sun.wsm.ui.memberRequest.itemViewModel.MemberDayOffRequestItemViewModel ViewModel) {
        // Registers the view model as local field 0, so its property change notifications arrive
        // in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new view model refreshes all
            // bound views.
            mDirtyFlags |= 0x1L;
        }
        // Uses 26, the viewModel variable id, to report the variable change to observers of this
        // binding.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the view model registered in setViewModel; any other id is
        // not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sun.wsm.ui.memberRequest.itemViewModel.MemberDayOffRequestItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id the view model reports to one dirty bit. For example, 25 sets 0x2
     * (statusLayout), 14 sets 0x8 (offRequest) and 17 sets 0x40 (rejectDayOff). Id 0 marks the
     * whole view model, just as setViewModel does. Returning true asks for a rebind; an unknown id
     * returns false and leaves the flags unchanged.
     */
    public final boolean onChangeViewModel(com.sun.wsm.ui.memberRequest.itemViewModel.MemberDayOffRequestItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives while the
            // views below are being updated sets fresh bits and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRejectDayOffViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelStatusImageView = null;
        boolean viewModelRejectDayOff = false;
        java.lang.String viewModelNumberHourJavaLangObjectNull = null;
        java.lang.String viewModelOffRequestReason = null;
        java.lang.String viewModelOffRequestUserName = null;
        // Read once, so every value in this pass comes from the same view model even if
        // setViewModel swaps it in the meantime.
        com.sun.wsm.ui.memberRequest.itemViewModel.MemberDayOffRequestItemViewModel viewModel = mViewModel;
        boolean viewModelApproveDayOff = false;
        com.sun.wsm.data.model.request.OffRequest viewModelOffRequest = null;
        java.lang.Integer viewModelStatusLayout = null;
        int viewModelApproveDayOffViewVISIBLEViewGONE = 0;

        // 0xff covers bits 0 to 7: the view model, its six properties and invalidate all. If none
        // is set, nothing is read, and the setters below test the same bits, so they do nothing
        // either.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1, meaning invalidate all, rejectDayOff or a new view model.
            // Example: with only 0x40 set, this block and the reject icon update run, while name,
            // hours and status are left untouched.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null view model the flag stays false, so the reject icon becomes
                    // GONE.
                    if (viewModel != null) {
                        // read viewModel.rejectDayOff
                        viewModelRejectDayOff = viewModel.isRejectDayOff();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelRejectDayOff) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.rejectDayOff ? View.VISIBLE : View.GONE
                    viewModelRejectDayOffViewVISIBLEViewGONE = ((viewModelRejectDayOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x85 adds bit 0x4, statusImageView, to the new-view-model and invalidate-all bits.
            if ((dirtyFlags & 0x85L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.statusImageView
                        viewModelStatusImageView = viewModel.getStatusImageView();
                    }
            }
            // 0x91 is for numberHour (0x10). The string is shown as returned, and stays null when
            // there is no view model.
            if ((dirtyFlags & 0x91L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.numberHour
                        viewModelNumberHourJavaLangObjectNull = viewModel.getNumberHour();
                    }
            }
            // 0x89 is for offRequest (0x8). Reason and user name are read through the request, so
            // a null request or a null user leaves the matching text null. Only the view model is
            // observed, so the text refreshes when offRequest is re-announced, not when the User
            // object alone changes.
            if ((dirtyFlags & 0x89L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.offRequest
                        viewModelOffRequest = viewModel.getOffRequest();
                    }


                    if (viewModelOffRequest != null) {
                        // read viewModel.offRequest.reason
                        viewModelOffRequestReason = viewModelOffRequest.getReason();
                        // read viewModel.offRequest.user
                        com.sun.wsm.data.model.user.User viewModelOffRequestUser = viewModelOffRequest.getUser();


                        if (viewModelOffRequestUser != null) {
                            // read viewModel.offRequest.user.name
                            viewModelOffRequestUserName = viewModelOffRequestUser.getName();
                        }
                    }
            }
            // 0x83 is for statusLayout (0x2), a colour value that is converted into a background
            // drawable further down.
            if ((dirtyFlags & 0x83L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.statusLayout
                        viewModelStatusLayout = viewModel.getStatusLayout();
                    }
            }
            // 0xa1 is for approveDayOff (0x20). A false value, or no view model, hides the approve
            // icon.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approveDayOff
                        viewModelApproveDayOff = viewModel.isApproveDayOff();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelApproveDayOff) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.approveDayOff ? View.VISIBLE : View.GONE
                    viewModelApproveDayOffViewVISIBLEViewGONE = ((viewModelApproveDayOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View writes happen only after all reads. Each write is guarded by the same mask as its
        // read, so a view is touched only when its source was dirty.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.approveDayOffImageView.setVisibility(viewModelApproveDayOffViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Name and reason share mask 0x89 because both come from offRequest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameMemberRequestTextView, viewModelOffRequestUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonMemberRequestTextView, viewModelOffRequestReason);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberHoursMemberRequestTextView, viewModelNumberHourJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.rejectDayOffImageView.setVisibility(viewModelRejectDayOffViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The drawable from the view model becomes the status icon's background, not its image
            // source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusMemberRequestImageView, viewModelStatusImageView);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // statusLayout is an Integer colour; Converters turns it into a ColorDrawable that
            // becomes the layout background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusMemberRequestLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelStatusLayout));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.statusLayout
        flag 2 (0x4L): viewModel.statusImageView
        flag 3 (0x8L): viewModel.offRequest
        flag 4 (0x10L): viewModel.numberHour
        flag 5 (0x20L): viewModel.approveDayOff
        flag 6 (0x40L): viewModel.rejectDayOff
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.rejectDayOff is false
        flag 9 (0x200L): viewModel.rejectDayOff is true
        flag 10 (0x400L): viewModel.approveDayOff is false
        flag 11 (0x800L): viewModel.approveDayOff is true
    flag mapping end*/
}
