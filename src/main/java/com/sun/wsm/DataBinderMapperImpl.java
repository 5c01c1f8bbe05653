package com.sun.wsm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sun.wsm.databinding.ActivityMainBindingImpl;
import com.sun.wsm.databinding.ActivitySeatScannerBindingImpl;
import com.sun.wsm.databinding.DialogChangeLanguageLayoutBindingImpl;
import com.sun.wsm.databinding.FragmentCalendarBindingImpl;
import com.sun.wsm.databinding.FragmentCreateFeedbackBindingImpl;
import com.sun.wsm.databinding.FragmentCreateRequestDayOffBindingImpl;
import com.sun.wsm.databinding.FragmentCreateRequestOtherBindingImpl;
import com.sun.wsm.databinding.FragmentCreateRequestOvertimeBindingImpl;
import com.sun.wsm.databinding.FragmentCreateRequestRemoteBindingImpl;
import com.sun.wsm.databinding.FragmentDetailRequestBindingImpl;
import com.sun.wsm.databinding.FragmentFeedbackBindingImpl;
import com.sun.wsm.databinding.FragmentGeneralBindingImpl;
import com.sun.wsm.databinding.FragmentGroupWorkspaceBindingImpl;
import com.sun.wsm.databinding.FragmentHolidayBindingImpl;
import com.sun.wsm.databinding.FragmentHomeBindingImpl;
import com.sun.wsm.databinding.FragmentInformationBindingImpl;
import com.sun.wsm.databinding.FragmentMemberRequestsBindingImpl;
import com.sun.wsm.databinding.FragmentMenuBindingImpl;
import com.sun.wsm.databinding.FragmentNotificationBindingImpl;
import com.sun.wsm.databinding.FragmentOnBoardingBindingImpl;
import com.sun.wsm.databinding.FragmentOnboardingIntroductionBindingImpl;
import com.sun.wsm.databinding.FragmentPersonalRequestsBindingImpl;
import com.sun.wsm.databinding.FragmentSearchBindingImpl;
import com.sun.wsm.databinding.FragmentSignInBindingImpl;
import com.sun.wsm.databinding.FragmentTimesheetBindingImpl;
import com.sun.wsm.databinding.FragmentUserInformationBindingImpl;
import com.sun.wsm.databinding.ItemDayOffSettingBindingImpl;
import com.sun.wsm.databinding.ItemEmptySeatBindingImpl;
import com.sun.wsm.databinding.ItemFormTypeDayOffBindingImpl;
import com.sun.wsm.databinding.ItemMemberDayoffRequestBindingImpl;
import com.sun.wsm.databinding.ItemMemberOtherRequestBindingImpl;
import com.sun.wsm.databinding.ItemMemberOvertimeRequestBindingImpl;
import com.sun.wsm.databinding.ItemMemberRemoteRequestBindingImpl;
import com.sun.wsm.databinding.ItemSearchResultBindingImpl;
import com.sun.wsm.databinding.ItemSeatInfoBindingImpl;
import com.sun.wsm.databinding.LayoutSkipGuidelineBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seat_scanner, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_language_layout, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_feedback, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_request_day_off, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_request_other, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_request_overtime, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_request_remote, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_request, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_workspace, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_holiday, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_requests, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_introduction, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_requests, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timesheet, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_information, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_off_setting, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_seat, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_type_day_off, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_dayoff_request, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_other_request, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_overtime_request, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_remote_request, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seat_info, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_skip_guideline, 36);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_seat_scanner_0".equals(tag)) {
            return new ActivitySeatScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seat_scanner is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_change_language_layout_0".equals(tag)) {
            return new DialogChangeLanguageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_language_layout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_create_feedback_0".equals(tag)) {
            return new FragmentCreateFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_feedback is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_create_request_day_off_0".equals(tag)) {
            return new FragmentCreateRequestDayOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_request_day_off is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_create_request_other_0".equals(tag)) {
            return new FragmentCreateRequestOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_request_other is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_create_request_overtime_0".equals(tag)) {
            return new FragmentCreateRequestOvertimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_request_overtime is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_create_request_remote_0".equals(tag)) {
            return new FragmentCreateRequestRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_request_remote is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_detail_request_0".equals(tag)) {
            return new FragmentDetailRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_request is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_general_0".equals(tag)) {
            return new FragmentGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_group_workspace_0".equals(tag)) {
            return new FragmentGroupWorkspaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_workspace is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_holiday_0".equals(tag)) {
            return new FragmentHolidayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_holiday is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_member_requests_0".equals(tag)) {
            return new FragmentMemberRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_requests is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_on_boarding_0".equals(tag)) {
            return new FragmentOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_onboarding_introduction_0".equals(tag)) {
            return new FragmentOnboardingIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_introduction is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_personal_requests_0".equals(tag)) {
            return new FragmentPersonalRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_requests is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_timesheet_0".equals(tag)) {
            return new FragmentTimesheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timesheet is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_user_information_0".equals(tag)) {
            return new FragmentUserInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_information is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_day_off_setting_0".equals(tag)) {
            return new ItemDayOffSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_off_setting is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_empty_seat_0".equals(tag)) {
            return new ItemEmptySeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_seat is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_form_type_day_off_0".equals(tag)) {
            return new ItemFormTypeDayOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_type_day_off is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_member_dayoff_request_0".equals(tag)) {
            return new ItemMemberDayoffRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_dayoff_request is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_member_other_request_0".equals(tag)) {
            return new ItemMemberOtherRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_other_request is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_member_overtime_request_0".equals(tag)) {
            return new ItemMemberOvertimeRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_overtime_request is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_member_remote_request_0".equals(tag)) {
            return new ItemMemberRemoteRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_remote_request is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_seat_info_0".equals(tag)) {
            return new ItemSeatInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat_info is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/layout_skip_guideline_0".equals(tag)) {
            return new LayoutSkipGuidelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_skip_guideline is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
