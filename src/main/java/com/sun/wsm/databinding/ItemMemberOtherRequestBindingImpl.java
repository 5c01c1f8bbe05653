/*
 * Keeps a member's "other" request card in step with its MemberOtherRequestItemViewModel.
 * setViewModel, or a change notification from the view model, marks bits in mDirtyFlags.
 * executeBindings then snapshots and clears those bits and updates only the views whose sources
 * were marked: leave type, name, group name and date text, the status backgrounds and the approve
 * and reject icon visibility. The three-argument constructor casts the mapped views into the
 * parent's fields and finishes with invalidateAll, so the first pass writes every view. All access
 * to mDirtyFlags is synchronized on this object, while view updates work from a local copy outside
 * the lock.
 */
package com.sun.wsm.databinding;

import android.view.View;

public class ItemMemberOtherRequestBindingImpl extends ItemMemberOtherRequestBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views found only by resource id fill slots 9 and 10; the Guideline in slot 9 and the
        // ImageView in slot 10 go to the parent as its second and sixth view arguments and receive
        // no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362119, 9);
        sViewsWithIds.put(2131362345, 10);
    }
    /**
     * Root CardView from slot 0; it holds no bound value, but its tag is still cleared.
     */
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemMemberOtherRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 11 views, slots 0 to 10, from root before delegating to the three-argument
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemMemberOtherRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, matching the single slot 0 that setViewModel
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Tags on the bound views only served mapBindings in finding them, so they are cleared
        // once each view is held in a field.
        this.approveOtherImageView.setTag(null);
        this.leaveTypeMemberRequestTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameMemberRequestTextView.setTag(null);
        this.occurredMemberRequestDateTextView.setTag(null);
        this.reasonMemberRequestTextView.setTag(null);
        this.rejectOtherImageView.setTag(null);
        this.statusMemberRequestImageView.setTag(null);
        this.statusMemberRequestLayout.setTag(null);
        // Stores this binding as the root view's tag so it can be retrieved from that view.
        setRootTag(root);
        // Placed last because it queues the first executeBindings, which needs every view field
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x80 alone. That bit is in every mask checked by
                // executeBindings, so it forces every view to be written.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, so a pending setViewModel, property change or
            // invalidateAll all count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 26 is accepted; any other id returns false. A value that is not a
        // MemberOtherRequestItemViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        // 26 is the id of the viewModel variable
        if (26 == variableId) {
            setViewModel((com.sun.wsm.ui.memberRequest.itemViewModel.MemberOtherRequestItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sun.wsm.ui.memberRequest.itemViewModel.MemberOtherRequestItemViewModel ViewModel) {
        // Observes the view model as local field 0, which routes its change notifications to
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every mask of executeBindings, so switching view models refreshes
            // all views.
            mDirtyFlags |= 0x1L;
        }
        // 26 is the viewModel variable id, so listeners on this binding hear that the variable
        // changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the view model, is the only one registered; other ids fall through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sun.wsm.ui.memberRequest.itemViewModel.MemberOtherRequestItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the view model into one dirty bit, following the flag mapping
     * below. For example, 15 sets 0x8 (otherRequest), 2 sets 0x10 (approveOtherRequest), 18 sets
     * 0x20 (rejectOtherRequest) and 11 sets 0x40 (occurredDate). Id 0 means the whole view model
     * changed. True requests a rebind; an unknown id returns false with no bit set.
     */
    public final boolean onChangeViewModel(com.sun.wsm.ui.memberRequest.itemViewModel.MemberOtherRequestItemViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 11) {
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
            // Swapping the flags out under the lock lets a notification that arrives during the
            // view writes below set new bits for a later pass instead of being cleared by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelApproveOtherRequest = false;
        // Read once so every value in this pass comes from one view model, even if setViewModel
        // replaces it concurrently.
        com.sun.wsm.ui.memberRequest.itemViewModel.MemberOtherRequestItemViewModel viewModel = mViewModel;
        java.lang.String viewModelOccurredDateJavaLangObjectNull = null;
        java.lang.String viewModelOtherRequestLeaveRequestSettingCode = null;
        java.lang.String viewModelOtherRequestUserName = null;
        android.graphics.drawable.Drawable viewModelStatusImageView = null;
        int viewModelApproveOtherRequestViewVISIBLEViewGONE = 0;
        java.lang.String viewModelOtherRequestHandleByGroupName = null;
        com.sun.wsm.data.model.request.OtherRequest viewModelOtherRequest = null;
        int viewModelRejectOtherRequestViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelStatusLayout = null;
        boolean viewModelRejectOtherRequest = false;

        // 0xff spans bits 0 to 7. With none of them set, no getter is called, and the guarded
        // setters below are skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x85 = invalidate all, statusImageView (0x4) or a new view model.
            if ((dirtyFlags & 0x85L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.statusImageView
                        viewModelStatusImageView = viewModel.getStatusImageView();
                    }
            }
            // 0x91 = 0x80 | 0x10 | 0x1. Example: a notification with id 2 sets 0x10, so only this
            // read and the approve icon visibility run; text and backgrounds are untouched.
            if ((dirtyFlags & 0x91L) != 0) {

                    // Stays false with no view model, so the approve icon is hidden with GONE.
                    if (viewModel != null) {
                        // read viewModel.approveOtherRequest
                        viewModelApproveOtherRequest = viewModel.isApproveOtherRequest();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(viewModelApproveOtherRequest) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.approveOtherRequest ? View.VISIBLE : View.GONE
                    viewModelApproveOtherRequestViewVISIBLEViewGONE = ((viewModelApproveOtherRequest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc1 brings in occurredDate (0x40); the string is shown as returned, and stays null
            // without a view model.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.occurredDate
                        viewModelOccurredDateJavaLangObjectNull = viewModel.getOccurredDate();
                    }
            }
            // 0x89 is for otherRequest (0x8). The user name, the leave setting code and the
            // handling group name are all read from it, and each stays null when the request, user
            // or setting is null. A change inside those nested objects is not observed; only a new
            // otherRequest notification triggers this block.
            if ((dirtyFlags & 0x89L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.otherRequest
                        viewModelOtherRequest = viewModel.getOtherRequest();
                    }


                    if (viewModelOtherRequest != null) {
                        // read viewModel.otherRequest.user
                        com.sun.wsm.data.model.user.User viewModelOtherRequestUser = viewModelOtherRequest.getUser();
                        // read viewModel.otherRequest.leaveRequestSetting
                        com.sun.wsm.data.model.request.LeaveRequestSetting viewModelOtherRequestLeaveRequestSetting = viewModelOtherRequest.getLeaveRequestSetting();
                        // read viewModel.otherRequest.handleByGroupName
                        viewModelOtherRequestHandleByGroupName = viewModelOtherRequest.getHandleByGroupName();


                        if (viewModelOtherRequestUser != null) {
                            // read viewModel.otherRequest.user.name
                            viewModelOtherRequestUserName = viewModelOtherRequestUser.getName();
                        }


                        if (viewModelOtherRequestLeaveRequestSetting != null) {
                            // read viewModel.otherRequest.leaveRequestSetting.code
                            viewModelOtherRequestLeaveRequestSettingCode = viewModelOtherRequestLeaveRequestSetting.getCode();
                        }
                    }
            }
            // 0xa1 is for rejectOtherRequest (0x20). False, or no view model, makes the reject
            // icon GONE.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rejectOtherRequest
                        viewModelRejectOtherRequest = viewModel.isRejectOtherRequest();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelRejectOtherRequest) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.rejectOtherRequest ? View.VISIBLE : View.GONE
                    viewModelRejectOtherRequestViewVISIBLEViewGONE = ((viewModelRejectOtherRequest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x83 is for statusLayout (0x2), a colour later wrapped into a background drawable.
            if ((dirtyFlags & 0x83L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.statusLayout
                        viewModelStatusLayout = viewModel.getStatusLayout();
                    }
            }
        }
        // All writes follow all reads, and each write reuses the mask of its own read, so a view
        // changes only when its source bit was set.
        if ((dirtyFlags & 0x91L) != 0) {

            this.approveOtherImageView.setVisibility(viewModelApproveOtherRequestViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The three texts share mask 0x89 because all come from otherRequest. The reason view
            // shows the handling group name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveTypeMemberRequestTextView, viewModelOtherRequestLeaveRequestSettingCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameMemberRequestTextView, viewModelOtherRequestUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonMemberRequestTextView, viewModelOtherRequestHandleByGroupName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occurredMemberRequestDateTextView, viewModelOccurredDateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.rejectOtherImageView.setVisibility(viewModelRejectOtherRequestViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The view model's drawable becomes the status icon background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusMemberRequestImageView, viewModelStatusImageView);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Converters wraps the Integer colour from statusLayout in a ColorDrawable for the
            // layout background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusMemberRequestLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelStatusLayout));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.statusLayout
        flag 2 (0x4L): viewModel.statusImageView
        flag 3 (0x8L): viewModel.otherRequest
        flag 4 (0x10L): viewModel.approveOtherRequest
        flag 5 (0x20L): viewModel.rejectOtherRequest
        flag 6 (0x40L): viewModel.occurredDate
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.approveOtherRequest is false
        flag 9 (0x200L): viewModel.approveOtherRequest is true
        flag 10 (0x400L): viewModel.rejectOtherRequest is false
        flag 11 (0x800L): viewModel.rejectOtherRequest is true
    flag mapping end*/
}
