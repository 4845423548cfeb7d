/*
 * Maps a layout resource id to a new binding object for that layout, and maps a root view's tag
 * text back to the layout id. Three static tables, filled once when the class loads, hold the same
 * 74 layouts: INTERNAL_LAYOUT_ID_LOOKUP gives each a case number, LAYOUT_NAMES its resource name,
 * and sKeys the reverse of the tag text "layout/NAME_0". getDataBinder reads the case number, tags
 * an untagged root from LAYOUT_NAMES, then switches on the number to construct the matching
 * BindingImpl. getLayoutId reads sKeys, so a tag written by getDataBinder turns back into the same
 * id.
 */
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
  /**
   * Resource id to the case number used by the switch in getDataBinder. The numbers run in blocks
   * (1–33, 40–61, 70–75, 90–94, 119–126) with gaps between them, so they are labels, not indexes.
   * A resource id with no entry reads back as 0 from get, which getDataBinder treats as "no
   * binding", so 0 can never serve as a case number. The 12 passed to the constructor is only the
   * starting capacity; the array grows as the 74 entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  /**
   * Resource id to the layout's resource name. It is read only to build the tag for a root view
   * that has none. It has the same 74 keys as INTERNAL_LAYOUT_ID_LOOKUP, so a name is found for
   * every id that passes the case-number check.
   */
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();

  /**
   * Tag text to resource id, the reverse of the tag getDataBinder writes. For each layout the key
   * is "layout/" + its LAYOUT_NAMES entry + "_0". getLayoutId reads it, and a missing key there
   * becomes 0.
   */
  private static final HashMap<String, Integer> sKeys = new HashMap<>();

  static {
    // First block of case numbers, 1 to 18 in order. A layout added here also needs the same
    // resource id in LAYOUT_NAMES and sKeys and a matching case in getDataBinder. One missing from
    // LAYOUT_NAMES would be tagged "layout/null_0", since Java string concatenation writes a null
    // as "null".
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
    // Numbers jump from 18 to 70 here. The mapping only has to give each layout its own number;
    // its size and order carry no meaning.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_remind_list2, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_welfare_center_648, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_announcement, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_badge_detail_select, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_toolbox_list, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_toolbox, 75);
    // Block 90–94. A SparseIntArray keeps its keys sorted by resource id, so the order of these
    // put calls has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_badge_grid, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_badge_liner_vertical, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_badge_record, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.activity_badge_detail, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_chip_mine_svip2, 94);
    // Numbers 19 to 29 continue the first block after the 70s and 90s entries. Each number appears
    // once in the whole table. The switch relies on that, since a shared number would build the
    // same binding class for two different layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_game_list, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_game_rank_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_simulator_game_rank_list, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_search_list, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_recently_play_one_game_662, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_cloud_game, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_focus_up_res_game_list, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_pc_cloud_game_more_list, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_simulator_game_list, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_big_game_list, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_mini_game_list, 29);
    // Block 119–126. For example, R.layout.item_up_new_game_list maps to 119, so getDataBinder
    // returns an ItemUpNewGameListBindingImpl for a view inflated from that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_new_game_list, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_new_game_list2, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_res_details_game_list, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_res_game_list, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_welfare_center_0ysc_list, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_game_image_and_text, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_single_image, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_search_text, 126);
    // Block 40–61: twenty-two layouts with consecutive numbers, listed in number order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.layout_up_index_top, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_transverse_list, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_portrait_list, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_index_horizontal_list, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_home_special_zone, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_home_activity, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_index_category_list, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_home_news, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_home_select, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_home_update, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_grid_viewpage, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_index_tab, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_three_graph, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_index_sandbox, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_action_recycleview_progress, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_sp_recommend_topic_game_banner, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_up_game_banner, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.layout_up_index_bottom, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_single_game_push, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_sp_video_game, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_topic_game_banner, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.item_sp_sandbox_ad, 61);
    // Last block, 30–33, which brings the table to 74 layouts and closes the run 1–33 together
    // with 1–18 and 19–29.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.fragment_game_library_662, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.include_up_home_tab_search_new, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.activity_second_classify_new, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.a3733.gamebox.R.layout.fragment_up_recycler, 33);
    // Each value is the resource name exactly as written after R.layout. The tag built from it
    // therefore matches, character for character, a key in sKeys below.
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
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_remind_list2, "item_remind_list2");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_welfare_center_648, "item_up_welfare_center_648");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_announcement, "item_up_announcement");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_badge_detail_select, "item_badge_detail_select");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_toolbox_list, "item_toolbox_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_toolbox, "item_toolbox");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_badge_grid, "item_badge_grid");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_badge_liner_vertical, "item_badge_liner_vertical");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_badge_record, "item_badge_record");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.activity_badge_detail, "activity_badge_detail");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_chip_mine_svip2, "item_chip_mine_svip2");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_game_list, "item_up_game_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_game_rank_list, "item_up_game_rank_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_simulator_game_rank_list, "item_simulator_game_rank_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_search_list, "item_up_search_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_recently_play_one_game_662, "item_recently_play_one_game_662");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_cloud_game, "item_cloud_game");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_focus_up_res_game_list, "item_focus_up_res_game_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_pc_cloud_game_more_list, "item_pc_cloud_game_more_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_simulator_game_list, "item_simulator_game_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_big_game_list, "item_up_big_game_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_mini_game_list, "item_up_mini_game_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_new_game_list, "item_up_new_game_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_new_game_list2, "item_up_new_game_list2");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_res_details_game_list, "item_up_res_details_game_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_res_game_list, "item_up_res_game_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_welfare_center_0ysc_list, "item_up_welfare_center_0ysc_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_game_image_and_text, "item_game_image_and_text");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_single_image, "item_single_image");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_search_text, "item_search_text");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.layout_up_index_top, "layout_up_index_top");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_transverse_list, "item_up_transverse_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_portrait_list, "item_up_portrait_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_index_horizontal_list, "item_up_index_horizontal_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_home_special_zone, "item_up_home_special_zone");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_home_activity, "item_up_home_activity");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_index_category_list, "item_up_index_category_list");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_home_news, "item_up_home_news");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_home_select, "item_up_home_select");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_home_update, "item_up_home_update");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_grid_viewpage, "item_up_grid_viewpage");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_index_tab, "item_up_index_tab");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_three_graph, "item_three_graph");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_index_sandbox, "item_index_sandbox");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_action_recycleview_progress, "item_action_recycleview_progress");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_sp_recommend_topic_game_banner, "item_sp_recommend_topic_game_banner");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_up_game_banner, "item_up_game_banner");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.layout_up_index_bottom, "layout_up_index_bottom");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_single_game_push, "item_single_game_push");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_sp_video_game, "item_sp_video_game");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_topic_game_banner, "item_topic_game_banner");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.item_sp_sandbox_ad, "item_sp_sandbox_ad");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.fragment_game_library_662, "fragment_game_library_662");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.include_up_home_tab_search_new, "include_up_home_tab_search_new");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.activity_second_classify_new, "activity_second_classify_new");
    LAYOUT_NAMES.put(com.a3733.gamebox.R.layout.fragment_up_recycler, "fragment_up_recycler");
    // Each key is exactly the string getDataBinder builds. For example, "layout/" +
    // "activity_game_intro" + "_0" gives "layout/activity_game_intro_0", which maps back to
    // R.layout.activity_game_intro. A key differing by one character would make getLayoutId return
    // 0 for that layout's tag.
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
    sKeys.put("layout/item_remind_list2_0", com.a3733.gamebox.R.layout.item_remind_list2);
    sKeys.put("layout/item_up_welfare_center_648_0", com.a3733.gamebox.R.layout.item_up_welfare_center_648);
    sKeys.put("layout/item_up_announcement_0", com.a3733.gamebox.R.layout.item_up_announcement);
    sKeys.put("layout/item_badge_detail_select_0", com.a3733.gamebox.R.layout.item_badge_detail_select);
    sKeys.put("layout/item_toolbox_list_0", com.a3733.gamebox.R.layout.item_toolbox_list);
    sKeys.put("layout/item_toolbox_0", com.a3733.gamebox.R.layout.item_toolbox);
    sKeys.put("layout/item_badge_grid_0", com.a3733.gamebox.R.layout.item_badge_grid);
    sKeys.put("layout/item_badge_liner_vertical_0", com.a3733.gamebox.R.layout.item_badge_liner_vertical);
    sKeys.put("layout/item_badge_record_0", com.a3733.gamebox.R.layout.item_badge_record);
    sKeys.put("layout/activity_badge_detail_0", com.a3733.gamebox.R.layout.activity_badge_detail);
    sKeys.put("layout/item_chip_mine_svip2_0", com.a3733.gamebox.R.layout.item_chip_mine_svip2);
    sKeys.put("layout/item_up_game_list_0", com.a3733.gamebox.R.layout.item_up_game_list);
    sKeys.put("layout/item_up_game_rank_list_0", com.a3733.gamebox.R.layout.item_up_game_rank_list);
    sKeys.put("layout/item_simulator_game_rank_list_0", com.a3733.gamebox.R.layout.item_simulator_game_rank_list);
    sKeys.put("layout/item_up_search_list_0", com.a3733.gamebox.R.layout.item_up_search_list);
    sKeys.put("layout/item_recently_play_one_game_662_0", com.a3733.gamebox.R.layout.item_recently_play_one_game_662);
    sKeys.put("layout/item_cloud_game_0", com.a3733.gamebox.R.layout.item_cloud_game);
    sKeys.put("layout/item_focus_up_res_game_list_0", com.a3733.gamebox.R.layout.item_focus_up_res_game_list);
    sKeys.put("layout/item_pc_cloud_game_more_list_0", com.a3733.gamebox.R.layout.item_pc_cloud_game_more_list);
    sKeys.put("layout/item_simulator_game_list_0", com.a3733.gamebox.R.layout.item_simulator_game_list);
    sKeys.put("layout/item_up_big_game_list_0", com.a3733.gamebox.R.layout.item_up_big_game_list);
    sKeys.put("layout/item_up_mini_game_list_0", com.a3733.gamebox.R.layout.item_up_mini_game_list);
    sKeys.put("layout/item_up_new_game_list_0", com.a3733.gamebox.R.layout.item_up_new_game_list);
    sKeys.put("layout/item_up_new_game_list2_0", com.a3733.gamebox.R.layout.item_up_new_game_list2);
    sKeys.put("layout/item_up_res_details_game_list_0", com.a3733.gamebox.R.layout.item_up_res_details_game_list);
    sKeys.put("layout/item_up_res_game_list_0", com.a3733.gamebox.R.layout.item_up_res_game_list);
    // This name has "_0" in its middle. sKeys matches whole strings, so only
    // "layout/item_up_welfare_center_0ysc_list_0" finds this id, and the inner "_0" cannot be
    // confused with the suffix.
    sKeys.put("layout/item_up_welfare_center_0ysc_list_0", com.a3733.gamebox.R.layout.item_up_welfare_center_0ysc_list);
    sKeys.put("layout/item_game_image_and_text_0", com.a3733.gamebox.R.layout.item_game_image_and_text);
    sKeys.put("layout/item_single_image_0", com.a3733.gamebox.R.layout.item_single_image);
    sKeys.put("layout/item_search_text_0", com.a3733.gamebox.R.layout.item_search_text);
    sKeys.put("layout/layout_up_index_top_0", com.a3733.gamebox.R.layout.layout_up_index_top);
    sKeys.put("layout/item_up_transverse_list_0", com.a3733.gamebox.R.layout.item_up_transverse_list);
    sKeys.put("layout/item_up_portrait_list_0", com.a3733.gamebox.R.layout.item_up_portrait_list);
    sKeys.put("layout/item_up_index_horizontal_list_0", com.a3733.gamebox.R.layout.item_up_index_horizontal_list);
    sKeys.put("layout/item_up_home_special_zone_0", com.a3733.gamebox.R.layout.item_up_home_special_zone);
    sKeys.put("layout/item_up_home_activity_0", com.a3733.gamebox.R.layout.item_up_home_activity);
    sKeys.put("layout/item_up_index_category_list_0", com.a3733.gamebox.R.layout.item_up_index_category_list);
    sKeys.put("layout/item_up_home_news_0", com.a3733.gamebox.R.layout.item_up_home_news);
    sKeys.put("layout/item_up_home_select_0", com.a3733.gamebox.R.layout.item_up_home_select);
    sKeys.put("layout/item_up_home_update_0", com.a3733.gamebox.R.layout.item_up_home_update);
    sKeys.put("layout/item_up_grid_viewpage_0", com.a3733.gamebox.R.layout.item_up_grid_viewpage);
    sKeys.put("layout/item_up_index_tab_0", com.a3733.gamebox.R.layout.item_up_index_tab);
    sKeys.put("layout/item_three_graph_0", com.a3733.gamebox.R.layout.item_three_graph);
    sKeys.put("layout/item_index_sandbox_0", com.a3733.gamebox.R.layout.item_index_sandbox);
    sKeys.put("layout/item_action_recycleview_progress_0", com.a3733.gamebox.R.layout.item_action_recycleview_progress);
    sKeys.put("layout/item_sp_recommend_topic_game_banner_0", com.a3733.gamebox.R.layout.item_sp_recommend_topic_game_banner);
    sKeys.put("layout/item_up_game_banner_0", com.a3733.gamebox.R.layout.item_up_game_banner);
    sKeys.put("layout/layout_up_index_bottom_0", com.a3733.gamebox.R.layout.layout_up_index_bottom);
    sKeys.put("layout/item_single_game_push_0", com.a3733.gamebox.R.layout.item_single_game_push);
    sKeys.put("layout/item_sp_video_game_0", com.a3733.gamebox.R.layout.item_sp_video_game);
    sKeys.put("layout/item_topic_game_banner_0", com.a3733.gamebox.R.layout.item_topic_game_banner);
    sKeys.put("layout/item_sp_sandbox_ad_0", com.a3733.gamebox.R.layout.item_sp_sandbox_ad);
    sKeys.put("layout/fragment_game_library_662_0", com.a3733.gamebox.R.layout.fragment_game_library_662);
    sKeys.put("layout/include_up_home_tab_search_new_0", com.a3733.gamebox.R.layout.include_up_home_tab_search_new);
    sKeys.put("layout/activity_second_classify_new_0", com.a3733.gamebox.R.layout.activity_second_classify_new);
    // Last of the 74 keys; the three tables now cover the same set of resource ids.
    sKeys.put("layout/fragment_up_recycler_0", com.a3733.gamebox.R.layout.fragment_up_recycler);
  }

  /**
   * Builds the binding for a layout with a single root view. It looks up the case number, returns
   * null for a layout not in the table, tags the root if it has no tag yet, and then constructs
   * the BindingImpl for that number. Each call builds a new binding object; nothing is cached
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that is absent, so any layout outside the 74
    // registered ones gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guard for ids missing from the table. No stored number is 0 or negative, so only an
    // unregistered layout takes this branch.
    if (localizedLayoutId <= 0) {
      return null;
    }
    // An existing tag is left as it is, whatever it holds; only a root with no tag gets the
    // generated one.
    if (view.getTag() == null) {
      // For R.layout.item_game_pic the tag becomes "layout/item_game_pic_0". The name lookup
      // cannot miss here, because the case-number check above already passed for this id and both
      // tables share their keys.
      view.setTag("layout/" + LAYOUT_NAMES.get(layoutId) + "_0");
    }
    // Each of the 74 numbers in the table has exactly one case below. So every id that passes the
    // guard gets a binding, and the null after the switch is reached only by a number added to the
    // table without a case.
    switch (localizedLayoutId) {
      // Every branch passes the same component and root view to the constructor; only the class
      // built depends on the number.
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
      // The 70–72 cases come before 90–94, and 73–75 follow after 94. A switch matches by value,
      // so this order has no effect.
      case 70:
        return new com.a3733.gamebox.databinding.ItemRemindList2BindingImpl(component, view);
      case 71:
        return new com.a3733.gamebox.databinding.ItemUpWelfareCenter648BindingImpl(component, view);
      case 72:
        return new com.a3733.gamebox.databinding.ItemUpAnnouncementBindingImpl(component, view);
      // Cases 90–94, matching the block registered at 90–94 in INTERNAL_LAYOUT_ID_LOOKUP.
      case 90:
        return new com.a3733.gamebox.databinding.ItemBadgeGridBindingImpl(component, view);
      case 91:
        return new com.a3733.gamebox.databinding.ItemBadgeLinerVerticalBindingImpl(component, view);
      case 92:
        return new com.a3733.gamebox.databinding.ItemBadgeRecordBindingImpl(component, view);
      case 93:
        return new com.a3733.gamebox.databinding.ActivityBadgeDetailBindingImpl(component, view);
      case 94:
        return new com.a3733.gamebox.databinding.ItemChipMineSvip2BindingImpl(component, view);
      // Cases 73–75 sit after the 90s here but are still found by value.
      case 73:
        return new com.a3733.gamebox.databinding.ItemBadgeDetailSelectBindingImpl(component, view);
      case 74:
        return new com.a3733.gamebox.databinding.ItemToolboxListBindingImpl(component, view);
      case 75:
        return new com.a3733.gamebox.databinding.ItemToolboxBindingImpl(component, view);
      // Cases 19–29 resume the low numbers, continuing on from case 18 above.
      case 19:
        return new com.a3733.gamebox.databinding.ItemUpGameListBindingImpl(component, view);
      case 20:
        return new com.a3733.gamebox.databinding.ItemUpGameRankListBindingImpl(component, view);
      case 21:
        return new com.a3733.gamebox.databinding.ItemSimulatorGameRankListBindingImpl(component, view);
      case 22:
        return new com.a3733.gamebox.databinding.ItemUpSearchListBindingImpl(component, view);
      case 23:
        return new com.a3733.gamebox.databinding.ItemRecentlyPlayOneGame662BindingImpl(component, view);
      case 24:
        return new com.a3733.gamebox.databinding.ItemCloudGameBindingImpl(component, view);
      case 25:
        return new com.a3733.gamebox.databinding.ItemFocusUpResGameListBindingImpl(component, view);
      case 26:
        return new com.a3733.gamebox.databinding.ItemPcCloudGameMoreListBindingImpl(component, view);
      case 27:
        return new com.a3733.gamebox.databinding.ItemSimulatorGameListBindingImpl(component, view);
      case 28:
        return new com.a3733.gamebox.databinding.ItemUpBigGameListBindingImpl(component, view);
      case 29:
        return new com.a3733.gamebox.databinding.ItemUpMiniGameListBindingImpl(component, view);
      // Case 119 is R.layout.item_up_new_game_list and 120 is item_up_new_game_list2; each has its
      // own binding class.
      case 119:
        return new com.a3733.gamebox.databinding.ItemUpNewGameListBindingImpl(component, view);
      case 120:
        return new com.a3733.gamebox.databinding.ItemUpNewGameList2BindingImpl(component, view);
      case 121:
        return new com.a3733.gamebox.databinding.ItemUpResDetailsGameListBindingImpl(component, view);
      case 122:
        return new com.a3733.gamebox.databinding.ItemUpResGameListBindingImpl(component, view);
      case 123:
        return new com.a3733.gamebox.databinding.ItemUpWelfareCenter0yscListBindingImpl(component, view);
      case 124:
        return new com.a3733.gamebox.databinding.ItemGameImageAndTextBindingImpl(component, view);
      case 125:
        return new com.a3733.gamebox.databinding.ItemSingleImageBindingImpl(component, view);
      case 126:
        return new com.a3733.gamebox.databinding.ItemSearchTextBindingImpl(component, view);
      // Cases 40–61 follow the consecutive block from the table, in the same order.
      case 40:
        return new com.a3733.gamebox.databinding.LayoutUpIndexTopBindingImpl(component, view);
      case 41:
        return new com.a3733.gamebox.databinding.ItemUpTransverseListBindingImpl(component, view);
      case 42:
        return new com.a3733.gamebox.databinding.ItemUpPortraitListBindingImpl(component, view);
      case 43:
        return new com.a3733.gamebox.databinding.ItemUpIndexHorizontalListBindingImpl(component, view);
      case 44:
        return new com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBindingImpl(component, view);
      case 45:
        return new com.a3733.gamebox.databinding.ItemUpHomeActivityBindingImpl(component, view);
      case 46:
        return new com.a3733.gamebox.databinding.ItemUpIndexCategoryListBindingImpl(component, view);
      case 47:
        return new com.a3733.gamebox.databinding.ItemUpHomeNewsBindingImpl(component, view);
      case 48:
        return new com.a3733.gamebox.databinding.ItemUpHomeSelectBindingImpl(component, view);
      case 49:
        return new com.a3733.gamebox.databinding.ItemUpHomeUpdateBindingImpl(component, view);
      case 50:
        return new com.a3733.gamebox.databinding.ItemUpGridViewpageBindingImpl(component, view);
      case 51:
        return new com.a3733.gamebox.databinding.ItemUpIndexTabBindingImpl(component, view);
      case 52:
        return new com.a3733.gamebox.databinding.ItemThreeGraphBindingImpl(component, view);
      case 53:
        return new com.a3733.gamebox.databinding.ItemIndexSandboxBindingImpl(component, view);
      case 54:
        return new com.a3733.gamebox.databinding.ItemActionRecycleviewProgressBindingImpl(component, view);
      case 55:
        return new com.a3733.gamebox.databinding.ItemSpRecommendTopicGameBannerBindingImpl(component, view);
      case 56:
        return new com.a3733.gamebox.databinding.ItemUpGameBannerBindingImpl(component, view);
      case 57:
        return new com.a3733.gamebox.databinding.LayoutUpIndexBottomBindingImpl(component, view);
      case 58:
        return new com.a3733.gamebox.databinding.ItemSingleGamePushBindingImpl(component, view);
      case 59:
        return new com.a3733.gamebox.databinding.ItemSpVideoGameBindingImpl(component, view);
      case 60:
        return new com.a3733.gamebox.databinding.ItemTopicGameBannerBindingImpl(component, view);
      case 61:
        return new com.a3733.gamebox.databinding.ItemSpSandboxAdBindingImpl(component, view);
      // Final four cases, 30–33, matching the last block put into the table.
      case 30:
        return new com.a3733.gamebox.databinding.FragmentGameLibrary662BindingImpl(component, view);
      case 31:
        return new com.a3733.gamebox.databinding.IncludeUpHomeTabSearchNewBindingImpl(component, view);
      case 32:
        return new com.a3733.gamebox.databinding.ActivitySecondClassifyNewBindingImpl(component, view);
      case 33:
        return new com.a3733.gamebox.databinding.FragmentUpRecyclerBindingImpl(component, view);
    }
    // Reached only by a positive number that has no case; with the tables as filled above, no id
    // gets here.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It does not combine the roots: only the
   * first one is bound.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array leaves no root to bind, so the answer is null rather than an array
    // index error.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is passed on. It goes through the same lookup, tagging and switch as a single
    // root, and the other roots are neither tagged nor bound here.
    return getDataBinder(component, views[0], layoutId);
  }

  /**
   * Reverse lookup from a root view's tag text to its layout resource id. 0 means the tag is not
   * one of the 74 known ones.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 at once, without touching the map.
    if (tag == null) {
      return 0;
    }
    // Exact string match: "layout/item_game_pic_0" finds the id, while "layout/item_game_pic" or
    // "layout/item_game_pic_1" does not.
    Integer tmpVal = sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No table from variable ids to names is kept here. Every id, known or not, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns a new empty list on each call, so this mapper names no other mappers to consult. The
   * capacity 0 sets only the starting size, and a caller adding to the list changes only its own
   * copy.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<>(0);
  }
}
