/*
 * Holds integer identifiers for string resources as public static final int fields, with no
 * methods or mutable state. Code reads a field and passes its value to Android's Resources API,
 * for example getString(R$string.app_name), and the platform returns the text for the current
 * locale. Every value starts with 0x7f08 and differs only in the low bits, and no two fields here
 * share a value. As a result, each identifier picks out exactly one string.
 */
package cn.sharesdk.lib_mob;

/**
 * Each field is a static final int with a literal initializer, so it is a compile-time constant
 * that Java inlines into the code that uses it. A changed value here reaches other classes only
 * after they are recompiled against this class.
 */
public final class R$string {
	/**
	 * Fields are sorted by name, not by value. The abc_ entries from here through abc_capital_on
	 * take 0x7f080000 to 0x7f080007, and the search and toolbar entries below continue at
	 * 0x7f080008 to 0x7f080010.
	 */
	public static final int abc_action_bar_home_description=0x7f080000;
	public static final int abc_action_bar_up_description=0x7f080001;
	public static final int abc_action_menu_overflow_description=0x7f080002;
	public static final int abc_action_mode_done=0x7f080003;
	public static final int abc_activity_chooser_view_see_all=0x7f080004;
	public static final int abc_activitychooserview_choose_application=0x7f080005;
	public static final int abc_capital_off=0x7f080006;
	public static final int abc_capital_on=0x7f080007;
	/**
	 * These twelve abc_font_family_ entries run from 0x7f080031 to 0x7f08003c. The next field by
	 * name, abc_search_hint, drops back to 0x7f080008, so a field's position in this list says
	 * nothing about how large its value is.
	 */
	public static final int abc_font_family_body_1_material=0x7f080031;
	public static final int abc_font_family_body_2_material=0x7f080032;
	public static final int abc_font_family_button_material=0x7f080033;
	public static final int abc_font_family_caption_material=0x7f080034;
	public static final int abc_font_family_display_1_material=0x7f080035;
	public static final int abc_font_family_display_2_material=0x7f080036;
	public static final int abc_font_family_display_3_material=0x7f080037;
	public static final int abc_font_family_display_4_material=0x7f080038;
	public static final int abc_font_family_headline_material=0x7f080039;
	public static final int abc_font_family_menu_material=0x7f08003a;
	public static final int abc_font_family_subhead_material=0x7f08003b;
	public static final int abc_font_family_title_material=0x7f08003c;
	public static final int abc_search_hint=0x7f080008;
	public static final int abc_searchview_description_clear=0x7f080009;
	public static final int abc_searchview_description_query=0x7f08000a;
	public static final int abc_searchview_description_search=0x7f08000b;
	public static final int abc_searchview_description_submit=0x7f08000c;
	public static final int abc_searchview_description_voice=0x7f08000d;
	public static final int abc_shareactionprovider_share_with=0x7f08000e;
	public static final int abc_shareactionprovider_share_with_application=0x7f08000f;
	public static final int abc_toolbar_collapse_description=0x7f080010;
	/**
	 * add_tag is 0x7f08003d and app_name is 0x7f08003f. Identifiers need not be consecutive, so
	 * nothing may compute one field's value from a neighbour's.
	 */
	public static final int add_tag=0x7f08003d;
	public static final int app_name=0x7f08003f;
	public static final int appbar_scrolling_view_behavior=0x7f080040;
	public static final int bottom_sheet_behavior=0x7f080041;
	/**
	 * brvah_app_name is 0x7f080042, while the three brvah_load entries below it are 0x7f080013 to
	 * 0x7f080015. Entries that share a name prefix can still sit far apart in value.
	 */
	public static final int brvah_app_name=0x7f080042;
	public static final int brvah_load_end=0x7f080013;
	public static final int brvah_load_failed=0x7f080014;
	public static final int brvah_loading=0x7f080015;
	public static final int character_counter_pattern=0x7f080043;
	/**
	 * The two fuzzydatetime_ entries take the consecutive values 0x7f080046 and 0x7f080047.
	 */
	public static final int fuzzydatetime_at_once=0x7f080046;
	public static final int fuzzydatetime_just_now=0x7f080047;
	/**
	 * password_toggle_content_description and the four path_password_ entries form the unbroken
	 * run 0x7f080061 to 0x7f080065.
	 */
	public static final int password_toggle_content_description=0x7f080061;
	public static final int path_password_eye=0x7f080062;
	public static final int path_password_eye_mask_strike_through=0x7f080063;
	public static final int path_password_eye_mask_visible=0x7f080064;
	public static final int path_password_strike_through=0x7f080065;
	/**
	 * search_menu_title is 0x7f080011, placed between the 0x7f080065 and 0x7f08006a entries by
	 * name alone.
	 */
	public static final int search_menu_title=0x7f080011;
	/**
	 * From ssdk_alipay at 0x7f08006a through ssdk_youdao at 0x7f0800be, name order and value order
	 * agree. Each of these 85 fields is exactly one above the field before it.
	 */
	public static final int ssdk_alipay=0x7f08006a;
	/**
	 * Several entries ending in _client_inavailable come right after the entry they extend, one
	 * value higher. For example, ssdk_qq is 0x7f08009f and ssdk_qq_client_inavailable is
	 * 0x7f0800a0.
	 */
	public static final int ssdk_alipay_client_inavailable=0x7f08006b;
	public static final int ssdk_bluetooth=0x7f08006c;
	public static final int ssdk_douban=0x7f08006d;
	public static final int ssdk_dropbox=0x7f08006e;
	public static final int ssdk_email=0x7f08006f;
	public static final int ssdk_evernote=0x7f080070;
	public static final int ssdk_facebook=0x7f080071;
	public static final int ssdk_facebookmessenger=0x7f080072;
	public static final int ssdk_facebookmessenger_client_inavailable=0x7f080073;
	public static final int ssdk_flickr=0x7f080074;
	public static final int ssdk_foursquare=0x7f080075;
	public static final int ssdk_google_plus_client_inavailable=0x7f080076;
	public static final int ssdk_googleplus=0x7f080077;
	public static final int ssdk_instagram=0x7f080078;
	public static final int ssdk_instagram_client_inavailable=0x7f080079;
	/**
	 * The instapager and instapaper entries keep the spellings shown. Callers must use these exact
	 * field names, since the identifier is looked up by name at compile time.
	 */
	public static final int ssdk_instapager_email_or_password_incorrect=0x7f08007a;
	public static final int ssdk_instapager_login_html=0x7f08007b;
	public static final int ssdk_instapaper=0x7f08007c;
	public static final int ssdk_instapaper_email=0x7f08007d;
	public static final int ssdk_instapaper_login=0x7f08007e;
	public static final int ssdk_instapaper_logining=0x7f08007f;
	public static final int ssdk_instapaper_pwd=0x7f080080;
	public static final int ssdk_kaixin=0x7f080081;
	public static final int ssdk_kakaostory=0x7f080082;
	public static final int ssdk_kakaostory_client_inavailable=0x7f080083;
	public static final int ssdk_kakaotalk=0x7f080084;
	public static final int ssdk_kakaotalk_client_inavailable=0x7f080085;
	public static final int ssdk_laiwang=0x7f080086;
	public static final int ssdk_laiwang_client_inavailable=0x7f080087;
	public static final int ssdk_laiwangmoments=0x7f080088;
	public static final int ssdk_line=0x7f080089;
	public static final int ssdk_line_client_inavailable=0x7f08008a;
	public static final int ssdk_linkedin=0x7f08008b;
	public static final int ssdk_mingdao=0x7f08008c;
	public static final int ssdk_mingdao_share_content=0x7f08008d;
	public static final int ssdk_neteasemicroblog=0x7f08008e;
	/**
	 * The twelve ssdk_oks_ entries, 0x7f08008f to 0x7f08009a, cover dialog buttons,
	 * pull-to-refresh labels and share progress and result messages.
	 */
	public static final int ssdk_oks_cancel=0x7f08008f;
	public static final int ssdk_oks_confirm=0x7f080090;
	public static final int ssdk_oks_contacts=0x7f080091;
	public static final int ssdk_oks_multi_share=0x7f080092;
	public static final int ssdk_oks_pull_to_refresh=0x7f080093;
	public static final int ssdk_oks_refreshing=0x7f080094;
	public static final int ssdk_oks_release_to_refresh=0x7f080095;
	public static final int ssdk_oks_share=0x7f080096;
	public static final int ssdk_oks_share_canceled=0x7f080097;
	public static final int ssdk_oks_share_completed=0x7f080098;
	public static final int ssdk_oks_share_failed=0x7f080099;
	public static final int ssdk_oks_sharing=0x7f08009a;
	public static final int ssdk_pinterest=0x7f08009b;
	public static final int ssdk_pinterest_client_inavailable=0x7f08009c;
	public static final int ssdk_plurk=0x7f08009d;
	public static final int ssdk_pocket=0x7f08009e;
	public static final int ssdk_qq=0x7f08009f;
	public static final int ssdk_qq_client_inavailable=0x7f0800a0;
	public static final int ssdk_qzone=0x7f0800a1;
	public static final int ssdk_renren=0x7f0800a2;
	/**
	 * The six ssdk_share_to_ entries occupy 0x7f0800a3 to 0x7f0800a8, with
	 * ssdk_share_to_qzone_default following ssdk_share_to_qzone directly.
	 */
	public static final int ssdk_share_to_facebook=0x7f0800a3;
	public static final int ssdk_share_to_googleplus=0x7f0800a4;
	public static final int ssdk_share_to_mingdao=0x7f0800a5;
	public static final int ssdk_share_to_qq=0x7f0800a6;
	public static final int ssdk_share_to_qzone=0x7f0800a7;
	public static final int ssdk_share_to_qzone_default=0x7f0800a8;
	public static final int ssdk_shortmessage=0x7f0800a9;
	public static final int ssdk_sinaweibo=0x7f0800aa;
	public static final int ssdk_sohumicroblog=0x7f0800ab;
	public static final int ssdk_sohusuishenkan=0x7f0800ac;
	public static final int ssdk_tencentweibo=0x7f0800ad;
	public static final int ssdk_tumblr=0x7f0800ae;
	public static final int ssdk_twitter=0x7f0800af;
	public static final int ssdk_use_login_button=0x7f0800b0;
	public static final int ssdk_vkontakte=0x7f0800b1;
	public static final int ssdk_website=0x7f0800b2;
	public static final int ssdk_wechat=0x7f0800b3;
	public static final int ssdk_wechat_client_inavailable=0x7f0800b4;
	public static final int ssdk_wechatfavorite=0x7f0800b5;
	public static final int ssdk_wechatmoments=0x7f0800b6;
	/**
	 * ssdk_weibo_oauth_regiseter keeps this spelling as its field name, and code referring to it
	 * must match it exactly.
	 */
	public static final int ssdk_weibo_oauth_regiseter=0x7f0800b7;
	public static final int ssdk_weibo_upload_content=0x7f0800b8;
	public static final int ssdk_whatsapp=0x7f0800b9;
	public static final int ssdk_whatsapp_client_inavailable=0x7f0800ba;
	public static final int ssdk_yixin=0x7f0800bb;
	public static final int ssdk_yixin_client_inavailable=0x7f0800bc;
	public static final int ssdk_yixinmoments=0x7f0800bd;
	public static final int ssdk_youdao=0x7f0800be;
	/**
	 * status_bar_notification_info_overflow comes last by name, yet its value, 0x7f080012, is
	 * among the lowest in the class.
	 */
	public static final int status_bar_notification_info_overflow=0x7f080012;
}
