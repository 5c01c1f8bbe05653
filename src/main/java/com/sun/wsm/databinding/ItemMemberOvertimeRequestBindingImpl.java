/*
 * Keeps a member's overtime request card in step with its MemberOvertimeRequestItemViewModel.
 * setViewModel, or one of the view model's change notifications, sets bits in mDirtyFlags.
 * executeBindings takes a snapshot of those bits, clears them and rewrites only the affected
 * views: name, hours and group text, the status backgrounds and the approve and reject icon
 * visibility. The three-argument constructor casts the mapped views into the parent's fields and
 * ends with invalidateAll, so the first pass binds every view. mDirtyFlags is only read or changed
 * inside synchronized(this), and the view writes use the local snapshot outside the lock.
 */
package com.sun.wsm.databinding;

import android.view.View;

public class ItemMemberOvertimeRequestBindingImpl extends ItemMemberOvertimeRequestBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views located only by resource id fill slots 8 and 9; the parent receives slot 9 as
        // its second view argument and slot 8 as its sixth, and neither gets a bound value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362303, 8);
        sViewsWithIds.put(2131362100, 9);
    }
    /**
     * Root CardView from slot 0, holding no bound value; its tag is cleared like the rest.
     */
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemMemberOvertimeRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Gathers 10 views, slots 0 to 9, from root, then delegates to the three-argument
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemMemberOvertimeRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single slot 0 registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Tags on bound views only let mapBindings find them, so they are cleared once each view
        // is stored in a field.
        this.approveOvertimeImageView.setTag(null);
        this.groupMemberRequestTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameMemberRequestTextView.setTag(null);
        this.numberHoursMemberRequestTextView.setTag(null);
        this.rejectOvertimeImageView.setTag(null);
        this.statusMemberRequestImageView.setTag(null);
        this.statusMemberRequestLayout.setTag(null);
        // Attaches this binding to the root view as its tag so the binding can be found from the
        // view.
        setRootTag(root);
        // Must follow the field assignments, because it queues the first executeBindings that
        // writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Eight property bits occupy 0x1 to 0x80 here, so invalidate all is 0x100.
                // Assigning it alone is enough, because every mask in executeBindings includes
                // 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setViewModel, a property change or invalidateAll, means a rebind
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only variable id 26 and returns false for any other. A wrong value type under id
        // 26 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 26 is the id of the viewModel variable
        if (26 == variableId) {
            setViewModel((com.sun.wsm.ui.memberRequest.itemViewModel.MemberOvertimeRequestItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sun.wsm.ui.memberRequest.itemViewModel.MemberOvertimeRequestItemViewModel ViewModel) {
        // Observes the view model as local field 0, so its notifications reach onFieldChange case
        // 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every executeBindings mask, so a new view model redraws every bound
            // view.
            mDirtyFlags |= 0x1L;
        }
        // 26 is the viewModel variable id, reported so observers of the binding see the change.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sun.wsm.ui.memberRequest.itemViewModel.MemberOvertimeRequestItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each notified property id to one dirty bit, following the flag mapping below. For
     * example, 16 sets 0x8 (overtimeRequest), 10 sets 0x10 (numberHour), 3 sets 0x20
     * (approveOvertime), 19 sets 0x40 (rejectOvertime) and 7 sets 0x80 (groupMember). Id 0 marks
     * the whole view model. True triggers a rebind; unknown ids return false and set nothing.
     */
    public final boolean onChangeViewModel(com.sun.wsm.ui.memberRequest.itemViewModel.MemberOvertimeRequestItemViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 16) {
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
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a notification arriving
            // during the writes below sets new bits and is handled by a later pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelStatusImageView = null;
        boolean viewModelRejectOvertime = false;
        int viewModelRejectOvertimeViewVISIBLEViewGONE = 0;
        int viewModelApproveOvertimeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGroupMember = null;
        java.lang.String viewModelOvertimeRequestUserName = null;
        java.lang.Integer viewModelStatusLayout = null;
        // Captured once so all reads in this pass use the same view model, even if setViewModel
        // runs concurrently.
        com.sun.wsm.ui.memberRequest.itemViewModel.MemberOvertimeRequestItemViewModel viewModel = mViewModel;
        boolean viewModelApproveOvertime = false;
        java.lang.String viewModelNumberHourJavaLangObjectNull = null;
        com.sun.wsm.data.model.request.OvertimeRequest viewModelOvertimeRequest = null;

        // 0x1ff spans bits 0 to 8: the view model, seven properties and invalidate all. With none
        // set, no getter runs and every setter below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x141 = 0x100 | 0x40 | 0x1. Example: a notification with id 19 sets only 0x40, so
            // this read and the reject icon visibility run, and nothing else.
            if ((dirtyFlags & 0x141L) != 0) {

                    // With no view model this stays false and the reject icon becomes GONE.
                    if (viewModel != null) {
                        // read viewModel.rejectOvertime
                        viewModelRejectOvertime = viewModel.isRejectOvertime();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelRejectOvertime) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.rejectOvertime ? View.VISIBLE : View.GONE
                    viewModelRejectOvertimeViewVISIBLEViewGONE = ((viewModelRejectOvertime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x105 = invalidate all, statusImageView (0x4) or a new view model.
            if ((dirtyFlags & 0x105L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.statusImageView
                        viewModelStatusImageView = viewModel.getStatusImageView();
                    }
            }
            // 0x109 is for overtimeRequest (0x8). The name is read through its user, so a null
            // request or user leaves the name null. Only the view model is observed, so a change
            // inside User alone does not reach this block.
            if ((dirtyFlags & 0x109L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.overtimeRequest
                        viewModelOvertimeRequest = viewModel.getOvertimeRequest();
                    }


                    if (viewModelOvertimeRequest != null) {
                        // read viewModel.overtimeRequest.user
                        com.sun.wsm.data.model.user.User viewModelOvertimeRequestUser = viewModelOvertimeRequest.getUser();


                        if (viewModelOvertimeRequestUser != null) {
                            // read viewModel.overtimeRequest.user.name
                            viewModelOvertimeRequestUserName = viewModelOvertimeRequestUser.getName();
                        }
                    }
            }
            // 0x111 is for numberHour (0x10); the string is shown as returned, and stays null
            // without a view model.
            if ((dirtyFlags & 0x111L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.numberHour
                        viewModelNumberHourJavaLangObjectNull = viewModel.getNumberHour();
                    }
            }
            // 0x181 is for groupMember (0x80), a bit that in the other request cards would mean
            // invalidate all.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.groupMember
                        viewModelGroupMember = viewModel.getGroupMember();
                    }
            }
            // 0x103 is for statusLayout (0x2), an Integer colour turned into a drawable further
            // down.
            if ((dirtyFlags & 0x103L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.statusLayout
                        viewModelStatusLayout = viewModel.getStatusLayout();
                    }
            }
            // 0x121 is for approveOvertime (0x20). False, or no view model, hides the approve
            // icon.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approveOvertime
                        viewModelApproveOvertime = viewModel.isApproveOvertime();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(viewModelApproveOvertime) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.approveOvertime ? View.VISIBLE : View.GONE
                    viewModelApproveOvertimeViewVISIBLEViewGONE = ((viewModelApproveOvertime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All view writes come after all reads, each behind the mask of its own read, so a view is
        // only rewritten when its source bit was set.
        if ((dirtyFlags & 0x121L) != 0) {

            this.approveOvertimeImageView.setVisibility(viewModelApproveOvertimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupMemberRequestTextView, viewModelGroupMember);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameMemberRequestTextView, viewModelOvertimeRequestUserName);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberHoursMemberRequestTextView, viewModelNumberHourJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.rejectOvertimeImageView.setVisibility(viewModelRejectOvertimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The view model's drawable is used as the status icon background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusMemberRequestImageView, viewModelStatusImageView);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // Converters wraps the statusLayout colour in a ColorDrawable that becomes the layout
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusMemberRequestLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelStatusLayout));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.statusLayout
        flag 2 (0x4L): viewModel.statusImageView
        flag 3 (0x8L): viewModel.overtimeRequest
        flag 4 (0x10L): viewModel.numberHour
        flag 5 (0x20L): viewModel.approveOvertime
        flag 6 (0x40L): viewModel.rejectOvertime
        flag 7 (0x80L): viewModel.groupMember
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): viewModel.rejectOvertime is false
        flag 10 (0x400L): viewModel.rejectOvertime is true
        flag 11 (0x800L): viewModel.approveOvertime is false
        flag 12 (0x1000L): viewModel.approveOvertime is true
    flag mapping end*/
}
