package com.a3733.gamebox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's binding mapper, which the data binding compiler writes: it makes the BindingImpl of
 * each layout that has a binding class. The compiler also tags the root of each such layout
 * "layout/NAME_0" when it processes the XML; these layouts are plain, so the tag is set here
 * before the binding reads it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();

  private static final HashMap<String, Integer> sKeys = new HashMap<>();

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.activity_game_intro, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.activity_new_app_manager, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.activity_new_game_filter, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_banner_action, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_common_game_detail_info, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_game_library_cate_662, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_game_pic, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_recently_play_662, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_topic_banner_icon_662, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_transaction_center, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_banner, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_cate_list, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_game_pay_select, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.activity_up_comment_details2, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.layout_comment_detail_bottom, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_simulator_comment_reply, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_common_comment, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.view_comment_reply2, 18);
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.activity_game_intro, "activity_game_intro");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.activity_new_app_manager, "activity_new_app_manager");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.activity_new_game_filter, "activity_new_game_filter");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_banner_action, "item_banner_action");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_common_game_detail_info, "item_common_game_detail_info");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_game_library_cate_662, "item_game_library_cate_662");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_game_pic, "item_game_pic");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_recently_play_662, "item_recently_play_662");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_topic_banner_icon_662, "item_topic_banner_icon_662");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_transaction_center, "item_transaction_center");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_banner, "item_up_banner");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_cate_list, "item_up_cate_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_game_pay_select, "item_game_pay_select");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.activity_up_comment_details2, "activity_up_comment_details2");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.layout_comment_detail_bottom, "layout_comment_detail_bottom");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_simulator_comment_reply, "item_simulator_comment_reply");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_common_comment, "item_common_comment");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.view_comment_reply2, "view_comment_reply2");
    sKeys.put("layout/activity_game_intro_0", com.a3733.gamebox.R.layout.activity_game_intro);
    sKeys.put("layout/activity_new_app_manager_0", com.a3733.gamebox.R.layout.activity_new_app_manager);
    sKeys.put("layout/activity_new_game_filter_0", com.a3733.gamebox.R.layout.activity_new_game_filter);
    sKeys.put("layout/item_banner_action_0", com.a3733.gamebox.R.layout.item_banner_action);
    sKeys.put("layout/item_common_game_detail_info_0", com.a3733.gamebox.R.layout.item_common_game_detail_info);
    sKeys.put("layout/item_game_library_cate_662_0", com.a3733.gamebox.R.layout.item_game_library_cate_662);
    sKeys.put("layout/item_game_pic_0", com.a3733.gamebox.R.layout.item_game_pic);
    sKeys.put("layout/item_recently_play_662_0", com.a3733.gamebox.R.layout.item_recently_play_662);
    sKeys.put("layout/item_topic_banner_icon_662_0", com.a3733.gamebox.R.layout.item_topic_banner_icon_662);
    sKeys.put("layout/item_transaction_center_0", com.a3733.gamebox.R.layout.item_transaction_center);
    sKeys.put("layout/item_up_banner_0", com.a3733.gamebox.R.layout.item_up_banner);
    sKeys.put("layout/item_up_cate_list_0", com.a3733.gamebox.R.layout.item_up_cate_list);
    sKeys.put("layout/item_game_pay_select_0", com.a3733.gamebox.R.layout.item_game_pay_select);
    sKeys.put("layout/activity_up_comment_details2_0", com.a3733.gamebox.R.layout.activity_up_comment_details2);
    sKeys.put("layout/layout_comment_detail_bottom_0", com.a3733.gamebox.R.layout.layout_comment_detail_bottom);
    sKeys.put("layout/item_simulator_comment_reply_0", com.a3733.gamebox.R.layout.item_simulator_comment_reply);
    sKeys.put("layout/item_common_comment_0", com.a3733.gamebox.R.layout.item_common_comment);
    sKeys.put("layout/view_comment_reply2_0", com.a3733.gamebox.R.layout.view_comment_reply2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    if (view.getTag() == null) {
      view.setTag("layout/" + LAYOUT_NAMES.get(layoutId) + "_0");
    }
    switch (localizedLayoutId) {
      case 1:
        return new com.a3733.gamebox.databinding.ActivityGameIntroBindingImpl(component, view);
      case 2:
        return new com.a3733.gamebox.databinding.ActivityNewAppManagerBindingImpl(component, view);
      case 3:
        return new com.a3733.gamebox.databinding.ActivityNewGameFilterBindingImpl(component, view);
      case 4:
        return new com.a3733.gamebox.databinding.ItemBannerActionBindingImpl(component, view);
      case 5:
        return new com.a3733.gamebox.databinding.ItemCommonGameDetailInfoBindingImpl(component, view);
      case 6:
        return new com.a3733.gamebox.databinding.ItemGameLibraryCate662BindingImpl(component, view);
      case 7:
        return new com.a3733.gamebox.databinding.ItemGamePicBindingImpl(component, view);
      case 8:
        return new com.a3733.gamebox.databinding.ItemRecentlyPlay662BindingImpl(component, view);
      case 9:
        return new com.a3733.gamebox.databinding.ItemTopicBannerIcon662BindingImpl(component, view);
      case 10:
        return new com.a3733.gamebox.databinding.ItemTransactionCenterBindingImpl(component, view);
      case 11:
        return new com.a3733.gamebox.databinding.ItemUpBannerBindingImpl(component, view);
      case 12:
        return new com.a3733.gamebox.databinding.ItemUpCateListBindingImpl(component, view);
      case 13:
        return new com.a3733.gamebox.databinding.ItemGamePaySelectBindingImpl(component, view);
      case 14:
        return new com.a3733.gamebox.databinding.ActivityUpCommentDetails2BindingImpl(component, view);
      case 15:
        return new com.a3733.gamebox.databinding.LayoutCommentDetailBottomBindingImpl(component, view);
      case 16:
        return new com.a3733.gamebox.databinding.ItemSimulatorCommentReplyBindingImpl(component, view);
      case 17:
        return new com.a3733.gamebox.databinding.ItemCommonCommentBindingImpl(component, view);
      case 18:
        return new com.a3733.gamebox.databinding.ViewCommentReply2BindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<>(0);
  }
}
