/*
 * Holds a table of named int constants and nothing more: one final class whose fields are all
 * public static final ints set from literals, with no methods, no instance state and no call order
 * to respect. Each field is a compile-time constant, so javac copies its number into every class
 * that reads it instead of loading it at run time. The 1063 fields take values from 2130837504 to
 * 2130838566, a span of exactly 1063 integers. Most values rise by one per line in declaration
 * order, and a shuffled block at the end fills the slots that order skips.
 */
package com.google.android.gms.analytics;

/**
 * The class declares no constructor, so it has the implicit public no-argument one and can be
 * instantiated, but an instance carries nothing because every field is static. The $ is an
 * ordinary identifier character in Java, so source that uses these fields names the class exactly
 * as R$drawable. Adding a field leaves existing callers untouched. Renaming or removing one stops
 * them compiling. Changing a number leaves already-built callers holding the old value until they
 * are recompiled, because the value was copied into them.
 */
public final class R$drawable
{
  /**
   * The first run climbs by one per line. This field is 2130837506, and the last abc_ field, on
   * the line just above add_to_fav, is 2130837594, so the 89 abc_ fields fill 2130837506 through
   * 2130837594 without a gap. The two integers just below this one, 2130837504 and 2130837505, are
   * not skipped; they belong to ab_background and ab_background_down, declared near the end of the
   * class.
   */
  public static final int abc_ab_bottom_solid_dark_holo = 2130837506;
  public static final int abc_ab_bottom_solid_light_holo = 2130837507;
  public static final int abc_ab_bottom_transparent_dark_holo = 2130837508;
  public static final int abc_ab_bottom_transparent_light_holo = 2130837509;
  public static final int abc_ab_share_pack_holo_dark = 2130837510;
  public static final int abc_ab_share_pack_holo_light = 2130837511;
  /**
   * In this run a _dark field sits one below its _light partner, as 2130837512 and 2130837513 do
   * here. That gap comes only from the text order of the names. Where another name sorts between
   * two partners, as with the _dis_ icons further down, the gap grows, so a light value cannot be
   * computed as dark plus one.
   */
  public static final int abc_ab_solid_dark_holo = 2130837512;
  public static final int abc_ab_solid_light_holo = 2130837513;
  public static final int abc_ab_stacked_solid_dark_holo = 2130837514;
  public static final int abc_ab_stacked_solid_light_holo = 2130837515;
  public static final int abc_ab_stacked_transparent_dark_holo = 2130837516;
  public static final int abc_ab_stacked_transparent_light_holo = 2130837517;
  public static final int abc_ab_transparent_dark_holo = 2130837518;
  public static final int abc_ab_transparent_light_holo = 2130837519;
  public static final int abc_btn_borderless_material = 2130837520;
  public static final int abc_btn_default_mtrl_shape = 2130837521;
  public static final int abc_cab_background_bottom_holo_dark = 2130837522;
  public static final int abc_cab_background_bottom_holo_light = 2130837523;
  public static final int abc_cab_background_top_holo_dark = 2130837524;
  public static final int abc_cab_background_top_holo_light = 2130837525;
  /**
   * Because these are constant variables, any of them can serve as a case label in a switch on an
   * int, and two labels in one switch must differ. The 1063 fields span exactly 1063 integers, so
   * a repeated value could only appear if some slot between 2130837504 and 2130838566 were left
   * empty. Keeping the fields static, final and set from literals is what allows the case-label
   * use.
   */
  public static final int abc_ic_ab_back_holo_dark = 2130837526;
  public static final int abc_ic_ab_back_holo_light = 2130837527;
  public static final int abc_ic_cab_done_holo_dark = 2130837528;
  public static final int abc_ic_cab_done_holo_light = 2130837529;
  /**
   * The abc_ic_clear family spans 2130837530 to 2130837535. The bare abc_ic_clear is a separate
   * field from abc_ic_clear_normal, which is three higher at 2130837533. The two hold distinct
   * numbers, so neither can stand in for the other in a comparison.
   */
  public static final int abc_ic_clear = 2130837530;
  public static final int abc_ic_clear_disabled = 2130837531;
  public static final int abc_ic_clear_holo_light = 2130837532;
  public static final int abc_ic_clear_normal = 2130837533;
  public static final int abc_ic_clear_search_api_disabled_holo_light = 2130837534;
  public static final int abc_ic_clear_search_api_holo_light = 2130837535;
  public static final int abc_ic_commit_search_api_holo_dark = 2130837536;
  public static final int abc_ic_commit_search_api_holo_light = 2130837537;
  public static final int abc_ic_go = 2130837538;
  public static final int abc_ic_go_search_api_holo_light = 2130837539;
  public static final int abc_ic_menu_moreoverflow_normal_holo_dark = 2130837540;
  public static final int abc_ic_menu_moreoverflow_normal_holo_light = 2130837541;
  public static final int abc_ic_menu_share_holo_dark = 2130837542;
  public static final int abc_ic_menu_share_holo_light = 2130837543;
  public static final int abc_ic_search = 2130837544;
  public static final int abc_ic_search_api_holo_light = 2130837545;
  public static final int abc_ic_voice_search = 2130837546;
  public static final int abc_ic_voice_search_api_holo_light = 2130837547;
  public static final int abc_item_background_holo_dark = 2130837548;
  public static final int abc_item_background_holo_light = 2130837549;
  public static final int abc_list_divider_holo_dark = 2130837550;
  public static final int abc_list_divider_holo_light = 2130837551;
  public static final int abc_list_focused_holo = 2130837552;
  public static final int abc_list_longpressed_holo = 2130837553;
  public static final int abc_list_pressed_holo_dark = 2130837554;
  public static final int abc_list_pressed_holo_light = 2130837555;
  public static final int abc_list_selector_background_transition_holo_dark = 2130837556;
  public static final int abc_list_selector_background_transition_holo_light = 2130837557;
  public static final int abc_list_selector_disabled_holo_dark = 2130837558;
  public static final int abc_list_selector_disabled_holo_light = 2130837559;
  public static final int abc_list_selector_holo_dark = 2130837560;
  public static final int abc_list_selector_holo_light = 2130837561;
  public static final int abc_menu_dropdown_panel_holo_dark = 2130837562;
  public static final int abc_menu_dropdown_panel_holo_light = 2130837563;
  public static final int abc_menu_hardkey_panel_holo_dark = 2130837564;
  public static final int abc_menu_hardkey_panel_holo_light = 2130837565;
  public static final int abc_search_dropdown_dark = 2130837566;
  public static final int abc_search_dropdown_light = 2130837567;
  /**
   * The ten abc_spinner_ab fields fill 2130837568 through 2130837577. The plain
   * abc_spinner_ab_holo_dark, at 2130837574, falls between the focused and pressed forms rather
   * than at the start, because "holo" sorts after "focused" and before "pressed". Value order here
   * is the text order of the suffixes, not an order of states.
   */
  public static final int abc_spinner_ab_default_holo_dark = 2130837568;
  public static final int abc_spinner_ab_default_holo_light = 2130837569;
  public static final int abc_spinner_ab_disabled_holo_dark = 2130837570;
  public static final int abc_spinner_ab_disabled_holo_light = 2130837571;
  public static final int abc_spinner_ab_focused_holo_dark = 2130837572;
  public static final int abc_spinner_ab_focused_holo_light = 2130837573;
  public static final int abc_spinner_ab_holo_dark = 2130837574;
  public static final int abc_spinner_ab_holo_light = 2130837575;
  public static final int abc_spinner_ab_pressed_holo_dark = 2130837576;
  public static final int abc_spinner_ab_pressed_holo_light = 2130837577;
  public static final int abc_tab_indicator_ab_holo = 2130837578;
  public static final int abc_tab_selected_focused_holo = 2130837579;
  public static final int abc_tab_selected_holo = 2130837580;
  public static final int abc_tab_selected_pressed_holo = 2130837581;
  public static final int abc_tab_unselected_pressed_holo = 2130837582;
  public static final int abc_textfield_search_default_holo_dark = 2130837583;
  public static final int abc_textfield_search_default_holo_light = 2130837584;
  public static final int abc_textfield_search_right_default_holo_dark = 2130837585;
  public static final int abc_textfield_search_right_default_holo_light = 2130837586;
  public static final int abc_textfield_search_right_selected_holo_dark = 2130837587;
  public static final int abc_textfield_search_right_selected_holo_light = 2130837588;
  public static final int abc_textfield_search_selected_holo_dark = 2130837589;
  public static final int abc_textfield_search_selected_holo_light = 2130837590;
  public static final int abc_textfield_searchview_holo_dark = 2130837591;
  public static final int abc_textfield_searchview_holo_light = 2130837592;
  public static final int abc_textfield_searchview_right_holo_dark = 2130837593;
  public static final int abc_textfield_searchview_right_holo_light = 2130837594;
  /**
   * add_to_fav, at 2130837595, is the first field without the abc_ prefix and carries on straight
   * from 2130837594. Every field in the class is positive and above two billion, so a zero or
   * negative int held by a caller can never equal any of them.
   */
  public static final int add_to_fav = 2130837595;
  public static final int af = 2130837596;
  /**
   * The seven alphabet_soup_ fields take 2130837597 through 2130837603. The _input_correct and
   * _input_incorrect forms follow _input directly, at 2130837602 and 2130837603.
   */
  public static final int alphabet_soup_card_blue = 2130837597;
  public static final int alphabet_soup_card_white = 2130837598;
  public static final int alphabet_soup_correct_mark = 2130837599;
  public static final int alphabet_soup_incorrect_mark = 2130837600;
  public static final int alphabet_soup_input = 2130837601;
  public static final int alphabet_soup_input_correct = 2130837602;
  public static final int alphabet_soup_input_incorrect = 2130837603;
  /**
   * android32_backspace is 2130837604 and backspace is 2130837610. They are six apart, with back,
   * backgr_hang and others between them, so names that share a word say nothing about how close
   * their values are.
   */
  public static final int android32_backspace = 2130837604;
  public static final int appbar_back = 2130837605;
  public static final int ar = 2130837606;
  public static final int arrow_down_float = 2130837607;
  public static final int back = 2130837608;
  public static final int backgr_hang = 2130837609;
  public static final int backspace = 2130837610;
  public static final int backspace_bg = 2130837611;
  public static final int bg = 2130837612;
  public static final int black_circle = 2130837613;
  public static final int black_circle_big = 2130837614;
  public static final int blue_circle_marker = 2130837615;
  public static final int bothlanguage = 2130837616;
  public static final int br = 2130837617;
  /**
   * The state words differ by colour: blue uses focused and pressed, green uses focus and press,
   * and red uses focus and pressed. A choice of field by state therefore has to be written
   * separately for each colour. Each colour's trio is consecutive; blue, for example, runs from
   * 2130837618 to 2130837620.
   */
  public static final int btn_blue_default = 2130837618;
  public static final int btn_blue_focused = 2130837619;
  public static final int btn_blue_pressed = 2130837620;
  public static final int btn_check_default = 2130837621;
  public static final int btn_check_focus = 2130837622;
  public static final int btn_check_press = 2130837623;
  public static final int btn_dict = 2130837624;
  public static final int btn_dict_black = 2130837625;
  public static final int btn_disabled = 2130837626;
  public static final int btn_green_default = 2130837627;
  public static final int btn_green_focus = 2130837628;
  public static final int btn_green_press = 2130837629;
  public static final int btn_red_default = 2130837630;
  public static final int btn_red_focus = 2130837631;
  public static final int btn_red_pressed = 2130837632;
  public static final int btn_search_dvd = 2130837633;
  public static final int btn_solve_default = 2130837634;
  public static final int btn_solve_focus = 2130837635;
  public static final int btn_solve_press = 2130837636;
  public static final int button_add_favourite = 2130837637;
  public static final int button_add_favourite_bg = 2130837638;
  public static final int button_add_favourite_black = 2130837639;
  public static final int button_anagram_search = 2130837640;
  public static final int button_anagram_search_grey = 2130837641;
  public static final int button_arrow_left = 2130837642;
  public static final int button_arrow_left_black = 2130837643;
  public static final int button_arrow_right = 2130837644;
  public static final int button_arrow_right_black = 2130837645;
  /**
   * Matching collapse and expand fields are not neighbours. button_collapse_abc is 2130837646 and
   * button_expand_abc is 2130837652, because the other collapse forms and the default and entry
   * search fields sort between them.
   */
  public static final int button_collapse_abc = 2130837646;
  public static final int button_collapse_all_harrap = 2130837647;
  public static final int button_collapse_all_l = 2130837648;
  public static final int button_default_search = 2130837649;
  public static final int button_default_search_black = 2130837650;
  public static final int button_entry_search = 2130837651;
  public static final int button_expand_abc = 2130837652;
  public static final int button_expand_all_harrap = 2130837653;
  public static final int button_expand_all_l = 2130837654;
  public static final int button_fulltext_search = 2130837655;
  public static final int button_fulltext_search_black = 2130837656;
  public static final int button_fuzzy_search = 2130837657;
  public static final int button_fuzzy_search_grey = 2130837658;
  public static final int button_go_next = 2130837659;
  public static final int button_go_previous = 2130837660;
  public static final int button_history = 2130837661;
  public static final int button_history_black = 2130837662;
  public static final int button_i = 2130837663;
  public static final int button_morphoforms = 2130837664;
  public static final int button_wild_search = 2130837665;
  public static final int button_wild_search_grey = 2130837666;
  public static final int ca = 2130837667;
  public static final int card_quiz = 2130837668;
  public static final int card_selected = 2130837669;
  public static final int card_unselected = 2130837670;
  public static final int cell_back_drawable = 2130837671;
  public static final int change_button_own_vocabulary = 2130837672;
  public static final int changedict = 2130837673;
  public static final int check_button_bg_drawable = 2130837674;
  public static final int check_mark = 2130837675;
  public static final int check_mark_color = 2130837676;
  public static final int check_mark_drawable = 2130837677;
  public static final int check_mark_for_disabled_btn = 2130837678;
  /**
   * The coloured circle markers are spread across the class by their first letter: blue is at
   * 2130837615, gray at 2130837822, green at 2130837823 and red at 2130838369. circle_marker
   * itself is 2130837680. Picking a marker by colour therefore needs an explicit mapping from
   * colour to field.
   */
  public static final int circle = 2130837679;
  public static final int circle_marker = 2130837680;
  public static final int circle_result_marker = 2130837681;
  public static final int clear_btn = 2130837682;
  public static final int clear_btn_bg = 2130837683;
  public static final int clear_button = 2130837684;
  public static final int clipboard_btn_i = 2130837685;
  public static final int clipboard_btn_i_pressed = 2130837686;
  public static final int clock = 2130837687;
  public static final int common_full_open_on_phone = 2130837688;
  public static final int common_ic_googleplayservices = 2130837689;
  /**
   * The common_signin_btn icon block holds twelve fields, 2130837690 to 2130837701, ordered by
   * suffix text. As a result, the bare common_signin_btn_icon_dark is 2130837690 while
   * common_signin_btn_icon_light is 2130837697, seven higher, because the disabled, disabled_focus
   * and focus forms sort between them.
   */
  public static final int common_signin_btn_icon_dark = 2130837690;
  public static final int common_signin_btn_icon_disabled_dark = 2130837691;
  public static final int common_signin_btn_icon_disabled_focus_dark = 2130837692;
  public static final int common_signin_btn_icon_disabled_focus_light = 2130837693;
  public static final int common_signin_btn_icon_disabled_light = 2130837694;
  public static final int common_signin_btn_icon_focus_dark = 2130837695;
  public static final int common_signin_btn_icon_focus_light = 2130837696;
  public static final int common_signin_btn_icon_light = 2130837697;
  public static final int common_signin_btn_icon_normal_dark = 2130837698;
  public static final int common_signin_btn_icon_normal_light = 2130837699;
  public static final int common_signin_btn_icon_pressed_dark = 2130837700;
  public static final int common_signin_btn_icon_pressed_light = 2130837701;
  /**
   * The text block repeats the icon block's suffixes name for name, so each text field is exactly
   * twelve above its icon counterpart. For example, common_signin_btn_text_dark is 2130837702
   * against 2130837690 for the icon form, and the pressed_light pair is 2130837713 against
   * 2130837701. That offset holds only while both blocks keep identical suffix sets.
   */
  public static final int common_signin_btn_text_dark = 2130837702;
  public static final int common_signin_btn_text_disabled_dark = 2130837703;
  public static final int common_signin_btn_text_disabled_focus_dark = 2130837704;
  public static final int common_signin_btn_text_disabled_focus_light = 2130837705;
  public static final int common_signin_btn_text_disabled_light = 2130837706;
  public static final int common_signin_btn_text_focus_dark = 2130837707;
  public static final int common_signin_btn_text_focus_light = 2130837708;
  public static final int common_signin_btn_text_light = 2130837709;
  public static final int common_signin_btn_text_normal_dark = 2130837710;
  public static final int common_signin_btn_text_normal_light = 2130837711;
  public static final int common_signin_btn_text_pressed_dark = 2130837712;
  public static final int common_signin_btn_text_pressed_light = 2130837713;
  public static final int components = 2130837714;
  public static final int connector_marker = 2130837715;
  public static final int contents = 2130837716;
  public static final int corpus_indicator_bg_focused = 2130837717;
  public static final int corpus_indicator_bg_normal = 2130837718;
  public static final int corpus_indicator_bg_pressed = 2130837719;
  /**
   * The eight correct_ fields fill 2130837720 through 2130837727. There are four position forms,
   * center, first, last and single, followed by four correct_to_ forms. The position forms come
   * first because c, f, l and s all sort before t.
   */
  public static final int correct_center_item = 2130837720;
  public static final int correct_first_item = 2130837721;
  public static final int correct_last_item = 2130837722;
  public static final int correct_single_item = 2130837723;
  public static final int correct_to_correct = 2130837724;
  public static final int correct_to_current = 2130837725;
  public static final int correct_to_noanswer = 2130837726;
  public static final int correct_to_wrong = 2130837727;
  public static final int cs = 2130837728;
  /**
   * The current_ fields use the same name pattern on 2130837729 through 2130837735, but this group
   * has seven fields, so its offset from correct_ is not fixed. current_center_item is nine above
   * correct_center_item, while current_to_noanswer is only eight above correct_to_noanswer.
   */
  public static final int current_center_item = 2130837729;
  public static final int current_first_item = 2130837730;
  public static final int current_last_item = 2130837731;
  public static final int current_single_item = 2130837732;
  public static final int current_to_correct = 2130837733;
  public static final int current_to_noanswer = 2130837734;
  public static final int current_to_wrong = 2130837735;
  public static final int da = 2130837736;
  public static final int de = 2130837737;
  public static final int design_snackbar_background = 2130837738;
  public static final int dialog_bg = 2130837739;
  public static final int dialog_ok_btn_color = 2130837740;
  public static final int divider = 2130837741;
  public static final int divider_horizontal_bright = 2130837742;
  /**
   * The twenty drawer_ fields run from 2130837743 through 2130837762. drawer_info,
   * drawer_info_exclamation and drawer_info_more_apps are three separate values, 2130837747 to
   * 2130837749, and nothing here turns one into another.
   */
  public static final int drawer_catalog = 2130837743;
  public static final int drawer_favourites = 2130837744;
  public static final int drawer_find_dictionary = 2130837745;
  public static final int drawer_history = 2130837746;
  public static final int drawer_info = 2130837747;
  public static final int drawer_info_exclamation = 2130837748;
  public static final int drawer_info_more_apps = 2130837749;
  public static final int drawer_login_ivs = 2130837750;
  public static final int drawer_manage = 2130837751;
  public static final int drawer_my_dictionaries = 2130837752;
  public static final int drawer_navigation_collapse = 2130837753;
  public static final int drawer_navigation_expand = 2130837754;
  public static final int drawer_news_icon = 2130837755;
  public static final int drawer_news_unread_background = 2130837756;
  public static final int drawer_restore_purchases = 2130837757;
  public static final int drawer_serial_icon = 2130837758;
  public static final int drawer_settings = 2130837759;
  public static final int drawer_shadow = 2130837760;
  public static final int drawer_study = 2130837761;
  public static final int drawer_wissenswertes = 2130837762;
  public static final int el = 2130837763;
  /**
   * empty_flashcards_add_icon here is 2130837764, while empty_flashcards_add_icn in the tail block
   * is 2130838559. The names differ by two letters and the values by 795, so mixing up the two
   * names still compiles and quietly yields the other number.
   */
  public static final int empty_flashcards_add_icon = 2130837764;
  public static final int en = 2130837765;
  public static final int es = 2130837766;
  public static final int et = 2130837767;
  public static final int eu = 2130837768;
  public static final int exit = 2130837769;
  public static final int exit_black = 2130837770;
  public static final int exit_black_actionbar = 2130837771;
  public static final int expand = 2130837772;
  public static final int expand_btn_bg = 2130837773;
  public static final int expand_pressed = 2130837774;
  public static final int expander_ic_maximized = 2130837775;
  public static final int expander_ic_minimized = 2130837776;
  public static final int fa = 2130837777;
  public static final int farsi_iran_fl_96 = 2130837778;
  /**
   * Both spellings occur as separate identifiers. favourites_sort_icon (2130837779) and
   * button_add_favourite above use one spelling, while icn_add_favorites and icn_favorites further
   * on use the other. Names must be copied exactly.
   */
  public static final int favourites_sort_icon = 2130837779;
  public static final int fi = 2130837780;
  public static final int flags_switch_button = 2130837781;
  public static final int flash_card_check_circ = 2130837782;
  /**
   * The 23 flashcard_ fields occupy 2130837783 through 2130837805. The four flashcard_order_
   * forms, at 2130837799 to 2130837802, are distinct values, and nothing in the class groups them
   * beyond the shared prefix.
   */
  public static final int flashcard_bg_gradient_bottom = 2130837783;
  public static final int flashcard_bg_gradient_right = 2130837784;
  public static final int flashcard_bg_state_list = 2130837785;
  public static final int flashcard_btn_bg_selector = 2130837786;
  public static final int flashcard_btn_blue = 2130837787;
  public static final int flashcard_btn_negative_answer = 2130837788;
  public static final int flashcard_btn_positive_answer = 2130837789;
  public static final int flashcard_check = 2130837790;
  public static final int flashcard_contextual_mark = 2130837791;
  public static final int flashcard_info_bucket = 2130837792;
  public static final int flashcard_info_chevron = 2130837793;
  public static final int flashcard_info_select_all = 2130837794;
  public static final int flashcard_info_trash = 2130837795;
  public static final int flashcard_list_ab_contextual_marker_unselected = 2130837796;
  public static final int flashcard_list_ab_contextual_selector = 2130837797;
  public static final int flashcard_mark = 2130837798;
  public static final int flashcard_order_back = 2130837799;
  public static final int flashcard_order_focused = 2130837800;
  public static final int flashcard_order_regular = 2130837801;
  public static final int flashcard_order_selected = 2130837802;
  public static final int flashcard_percent_indicator_bg_level_list = 2130837803;
  public static final int flashcard_quiz_bullet_levels = 2130837804;
  public static final int flashcard_settings_shadow = 2130837805;
  public static final int folder = 2130837806;
  public static final int fr = 2130837807;
  public static final int ga = 2130837808;
  public static final int game_help = 2130837809;
  public static final int games_cangoleft = 2130837810;
  public static final int games_cangoright = 2130837811;
  /**
   * The ten games_ pair fields take 2130837812 through 2130837821 and are ordered by full name
   * text, so all five de_ forms come first and the reversed forms follow. For example, games_de_en
   * is 2130837812 and games_en_de is 2130837817. Each field's reversed partner is five places away
   * only because exactly five de_ forms exist.
   */
  public static final int games_de_en = 2130837812;
  public static final int games_de_es = 2130837813;
  public static final int games_de_fr = 2130837814;
  public static final int games_de_it = 2130837815;
  public static final int games_de_la = 2130837816;
  public static final int games_en_de = 2130837817;
  public static final int games_es_de = 2130837818;
  public static final int games_fr_de = 2130837819;
  public static final int games_it_de = 2130837820;
  public static final int games_la_de = 2130837821;
  public static final int gray_circle_marker = 2130837822;
  public static final int green_circle_marker = 2130837823;
  public static final int hangman = 2130837824;
  /**
   * Numbered suffixes sort as text, not as numbers. hangman_frame_1 is 2130837825,
   * hangman_frame_10 is 2130837826, and hangman_frame_2 is only 2130837829. hangman_frame_1_1, at
   * 2130837828, comes after both frame_10 fields, and from frame_2 on each plain frame is followed
   * directly by its doubled-suffix twin. Adding 1 to hangman_frame_1 therefore lands on
   * hangman_frame_10, so choosing frame n needs an explicit list of fields.
   */
  public static final int hangman_frame_1 = 2130837825;
  public static final int hangman_frame_10 = 2130837826;
  public static final int hangman_frame_10_10 = 2130837827;
  public static final int hangman_frame_1_1 = 2130837828;
  public static final int hangman_frame_2 = 2130837829;
  public static final int hangman_frame_2_2 = 2130837830;
  public static final int hangman_frame_3 = 2130837831;
  public static final int hangman_frame_3_3 = 2130837832;
  public static final int hangman_frame_4 = 2130837833;
  public static final int hangman_frame_4_4 = 2130837834;
  public static final int hangman_frame_5 = 2130837835;
  public static final int hangman_frame_5_5 = 2130837836;
  public static final int hangman_frame_6 = 2130837837;
  public static final int hangman_frame_6_6 = 2130837838;
  public static final int hangman_frame_7 = 2130837839;
  public static final int hangman_frame_7_7 = 2130837840;
  public static final int hangman_frame_8 = 2130837841;
  public static final int hangman_frame_8_8 = 2130837842;
  public static final int hangman_frame_9 = 2130837843;
  public static final int hangman_frame_9_9 = 2130837844;
  public static final int hangman_subline = 2130837845;
  public static final int he = 2130837846;
  public static final int header_demo_bg = 2130837847;
  public static final int hi = 2130837848;
  public static final int hide_blocks_settings_preview = 2130837849;
  public static final int hide_blocks_settings_tipp = 2130837850;
  public static final int hintselector = 2130837851;
  public static final int hinttextcolorselector = 2130837852;
  public static final int hr = 2130837853;
  public static final int hu = 2130837854;
  /**
   * Here ic_action_reset_all_dark (2130837855) sorts ahead of ic_action_select_all_dark
   * (2130837857). In the tail block, however, ic_action_select_all is 2130838545 and
   * ic_action_reset_all is 2130838546. Which of the two is lower depends on the block, so no order
   * between them can be assumed.
   */
  public static final int ic_action_reset_all_dark = 2130837855;
  public static final int ic_action_reset_all_light = 2130837856;
  public static final int ic_action_select_all_dark = 2130837857;
  public static final int ic_action_select_all_light = 2130837858;
  public static final int ic_arrow_back_grey = 2130837859;
  public static final int ic_arrow_back_white = 2130837860;
  public static final int ic_btn_direction = 2130837861;
  public static final int ic_btn_direction_white = 2130837862;
  public static final int ic_btn_googles = 2130837863;
  public static final int ic_btn_googles_white = 2130837864;
  public static final int ic_btn_penreader = 2130837865;
  public static final int ic_btn_penreader_white = 2130837866;
  public static final int ic_btn_sound_title = 2130837867;
  public static final int ic_btn_sound_title_grey = 2130837868;
  /**
   * The _white variants are not at a fixed offset from their base fields. ic_btn_direction_white
   * is one above ic_btn_direction (2130837862 against 2130837861), but ic_btn_speak_white is two
   * above ic_btn_speak (2130837871 against 2130837869), because ic_btn_speak_now sorts between
   * them.
   */
  public static final int ic_btn_speak = 2130837869;
  public static final int ic_btn_speak_now = 2130837870;
  public static final int ic_btn_speak_white = 2130837871;
  public static final int ic_chevron_left_black_36dp = 2130837872;
  public static final int ic_chevron_left_grey_36dp = 2130837873;
  public static final int ic_chevron_left_white_36dp = 2130837874;
  public static final int ic_chevron_right_grey600_36dp = 2130837875;
  /**
   * ic_drawer_dark is 2130837876 and ic_drawer_light is 2130837877, while the bare ic_drawer is
   * 2130838504 in the tail block. The three names are three separate values.
   */
  public static final int ic_drawer_dark = 2130837876;
  public static final int ic_drawer_light = 2130837877;
  public static final int ic_home_grey600_24dp = 2130837878;
  public static final int ic_menu_close_clear_cancel = 2130837879;
  public static final int ic_share_dark = 2130837880;
  public static final int ic_share_light = 2130837881;
  public static final int ic_stat_notify_news = 2130837882;
  public static final int ic_status_bar_succes = 2130837883;
  public static final int icn_action_overflow_dark = 2130837884;
  public static final int icn_action_overflow_light = 2130837885;
  /**
   * icn_add_favorites_dark is 2130837886 and icn_add_favorites_light is 2130837889, three apart,
   * because both _dis_ forms sort between them. The dark-plus-one pairing of the abc_ run does not
   * carry over here.
   */
  public static final int icn_add_favorites_dark = 2130837886;
  public static final int icn_add_favorites_dis_dark = 2130837887;
  public static final int icn_add_favorites_dis_light = 2130837888;
  public static final int icn_add_favorites_light = 2130837889;
  public static final int icn_add_folder_light = 2130837890;
  public static final int icn_check = 2130837891;
  public static final int icn_check_sel = 2130837892;
  public static final int icn_clear = 2130837893;
  public static final int icn_cross = 2130837894;
  /**
   * Here the disabled marker is a suffix, so each disabled form follows its base directly:
   * icn_delete_dark is 2130837895 and icn_delete_dark_dis is 2130837896. Compare icn_add_favorites
   * above, where the marker sits mid-name and both disabled forms come before the light one.
   */
  public static final int icn_delete_dark = 2130837895;
  public static final int icn_delete_dark_dis = 2130837896;
  public static final int icn_delete_howto = 2130837897;
  public static final int icn_delete_light = 2130837898;
  public static final int icn_delete_light_dis = 2130837899;
  public static final int icn_dictionary_dark = 2130837900;
  public static final int icn_dictionary_light = 2130837901;
  public static final int icn_direction_dark = 2130837902;
  public static final int icn_direction_light = 2130837903;
  public static final int icn_done_dark = 2130837904;
  public static final int icn_done_light = 2130837905;
  public static final int icn_edit_dark = 2130837906;
  public static final int icn_edit_dark_dis = 2130837907;
  public static final int icn_edit_gray = 2130837908;
  public static final int icn_edit_howto = 2130837909;
  public static final int icn_edit_light = 2130837910;
  public static final int icn_edit_light_dis = 2130837911;
  public static final int icn_favorites_dark = 2130837912;
  public static final int icn_favorites_light = 2130837913;
  public static final int icn_flashcard_add_dark = 2130837914;
  public static final int icn_flashcard_add_light = 2130837915;
  public static final int icn_flashcard_remove_dark = 2130837916;
  public static final int icn_flashcard_remove_light = 2130837917;
  public static final int icn_gray_arrow_right = 2130837918;
  public static final int icn_gray_folder = 2130837919;
  public static final int icn_gray_folder_root = 2130837920;
  /**
   * In this run, collapse precedes expand: icn_hideblock_collapse_dark is 2130837921 and
   * icn_hideblock_expand_dark is 2130837923. In the tail block, icn_hideblock_expand (2130838527)
   * comes before icn_hideblock_collapse (2130838528), so the order between the two words flips
   * from one block to the other.
   */
  public static final int icn_hideblock_collapse_dark = 2130837921;
  public static final int icn_hideblock_collapse_light = 2130837922;
  public static final int icn_hideblock_expand_dark = 2130837923;
  public static final int icn_hideblock_expand_light = 2130837924;
  /**
   * icn_history_dark, at 2130837929, lies between the bck and fwd forms, and icn_history_light, at
   * 2130837934, comes after all of them. The bare icn_history in the tail block is 2130838515, a
   * third and separate value.
   */
  public static final int icn_history_bck_dark = 2130837925;
  public static final int icn_history_bck_dis_dark = 2130837926;
  public static final int icn_history_bck_dis_light = 2130837927;
  public static final int icn_history_bck_light = 2130837928;
  public static final int icn_history_dark = 2130837929;
  public static final int icn_history_fwd_dark = 2130837930;
  public static final int icn_history_fwd_dis_dark = 2130837931;
  public static final int icn_history_fwd_dis_light = 2130837932;
  public static final int icn_history_fwd_light = 2130837933;
  public static final int icn_history_light = 2130837934;
  public static final int icn_info = 2130837935;
  public static final int icn_info_24dp = 2130837936;
  public static final int icn_input_buf = 2130837937;
  public static final int icn_input_goggles = 2130837938;
  public static final int icn_input_pen = 2130837939;
  public static final int icn_input_voice = 2130837940;
  public static final int icn_morpho_dark = 2130837941;
  public static final int icn_morpho_light = 2130837942;
  public static final int icn_pract_pron_light = 2130837943;
  /**
   * Several icn_search_ kinds have a _sel partner one above them, such as icn_search_anagram at
   * 2130837944 and icn_search_anagram_sel at 2130837945. The close, in_next and in_prev forms pair
   * by dark and light instead. icn_search_dark (2130837948) and icn_search_light (2130837957) are
   * nine apart, because the fts, headword and in_ forms sort between them.
   */
  public static final int icn_search_anagram = 2130837944;
  public static final int icn_search_anagram_sel = 2130837945;
  public static final int icn_search_close_dark = 2130837946;
  public static final int icn_search_close_light = 2130837947;
  public static final int icn_search_dark = 2130837948;
  public static final int icn_search_fts = 2130837949;
  public static final int icn_search_fts_sel = 2130837950;
  public static final int icn_search_headword = 2130837951;
  public static final int icn_search_headword_sel = 2130837952;
  public static final int icn_search_in_next_dark = 2130837953;
  public static final int icn_search_in_next_light = 2130837954;
  public static final int icn_search_in_prev_dark = 2130837955;
  public static final int icn_search_in_prev_light = 2130837956;
  public static final int icn_search_light = 2130837957;
  public static final int icn_search_similar = 2130837958;
  public static final int icn_search_similar_sel = 2130837959;
  public static final int icn_search_wildcard = 2130837960;
  public static final int icn_search_wildcard_sel = 2130837961;
  public static final int icn_select_all_action_bar = 2130837962;
  public static final int icn_share_go_to_app_dark = 2130837963;
  public static final int icn_share_go_to_app_light = 2130837964;
  public static final int icn_shortcut_dark = 2130837965;
  public static final int icn_shortcut_dark_dis = 2130837966;
  public static final int icn_shortcut_light = 2130837967;
  public static final int icn_shortcut_light_dis = 2130837968;
  public static final int icn_sound_dark = 2130837969;
  public static final int icn_sound_light = 2130837970;
  public static final int icn_tablet_mark_all_flashcards_24dp = 2130837971;
  /**
   * The twelve icn_tb_ fields here and the icn_toolbar_ fields in the tail are separate.
   * icn_tb_add_favorites is 2130837972 while icn_toolbar_add_favorites is 2130838555, so the two
   * prefixes cannot be swapped for each other.
   */
  public static final int icn_tb_add_favorites = 2130837972;
  public static final int icn_tb_add_favorites_already = 2130837973;
  public static final int icn_tb_article_bg = 2130837974;
  public static final int icn_tb_flashcard_add = 2130837975;
  public static final int icn_tb_flashcard_remove = 2130837976;
  public static final int icn_tb_hideblock_collapse = 2130837977;
  public static final int icn_tb_hideblock_expand = 2130837978;
  public static final int icn_tb_morpho = 2130837979;
  public static final int icn_tb_pract_pron = 2130837980;
  public static final int icn_tb_search = 2130837981;
  public static final int icn_tb_search_active = 2130837982;
  public static final int icn_tb_voice = 2130837983;
  /**
   * icon, icon_lock and icon_toast are 2130837986 to 2130837988. lock, a different field, is
   * 2130838007, so a shared word in two names does not link their values.
   */
  public static final int icn_trash_can = 2130837984;
  public static final int icn_triangle = 2130837985;
  public static final int icon = 2130837986;
  public static final int icon_lock = 2130837987;
  public static final int icon_toast = 2130837988;
  public static final int id = 2130837989;
  public static final int is = 2130837990;
  public static final int it = 2130837991;
  /**
   * The nine ivs_ fields run from 2130837992 through 2130838000. Login and password each have a
   * plain, a _sel and an _unsel form on three consecutive values: 2130837995 to 2130837997 for
   * login and 2130837998 to 2130838000 for password.
   */
  public static final int ivs_btn = 2130837992;
  public static final int ivs_edit_cursor = 2130837993;
  public static final int ivs_edit_error = 2130837994;
  public static final int ivs_edit_login = 2130837995;
  public static final int ivs_edit_login_sel = 2130837996;
  public static final int ivs_edit_login_unsel = 2130837997;
  public static final int ivs_edit_password = 2130837998;
  public static final int ivs_edit_password_sel = 2130837999;
  public static final int ivs_edit_password_unsel = 2130838000;
  public static final int ja = 2130838001;
  public static final int ko = 2130838002;
  public static final int la = 2130838003;
  public static final int line_android_1 = 2130838004;
  public static final int list_sub_words_item_collapse = 2130838005;
  public static final int list_sub_words_item_expand = 2130838006;
  public static final int lock = 2130838007;
  public static final int lt = 2130838008;
  public static final int lv = 2130838009;
  public static final int manage_base_bg = 2130838010;
  /**
   * Each of the five mbutton_ names has a plain, a _def and a _sel field on three consecutive
   * values, from mbutton_demo_price at 2130838011 to mbutton_run_sel at 2130838025. Within this
   * block, the _sel form is always two above its plain form.
   */
  public static final int mbutton_demo_price = 2130838011;
  public static final int mbutton_demo_price_def = 2130838012;
  public static final int mbutton_demo_price_sel = 2130838013;
  public static final int mbutton_demo_restore = 2130838014;
  public static final int mbutton_demo_restore_def = 2130838015;
  public static final int mbutton_demo_restore_sel = 2130838016;
  public static final int mbutton_exit = 2130838017;
  public static final int mbutton_exit_def = 2130838018;
  public static final int mbutton_exit_sel = 2130838019;
  public static final int mbutton_price = 2130838020;
  public static final int mbutton_price_def = 2130838021;
  public static final int mbutton_price_sel = 2130838022;
  public static final int mbutton_run = 2130838023;
  public static final int mbutton_run_def = 2130838024;
  public static final int mbutton_run_sel = 2130838025;
  public static final int mcatalog_item_menu_def = 2130838026;
  public static final int mcatalog_item_menu_sel = 2130838027;
  public static final int mcatalog_lang_bg = 2130838028;
  public static final int mcatalog_lang_bg_def = 2130838029;
  public static final int mcatalog_lang_bg_sel = 2130838030;
  public static final int mdiscount_bg = 2130838031;
  /**
   * memory_card_2_back, at 2130838032, and memory_card_back, at 2130838035, are different fields.
   * The digit 2 sorts before the letter b, which puts all memory_card_2_ forms ahead of the
   * others.
   */
  public static final int memory_card_2_back = 2130838032;
  public static final int memory_card_2_back_transparent = 2130838033;
  public static final int memory_card_2_front = 2130838034;
  public static final int memory_card_back = 2130838035;
  public static final int memory_card_back_texture_tile = 2130838036;
  public static final int memory_card_back_tile = 2130838037;
  public static final int memory_card_front = 2130838038;
  public static final int micon_button_buy = 2130838039;
  public static final int micon_button_buy_demo = 2130838040;
  public static final int micon_button_dict = 2130838041;
  public static final int micon_button_pause = 2130838042;
  public static final int micon_button_run = 2130838043;
  public static final int micon_button_sound = 2130838044;
  public static final int micon_button_try = 2130838045;
  public static final int mini_fab_background = 2130838046;
  public static final int mini_fab_shadow = 2130838047;
  public static final int mitem_bg_lightgrey = 2130838048;
  /**
   * Each of the three mode_ names has a plain field and a _black field one apart. The pairs run
   * from mode_about at 2130838049 through mode_settings_black at 2130838054.
   */
  public static final int mode_about = 2130838049;
  public static final int mode_about_black = 2130838050;
  public static final int mode_card = 2130838051;
  public static final int mode_card_black = 2130838052;
  public static final int mode_settings = 2130838053;
  public static final int mode_settings_black = 2130838054;
  public static final int morpho = 2130838055;
  public static final int mpromo_bg = 2130838056;
  public static final int ms = 2130838057;
  public static final int new_game_dark = 2130838058;
  public static final int new_game_disable = 2130838059;
  public static final int new_game_green = 2130838060;
  public static final int new_game_light = 2130838061;
  public static final int next = 2130838062;
  public static final int next_button = 2130838063;
  public static final int nl = 2130838064;
  public static final int no = 2130838065;
  /**
   * The noanswer_ fields repeat the eight-name pattern of correct_ on 2130838066 through
   * 2130838073. noanswer_center_item is therefore 346 above correct_center_item at 2130837720.
   */
  public static final int noanswer_center_item = 2130838066;
  public static final int noanswer_first_item = 2130838067;
  public static final int noanswer_last_item = 2130838068;
  public static final int noanswer_single_item = 2130838069;
  public static final int noanswer_to_correct = 2130838070;
  public static final int noanswer_to_current = 2130838071;
  public static final int noanswer_to_noanswer = 2130838072;
  public static final int noanswer_to_wrong = 2130838073;
  /**
   * The five percent_bg_ colours run from 2130838074 to 2130838078 in alphabetical colour order.
   * This class holds no mapping from a percentage to a colour.
   */
  public static final int percent_bg_blue = 2130838074;
  public static final int percent_bg_gray = 2130838075;
  public static final int percent_bg_green = 2130838076;
  public static final int percent_bg_orange = 2130838077;
  public static final int percent_bg_red = 2130838078;
  public static final int pl = 2130838079;
  /**
   * The 279 product_ fields take the consecutive values 2130838080 through 2130838358. Their
   * numeric suffixes sort as text, so every five-digit suffix, from product_10022 to
   * product_12829, comes before product_4048. A product_ field's value cannot be derived from its
   * suffix number.
   */
  public static final int product_10022 = 2130838080;
  public static final int product_10023 = 2130838081;
  public static final int product_10024 = 2130838082;
  public static final int product_10025 = 2130838083;
  public static final int product_10026 = 2130838084;
  public static final int product_10027 = 2130838085;
  public static final int product_10028 = 2130838086;
  public static final int product_10029 = 2130838087;
  public static final int product_10030 = 2130838088;
  public static final int product_10031 = 2130838089;
  public static final int product_10032 = 2130838090;
  public static final int product_10034 = 2130838091;
  public static final int product_10035 = 2130838092;
  public static final int product_10036 = 2130838093;
  public static final int product_10037 = 2130838094;
  public static final int product_10038 = 2130838095;
  public static final int product_10041 = 2130838096;
  public static final int product_10042 = 2130838097;
  public static final int product_10043 = 2130838098;
  public static final int product_10044 = 2130838099;
  public static final int product_10045 = 2130838100;
  public static final int product_10283 = 2130838101;
  public static final int product_10284 = 2130838102;
  public static final int product_10285 = 2130838103;
  public static final int product_10286 = 2130838104;
  public static final int product_10287 = 2130838105;
  public static final int product_10288 = 2130838106;
  public static final int product_10289 = 2130838107;
  public static final int product_10290 = 2130838108;
  public static final int product_10291 = 2130838109;
  public static final int product_10292 = 2130838110;
  public static final int product_10293 = 2130838111;
  public static final int product_10294 = 2130838112;
  public static final int product_10295 = 2130838113;
  public static final int product_10296 = 2130838114;
  public static final int product_10297 = 2130838115;
  public static final int product_10298 = 2130838116;
  public static final int product_10299 = 2130838117;
  public static final int product_10300 = 2130838118;
  public static final int product_10301 = 2130838119;
  public static final int product_10302 = 2130838120;
  public static final int product_10303 = 2130838121;
  public static final int product_10304 = 2130838122;
  public static final int product_10305 = 2130838123;
  public static final int product_10306 = 2130838124;
  public static final int product_10307 = 2130838125;
  public static final int product_10308 = 2130838126;
  public static final int product_10309 = 2130838127;
  public static final int product_10310 = 2130838128;
  public static final int product_10311 = 2130838129;
  public static final int product_10312 = 2130838130;
  public static final int product_10313 = 2130838131;
  public static final int product_10314 = 2130838132;
  public static final int product_10315 = 2130838133;
  public static final int product_10316 = 2130838134;
  public static final int product_10317 = 2130838135;
  public static final int product_10318 = 2130838136;
  public static final int product_10319 = 2130838137;
  public static final int product_10320 = 2130838138;
  public static final int product_10321 = 2130838139;
  public static final int product_10322 = 2130838140;
  public static final int product_10323 = 2130838141;
  public static final int product_10324 = 2130838142;
  public static final int product_10325 = 2130838143;
  public static final int product_10326 = 2130838144;
  public static final int product_10327 = 2130838145;
  public static final int product_10328 = 2130838146;
  public static final int product_10329 = 2130838147;
  public static final int product_10330 = 2130838148;
  public static final int product_10331 = 2130838149;
  public static final int product_10332 = 2130838150;
  public static final int product_10333 = 2130838151;
  public static final int product_10334 = 2130838152;
  /**
   * The suffix jumps from 10334 to 10472 here, while the value rises by one, from 2130838152 to
   * 2130838153. Gaps between suffix numbers do not open gaps between values.
   */
  public static final int product_10472 = 2130838153;
  public static final int product_10475 = 2130838154;
  public static final int product_10674 = 2130838155;
  public static final int product_10677 = 2130838156;
  public static final int product_10680 = 2130838157;
  public static final int product_10909 = 2130838158;
  public static final int product_11062 = 2130838159;
  public static final int product_11063 = 2130838160;
  public static final int product_11064 = 2130838161;
  public static final int product_11065 = 2130838162;
  public static final int product_11066 = 2130838163;
  public static final int product_11067 = 2130838164;
  public static final int product_11068 = 2130838165;
  public static final int product_11069 = 2130838166;
  public static final int product_11070 = 2130838167;
  public static final int product_11263 = 2130838168;
  public static final int product_11266 = 2130838169;
  public static final int product_11269 = 2130838170;
  public static final int product_11272 = 2130838171;
  public static final int product_11275 = 2130838172;
  public static final int product_11278 = 2130838173;
  public static final int product_11281 = 2130838174;
  public static final int product_11284 = 2130838175;
  public static final int product_11287 = 2130838176;
  public static final int product_11290 = 2130838177;
  public static final int product_11293 = 2130838178;
  public static final int product_11442 = 2130838179;
  public static final int product_11444 = 2130838180;
  public static final int product_11446 = 2130838181;
  public static final int product_11448 = 2130838182;
  public static final int product_11450 = 2130838183;
  public static final int product_11452 = 2130838184;
  public static final int product_11455 = 2130838185;
  public static final int product_11457 = 2130838186;
  public static final int product_11459 = 2130838187;
  public static final int product_11461 = 2130838188;
  public static final int product_11463 = 2130838189;
  public static final int product_11845 = 2130838190;
  public static final int product_11849 = 2130838191;
  public static final int product_11885 = 2130838192;
  public static final int product_11892 = 2130838193;
  public static final int product_11946 = 2130838194;
  public static final int product_11950 = 2130838195;
  public static final int product_11954 = 2130838196;
  public static final int product_11958 = 2130838197;
  public static final int product_11962 = 2130838198;
  public static final int product_12008 = 2130838199;
  public static final int product_12016 = 2130838200;
  public static final int product_12022 = 2130838201;
  public static final int product_12028 = 2130838202;
  public static final int product_12034 = 2130838203;
  public static final int product_12040 = 2130838204;
  public static final int product_12054 = 2130838205;
  public static final int product_12055 = 2130838206;
  public static final int product_12056 = 2130838207;
  public static final int product_12057 = 2130838208;
  public static final int product_12058 = 2130838209;
  public static final int product_12059 = 2130838210;
  public static final int product_12060 = 2130838211;
  public static final int product_12063 = 2130838212;
  public static final int product_12064 = 2130838213;
  public static final int product_12071 = 2130838214;
  public static final int product_12072 = 2130838215;
  public static final int product_12073 = 2130838216;
  public static final int product_12083 = 2130838217;
  public static final int product_12084 = 2130838218;
  public static final int product_12085 = 2130838219;
  public static final int product_12086 = 2130838220;
  public static final int product_12093 = 2130838221;
  public static final int product_12094 = 2130838222;
  public static final int product_12095 = 2130838223;
  public static final int product_12096 = 2130838224;
  public static final int product_12107 = 2130838225;
  public static final int product_12108 = 2130838226;
  public static final int product_12111 = 2130838227;
  public static final int product_12114 = 2130838228;
  public static final int product_12117 = 2130838229;
  public static final int product_12122 = 2130838230;
  public static final int product_12158 = 2130838231;
  public static final int product_12162 = 2130838232;
  public static final int product_12166 = 2130838233;
  public static final int product_12170 = 2130838234;
  public static final int product_12175 = 2130838235;
  public static final int product_12472 = 2130838236;
  public static final int product_12474 = 2130838237;
  public static final int product_12526 = 2130838238;
  public static final int product_12713 = 2130838239;
  public static final int product_12716 = 2130838240;
  public static final int product_12719 = 2130838241;
  public static final int product_12829 = 2130838242;
  /**
   * product_4048 holds 2130838243, one above product_12829 at 2130838242. This is where text order
   * moves from suffixes starting with 1 to suffixes starting with 4, so the smallest suffix number
   * in the group does not carry the smallest value.
   */
  public static final int product_4048 = 2130838243;
  public static final int product_4050 = 2130838244;
  public static final int product_4052 = 2130838245;
  public static final int product_4053 = 2130838246;
  public static final int product_4054 = 2130838247;
  public static final int product_4055 = 2130838248;
  public static final int product_4056 = 2130838249;
  public static final int product_4058 = 2130838250;
  public static final int product_4059 = 2130838251;
  public static final int product_4060 = 2130838252;
  public static final int product_4061 = 2130838253;
  public static final int product_4062 = 2130838254;
  public static final int product_4063 = 2130838255;
  public static final int product_4064 = 2130838256;
  public static final int product_4065 = 2130838257;
  public static final int product_4066 = 2130838258;
  public static final int product_4067 = 2130838259;
  public static final int product_4068 = 2130838260;
  public static final int product_4069 = 2130838261;
  public static final int product_4070 = 2130838262;
  public static final int product_4071 = 2130838263;
  public static final int product_4072 = 2130838264;
  public static final int product_4073 = 2130838265;
  public static final int product_4074 = 2130838266;
  public static final int product_4075 = 2130838267;
  public static final int product_4076 = 2130838268;
  public static final int product_4077 = 2130838269;
  public static final int product_4078 = 2130838270;
  public static final int product_4079 = 2130838271;
  public static final int product_4080 = 2130838272;
  public static final int product_4081 = 2130838273;
  public static final int product_4082 = 2130838274;
  public static final int product_4083 = 2130838275;
  public static final int product_4084 = 2130838276;
  public static final int product_4085 = 2130838277;
  public static final int product_4086 = 2130838278;
  public static final int product_4087 = 2130838279;
  public static final int product_4088 = 2130838280;
  public static final int product_4089 = 2130838281;
  public static final int product_4090 = 2130838282;
  public static final int product_4091 = 2130838283;
  public static final int product_4092 = 2130838284;
  public static final int product_4093 = 2130838285;
  public static final int product_4098 = 2130838286;
  public static final int product_4099 = 2130838287;
  public static final int product_4100 = 2130838288;
  public static final int product_4101 = 2130838289;
  public static final int product_4102 = 2130838290;
  public static final int product_4103 = 2130838291;
  public static final int product_4266 = 2130838292;
  public static final int product_4315 = 2130838293;
  public static final int product_4318 = 2130838294;
  public static final int product_4320 = 2130838295;
  public static final int product_4321 = 2130838296;
  public static final int product_4322 = 2130838297;
  public static final int product_4323 = 2130838298;
  public static final int product_4324 = 2130838299;
  public static final int product_4325 = 2130838300;
  public static final int product_4345 = 2130838301;
  public static final int product_4346 = 2130838302;
  public static final int product_4623 = 2130838303;
  public static final int product_4742 = 2130838304;
  public static final int product_4743 = 2130838305;
  public static final int product_4744 = 2130838306;
  public static final int product_4745 = 2130838307;
  public static final int product_4746 = 2130838308;
  public static final int product_4747 = 2130838309;
  public static final int product_4748 = 2130838310;
  public static final int product_4749 = 2130838311;
  public static final int product_4750 = 2130838312;
  public static final int product_4751 = 2130838313;
  public static final int product_4752 = 2130838314;
  public static final int product_4754 = 2130838315;
  public static final int product_4757 = 2130838316;
  public static final int product_4758 = 2130838317;
  public static final int product_4759 = 2130838318;
  public static final int product_4760 = 2130838319;
  public static final int product_4761 = 2130838320;
  public static final int product_4762 = 2130838321;
  public static final int product_4763 = 2130838322;
  public static final int product_4764 = 2130838323;
  public static final int product_4931 = 2130838324;
  public static final int product_5159 = 2130838325;
  public static final int product_5287 = 2130838326;
  public static final int product_5501 = 2130838327;
  public static final int product_5567 = 2130838328;
  public static final int product_5568 = 2130838329;
  public static final int product_5653 = 2130838330;
  public static final int product_5654 = 2130838331;
  public static final int product_5656 = 2130838332;
  public static final int product_5657 = 2130838333;
  public static final int product_5658 = 2130838334;
  public static final int product_5659 = 2130838335;
  public static final int product_5660 = 2130838336;
  public static final int product_5661 = 2130838337;
  public static final int product_7503 = 2130838338;
  public static final int product_7504 = 2130838339;
  public static final int product_7505 = 2130838340;
  public static final int product_7506 = 2130838341;
  public static final int product_8886 = 2130838342;
  public static final int product_8887 = 2130838343;
  public static final int product_8888 = 2130838344;
  public static final int product_8889 = 2130838345;
  public static final int product_8890 = 2130838346;
  public static final int product_8891 = 2130838347;
  public static final int product_8892 = 2130838348;
  public static final int product_8893 = 2130838349;
  public static final int product_8894 = 2130838350;
  public static final int product_8895 = 2130838351;
  public static final int product_8896 = 2130838352;
  public static final int product_8897 = 2130838353;
  public static final int product_8898 = 2130838354;
  public static final int product_9043 = 2130838355;
  public static final int product_9044 = 2130838356;
  public static final int product_9046 = 2130838357;
  /**
   * product_9070, at 2130838358, closes the product_ run, and the next field continues at
   * 2130838359.
   */
  public static final int product_9070 = 2130838358;
  public static final int pt = 2130838359;
  public static final int puzzle_icon = 2130838360;
  public static final int puzzle_icon_light = 2130838361;
  public static final int quickcontact_arrow_down = 2130838362;
  public static final int quickcontact_arrow_up = 2130838363;
  /**
   * radio_btn_off is 2130838365 and radio_btn_on is 2130838367, two apart, because
   * radio_btn_off_disabled sorts between them. radiobut_selector, a differently spelt name, is
   * 2130838368.
   */
  public static final int radio_btn = 2130838364;
  public static final int radio_btn_off = 2130838365;
  public static final int radio_btn_off_disabled = 2130838366;
  public static final int radio_btn_on = 2130838367;
  public static final int radiobut_selector = 2130838368;
  public static final int red_circle_marker = 2130838369;
  public static final int remove_from_fav = 2130838370;
  public static final int replay_sound_btn = 2130838371;
  public static final int replay_sound_btn_hover = 2130838372;
  public static final int replay_sound_btn_pressed = 2130838373;
  public static final int result_background = 2130838374;
  public static final int ro = 2130838375;
  public static final int ru = 2130838376;
  public static final int running_heads_arrow_next = 2130838377;
  public static final int running_heads_arrow_previous = 2130838378;
  public static final int search_edit_bg = 2130838379;
  public static final int selector_bg_lightgray = 2130838380;
  public static final int selector_bread_crumbs_words_fragm = 2130838381;
  public static final int serial_edit_selector = 2130838382;
  public static final int setting_subcategory = 2130838383;
  public static final int setting_subcategory_enabled_false = 2130838384;
  public static final int shape = 2130838385;
  public static final int share_bottom_sheet_header = 2130838386;
  public static final int sk = 2130838387;
  public static final int sl = 2130838388;
  public static final int slide_down_button = 2130838389;
  public static final int slide_up_button = 2130838390;
  public static final int slidingup_bg = 2130838391;
  public static final int slidingup_bg_down = 2130838392;
  public static final int slidingup_bg_up = 2130838393;
  public static final int slidingup_handle = 2130838394;
  public static final int slidingup_handler = 2130838395;
  public static final int slidingup_shadow_above = 2130838396;
  public static final int slidingup_shadow_below = 2130838397;
  /**
   * These eight fields take 2130838398 through 2130838405, sitting between slidingup_shadow_below
   * at 2130838397 and snake_cell_back_drawable at 2130838406. Here value order follows declaration
   * position even though the names do not sort at this spot.
   */
  public static final int evrivo_radio_off_default = 2130838398;
  public static final int evrivo_radio_off_disabled = 2130838399;
  public static final int evrivo_radio_off_disabled_focused = 2130838400;
  public static final int evrivo_radio_off_focused = 2130838401;
  public static final int evrivo_radio_on_default = 2130838402;
  public static final int evrivo_radio_on_disabled = 2130838403;
  public static final int evrivo_radio_on_disabled_focused = 2130838404;
  public static final int evrivo_radio_on_focused = 2130838405;
  public static final int snake_cell_back_drawable = 2130838406;
  public static final int snake_horizontal_connector_back_drawable = 2130838407;
  public static final int snake_vertical_connector_back_drawable = 2130838408;
  public static final int solution_button_bg_drawable = 2130838409;
  public static final int solution_mark_drawable = 2130838410;
  /**
   * Each of the four sort kinds has a dark and a light field here, from sort_alph_asc_dark at
   * 2130838411 to sort_date_desc_light at 2130838418. Each kind also has a third, unsuffixed field
   * in the tail block, from sort_alph_asc at 2130838551 to sort_date_desc at 2130838554. The three
   * fields of one kind are all distinct values.
   */
  public static final int sort_alph_asc_dark = 2130838411;
  public static final int sort_alph_asc_light = 2130838412;
  public static final int sort_alph_desc_dark = 2130838413;
  public static final int sort_alph_desc_light = 2130838414;
  public static final int sort_date_asc_dark = 2130838415;
  public static final int sort_date_asc_light = 2130838416;
  public static final int sort_date_desc_dark = 2130838417;
  public static final int sort_date_desc_light = 2130838418;
  public static final int sound = 2130838419;
  public static final int spell_game_colorselector = 2130838420;
  public static final int spell_game_nexticon_selector = 2130838421;
  public static final int spell_game_nextselector = 2130838422;
  public static final int spell_game_skipselector = 2130838423;
  public static final int spelling_add = 2130838424;
  public static final int spelling_add_tablet = 2130838425;
  /**
   * The six spelling_flag_ fields, 2130838426 to 2130838431, are ordered by the word after the
   * prefix. Code that chooses among them must name each field, since the class has no lookup
   * method.
   */
  public static final int spelling_flag_english = 2130838426;
  public static final int spelling_flag_french = 2130838427;
  public static final int spelling_flag_german = 2130838428;
  public static final int spelling_flag_italian = 2130838429;
  public static final int spelling_flag_russian = 2130838430;
  public static final int spelling_flag_spanish = 2130838431;
  public static final int spelling_game_replay_sound_button_drawable = 2130838432;
  public static final int spelling_game_snd_icn = 2130838433;
  public static final int spelling_remove = 2130838434;
  public static final int spelling_remove_tablet = 2130838435;
  public static final int sr = 2130838436;
  public static final int start_game_selector = 2130838437;
  public static final int startgameselector = 2130838438;
  /**
   * The eight state_ fields take 2130838439 through 2130838446. state_green, state_grey and
   * state_yellow are interleaved with the others by text order rather than grouped together.
   */
  public static final int state_all = 2130838439;
  public static final int state_bestsellers = 2130838440;
  public static final int state_buyed = 2130838441;
  public static final int state_discount = 2130838442;
  public static final int state_green = 2130838443;
  public static final int state_grey = 2130838444;
  public static final int state_packs = 2130838445;
  public static final int state_yellow = 2130838446;
  public static final int statistics_selector = 2130838447;
  public static final int storage_bar_empty = 2130838448;
  public static final int storage_bar_full = 2130838449;
  public static final int storage_bg = 2130838450;
  public static final int storage_bg_selected = 2130838451;
  public static final int storage_bg_unselected = 2130838452;
  public static final int sv = 2130838453;
  public static final int sym_keyboard_space = 2130838454;
  /**
   * The one step of two in the main run falls here: sym_keyboard_space holds 2130838454 and
   * tag_bestseller holds 2130838456. The skipped 2130838455 is taken by
   * tablet_article_bg_full_xxhdpi on the last line of the class, so the full set of values stays
   * contiguous.
   */
  public static final int tag_bestseller = 2130838456;
  public static final int tag_discount = 2130838457;
  public static final int tag_frei = 2130838458;
  public static final int tag_neu = 2130838459;
  public static final int tail_background = 2130838460;
  public static final int textfield_activated_holo_light = 2130838461;
  public static final int textfield_default_holo_light = 2130838462;
  public static final int th = 2130838463;
  public static final int tile_back = 2130838464;
  public static final int timer_icn = 2130838465;
  public static final int toast_canvas = 2130838466;
  public static final int toast_frame = 2130838467;
  public static final int tr = 2130838468;
  public static final int tram_view_bg = 2130838469;
  public static final int translation_multiple_tab_text = 2130838470;
  public static final int translation_multiple_tab_underline = 2130838471;
  public static final int transparent = 2130838472;
  public static final int triangle_down = 2130838473;
  public static final int triangle_up = 2130838474;
  public static final int uk = 2130838475;
  public static final int ur = 2130838476;
  public static final int uz = 2130838477;
  public static final int vi = 2130838478;
  public static final int word_filter_icon = 2130838479;
  public static final int wordcombination_cell_back_drawable = 2130838480;
  public static final int wordcombination_horizontal_connector_back_drawable = 2130838481;
  public static final int words_edit_bg = 2130838482;
  /**
   * The grammatik and verben tab names each have a plain, a _sel and an _unsel field: 2130838484
   * to 2130838486 for grammatik and 2130838489 to 2130838491 for verben. words_tab_text and
   * words_tab_underline sit between them.
   */
  public static final int words_tab_bg = 2130838483;
  public static final int words_tab_grammatik = 2130838484;
  public static final int words_tab_grammatik_sel = 2130838485;
  public static final int words_tab_grammatik_unsel = 2130838486;
  public static final int words_tab_text = 2130838487;
  public static final int words_tab_underline = 2130838488;
  public static final int words_tab_verben = 2130838489;
  public static final int words_tab_verben_sel = 2130838490;
  public static final int words_tab_verben_unsel = 2130838491;
  /**
   * The wrong_ fields close the main run with the same eight-name pattern, from wrong_center_item
   * at 2130838492 through wrong_to_wrong at 2130838499.
   */
  public static final int wrong_center_item = 2130838492;
  public static final int wrong_first_item = 2130838493;
  public static final int wrong_last_item = 2130838494;
  public static final int wrong_single_item = 2130838495;
  public static final int wrong_to_correct = 2130838496;
  public static final int wrong_to_current = 2130838497;
  public static final int wrong_to_noanswer = 2130838498;
  public static final int wrong_to_wrong = 2130838499;
  public static final int zh = 2130838500;
  /**
   * From here to the end, declaration order no longer follows value order. This first tail field
   * is 2130838503, the next two step down to 2130838502 and 2130838501, and ic_drawer then jumps
   * to 2130838504. Java gives the order of static final constant fields no bearing on their
   * values, so the shuffle changes nothing for readers. A new field's value has to be checked
   * against the whole class, not just its neighbours.
   */
  public static final int action_bar_logo = 2130838503;
  public static final int splash_drawable = 2130838502;
  public static final int search_bar_background = 2130838501;
  public static final int ic_drawer = 2130838504;
  /**
   * These two hold the lowest values in the class, 2130837504 and 2130837505, just below
   * abc_ab_bottom_solid_dark_holo at 2130837506.
   */
  public static final int ab_background = 2130837504;
  public static final int ab_background_down = 2130837505;
  /**
   * The bare icn_search_close, at 2130838511, is a different value from icn_search_close_dark
   * (2130837946) and icn_search_close_light (2130837947). Here icn_search_in_prev (2130838509) is
   * below icn_search_in_next (2130838510), the reverse of the main run, where
   * icn_search_in_next_dark at 2130837953 is below icn_search_in_prev_dark at 2130837955.
   */
  public static final int icn_search_close = 2130838511;
  public static final int icn_search_in_prev = 2130838509;
  public static final int icn_search_in_next = 2130838510;
  /**
   * icn_search_tablet (2130838507) and icn_search_active_tablet (2130838508) sit next to
   * icn_search_handheld (2130838506), making three values in a row, even though handheld is
   * declared last of the three.
   */
  public static final int icn_search_tablet = 2130838507;
  public static final int icn_search_active_tablet = 2130838508;
  /**
   * The main run holds icn_pract_pron_light at 2130837943 and icn_tb_pract_pron at 2130837980.
   * This unsuffixed field, at 2130838505, is a third value.
   */
  public static final int icn_pract_pron = 2130838505;
  public static final int icn_search_handheld = 2130838506;
  /**
   * These four are declared in falling order, from 2130838520 down to 2130838517. Each _dis field
   * is one above its plain partner, so icn_history_fwd_dis is 2130838520 against 2130838519 for
   * icn_history_fwd, even though the _dis field is declared first.
   */
  public static final int icn_history_fwd_dis = 2130838520;
  public static final int icn_history_fwd = 2130838519;
  public static final int icn_history_bck_dis = 2130838518;
  public static final int icn_history_bck = 2130838517;
  /**
   * Read in line order, this group's values are 2130838516, 2130838514, 2130838515, 2130838513 and
   * then 2130838512 for action_bar_search_bg. The bare icn_direction and icn_dictionary are
   * separate from their dark and light forms in the main run, such as icn_direction_dark at
   * 2130837902.
   */
  public static final int icn_direction = 2130838516;
  public static final int icn_favorites = 2130838514;
  public static final int icn_history = 2130838515;
  public static final int icn_dictionary = 2130838513;
  public static final int action_bar_search_bg = 2130838512;
  /**
   * icn_add_favorites_dis (2130838522) is declared above icn_add_favorites (2130838521) and is one
   * higher, matching the _dis layout of the history fields above. The main run's
   * icn_add_favorites_dark, at 2130837886, is a separate value.
   */
  public static final int icn_add_favorites_dis = 2130838522;
  public static final int icn_add_favorites = 2130838521;
  public static final int icn_flashcard_add = 2130838523;
  public static final int icn_flashcard_remove = 2130838524;
  /**
   * Four morpho icon fields now exist with distinct values: icn_morpho_dark at 2130837941,
   * icn_morpho_light at 2130837942, icn_tb_morpho at 2130837979, and this icn_morpho at
   * 2130838525. icn_toolbar_morpho follows at 2130838526.
   */
  public static final int icn_morpho = 2130838525;
  public static final int icn_toolbar_morpho = 2130838526;
  public static final int icn_hideblock_expand = 2130838527;
  public static final int icn_hideblock_collapse = 2130838528;
  public static final int icn_hideblock_expand_tablet = 2130838529;
  public static final int icn_hideblock_collapse_tablet = 2130838530;
  public static final int icn_sound = 2130838531;
  /**
   * The switchblock fields use the same expand, collapse, expand_tablet, collapse_tablet order as
   * the hideblock fields above. With icn_sound at 2130838531 between the two groups, each
   * switchblock field is exactly five above its hideblock partner; for example,
   * icn_switchblock_expand is 2130838532 against 2130838527.
   */
  public static final int icn_switchblock_expand = 2130838532;
  public static final int icn_switchblock_collapse = 2130838533;
  public static final int icn_switchblock_expand_tablet = 2130838534;
  public static final int icn_switchblock_collapse_tablet = 2130838535;
  /**
   * action_mode_done is 2130838536. For shortcut, edit and delete, the _dis field is declared
   * first yet is one above its plain partner; for example, action_mode_edit_dis is 2130838540 and
   * action_mode_edit is 2130838539.
   */
  public static final int action_mode_done = 2130838536;
  public static final int action_mode_shortcut_dis = 2130838538;
  public static final int action_mode_shortcut = 2130838537;
  public static final int action_mode_edit_dis = 2130838540;
  public static final int action_mode_edit = 2130838539;
  public static final int action_mode_delete_dis = 2130838542;
  public static final int action_mode_delete = 2130838541;
  /**
   * icn_delete_dis, at 2130838544, and icn_delete, at 2130838543, repeat that layout: the _dis
   * field is declared first and is one higher. They are separate from icn_delete_dark and
   * icn_delete_light in the main run, at 2130837895 and 2130837898.
   */
  public static final int icn_delete_dis = 2130838544;
  public static final int icn_delete = 2130838543;
  public static final int ic_action_select_all = 2130838545;
  public static final int ic_action_reset_all = 2130838546;
  public static final int icn_share_go_to_app = 2130838547;
  public static final int ic_export = 2130838548;
  public static final int restart_icon = 2130838549;
  public static final int ic_chevron_breadcrumbs = 2130838550;
  /**
   * These four unsuffixed sort fields, 2130838551 to 2130838554, keep the alph-before-date and
   * asc-before-desc order of their dark and light partners in the main run.
   */
  public static final int sort_alph_asc = 2130838551;
  public static final int sort_alph_desc = 2130838552;
  public static final int sort_date_asc = 2130838553;
  public static final int sort_date_desc = 2130838554;
  /**
   * icn_toolbar_add_favorites_already is declared first but holds 2130838556, one above
   * icn_toolbar_add_favorites at 2130838555. That is the same order of values as
   * icn_tb_add_favorites at 2130837972 and icn_tb_add_favorites_already at 2130837973.
   */
  public static final int icn_toolbar_add_favorites_already = 2130838556;
  public static final int icn_toolbar_add_favorites = 2130838555;
  public static final int icn_toolbar_flashcard_add = 2130838557;
  public static final int icn_toolbar_flashcard_remove = 2130838558;
  public static final int empty_flashcards_add_icn = 2130838559;
  /**
   * list_item_interactive, list_subitem_interactive and edit_interactive take 2130838560 to
   * 2130838562 in declaration order.
   */
  public static final int list_item_interactive = 2130838560;
  public static final int list_subitem_interactive = 2130838561;
  public static final int edit_interactive = 2130838562;
  /**
   * header_demo_buy_icon, at 2130838563, is 716 above header_demo_bg at 2130837847, so the shared
   * header_demo prefix links the names but not their values.
   */
  public static final int header_demo_buy_icon = 2130838563;
  public static final int list_divider = 2130838564;
  public static final int fc_card_frame_background = 2130838565;
  /**
   * article_frame_background, at 2130838566, holds the highest value in the class. That is
   * 16645081 below Integer.MAX_VALUE (2147483647), so adding a small offset to any value stays
   * within int range, while doubling any value overflows to a negative number.
   */
  public static final int article_frame_background = 2130838566;
  /**
   * This field is declared last but holds 2130838455, 111 below the field above it. It takes the
   * one slot the main run stepped over between sym_keyboard_space and tag_bestseller.
   */
  public static final int tablet_article_bg_full_xxhdpi = 2130838455;
}
